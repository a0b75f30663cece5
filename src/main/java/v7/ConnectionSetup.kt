/*
 * A writable hook; assigning another lambda replaces the no-op default.
 */
package v7

import java.net.HttpURLConnection

/** Prepares a connection for a request (it sets nothing unless replaced). */
object ConnectionSetup {
    @JvmField
    var prepare: (HttpURLConnection, ApiRequest) -> Unit = { _, _ -> }
}
