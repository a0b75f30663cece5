package app.bridge

/** A Pigeon API's holder: its messenger (primary) and its channel suffix (secondary). */
class Dispatcher(val primary: Any?, val secondary: String?)
