package app.navigation

/** A back stack entry under the name the slot lambdas use. */
typealias NavEntry = s2.j_2

/** Moves between an address element's screens. */
class Navigator(val controller: s2.A_2 = s2.A_2())
