// Stands in for Compose text's TextAlign (3 = Center).
package text

data class TextAlign(val value: Int)
