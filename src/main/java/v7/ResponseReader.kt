/*
 * Reads one response from an opened connection.
 */
package v7

import java.net.HttpURLConnection

/** Reads the response of an opened connection. */
class ResponseReader(private val connection: HttpURLConnection) {
    fun read(): ApiResponse {
        val code = connection.responseCode
        // Only 2xx reads inputStream and all others read errorStream; a null stream gives a null
        // body.
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        return ApiResponse(code, stream?.bufferedReader()?.use { it.readText() })
    }
}
