// Stands in for Compose's ScrollState: the scroll offset of a scrollable container.
package scroll

class ScrollPosition(var value: Int = 0)
