/*
 * Sign-up variant of AuthRequest, in which name is the only nullable field.
 */
package app.auth

data class SignUp(
    val email: String,
    val phone: String,
    val country: String,
    val name: String?
) : AuthRequest()
