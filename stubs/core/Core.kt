// Stands in for CameraX's camera errors and Glide's Options.
package core

class UnavailableException(message: String? = null) : Exception(message)

class InitException(cause: Throwable) : Exception(cause)

class Options
