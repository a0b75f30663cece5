package R9

/** A handler of annotation clicks. */
interface AnnotationClickHandler : (Any?) -> Any?
