// Stands in for Compose material's Colors (obfuscated j0.M_2): MaterialTheme's colors.
package j0

typealias M_2 = C0_2.Colors
