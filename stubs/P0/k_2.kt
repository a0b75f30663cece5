// Stands in for Compose UI's PointerIcon (obfuscated P0.k_2).
package P0

interface k_2
