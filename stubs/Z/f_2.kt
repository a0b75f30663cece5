// Stands in for Compose's Arrangement.spacedBy (obfuscated Z.f_2): children a fixed space apart.
package Z

data class f_2(val space: Float) {
    constructor(space: Int) : this(space.toFloat())
}
