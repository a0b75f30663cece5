// Navigation's back stack entry under the name ComposeLambda uses.
package navigation

typealias BackStackEntry = s2.j_2
