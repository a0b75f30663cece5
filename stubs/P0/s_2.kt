// Stands in for Compose UI's PointerIconService (obfuscated P0.s_2).
package P0

interface s_2
