// Stands in for Compose runtime's IdentityArraySet (obfuscated q0.c_2): its size (a) and entries (b).
package q0

class c_2 {
    @JvmField var a = 0
    @JvmField var b: Array<Any?> = arrayOfNulls(16)
}
