// Stands in for a Flutter plugin's channel: the API holder (dispatcher) and its name.
package channels

class ChannelSpec(val dispatcher: Any?, val name: String?)
