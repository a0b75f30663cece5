// Stands in for Compose runtime-saveable's SaveableStateRegistry, LocalSaveableStateRegistry, Saver,
// SaverScope and autoSaver: values registered under a key are saved by performSave and handed back
// once by consumeRestored.
package androidx.compose.runtime.saveable

interface SaveableStateRegistry {
    fun interface Entry {
        fun unregister()
    }

    fun canBeSaved(value: Any): Boolean

    fun consumeRestored(key: String): Any?

    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
}

/** The registry of the composition; the host provides none. */
val LocalSaveableStateRegistry = p0.l0<SaveableStateRegistry?> { null }

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

/** The saver that saves a value as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = object : Saver<T, Any> {
    override fun SaverScope.save(value: T): Any? = value

    override fun restore(value: Any): T? = value as T
}
