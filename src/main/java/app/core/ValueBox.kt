package app.core

/** A value shown in a row; only passed on. */
class ValueBox
