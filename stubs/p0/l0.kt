// Stands in for Compose's CompositionLocal: a value that the host provides to the composition,
// with a default for when it doesn't.
package p0

open class l0<T>(private val defaultFactory: () -> T) {
    private val default by lazy(defaultFactory)

    /** The default, made once on first read, as Compose does. */
    fun defaultValue(): T = default

    /** provides: [value] for this local. */
    fun b(value: T): m0_2<T> = m0_2(this, value)

    /** provides, under its real name. */
    infix fun provides(value: T): m0_2<T> = b(value)

    /** The value provided to this local where it is read in the running composition, or its default. */
    val current: T get() = androidx.compose.runtime.currentComposer.consume(this)

    /** updatedStateOf: what a provider's map keeps for [value]; the composer keeps values as they are. */
    fun a(value: Any?, composer: v_2): Any? = value
}
