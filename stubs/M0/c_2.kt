// Stands in for Compose UI's InputModeManager implementation (obfuscated M0.c_2): a is the
// current input mode.
package M0

class c_2(@JvmField val a: p0.Z_2<a_2>) : b_2
