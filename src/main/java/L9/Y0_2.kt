package L9

/** A form field: its identifier (a()) and the element that draws it (d()). */
interface Y0_2 {
    fun a(): Any

    fun d(): Any?
}
