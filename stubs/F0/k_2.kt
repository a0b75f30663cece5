// Stands in for Compose graphics' BlockGraphicsLayerModifier (obfuscated F0.k_2): its layer block (a0).
package F0

class k_2(@JvmField val a0: (Any?) -> Unit)
