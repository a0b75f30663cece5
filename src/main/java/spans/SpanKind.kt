package spans

/** The span styles an annotated text applies: bold parts and clickable parts. */
enum class SpanKind { BOLD, CLICKABLE }
