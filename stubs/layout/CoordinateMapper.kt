// Stands in for Compose UI's PositionCalculator: maps a packed screen position to a local one.
package layout

fun interface CoordinateMapper {
    fun screenToLocal(position: Long): Long
}
