// Stands in for Flutter's KeyEventChannel: the message channel key events go over.
package channels

class KeyEventChannel(@JvmField val channel: Any?)
