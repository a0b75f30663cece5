// Stands in for Compose foundation's text UndoManager (obfuscated g0.x0_2): only passed around.
package g0

class x0_2
