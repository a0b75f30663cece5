// Stands in for Compose's ReadOnlySnapshot (obfuscated y0.f_2): a snapshot with its id, the ids it
// must not see and the observer told of each state read.
package y0

class f_2(val id: Int, val invalid: k_2, val readObserver: ((Any?) -> Any?)?)
