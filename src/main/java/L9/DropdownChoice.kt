package L9

/** An item chosen from a dropdown; only passed on. */
class DropdownChoice
