// Stands in for Compose UI's root VectorGroup of an ImageVector (obfuscated J0.N_2).
package J0

class N_2 : L_2()
