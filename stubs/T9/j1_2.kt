// Stands in for Compose's LazyLayoutItemReusePolicy (obfuscated T9.j1_2): slots are reused per
// item type of [factory].
package T9

class j1_2(val factory: c0.x_2)
