// Stands in for a Compose UI text holder whose d a lazy initialiser wraps in d1.f_2.
package d1

class s_2(@JvmField val d: Any?)
