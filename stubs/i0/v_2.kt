// Stands in for Compose foundation's TextFieldSelectionManager (obfuscated i0.v_2): only passed around.
package i0

class v_2
