// Stands in for CameraX camera2's compat call createReprocessCaptureRequest (obfuscated w.y_2.a).
package w

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

object y_2 {
    @JvmStatic
    fun a(device: CameraDevice, result: TotalCaptureResult): CaptureRequest.Builder = device.createReprocessCaptureRequest(result)
}
