// Stands in for Compose text's OffsetMapping: transformed → original offsets (mapOffset) and back (findHashPosition).
package textmapping

interface OffsetTranslator {
    fun mapOffset(formattedOffset: Int): Int
    fun findHashPosition(index: Int): Int
}
