/*
 * Collects composable helpers, analytics and error utilities, and array and bit helpers used by
 * slot-based composition code. setTooltip chooses between the platform tooltip and TooltipHelper
 * depending on the API level. CloseButton resolves its defaulted parameters, builds change flags
 * and draws a top app bar whose close action and optional navigation icon come from lambdas
 * remembered through rememberComposableLambda. insertPair, removePair and removeAt return new
 * arrays and never modify their input. The instance side is an abstract contract: some members are
 * open, with null, false or empty defaults, and the rest are abstract and must be implemented by
 * subclasses.
 */
package app.ui.compose

import analytics.AnalyticsEvent
import analytics.DefaultEventTracker
import analytics.EventTracker
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import backpress.BackPressOwners
import bridge.BridgeError
import closeaction.CloseActionContent
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import experiments.Experiment
import foundation.ScrollingState
import icons.NavigationIconContent
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaImpl
import material.TopBarDefaults
import material.TopBars
import modes.ContextualMode
import navstate.NavigationLocals
import runtime.ComposerConstants
import runtime.RestartScope
import runtime.SlotComposer
import support.EventParams
import theme.ThemeLocals
import toolbar.ToolbarContent
import tooltip.TooltipHelper
import unit.Distance
import views.ContextualModeCallback

public abstract class UiHelpers {
  public companion object {
    @JvmStatic
    public fun setTooltip(view: View, tooltipText: CharSequence?) {
      // From API 26 the view's own tooltipText property handles display and removal.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.tooltipText = tooltipText
      } else {
        // A pending helper anchored to this view is dropped first, so an older request cannot
        // appear after the text changes.
        val oldHelper = TooltipHelper.pendingHelper
        if (oldHelper != null && oldHelper.anchorView === view) {
          TooltipHelper.setPendingHelper(null)
        }
        // Empty or null text hides a tooltip currently shown for this view and removes the
        // long-click and hover listeners, leaving the view not long-clickable.
        if (TextUtils.isEmpty(tooltipText)) {
          val newHelper = TooltipHelper.activeHelper
          if (newHelper != null && newHelper.anchorView === view) {
            newHelper.hide()
          }
          view.setOnLongClickListener(null)
          view.setLongClickable(false)
          view.setOnHoverListener(null)
        } else {
          // For non-empty text the only step is to construct a helper for the view; the new
          // instance is not stored here.
          TooltipHelper(view, tooltipText)
        }
      }
    }

    @JvmStatic
    public suspend fun logPreloadedExperiment(
      eventLogger: EventTracker,
      experiment: Experiment,
      manifest: FinancialConnectionsSessionManifest,
    ) {
      val arbId = manifest.k0
      val accountHolderId = manifest.h0
      val experimentValue = experimentValue(manifest, experiment)
      // The event is sent only when the manifest supplies both IDs and a value exists for this
      // experiment. The tracker must be a DefaultEventTracker; any other implementation throws
      // ClassCastException.
      if (experimentValue != null && arbId != null && accountHolderId != null) {
        (eventLogger as DefaultEventTracker).track(
            AnalyticsEvent(
                "preloaded_experiment_retrieved",
                EventParams.build(
                    mapOf(
                        "experiment_retrieved" to experiment.experimentName,
                        "arb_id" to arbId,
                        "account_holder_id" to accountHolderId,
                    )
                ),
                false,
            )
        )
      }
    }

