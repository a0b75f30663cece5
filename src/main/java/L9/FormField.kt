/*
 * Unlike FormElement, identifier here returns Any and renderer may return null.
 */
package L9

/**
 * A form field: its identifier, the element that draws it, and takeValue, which takes its value from
 * raw values by identifier.
 */
interface FormField {
    fun identifier(): Any

    fun renderer(): Any?

    fun takeValue(rawValuesMap: Map<*, *>)
}
