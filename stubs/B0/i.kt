// Stands in for Compose UI's AutofillType (obfuscated B0.i): a kind of data to autofill.
package B0

/**
 * No constants here; Compose's AutofillType has many.
 */
enum class i
