package app.iban

/** The credential sent to sign in; [tenantId] is the tenant it signs in to, if any. */
class SignInRequest(var tenantId: String? = null)
