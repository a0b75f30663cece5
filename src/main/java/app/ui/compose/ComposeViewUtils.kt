/*
 * Shows each dialog entry of a navigator's back stack in its own dialog window and provides small
 * helpers for views, async results, interpolation and numbers. DialogHost collects the back stack
 * as state and keeps a remembered list of the entries that have reached STARTED. It passes that
 * list to animateTransitions, which attaches a lifecycle-keyed effect to every back stack entry,
 * and then shows one DialogWindows window per listed entry. Each composable here opens a restart
 * group and, on closing it, stores a block that calls the function again with bit 0 of changed
 * set. setRegistryOwner and findRegistryOwner write and read the same view tag.
 */
package app.ui.compose

import android.view.View
import androidx.compose.foundation.layout.d_2
import androidx.lifecycle.Lifecycle
import app.main.R
import com.airbnb.mvrx.Async as AsyncResult
import com.airbnb.mvrx.Fail as AsyncFailure
import base.BaseContract
import dialogcontent.DialogEntryContent
import dialogs.DialogDestination
import dialogs.DialogNavigator
import errors.WrappedException
import foundation.DialogDismissAction
import java.util.concurrent.CancellationException
import nav.BackStackEntry
import navstate.EntryVisibilityEffect
import resources.ResourceValues
import runtime.ComposerConstants
import runtime.Effects
import runtime.SlotComposer
import androidx.savedstate.SavedStateRegistryOwner as RegistryOwner
import snapshot.StateList
import support.DialogWindows
import support.SaveableStates
import widgets.Boxes

public abstract class ComposeViewUtils : BaseContract {
  public companion object {
    @JvmStatic
    public fun DialogHost(navigator: DialogNavigator, composer: SlotComposer, changed: Int) {
      composer.startRestartGroup(294589392)
      // The body is skipped only when the masked flags equal exactly 2, meaning the navigator is
      // unchanged and neither bit 0 nor bit 3 is set, and the composer allows skipping. A restart
      // passes changed or 1, so bit 0 keeps a restarted call from skipping.
      if ((((if (composer.changed(navigator)) 4 else 2) or changed) and 0xb) != 2 || !composer.isSkipping()) {
        val stateHolder = SaveableStates.rememberHolder(composer)
        val transitions = Effects.collectAsState(navigator.state().backStack, composer)
        val currentTransitions = transitions.value
        composer.startReplaceableGroup(467378629)
        composer.startReplaceableGroup(-3686930)
        val invalid = composer.changed(currentTransitions)
        var remembered = composer.rememberedValue()
        // The filtered list is rebuilt only on first composition (EMPTY) or when the collected
        // back stack value has changed; otherwise the same StateList instance is reused, along
        // with any changes made to it since.
        if (invalid || remembered === ComposerConstants.EMPTY) {
          // Only entries that have at least reached STARTED are shown.
          remembered =
              StateList<BackStackEntry>().apply {
                addAll(
                    currentTransitions.filter { transition ->
                      transition.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    }
                )
              }
          composer.updateRememberedValue(remembered)
        }
        composer.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val transitionsInProgress = remembered as StateList<BackStackEntry>
        composer.endGroup(false)
        // Effects are attached for every entry of the full back stack, not only the filtered ones,
        // and each effect receives the mutable list that the loop below iterates over.
        animateTransitions(transitionsInProgress, transitions.value, composer, 64)

        val iterator = transitionsInProgress.listIterator()
        while (iterator.hasNext()) {
          val transition = iterator.next()
          // Every listed entry must have a DialogDestination as its destination; any other
          // destination type throws ClassCastException here.
          val content = transition.destination as DialogDestination
          DialogWindows.show(
              DialogDismissAction(25, navigator, transition),
              content.properties,
              UiHelpers.rememberComposableLambda(
                  composer,
                  1129586364,
                  DialogEntryContent(transition, stateHolder, navigator, content),
              ),
              composer,
              384,
          )
        }
      } else {
        composer.skipToGroupEnd()
      }
      // A null scope means no restart block is stored, and the function returns without one.
      val scope = composer.endRestartGroup() ?: return
      scope.block = { nextComposer, _ -> DialogHost(navigator, nextComposer, changed or 1) }
    }

    @JvmStatic
    public fun TitleIcon(changed: Int, composer: SlotComposer) {
      composer.startRestartGroup(-1248477155)
      // Drawing is skipped only when no change flags were passed and the composer allows skipping.
      // The restart block sets bit 0, so a restarted call always draws the spacer box again.
      if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        Boxes.box(d_2.g(ResourceValues.dimension(R.dimen.title_icon_spacing, composer)), composer)
      }
      val scope = composer.endRestartGroup() ?: return
      scope.block = { nextComposer, _ -> TitleIcon(changed or 1, nextComposer) }
    }

