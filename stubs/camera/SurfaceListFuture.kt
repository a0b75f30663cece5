// Stands in for CameraX's future of a surface list: a plain Future.
package camera

typealias SurfaceListFuture = java.util.concurrent.Future<*>
