package v7

/** An API request; f() is its URL. */
abstract class G_2 {
    abstract fun f(): String
}
