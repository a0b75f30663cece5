package app.iban

/** What the step before sign-in gave: the [id] token to sign in with. */
class SignInResult(val id: String?)
