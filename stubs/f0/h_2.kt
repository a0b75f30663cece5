// Stands in for Compose's RoundedCornerShape (obfuscated f0.h_2): a shape with one corner radius.
package f0

data class h_2(val radius: Float)
