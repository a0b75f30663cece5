package app.fields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest value of every stream in [streams], as one list, each time any of them changes; [kind] selects the role. */
@Suppress("UNCHECKED_CAST")
class CombinedStream(streams: Array<Any?>, val kind: Int) :
    Flow<List<Any?>> by combine(streams.map { it as Flow<Any?> }, { it.toList() })
