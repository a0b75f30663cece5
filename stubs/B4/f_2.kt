// Stands in for the pointer-interop filter's input state (obfuscated B4.f_2): c is whether events go to the view.
package B4

class f_2 {
    @JvmField var c: P0.y_2 = P0.y_2.Unknown
}
