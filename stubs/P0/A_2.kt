// Stands in for Compose UI's PointerInteropFilter (obfuscated P0.A_2): b gets each MotionEvent and
// says whether it was consumed.
package P0

class A_2(@JvmField val b: (android.view.MotionEvent) -> Any?)
