/*
 * Keeps one shared display transformation object that overrides nothing of DisplayTransformation.
 */
package app.fields

import app.textinput.DisplayTransformation

object FieldTransformations {
    /** Shows the text as typed. */
    val defaultTransformation: DisplayTransformation = object : DisplayTransformation {}
}
