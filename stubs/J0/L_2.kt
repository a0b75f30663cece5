// Stands in for Compose UI's VectorGroup (obfuscated J0.L_2): a group of an image vector.
package J0

open class L_2
