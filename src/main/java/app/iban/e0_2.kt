package app.iban

import app.pipeline.RetentionMode

/** The section whose collection mode (o) decides which address fields are hidden. */
internal typealias e0_2 = CountryAwareSection

internal val e0_2.o: RetentionMode get() = collectionMode
