// Stands in for Material's ViewUtils.RelativePadding: the padding a view started with.
package widgets

class InitialPadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
