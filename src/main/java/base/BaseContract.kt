package base

/** The contract ComposeViewUtils' subclasses take on; it names no members. */
interface BaseContract
