// Stands in for Compose UI's SemanticsProperties keys (obfuscated a1.p_2): v is EditableText, k is
// Focused; setting a key through its delegate (a) sets it on the receiver.
package a1

object p_2 {
    class Key(val name: String) {
        /** setValue(receiver, property, value): the delegate's write. */
        fun a(receiver: j_2, property: Any?, value: Any?) = receiver.h(this, value)
    }

    @JvmField
    val v = Key("EditableText")

    @JvmField
    val k = Key("Focused")
}
