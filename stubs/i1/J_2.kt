// Stands in for Compose UI's VisualTransformation (obfuscated i1.J_2): how a text field shows its text.
package i1

interface J_2
