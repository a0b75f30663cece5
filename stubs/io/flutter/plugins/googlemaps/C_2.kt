// Stands in for the Flutter Pigeon error of the google_maps plugin (obfuscated C_2): a code (a),
// a message and details (b), built as (details, code, message).
package io.flutter.plugins.googlemaps

class C_2(@JvmField val b: Any?, @JvmField val a: String, message: String?) : Throwable(message)
