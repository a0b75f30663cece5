package L9

/** A form element. */
interface H0_2
