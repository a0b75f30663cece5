// Compose's TextStyle under the name ComposeLambda uses.
package style

typealias TextStyle = c1.E_2
