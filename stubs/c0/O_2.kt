// Stands in for Compose foundation's LazySaveableStateHolder: the saveable state of lazy items,
// kept in the parent registry, with the values restored for them.
package c0

class O_2(@JvmField val a: x0.j_2?, @JvmField val b: Map<String, List<Any?>>?)
