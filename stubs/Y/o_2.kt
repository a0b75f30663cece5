// Stands in for Compose foundation's PressInteraction.Release (obfuscated Y.o_2): the press was
// released.
package Y

class o_2(@JvmField val a: n_2) : k_2
