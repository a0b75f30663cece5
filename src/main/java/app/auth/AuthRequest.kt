package app.auth

/** A request to the auth backend: [SignIn] or [SignUp]. */
sealed class AuthRequest
