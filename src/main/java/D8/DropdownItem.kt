package D8

/** A dropdown item; only passed on. */
class DropdownItem
