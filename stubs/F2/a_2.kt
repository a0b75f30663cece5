// Stands in for the holder that a library keeps in a view's tag (obfuscated F2.a_2); the files only
// read it back and pass it on.
package F2

class a_2
