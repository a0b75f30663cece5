// Stands in for Compose runtime's Composition (obfuscated p0.x_2); only passed on.
package p0

open class x_2
