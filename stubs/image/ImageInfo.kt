// Stands in for an image decoder's info: the frame size read, and the size and rotation found.
package image

class ImageInfo(val frameWidth: Int, val frameHeight: Int) {
    var width = 0
    var height = 0
    var rotation = 0
}
