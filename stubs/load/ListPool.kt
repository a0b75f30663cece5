// Stands in for Glide's pool of exception lists (Pools.Pool<List<Throwable>>); only passed on.
package load

class ListPool
