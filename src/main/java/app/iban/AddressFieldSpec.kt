/*
 * An address field's settings; every argument except type defaults to null.
 */
package app.iban

/**
 * An address field's spec: the countries offered (every one when null) and its address type; a, c,
 * d and f are carried over as they are given.
 */
class AddressFieldSpec(
    @JvmField val a: Any? = null,
    @JvmField val countries: Set<String>? = null,
    @JvmField val c: Any? = null,
    @JvmField val d: Any? = null,
    type: K9.AddressType,
    @JvmField val f: Any? = null,
) {
    /**
     * Declared in the body, so it is a JVM field like the others.
     */
    @JvmField val type = type
}
