// Stands in for Tink's shaded protobuf ByteString (obfuscated h_2): size() and byteAt (b).
package com.google.crypto.tink.shaded.protobuf

class h_2(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun b(index: Int): Byte = bytes[index]
}
