// Stands in for Compose foundation's BringIntoViewRequester (obfuscated d0.f_2): a suspends until
// the content is brought into view; the host shows everything, so it only counts the requests.
package d0

class f_2 {
    var requests = 0
    suspend fun a() {
        requests++
    }
}
