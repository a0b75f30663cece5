// Stands in for Compose material's TextFieldColors (obfuscated j0.h0_2): its colors, in the order the
// text field is given them; the host draws no colors, so they are only kept.
package j0

class h0_2(vararg val colors: Long)
