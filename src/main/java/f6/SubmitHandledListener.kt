package f6

/** Told when a submitted value has been handled. */
interface SubmitHandledListener
