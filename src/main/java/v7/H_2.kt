package v7

/** An API response: its status code and body. */
data class H_2(val code: Int, val body: String?)
