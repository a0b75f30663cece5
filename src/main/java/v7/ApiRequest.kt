package v7

/** An API request; f() is its URL. */
abstract class ApiRequest {
    abstract fun f(): String
}
