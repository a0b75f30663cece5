// Stands in for the Firebase Auth Flutter plugin's error (obfuscated t): a code and details.
package io.flutter.plugins.firebase.auth

class t(@JvmField val a: String, message: String?, @JvmField val b: Any?) : RuntimeException(message)
