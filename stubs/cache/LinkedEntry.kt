// Stands in for Glide's GroupedLinkedMap.LinkedEntry: a key in a circular list (a new entry links to itself).
package cache

class LinkedEntry(val key: pool.PoolKey?) {
    var previous: Any? = this
    var next: Any? = this
}
