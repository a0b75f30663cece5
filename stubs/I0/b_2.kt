// Stands in for Compose UI's Painter (obfuscated I0.b_2), here one drawing an image resource.
package I0

data class b_2(val resourceId: Int)
