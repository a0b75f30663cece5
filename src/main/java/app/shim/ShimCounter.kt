/*
 * Holds one mutable count that starts at zero.
 */
package app.shim

/** A count the shim keeps. */
class ShimCounter {
    var value = 0
}
