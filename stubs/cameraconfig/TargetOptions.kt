// Stands in for CameraX's TargetConfig option keys: the use case's target class and target name.
package cameraconfig

object TargetOptions {
    /**
     * Plain strings, not Config.Option keys.
     */
    @JvmField
    val TARGET_CLASS: Any = "target.class"

    @JvmField
    val TARGET_NAME: Any = "target.name"

    @JvmField
    val targetClass: Any = TARGET_CLASS

    @JvmField
    val targetName: Any = TARGET_NAME
}
