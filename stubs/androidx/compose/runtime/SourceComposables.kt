// Stands in for Compose's source-level runtime API (@Composable, currentComposer, remember,
// LaunchedEffect, DisposableEffect, CompositionLocalProvider; CompositionLocal.current is p0.l0's) for code
// written without a composer parameter: each reads the composer of the running pass (p0.v_2.current,
// set by the host) and works through its groups and slots.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Effects here start during composition, inside remember's calculation, whereas Compose starts
 * them only after the composition is applied.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

typealias CompositionLocal<T> = p0.l0<T>

typealias ProvidedValue<T> = p0.m0_2<T>

/** The composer of the pass running now. */
val currentComposer: Composer
    get() = checkNotNull(Composer.current) { "Composable called outside a composition" }

/** The value of [calculation], kept in this call's slot; worked out again when a key changed (the old value is forgotten). */
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val value = composer.rememberedValue()
    if (!invalid && value !== p0.k_2.a) return value as T
    (value as? p0.RememberObserver)?.onForgotten()
    return calculation().also(composer::updateRememberedValue)
}

private class LaunchedEffectJob(private val job: Job) : p0.RememberObserver {
    override fun onForgotten() = job.cancel()
}

/** Runs [block] in the host's effect scope when first composed and again when a key changes; cancelled when it leaves. */
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = currentComposer.effectScope
    remember(*keys) { LaunchedEffectJob(scope.launch(block = block)) }
}

/** Runs [effect] when first composed and again when a key changes; what it gives onDispose runs before that and when it leaves. */
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> Unit) {
    remember(*keys) { DisposableEffectScope().apply(effect) }
}

/** Composes [content] with [values] provided. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide(values, content)
