// Stands in for the lifecycle observer Mavericks registers (obfuscated R2.w_2).
package R2

interface w_2
