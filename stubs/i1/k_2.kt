// Stands in for Compose UI text's ImeOptions (obfuscated i1.k_2): d is the IME action.
package i1

class k_2(@JvmField val d: Int)
