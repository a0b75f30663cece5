package app.auth

/** A failed sign-in step, carried by a failed task. */
class AuthException(message: String) : Exception(message)