    @JvmStatic
    public fun errorDetails(e: Throwable): ArrayList<Any?> {
      // The list always holds exactly three entries. A BridgeError yields code, message and null;
      // any other throwable yields its string form, its simple class name and a text containing
      // the cause and full stack trace.
      val details = ArrayList<Any?>(3)
      if (e is BridgeError) {
        details.add(e.code)
        details.add(e.message)
        details.add(null)
      } else {
        details.add(e.toString())
        details.add(e.javaClass.simpleName)
        details.add("Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
      }
      return details
    }

    @JvmStatic
    public fun CloseButton(
      closeEnabled: Boolean,
      elevation: Float,
      canShowLogo: Boolean,
      onCloseClick: () -> Unit,
      composer: SlotComposer,
      changed: Int,
      defaults: Int,
    ) {
      var enabled = closeEnabled
      var currentElevation = elevation
      var showLogo = canShowLogo
      composer.startRestartGroup(-1942829731)
      // Three "changed" bits per parameter; bits of defaults mark parameters left at their default.
      var dirty: Int
      // Bit 0 of defaults marks enabled as defaulted, and then its field is reported as unchanged
      // (2). Otherwise the composer compares the value unless the caller already supplied flags
      // for it.
      if ((changed and 0xe) == 0) {
        dirty = (if ((defaults and 1) == 0 && composer.changedFlag(enabled)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      // A defaulted elevation or logo sets both low bits of its field (0x30 or 0x180). Under the
      // skip mask below, this reads the same as unchanged.
      val elevationDefault = defaults and 2
      if (elevationDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedFloat(currentElevation)) 32 else 16)
      }
      val logoDefault = defaults and 4
      if (logoDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedFlag(showLogo)) 256 else 128)
      }
      if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 2048 else 1024)
      }
      // Here 1170 is 2 + 16 + 128 + 1024, the unchanged value written for each of the four fields.
      // A defaulted field also matches, for example 0x30 masked with 0x16db leaves 16, so the call
      // skips only when nothing changed.
      if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        composer.startDefaults()
        // On a restart (bit 0) with defaults still valid, the defaults block is skipped. Enabled's
        // bits are then cleared because its value came from a composition local rather than from
        // the caller.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
          composer.skipToGroupEnd()
          if ((defaults and 1) != 0) {
            dirty = dirty and 0xe.inv()
          }
        } else {
          // Default values: enabled comes from NavigationLocals.closeEnabled, elevation from 0f,
          // and the logo from true.
          if ((defaults and 1) != 0) {
            enabled = composer.consume(NavigationLocals.closeEnabled)
            dirty = dirty and 0xe.inv()
          }
          if (elevationDefault != 0) {
            currentElevation = 0f
          }
          if (logoDefault != 0) {
            showLogo = true
          }
        }
        composer.endDefaults()
        val backPressOwner = BackPressOwners.current(composer)
        val dispatcher = backPressOwner?.dispatcher
        val connectionsMode = composer.consume(NavigationLocals.controller)
        val onCloseIcon = if (enabled) ToolbarContent.enabledTitle else ToolbarContent.disabledTitle
        // The navigation icon lambda exists only when the controller has a previous entry and the
        // logo may be shown; otherwise the bar gets null.
        val onCloseLogo =
            if (connectionsMode.previousEntry() != null && showLogo) {
              rememberComposableLambda(composer, -1359544719, NavigationIconContent(dispatcher, 6))
            } else null
        // The same colors local is read in two separate replaceable groups, once for background
        // and once for content color.
        composer.startReplaceableGroup(-2124194779)
        val colorsLocal = ThemeLocals.colors
        val backgroundColors = composer.consume(colorsLocal)
        composer.endGroup(false)
        val background = backgroundColors.background
        composer.startReplaceableGroup(-2124194779)
        val contentColors = composer.consume(colorsLocal)
        composer.endGroup(false)
        val content = contentColors.content
        // Shifting dirty left by 15 moves elevation's three flag bits (0x70) to 0x380000, so the
        // app bar receives the caller's change state for that value.
        TopBars.appBar(
            onCloseIcon,
            null,
            onCloseLogo,
            rememberComposableLambda(composer, -1955077106, CloseActionContent(onCloseClick, dirty, 2)),
            background,
            content,
            currentElevation,
            composer,
            ((dirty shl 15) and 0x380000) or 0xc00,
            2,
        )
      }
      val scope = composer.endRestartGroup() ?: return
      // The restart passes the already resolved values together with the original defaults mask,
      // so the defaults block runs again unless the restart path skips it.
      scope.block = { nextComposer, _ ->
        CloseButton(enabled, currentElevation, showLogo, onCloseClick, nextComposer, changed or 1, defaults)
      }
    }

    @JvmStatic
    public fun insertPair(
      array: Array<Any?>,
      index: Int,
      keyA: Any?,
      valueA: Any?,
    ): Array<Any?> {
      // Opens a gap of two slots at index. For example, [a,b,c,d] with index 2 becomes
      // [a,b,key,value,c,d]. The index must lie between 0 and size, or copyInto throws.
      val newArray = Array<Any?>(array.size + 2) { null }
      array.copyInto(newArray, 0, 0, index)
      array.copyInto(newArray, index + 2, index, array.size)
      newArray[index] = keyA
      newArray[index + 1] = valueA
      return newArray
    }

    @JvmStatic
    public fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
      // The inverse of insertPair: it drops the two slots starting at index, so index + 2 must not
      // exceed the array size.
      val newArray = Array<Any?>(array.size - 2) { null }
      array.copyInto(newArray, 0, 0, index)
      array.copyInto(newArray, index, index + 2, array.size)
      return newArray
    }

    @JvmStatic
    public fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
      // Drops a single slot; the result is always one element shorter.
      val newArray = Array<Any?>(array.size - 1) { null }
      array.copyInto(newArray, 0, 0, index)
      array.copyInto(newArray, index, index + 1, array.size)
      return newArray
    }

    /**
     * Places bits into a 3-bit field after bit 0, wrapping every ten slots. Slot 2 gives shift 7,
     * so bits 1 becomes 128; slot 12 gives the same shift as slot 2.
     */
    @JvmStatic
    public fun computeShift(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

    @JvmStatic
    public fun rememberComposableLambda(composer: SlotComposer, key: Int, block: Any): ComposableLambdaImpl {
      // The instance is created once per group key and then reused. update runs on every call, so
      // the remembered lambda always holds the latest block while callers keep a stable object.
      composer.startReplaceableGroup(key)
      val remembered = composer.rememberedValue()
      val result: ComposableLambdaImpl
      if (remembered === ComposerConstants.EMPTY) {
        result = ComposableLambdaImpl(key, true)
        composer.updateRememberedValue(result)
      } else {
        result = remembered as ComposableLambdaImpl
      }
      result.update(block)
      composer.endGroup(false)
      return result
    }

    @JvmStatic
    public fun createComposableLambda(
      key: Int,
      block: Any,
      tracked: Boolean,
    ): ComposableLambdaImpl {
      // Unlike rememberComposableLambda, nothing is remembered here, so each call returns a new
      // instance.
      val result = ComposableLambdaImpl(key, tracked)
      result.update(block)
      return result
    }

    @JvmStatic
    public fun experimentValue(
      manifest: FinancialConnectionsSessionManifest,
      experiment: Experiment,
    ): String? {
      // Returns null when the manifest has no preloaded experiment map or the map has no entry for
      // this experiment name.
      val preloadedExperiments = manifest.p0 ?: return null
      return preloadedExperiments[experiment.experimentName]
    }

    /** Returns the scroll offset, capped at the default top bar elevation. */
    @JvmStatic
    public fun cappedElevation(state: ScrollingState): Float {
      // Returns the smaller of the current scroll offset and the default top bar elevation.
      val current = Distance(state.scroll.offset())
      val maximum = Distance(TopBarDefaults.elevation)
      return (if (current.compareTo(maximum) > 0) maximum else current).value
    }

    /**
     * Reads five bits starting at shift. For example, value 108 with shift 2 gives 27 (0b11011).
     */
    @JvmStatic
    public fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0b11111

    @JvmStatic
    public fun canReuseScope(oldScope: RestartScope?, scope: RestartScope): Boolean {
      // Reuse is allowed when there is no old scope, it has no owner, its anchor is missing or at
      // Int.MIN_VALUE, or it is the same scope or shares the new scope's anchor. In every other
      // case the result is false.
      if (oldScope == null) return true
      if (oldScope is RestartScope) {
        if (oldScope.owner == null) return true
        val assignedAnchor = oldScope.anchor
        if (assignedAnchor == null ||
            assignedAnchor.location == Int.MIN_VALUE ||
            oldScope == scope ||
            oldScope.anchor == scope.anchor) {
          return true
        }
      }
      return false
    }
  }

  /**
   * Open members default to doing nothing, returning null or false, so a subclass overrides only
   * the behavior it supports.
   */
  public open fun startContextualMode(callback: ContextualModeCallback): ContextualMode? = null

  public open fun collapseExpandedView(): Boolean = false

  public open fun closeMenu(): Boolean = false

  public open fun release() {}

  public open fun handleMenuKey(event: KeyEvent): Boolean = false

  public open fun requestViewFocus(): Boolean = false

  /**
   * The abstract members from here onward have no default, and every concrete subclass must
   * implement each of them.
   */
  public abstract fun setBackgroundDrawable(drawable: ColorDrawable)

  public abstract fun customizeButton(button: ThreeDS2Button, style: ButtonStyle)

  public abstract fun setHomeAsUpEnabled(enabled: Boolean)

  public abstract fun setShowTitleEnabled(enabled: Boolean)

  public abstract fun hide()

  public abstract fun refresh()

  public abstract fun setShowHideAnimationEnabled(enabled: Boolean)

  public abstract fun show()

  public abstract fun setTitle(title: CharSequence)

  public abstract fun setWindowTitle(title: CharSequence)

  public abstract fun isShowing(): Boolean

  public abstract fun setMenuVisible(visible: Boolean)

  public abstract fun getAccessor(type: Class<*>, field: Field): Method

  public abstract fun getCanonicalConstructor(type: Class<*>): Constructor<*>

  public abstract fun getDisplayOptions(): Int

  public abstract fun getComponentNames(type: Class<*>): Array<String>

  public abstract fun getThemedContext(): Context

  public abstract fun isRecord(type: Class<*>): Boolean

  public abstract fun dismiss()

  public abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean
}
