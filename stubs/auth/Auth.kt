// Stands in for Firebase Auth's GetTokenResult (TokenResult) and ActionCodeSettings (ActionSettings).
package auth

class TokenResult(val token: String?)

class ActionSettings(builder: builders.SettingsBuilder) {
    var tenantId: String? = null
}
