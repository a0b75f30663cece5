// Stands in for the mobile_scanner plugin's started-camera info.
package texture

class TextureInfo(val width: Double, val height: Double, val textureId: Long, val torchable: Boolean, val numberOfCameras: Int)
