// Stands in for Compose's ProvidedValue (obfuscated p0.m0_2): a CompositionLocal and the value
// provided to it.
package p0

class m0_2<T>(val compositionLocal: l0<T>, val value: T) {
    /** Only providesDefault values give way to a parent's; the stand-in has none. */
    val canOverride: Boolean get() = true
}
