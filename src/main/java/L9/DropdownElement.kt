package L9

/** A dropdown element and its dropdown. */
class DropdownElement(@JvmField val field: DropdownField)
