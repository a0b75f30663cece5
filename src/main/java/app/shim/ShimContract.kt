/*
 * Declares an empty marker interface for the shim's contract.
 */
package app.shim

interface ShimContract
