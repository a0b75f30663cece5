package z9

/** Which address fields a form collects. */
typealias b_2 = app.pipeline.RetentionMode
