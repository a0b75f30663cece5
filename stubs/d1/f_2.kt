// Stands in for a Compose UI text wrapper around one value.
package d1

class f_2(@JvmField val a: Any?)
