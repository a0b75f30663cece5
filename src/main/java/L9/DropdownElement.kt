package L9

/** A dropdown element: a its dropdown. */
class DropdownElement(@JvmField val a: DropdownField)
