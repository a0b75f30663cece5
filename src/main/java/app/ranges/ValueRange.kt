package app.ranges

/** The range a list covers; only passed on. */
class ValueRange
