// Navigation's back stack entry under the name ComposeViewUtils uses.
package nav

typealias BackStackEntry = s2.j_2
