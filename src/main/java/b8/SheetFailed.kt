package b8

/** The sheet finished with an error message (the other fields are optional and not given, per [defaults]). */
class SheetFailed(val message: String?, val code: Any?, val cause: Throwable?, defaults: Int) : SheetResult()
