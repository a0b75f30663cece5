package b8

/** How the financial connections sheet finished. */
open class SheetResult
