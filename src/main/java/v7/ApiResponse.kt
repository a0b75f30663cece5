package v7

/** An API response: its status code and body. */
data class ApiResponse(val code: Int, val body: String?)
