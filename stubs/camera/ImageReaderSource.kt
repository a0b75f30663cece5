// Stands in for CameraX's ImageProxy (ImageFrame) and, under a second name, the ImageReaderProxy a reader wraps.
package camera

typealias ImageReaderSource = androidx.camera.core.impl.J_2

interface ImageFrame : AutoCloseable
