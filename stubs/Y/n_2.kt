// Stands in for Compose foundation's PressInteraction.Press (obfuscated Y.n_2): a press at an
// offset.
package Y

class n_2(@JvmField val a: E0.c_2) : k_2
