/*
 * Checks compose helpers under Robolectric: saveable state filed per entry through a recording
 * SaveableStateHolder, format argument resolution, and nullable wrapping of serializers. The fake
 * holder runs content inline and records every key it files content under and every key it
 * removes, so the tests can compare keys by identity.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.locals.localFirst
import app.model.ConnectionModel
import app.resources.FormatArg
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    private val filed = ArrayList<Any>()
    private val removed = ArrayList<Any>()
    private val holder = object : SaveableStateHolder {
        override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
            filed += key
            content()
        }

        override fun removeState(key: Any) {
            removed += key
        }
    }

    @Test
    fun entryStateIsFiledUnderItsViewModelKeyAndDroppedWhenCleared() {
        val entry = ConnectionModel("entry")
        val seen = ArrayList<Any?>()
        // Two separate views compose the same entry, so each content run sees the entry as
        // view-model store owner and as the first local, giving four entries.
        repeat(2) {
            ComposeView(RuntimeEnvironment.getApplication()).setContent { _, _ ->
                provideSaveableState(entry, holder) { seen += LocalViewModelStoreOwner.current; seen += localFirst.current }
            }
        }
        assertEquals(listOf(entry, entry, entry, entry), seen)
        assertEquals(2, filed.size)
        // Both compositions file state under one identical key object.
        assertSame(filed[0], filed[1])
        // Clearing the entry's store removes that key once, though it was filed twice.
        entry.viewModelStore.clear()
        assertEquals(filed.take(1), removed)
    }

    @Test
    fun formatArgsAreResolvedAndSerializersWrappedOnlyWhenNotNullable() {
        val arg = object : FormatArg {
            override fun resolve(context: Context) = "resolved"
        }
        // FormatArg values are resolved against the context, while other values, null included,
        // pass through unchanged.
        assertArrayEquals(arrayOf<Any?>("resolved", 3, null),
            resolveFormatArgs(RuntimeEnvironment.getApplication(), listOf(arg, 3, null)))
        // Wrapping a non-nullable serializer makes it nullable, and wrapping the result again
        // returns the same object.
        val nullable = String.serializer().wrapIfNeeded()
        assertEquals(true, nullable.descriptor.isNullable)
        assertSame(nullable, nullable.wrapIfNeeded())
    }
}
