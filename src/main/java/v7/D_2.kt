package v7

import java.net.HttpURLConnection

/** Reads the response of an opened connection. */
class D_2(private val connection: HttpURLConnection) {
    fun b(): H_2 {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        return H_2(code, stream?.bufferedReader()?.use { it.readText() })
    }
}
