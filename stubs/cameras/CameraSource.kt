// Stands in for CameraX's CameraFactory: its camera ids and the camera of an id.
package cameras

open class CameraSource(val cameraIds: ArrayList<String>) {
    /**
     * Returns id, not camera.
     */
    @Throws(core.UnavailableException::class)
    open fun getCamera(cameraId: String): Any? = cameraId
}
