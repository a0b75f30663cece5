// Stands in for Compose's LazyLayoutPinnedItemList (obfuscated c0.y_2): the items a lazy layout
// keeps composed; only passed on.
package c0

class y_2
