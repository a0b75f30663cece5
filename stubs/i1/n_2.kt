// Stands in for Compose UI text's OffsetMapping (obfuscated i1.n_2): only passed around.
package i1

interface n_2
