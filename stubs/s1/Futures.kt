// Stands in for androidx concurrent-futures' AbstractResolvableFuture internals (obfuscated s1): the
// future (h_2), a listener entry (d_2) and a waiter entry (g_2); only passed around.
package s1

open class h_2

class d_2

class g_2
