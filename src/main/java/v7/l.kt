package v7

import java.net.HttpURLConnection

/** a prepares a connection for a request (it sets nothing unless replaced). */
object l {
    @JvmField
    var a: (HttpURLConnection, ApiRequest) -> Unit = { _, _ -> }
}
