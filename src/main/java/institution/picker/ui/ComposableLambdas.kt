package institution.picker.ui

/** The institution picker's shared composable lambdas. */
object ComposableLambdas {
    /** What an institution logo shows while it loads: LazyItemLambda's logo-loading body. */
    @JvmField
    val logoLoading: w0.a_2 = k.b_2.i(-1, LazyItemLambda.STRIPE_IMAGE, false)
}
