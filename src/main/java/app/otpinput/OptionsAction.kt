package app.otpinput

internal class OptionsAction private constructor(
    private val caseIndex: Int, private val count: Int, private val captured: Any, private val extra: Any,
) : () -> Any? {

    constructor(count: Int, prefix: String, names: nb.t) : this(1, count, prefix, names)

    /**
     * Case 0 closes the menu by setting expanded to false, then selects this index on the
     * controller.
     */
    constructor(controller: Controller, index: Int, expanded: p0.Z_2) : this(0, index, controller, expanded)

    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> Unit.apply { (extra as p0.Z_2).value = false }.also {
            (captured as Controller).selectedIndex.l(null, count)
        }
        else -> arrayOfNulls<lb.g_2>(count).also { arr ->
            arr.indices.forEach {
                // Case 1 builds count entries named prefix.name. It throws if names.e has fewer
                // than count entries.
                arr[it] = j9.a0_2.l("$captured.${(extra as nb.t).e[it]}", lb.k_2.e, arrayOf<lb.g_2>())
            }
        }
    }
}
