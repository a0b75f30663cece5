/*
 * Sign-in variant of AuthRequest that carries only the email.
 */
package app.auth

data class SignIn(
    val email: String
) : AuthRequest()