    @JvmStatic
    public fun animateTransitions(
      list: MutableList<BackStackEntry>,
      transitionsInProgress: Collection<BackStackEntry>,
      composer: SlotComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1537894851)
      for (transition in transitionsInProgress) {
        // One disposable effect is registered per entry, keyed on that entry's lifecycle, with the
        // shared list handed to each EntryVisibilityEffect.
        Effects.disposableEffect(transition.lifecycle, EntryVisibilityEffect(13, transition, list), composer)
      }
      val scope = composer.endRestartGroup() ?: return
      scope.block = { nextComposer, _ ->
        animateTransitions(list, transitionsInProgress, nextComposer, changed or 1)
      }
    }

    /** animateTransitions under the name ComposeScreenContent calls. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun ItemList(list: List<*>, transitionsInProgress: Collection<*>, composer: SlotComposer, changed: Int) =
        animateTransitions(list as MutableList<BackStackEntry>, transitionsInProgress as Collection<BackStackEntry>, composer, changed)

    /** Walks up the view hierarchy and returns the first registry owner stored as a tag. */
    @JvmStatic
    public fun findRegistryOwner(view: View): RegistryOwner? =
        generateSequence(view) { current -> current.parent as? View }
            .mapNotNull { current -> current.getTag(R.id.view_tree_saved_state_registry_owner) as? RegistryOwner }
            .firstOrNull()

    @JvmStatic
    public fun isCancellation(result: AsyncResult<*>): Boolean {
      // Only a Fail result can count as a cancellation. Its error must be a CancellationException
      // itself or a WrappedException whose direct cause is one, so a cancellation wrapped twice
      // returns false.
      if (result !is AsyncFailure) {
        return false
      }
      val error = result.error
      if (error is CancellationException) {
        return true
      }
      return error is WrappedException && error.cause is CancellationException
    }

    /**
     * Linear interpolation without clamping: lerp(10f, 20f, 0.25f) gives 12.5, and a fraction of
     * 1.5 gives 25.
     */
    @JvmStatic
    public fun lerp(start: Float, stop: Float, fraction: Float): Float =
        fraction * stop + (1 - fraction) * start

    @JvmStatic
    public fun lerpRounded(fraction: Float, start: Int, stop: Int): Int {
      // The difference is scaled as a Double and clamped to the Int range before rounding, then
      // added to start. For example, fraction 0.5 from 0 to 3 gives 1.5, which Math.round turns
      // into 2. A NaN fraction throws instead of returning a value.
      val value = (stop - start).toDouble() * fraction
      if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
      }
      return start +
          when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
          }
    }

    /**
     * Only Int and Long are accepted; Int is widened, and every other type, including Short and
     * null, yields null.
     */
    @JvmStatic
    public fun asLong(value: Any?): Long? =
        when (value) {
          is Int -> value.toLong()
          is Long -> value
          else -> null
        }

    /**
     * Passing null clears the tag. findRegistryOwner reads this tag from the view upward through
     * its parents, so the nearest tagged view wins.
     */
    @JvmStatic
    public fun setRegistryOwner(view: View, owner: RegistryOwner?) {
      view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
  }
}
