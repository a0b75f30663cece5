// Stands in for Compose graphics' ColorSpace (obfuscated G0.c_2): a named color space.
package G0

open class c_2(val name: String)
