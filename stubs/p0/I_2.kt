// Stands in for Compose runtime's DerivedState (obfuscated p0.I_2).
package p0

interface I_2 : P0_2<Any?>
