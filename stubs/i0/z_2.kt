// Stands in for Compose foundation's TextPreparedSelectionState (obfuscated i0.z_2): only passed around.
package i0

class z_2
