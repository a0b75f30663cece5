package L9

/** An item chosen from a dropdown; only passed on. */
class v1_2
