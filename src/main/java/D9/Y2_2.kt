package D9

/** The "save for future use" element. */
typealias Y2_2 = elements.SaveForFutureElement
