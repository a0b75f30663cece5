// Stands in for Compose foundation's PaddingValues (obfuscated Z.T_2), in dp.
package Z

class T_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
