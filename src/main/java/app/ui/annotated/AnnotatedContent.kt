package app.ui.annotated

import androidx.compose.ui.node.emit

/** An annotated text: the host shows a node in its place. */
object AnnotatedContent {
    @JvmStatic
    fun annotatedText(text: app.ui.textmodel.TextModel, annotations: List<*>, composer: p0.v_2, changed: Int) = composer.emit({})
}
