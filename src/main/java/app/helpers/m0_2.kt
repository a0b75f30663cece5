/*
 * Gives each composition position one SaveableStateHolder that keeps per-key values while their
 * content is away. Each SaveableStateProvider call restores a key's values into a Registry and
 * saves them back when the content is disposed; h keeps the holder in the composer's remembered
 * slot.
 */
package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** rememberSaveableStateHolder: one holder kept for this place in the composition. */
object m0_2 {
    /** Keeps what the content shown under a key saved when it left, and hands it back when the key is shown again. */
    class Holder : SaveableStateHolder {
        private val saved = HashMap<Any, MutableMap<String, Any?>>()

        @Composable
        override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
            // A group of its own per key, so each key keeps its registry wherever it is shown.
            currentComposer.startMovableGroup(0, key)
            // The key's saved map is removed as it is handed over, so it is restored only once; a
            // later disposal saves it again.
            val registry = remember { Registry(saved.remove(key) ?: HashMap()) }
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
            // On dispose, every registered provider is called and the values are stored under key.
            // For example, a provider "scroll" giving 42 leaves saved[key] = {scroll=42}.
            DisposableEffect(Unit) { onDispose { saved[key] = registry.save() } }
            currentComposer.endReplaceableGroup()
        }

        override fun removeState(key: Any) {
            // Drops only the saved copy; content that is still shown saves again when it is
            // disposed.
            saved.remove(key)
        }
    }

    private class Registry(private val restored: MutableMap<String, Any?>) : SaveableStateRegistry {
        private val providers = HashMap<String, () -> Any?>()

        override fun canBeSaved(value: Any) = true

        /**
         * Removing makes each restored value available once; a second call for the same key
         * returns null.
         */
        override fun consumeRestored(key: String) = restored.remove(key)

        override fun registerProvider(key: String, valueProvider: () -> Any?) =
            SaveableStateRegistry.Entry { providers.remove(key) }.also { providers[key] = valueProvider }

        fun save(): MutableMap<String, Any?> = providers.mapValuesTo(HashMap()) { it.value() }
    }

    @JvmStatic
    fun h(composer: p0.v_2): Holder {
        var holder = composer.rememberedValue()
        // When rememberedValue is p0.k_2.a, a new Holder is created and stored; otherwise the
        // remembered one is cast and returned.
        if (holder === p0.k_2.a) {
            holder = Holder()
            composer.updateRememberedValue(holder)
        }
        return holder as Holder
    }
}
