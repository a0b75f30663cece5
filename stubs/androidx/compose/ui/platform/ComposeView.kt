// Stands in for Compose's ComposeView: an Android view that runs a composition and shows the nodes
// it emits as plain views (texts, buttons, text fields, images, hosted Android views, stacked or in rows). A state write
// recomposes it on the main thread. The view of the focused focus requester takes the focus; key handlers get the
// views' key events. The composition gets the view's context, configuration and the view
// itself as LocalContext, LocalConfiguration and LocalView, and its view tree's lifecycle owner, once
// it has one (a ComponentActivity's content has), as LocalLifecycleOwner.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.Clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import java.util.WeakHashMap

class ComposeView(context: Context) : FrameLayout(context) {
    private var content: ((Composer, Int) -> Unit)? = null
    private val slots = HashMap<String, Any?>()
    private var order: Collection<String> = emptyList()
    private var pending = false
    private val effectScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * Unlike Compose's ComposeView, which composes only once it is attached to a window, this one
     * composes at once, and the view stays registered as a host for later state writes.
     */
    fun setContent(content: (Composer, Int) -> Unit) {
        this.content = content
        hosts += this
        // A content that throws shows nothing, so the view is no host for later state writes.
        runCatching { compose() }.onFailure { hosts -= this; throw it }
    }

    /** Runs the composition again and shows what it emits. */
    fun compose() {
        pending = false
        val body = content ?: return
        val root = LayoutNode()
        val locals = mapOf<p0.l0<*>, Any?>(V0.M_2.a to context.resources.configuration, V0.M_2.b to context, V0.M_2.f to this)
        val owner = findViewTreeLifecycleOwner()
        val composer = Composer(slots, root, if (owner == null) locals else locals + (platform.PlatformLocals.LIFECYCLE_OWNER to owner))
        composer.effectScope = effectScope
        Composer.composing(composer) { body(composer, 0) }
        // What left is forgotten in the reverse of the order it was composed in, as Compose does.
        for (key in order.reversed()) if (key !in composer.visited) (slots.remove(key) as? p0.RememberObserver)?.onForgotten()
        order = composer.visited
        // Each pass throws away every child view and builds new ones, so a text field comes back
        // as a new EditText; Compose instead keeps its nodes between recompositions.
        removeAllViews()
        focused = null
        addView(render(root))
        focused?.requestFocus()
    }

    /** The view whose focus requester has its owner's focus, in the last pass. */
    private var focused: View? = null

    /**
     * Only the effect coroutines stop here, and remembered objects get no onForgotten; Compose's
     * default strategy disposes the whole composition on detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effectScope.coroutineContext.cancelChildren()
    }

    private fun schedule() {
        if (!pending) {
            pending = true
            Handler(Looper.getMainLooper()).post(::compose)
        }
    }

    private fun render(node: LayoutNode): View {
        val children = node.children
        val view: View = when {
            node.view != null -> node.view!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            node.onValueChange != null -> EditText(context).apply {
                setText(node.text)
                node.imeAction?.let { imeOptions = if (it == ImeAction.Next) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE }
                val onValueChange = node.onValueChange!!
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) = onValueChange(s.toString())
                })
            }
            node.isImage -> ImageView(context).apply {
                setImageDrawable(ColorDrawable(Color.GRAY))
                colorFilter = node.colorFilter
                node.image?.let(::setImageBitmap)
            }
            node.onClick != null && node.text == null && children.all { it.text != null && it.children.isEmpty() } && children.isNotEmpty() ->
                Button(context).apply { text = children.joinToString(" ") { it.text!! } }
            node.text != null && children.isEmpty() -> TextView(context).apply { text = node.text }
            else -> LinearLayout(context).apply {
                orientation = if (node.measurePolicy === LayoutNode.Row) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                children.forEach { addView(render(it)) }
            }
        }
        node.onClick?.let { onClick -> view.setOnClickListener { onClick() } }
        if (!node.enabled) view.isEnabled = false
        node.contentDescription?.let { view.contentDescription = it }
        for (element in node.modifier.elements) {
            if (element is TestTag) view.tag = element.tag
            if (element is Clickable) view.setOnClickListener { element.onClick() }
            if (element is androidx.compose.ui.focus.a_2.Requester && element.requester.owner?.focused === element.requester) focused = view
            // A handled key may have moved the focus: the next pass shows where it went.
            if (element is androidx.compose.ui.input.key.a_2.KeyHandler) {
                view.setOnKeyListener { _, _, event -> element.onKeyEvent(N0.b_2(event)).also { if (it) schedule() } }
            }
        }
        return view
    }

    companion object {
        /**
         * Any state write recomposes every host in full, unlike Compose, which recomposes only the
         * scopes that read the changed state.
         */
        private val hosts: MutableSet<ComposeView> = Collections.newSetFromMap(WeakHashMap())

        /** A state changed: every host recomposes on the main thread. */
        @JvmStatic
        fun invalidateAll() = hosts.forEach { it.schedule() }
    }
}
