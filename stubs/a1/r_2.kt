// Stands in for Compose UI's SemanticsPropertiesKt (obfuscated a1.r_2): setters of semantics
// properties on a receiver (e contentDescription, c stateDescription) and the properties that are
// set by delegation (a, indexed as the library lists them; 12 is the editable text).
package a1

import kotlin.reflect.KProperty

object r_2 {
    @JvmField val ContentDescription: Any = "ContentDescription"
    @JvmField val StateDescription: Any = "StateDescription"

    private val delegated: Any? = null

    @JvmField
    val a: Array<KProperty<*>> = Array(13) { ::delegated }

    @JvmStatic
    fun e(receiver: j_2, value: String) = receiver.h(ContentDescription, listOf(value))

    @JvmStatic
    fun c(receiver: j_2, value: String) = receiver.h(StateDescription, value)
}
