package L9

/**
 * A form field: its identifier (a()), the element that draws it (d()), and f, which takes its value
 * from raw values by identifier.
 */
interface FormField {
    fun a(): Any

    fun d(): Any?

    fun f(rawValuesMap: Map<*, *>)
}
