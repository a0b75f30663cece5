// Stands in for Compose UI's SemanticsProperties (obfuscated a1.p_2): v is one property key; a sets it
// on a receiver by delegation.
package a1

import kotlin.reflect.KProperty

object p_2 {
    @JvmField val v = Key("EditableText")

    class Key(val name: String) {
        fun a(receiver: j_2, property: KProperty<*>, value: Any?) = receiver.h(this, value)
    }
}
