// Stands in for CameraX's UseCase: the target class a use-case config names.
package base

abstract class CameraUseCase
