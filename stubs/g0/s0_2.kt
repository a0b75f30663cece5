// Stands in for Compose foundation's TextFieldScrollerPosition: the scroll orientation and offset
// of a text field.
package g0

class s0_2(@JvmField val a: X.W_2, @JvmField var b: Float)
