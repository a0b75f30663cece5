// Stands in for CameraX's TargetConfig option keys under another name: the same as cameraconfig.TargetOptions.
package targets

typealias TargetOptions = cameraconfig.TargetOptions
