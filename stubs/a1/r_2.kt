// Stands in for Compose UI's SemanticsPropertiesKt (obfuscated a1.r_2): setters of semantics
// properties on a receiver (e contentDescription, c stateDescription) and the properties that are
// set by delegation (a, indexed as the library lists them: 4 focused, 12 editable text); the
// stand-in's keys don't read them.
package a1

object r_2 {
    @JvmField val ContentDescription: Any = "ContentDescription"
    @JvmField val StateDescription: Any = "StateDescription"

    @JvmField
    val a: Array<Any?> = arrayOfNulls(13)

    @JvmStatic
    fun e(receiver: j_2, value: String) = receiver.h(ContentDescription, listOf(value))

    @JvmStatic
    fun c(receiver: j_2, value: String) = receiver.h(StateDescription, value)
}
