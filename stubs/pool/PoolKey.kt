// Stands in for Glide's Poolable key: released back to its pool.
package pool

fun interface PoolKey {
    fun release()
}
