// Stands in for a Base64-encoded value (a certificate as sent over the wire).
package codec

class Base64Value(val encoded: String) {
    fun decode(): ByteArray = java.util.Base64.getDecoder().decode(encoded)
}
