package R9

/** A handler of annotation clicks. */
interface g_2 : (Any?) -> Any?
