// Stands in for the firebase_auth Flutter plugin (obfuscated d_2): its static map of listeners (V) and the call that
// tears them down (c()).
package io.flutter.plugins.firebase.auth

open class d_2 {
    open fun c() {}

    companion object {
        @JvmField val V = HashMap<Any?, Any?>()
    }
}
