package c9

/** A screen state that is still loading. */
class LoadingScreenState
