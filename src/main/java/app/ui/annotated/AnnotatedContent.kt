/*
 * Emits a container with one text node per annotation, each showing its toString; an empty list
 * gives an empty container.
 */
package app.ui.annotated

import androidx.compose.ui.node.emit

/** An annotated text: its annotations, one text each (the text model holds nothing to show). */
object AnnotatedContent {
    @JvmStatic
    fun annotatedText(text: app.ui.textmodel.TextModel, annotations: List<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) { for (annotation in annotations) composer.emit({ this.text = annotation.toString() }) }
}
