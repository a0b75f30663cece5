// Stands in for Compose runtime's StateObject (obfuscated y0.y_2), a marker here.
package y0

interface y_2
