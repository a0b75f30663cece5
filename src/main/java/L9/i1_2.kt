package L9

/** A text field's controller (d: its trailing icon). */
typealias i1_2 = address.TextController
