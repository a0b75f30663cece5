// Stands in for Compose UI text's TextInputSession commands (obfuscated i1.A_2).
package i1

enum class A_2 { ShowKeyboard }
