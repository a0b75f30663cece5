/*
 * Collects static helpers in a companion object, callable from Java through @JvmStatic: key-event
 * dispatch for activities and dialogs, byte-array packing, copying and escaping, certificate and
 * JSON parsing, and conversion of locations and errors to plain maps and lists. The only shared
 * mutable state is four reflection-cache fields, which dispatchKeyEvent fills on first use and
 * reads afterwards. The composable functions open a restart group keyed by a constant and render
 * their children. They then register an update block that calls the same function again with bit 0
 * of changed set. The two screen functions resolve a screen context and view model and pass state
 * and callbacks to content functions, while linkStepUpVerificationLoaded and textDivider assemble
 * the smaller title, description, row and divider functions defined here.
 */
@file:Suppress("MISSING_DEPENDENCY_SUPERCLASS")
package com.bumptech.glide

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import attach.AttachBackAction
import attach.AttachCloseHandler
import attach.AttachContentBlock
import annotated.AnnotatedTextView
import auth.MultiFactorEntry
import auth.PhoneFactorEntry
import auth.TotpFactorEntry
import codec.Base64Value
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahy
import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.crypto.tink.shaded.protobuf.h_2
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.model.StripeIntent.NextActionType
import common.ComposableLambdas
import common.FinancialTheme
import composehelpers.GroupHelpers
import display.DisplayMode
import display.ModeFirst
import display.ModeSecond
import display.ModeWithValue
import elements.SaveForFutureElement
import elevation.ElevationOverlay
import entries.EntryFirst
import entries.EntryNone
import entries.EntrySecond
import entries.EntryState
import entries.EntryValue
import errorviews.ErrorViews
import failures.BankLinkFailure
import focus.FocusRequesterHandle
import fragments.HostFragment
import geometry.Bounds
import graphics.Colors
import graphics.Shapes
import image.ImageInfo
import io.flutter.plugins.firebase.auth.t
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.WeakHashMap
import layout.Arrangements
import layout.ColumnPolicies
import layout.Padding
import layout.RowPolicies
import layout.RowScopeObject
import layout.SpacedArrangement
import layout.SpacerView
import lookup.OwnerLookup
import material.CheckboxDefaultsAccess
import material.CheckboxView
import material.MaterialThemeAccess
import material.ProgressIndicator
import material.TextLabel
import model.NextActionData
import model.UnvalidatedExpiry
import navigation.BackHandling
import nextaction.NextActionDataParser
import nextaction.NextActionWhenMappings
import node.NodeSetters
import org.json.JSONException
import org.json.JSONObject
import parsers.ModelParser
import platform.KeyboardAccess
import platform.PlatformLocals
import platform.UiLocals
import runtime.ComposeEffects
import runtime.ComposerDefaults
import runtime.GroupComposer
import runtime.SkippableUpdater
import androidx.savedstate.SavedStateRegistryOwner as RegistryOwner
import scaffold.ScaffoldView
import scroll.ScrollPosition
import scrolling.ScrollSupport
import serial.ClassFilteredInputStream
import shapes.CutTreatment
import shapes.ElevatedShapeDrawable
import shapes.RoundedTreatment
import sheet.ParentViewModels
import spans.SpanKind
import stepup.ErrorKeyboardEffect
import stepup.FocusRequestEffect
import stepup.StepUpBackAction
import stepup.StepUpCloseHandler
import stepup.StepUpContentBlock
import stepup.StepUpLambdas
import stepup.StepUpPayload
import support.ComposeSupport
import text.SpanStyleSpec
import text.TextRanges
import text.TextStyleSpec
import textres.PlainText
import textres.ResourceText
import textres.TextSource
import theme.StripeThemeAccess
import themevalues.ThemeLocals
import ui.Alignments
import ui.IndexedCheckedHandler
import ui.IndexedComposableBlock
import ui.UiModifier
import ui.UiModifierRoot
import elements.CheckboxFieldController
import viewmodels.ActivityScreenContext
import viewmodels.AsyncFailure
import viewmodels.AsyncLoading
import viewmodels.AsyncResult
import viewmodels.FragmentScreenContext
import viewmodels.ScreenContext
import viewmodels.StateViewModel
import viewmodels.ViewModelLocator
import views.UnhandledKeyTracker
import views.ViewDispatch

/**
 * Every helper lives in the companion object and is called without an instance; an instance only
 * adds the init block below.
 */
abstract class MiscHelpers : ModelParser {

    init {
        val handler: Handler = Handler(Looper.getMainLooper())
        ArrayDeque<Any>(20)
    }

    companion object {

        const val NO_FLAGS = 0

        /**
         * Set after dispatchKeyEvent's first attempt to find Dialog's private mOnKeyListener
         * field, whether or not the attempt succeeded, so a missing field is looked up only once.
         */
        @JvmField
        var onKeyListenerLookupDone = false

        /**
         * Accessible handle to that field, or null when the lookup failed; while it is null, the
         * Dialog branch of dispatchKeyEvent never consults the dialog's key listener and goes
         * straight to the window.
         */
        @JvmField
        var onKeyListenerField: Field? = null

        /**
         * The action bar's public onMenuKeyEvent(KeyEvent), resolved from the runtime class of the
         * first action bar that received a MENU key; null when no such method exists, which turns
         * the menu shortcut into a no-op.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Guards the onMenuKeyEvent lookup the same way onKeyListenerLookupDone guards the field
         * lookup, and is set even when getMethod threw.
         */
        @JvmField
        var menuKeyLookupDone = false

        /**
         * Mask used to read a signed byte as an unsigned value from 0 to 255; for example, the
         * byte -1 masked with 255 gives 255.
         */
        const val BYTES_CONSTANT = 255

        /**
         * Dispatches a key event to an activity, a dialog or the given view, falling back to the
         * component's own dispatch.
         */
        @JvmStatic
        fun dispatchKeyEvent(
            compat: androidx.core.view.KeyEventDispatcher.Component?,
            decor: View?,
            callback: Window.Callback,
            event: KeyEvent
        ): Boolean {
            // Without a compat component nothing is dispatched, and the method falls through to
            // return false.
            if (compat != null) {
                // On API 28 and later, defer to the compat library dispatch logic.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return compat.superDispatchKeyEvent(event)
                }

                // For an activity the order is: record user interaction, offer MENU to the action
                // bar, send the event through the window's view hierarchy, try the decor view's
                // unhandled-key listeners, and only then call the activity's own key callbacks.
                if (callback is Activity) {
                    val activity: Activity = callback
                    // Called before any consumer sees the event, so even a key that the action bar
                    // swallows still counts as user interaction.
                    activity.onUserInteraction()
                    val win: Window = activity.window
                    if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                        val actionBar: ActionBar? = activity.actionBar
                        if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                            // The action bar's onMenuKeyEvent is looked up reflectively once.
                            if (!menuKeyLookupDone) {
                                // A NoSuchMethodException leaves the cached method null; the done
                                // flag is set either way, so the failed lookup is not retried.
                                try {
                                    val method: Method? = actionBar.javaClass.getMethod(
                                        "onMenuKeyEvent", KeyEvent::class.java
                                    )
                                    onMenuKeyEventMethod = method
                                } catch (e: NoSuchMethodException) { }
                                menuKeyLookupDone = true
                            }
                            // Stays false when the method is missing, when the call throws, or
                            // when it returns null; only a true result stops dispatch here.
                            var handled = false
                            val methodCache: Method? = onMenuKeyEventMethod
                            if (methodCache != null) {
                                try {
                                    val res: Any? =
                                        methodCache.invoke(actionBar, event)
                                    if (res != null) {
                                        handled = res as Boolean
                                    }
                                } catch (e: IllegalAccessException) {
                                } catch (e: InvocationTargetException) {
                                }
                            }
                            if (handled) {
                                return true
                            }
                        }
                    }
                    // superDispatchKeyEvent hands the event to the window's view hierarchy, and a
                    // true return means a view consumed it.
                    if (win.superDispatchKeyEvent(event)) {
                        return true
                    }
                    val decorView: View? = win.decorView
                    // If no view took the event, the decor view's unhandled-key handling gets the
                    // next chance. KeyEvent.dispatch then calls the activity's onKeyDown, onKeyUp
                    // or related callback, using the decor view's dispatcher state so that long
                    // presses are tracked; a null decor view passes a null state.
                    return if (ViewDispatch.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                        true
                    } else event.dispatch(
                        activity,
                        decorView?.keyDispatcherState,
                        activity
                    )
                }

                // For a dialog, the listener set through setOnKeyListener runs first, then the
                // window hierarchy, then the unhandled-key pass, and finally the dialog's own key
                // callbacks: the activity order without the action bar step.
                if (callback is Dialog) {
                    val dialog = callback
                    if (!onKeyListenerLookupDone) {
                        try {
                            // The field is private, so it is opened with isAccessible before any
                            // read; if the field is absent, the cache stays null.
                            onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            onKeyListenerField!!.isAccessible = true
                        } catch (e: NoSuchFieldException) { }
                        onKeyListenerLookupDone = true
                    }

                    var onKeyListener: DialogInterface.OnKeyListener? = null
                    val keyListenerFieldCache: Field? = onKeyListenerField
                    if (keyListenerFieldCache != null) {
                        try {
                            // The stored listener is null when none was set; an
                            // IllegalAccessException also leaves it null, and dispatch continues.
                            onKeyListener =
                                keyListenerFieldCache[dialog] as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) { }
                    }
                    if (onKeyListener != null && onKeyListener.onKey(dialog, event.keyCode, event)) {
                        return true
                    }
                    // The window is asserted non-null, so a dialog without a window throws
                    // NullPointerException here.
                    val win: Window = dialog.window!!
                    if (win.superDispatchKeyEvent(event)) {
                        return true
                    }
                    val decorView: View? = win.decorView
                    return if (ViewDispatch.dispatchUnhandledBeforeHierarchy(decorView, event)
                    ) {
                        true
                    } else event.dispatch(
                        dialog,
                        decorView?.keyDispatcherState,
                        dialog
                    )
                }
                // Reached when the callback is neither an activity nor a dialog. A non-null decor
                // view gets the unhandled-key pass; if that pass declines, or if decor is null,
                // the component's superDispatchKeyEvent decides.
                return decor != null && ViewDispatch.dispatchUnhandledBeforeHierarchy(decor, event) || compat.superDispatchKeyEvent(event)
            }
            return false
        }

        /** Escapes the bytes as a C-style string literal body, using octal escapes for non-printable bytes. */
        @JvmStatic
        fun escapeBytes(input: h_2): String {
            // The initial capacity is only a lower bound, because each escaped byte takes two or
            // four characters.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.b(i)
                // Quote, apostrophe and backslash get a backslash prefix, and the control codes 7
                // to 13 get their letter escapes.
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from space to tilde is copied as is; because b is a
                        // signed byte, values 128 to 255 arrive negative and go to the octal
                        // branch.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Writes a backslash and three octal digits taken from the top 2,
                            // middle 3 and low 3 bits, each offset by 48 to land on '0' to '7'.
                            // Example: byte 14 gives 0, 1, 6, so \016; byte -1 gives 3, 7, 7 after
                            // ushr on the sign-extended int, so \377.
                            builder.append('\\')
                            builder.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                            builder.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                            builder.append(((b.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun copyOfRange(src: ByteArray?, offset: Int, length: Int): ByteArray {
            // Every argument is checked before allocation, so an invalid range throws without
            // producing a partial copy. Example: a 10-byte source accepts offset 8 with length 2
            // but rejects length 3; length 0 returns an empty array.
            if (src == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (length < 0) {
                throw IllegalArgumentException("length hast to be >= 0")
            }
            if (offset + length > src.size) {
                throw IllegalArgumentException("offset + length must not be greater then size of source array")
            }
            val out = ByteArray(length)
            for (i in 0 until length) {
                out[i] = src[offset + i]
            }
            return out
        }

        @JvmStatic
        fun hasRequestedPermission(context: Context, permission: String): Boolean {
            // Reads the calling package's manifest-declared permission list; a true result means
            // the permission was requested, not that it was granted.
            try {
                val packageManager: PackageManager = context.getPackageManager()
                val packageName = context.getPackageName()
                // The PackageInfoFlags overload exists only from API 33, so older releases use the
                // int-flag call and newer ones wrap the same GET_PERMISSIONS flag.
                val requestedPermissions: Array<String>? = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_PERMISSIONS
                    )
                } else {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
                    )
                }).requestedPermissions
                // requestedPermissions is null for a package that declares no permissions, which
                // yields false; matching is exact and case-sensitive.
                if (requestedPermissions != null) {
                    for (p in requestedPermissions) {
                        if (p == permission) {
                            return true
                        }
                    }
                }
                return false
            } catch (e: Exception) {
                // Any failure, including an unknown package name, is printed and reported as false
                // rather than thrown.
                e.printStackTrace()
                return false
            }
        }

        /**
         * Writes the most significant byte first at offset, so offset through offset + 3 must lie
         * inside the array. Example: 0x01020304 writes 01 02 03 04.
         */
        @JvmStatic
        fun writeIntBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset    ] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr  8).toByte()
            bytes[offset + 3] =  value.toByte()
        }

        /**
         * Writes the least significant byte first, so 0x01020304 writes 04 03 02 01; toByte keeps
         * only the low 8 bits of each shifted value.
         */
        @JvmStatic
        fun writeIntLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset    ] =  value.toByte()
            bytes[offset + 1] = (value ushr  8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        /**
         * True when x is below 2 to the power bits, meaning it fits in that many unsigned bits;
         * with bits 8, for example, 255 passes and 256 fails. A negative x throws instead of
         * returning false. Long shl uses only the low 6 bits of its count, so the bound equals
         * 2^bits only for bits from 0 to 62.
         */
        @JvmStatic
        fun fitsInBits(bits: Int, x: Long): Boolean {
            if (x < 0) {
                throw IllegalStateException("index must not be negative")
            } else {
                return x < 1L shl bits
            }
        }

        /**
         * The three low bytes are masked so that sign extension cannot fill the upper bits. The
         * top byte needs no mask because shl 24 pushes its extension bits out. Example: 04 03 02
         * 01 reads 0x01020304, and four 0xFF bytes read -1.
         */
        @JvmStatic
        fun readIntLittleEndian(bytes: ByteArray, offset: Int): Int {
            return (bytes[offset    ].toInt() and BYTES_CONSTANT)
                    .or((bytes[offset + 1].toInt() and BYTES_CONSTANT) shl  8)
                    .or((bytes[offset + 2].toInt() and BYTES_CONSTANT) shl 16)
                    .or( bytes[offset + 3].toInt()                     shl 24)
        }

        /**
         * The low word is at offset and the high word at offset + 4; both are masked to 32 bits so
         * a negative low word cannot set the upper half. Example: bytes 01 00 00 00 00 00 00 80
         * read 0x8000000000000001.
         */
        @JvmStatic
        fun readLongLittleEndian(bytes: ByteArray, offset: Int): Long {
            val lsb: Int = readIntLittleEndian(bytes, offset)
            val msb: Int = readIntLittleEndian(bytes, offset + 4)
            return (msb.toLong() and 0xFFFFFFFFL) shl 32 or  (lsb.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Splits the value into high and low 32-bit words and writes the high word first,
         * producing 8 big-endian bytes starting at offset.
         */
        @JvmStatic
        fun writeLongBigEndian(bytes: ByteArray, value: Long, offset: Int) {
            val msb = (value ushr 32).toInt()
            val lsb = (value and 0xFFFFFFFF).toInt()
            writeIntBigEndian(bytes, msb, offset)
            writeIntBigEndian(bytes, lsb, offset + 4)
        }

        /**
         * Sizes the map so that size entries fit under the default 0.75 load factor without a
         * resize. Example: 12 gives 12 / 0.75 + 1 = 17, sizes below 3 get size + 1, and from 2^30
         * up the capacity is capped at Int.MAX_VALUE. A size below -1 gives a negative capacity,
         * which LinkedHashMap rejects with IllegalArgumentException.
         */
        @JvmStatic
        fun createLinkedHashMap(size: Int): LinkedHashMap<Any?, Any?> {
            return LinkedHashMap<Any?, Any?>(
                if (size < 3)
                    size + 1
                else if (size < 1073741824)
                    (size / 0.75f + 1.0f).toInt()
                else Int.MAX_VALUE
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseNextAction(nextAction: JSONObject): NextActionData? {
            // Finds the enum constant whose a() code equals the JSON "type" string; when none
            // matches, type is null and the method returns null below.
            val code = nextAction.optString("type")
            val type: NextActionType? =
                NextActionType.values().firstOrNull { it.a() == code }
            // The constant's ordinal is looked up in the switch-map table. Entries 1 to 12 each
            // select a NextActionDataParser built with a distinct selector, and a table value
            // outside those cases throws NoWhenBranchMatchedException.
            val parser: ModelParser = when (
                if (type == null) -1
                else NextActionWhenMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
            ) {
                -1 -> return null
                1 -> NextActionDataParser(15)
                2 -> NextActionDataParser(13)
                3 -> NextActionDataParser(14)
                4 -> NextActionDataParser(16)
                5 -> NextActionDataParser(17)
                6 -> NextActionDataParser(10)
                7 -> NextActionDataParser(11)
                8 -> NextActionDataParser(21)
                9 -> NextActionDataParser(20)
                10 -> NextActionDataParser(19)
                11 -> NextActionDataParser(12)
                12 -> NextActionDataParser(18)
                else -> throw NoWhenBranchMatchedException()
            }
            // type is non-null here because a null type already returned at the -1 branch. The
            // parser receives the sub-object stored under the type's own code, or an empty object
            // when that key is absent or does not hold an object.
            return parser.parse(
                nextAction.optJSONObject(type!!.a()) ?: JSONObject()
            ) as NextActionData?
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificates(
            encodedCertificates: List<*>?
        ): LinkedList<X509Certificate>? {
            // A null list gives null rather than an empty list, and the result keeps the input
            // order.
            if (encodedCertificates == null) {
                return null
            } else {
                val result = LinkedList<X509Certificate>()
                for (i in encodedCertificates.indices) {
                    // Null entries are skipped here, whereas parseEncodedCertificates rejects
                    // them; a non-null entry that isn't a Base64Value throws ClassCastException.
                    if (encodedCertificates[i] != null) {
                        val bytes = (encodedCertificates[i] as Base64Value).decode()
                        // A CertificateException is turned into null, so a parse failure and a
                        // null parse result end in the same ParseException carrying the index.
                        // Example: a list of good, null, bad throws for position 2.
                        val cert: X509Certificate? = try {
                            CertUtils.parseCertificate(bytes)
                        } catch (e: CertificateException) {
                            null
                        }
                        if (cert != null) {
                            result.add(cert)
                        } else {
                            throw ParseException("Invalid X.509 certificate at position " + i, 0)
                        }
                    }
                }
                return result
            }
        }

        /**
         * Uses the first track whose MIME type starts with image/ and ignores all other tracks;
         * without such a track, info is left untouched.
         */
        @JvmStatic
        fun extractImageMetadata(info: ImageInfo, extractor: MediaExtractor) {
            try {
                val trackCount = extractor.trackCount
                var rotation = 0

                for (i in 0 until trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)

                    if (mime != null && mime.startsWith("image/")) {
                        // A missing rotation-degrees key leaves the rotation at 0.
                        if (format.containsKey("rotation-degrees")) {
                            rotation = format.getInteger("rotation-degrees")
                        }

                        // frameWidth and frameHeight must already be set on info, because width
                        // and height are derived from them.
                        var w = info.frameWidth
                        var h = info.frameHeight

                        // A quarter turn swaps the axes. Example: a 4000 by 3000 frame with
                        // rotation 90 stores width 3000 and height 4000, while rotation 180 keeps
                        // 4000 by 3000.
                        if (rotation == 90 || rotation == 270) {
                            val tmp = w
                            w = h
                            h = tmp
                        }

                        info.width = w
                        info.height = h
                        info.rotation = rotation
                        return
                    }
                }
            } catch (e: Exception) {
                // The fields of info are written only after every read has succeeded, so any
                // exception leaves info unchanged; the exception is logged rather than rethrown.
                Log.e("MediaMetadataReader", "Failed to decode HEIF image using MediaExtractor", e)
            }
        }

        /**
         * If the drawable's elevation overlay is enabled, sums the elevation of all parents of
         * [view] and updates the drawable when it changed.
         */
        @JvmStatic
        fun propagateElevation(view: View, drawable: ElevatedShapeDrawable) {
            val overlay: ElevationOverlay? = drawable.drawableState.elevationOverlay
            // Without an enabled overlay, the drawable is left untouched.
            if (overlay != null && overlay.enabled) {
                var parentsElevation = 0f
                var parent = view.getParent()
                // Climbs while the parent is a View and stops at the first parent that is not.
                while (parent is View) {
                    val viewMap: WeakHashMap<*, *> = ViewDispatch.VIEW_MAP
                    parentsElevation += (parent as View).elevation
                    parent = parent.getParent()
                }
                val state = drawable.drawableState
                // updateZ runs only when the summed elevation differs from the stored value, so
                // repeated calls on an unchanged hierarchy cause no update.
                if (state.parentElevation != parentsElevation) {
                    state.parentElevation = parentsElevation
                    drawable.updateZ()
                }
            }
        }

        /**
         * Validates and wraps without decoding: each element must be a non-null String, which
         * becomes a Base64Value for parseCertificates to decode later. Example: a list holding a
         * string and then the number 5 throws the Base64-string message for position 1.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun parseEncodedCertificates(encodedCertificates: List<*>?): LinkedList<Base64Value>? {
            return if (encodedCertificates == null) {
                null
            } else {
                val result = LinkedList<Base64Value>()
                for (i in encodedCertificates.indices) {
                    if (encodedCertificates[i] == null) {
                        throw ParseException(
                            "The X.509 certificate at position " + i + " must not be null",
                            0
                        )
                    }
                    if (encodedCertificates[i] !is String) {
                        throw ParseException(
                            "The X.509 certificate at position " + i + " must be encoded as a Base64 string",
                            0
                        )
                    }
                    result.add(Base64Value(encodedCertificates[i] as String))
                }
                result
            }
        }

        /**
         * Writes value big-endian into an array of exactly x bytes, keeping only its low x bytes;
         * ushr fills from the left with zeros, so an x above 8 gives leading zero bytes. Example:
         * x 2 with 0x1234 gives 12 34, and x 2 with 0x10000 gives 00 00. A negative x throws
         * NegativeArraySizeException.
         */
        @JvmStatic
        fun longToBytes(x: Int, value: Long) : ByteArray {
            val buffer = ByteArray(x)
            var i: Int
            var number = value
            i = buffer.size - 1
            while (i >= 0) {
                buffer[i] = number.toInt().toByte()
                number = number ushr 8
                i -= 1
            }
            return buffer
        }

        /**
         * Converts a location into a map keyed by fixed names, and a null location gives null.
         * Keys for optional values appear only when the location reports having those values.
         */
        @JvmStatic
        fun locationToMap(location: Location?): HashMap<String, Any?>? {
            if (location == null) return null
            val loc = HashMap<String, Any?>()
            loc["latitude"] = location.latitude
            loc["longitude"] = location.longitude
            loc["timestamp"] = location.time
            val sdk = Build.VERSION.SDK_INT
            // isMock exists from API 31; older releases use isFromMockProvider for the same flag.
            loc["is_mocked"] = if (sdk >= 31) location.isMock else location.isFromMockProvider
            if (location.hasAltitude()) loc["altitude"] = location.altitude
            // The accuracy getters for altitude, bearing and speed exist only from API 26, so on
            // older releases these keys are absent even when a value was recorded.
            if (sdk >= 26 && location.hasVerticalAccuracy()) loc["altitude_accuracy"] = location.verticalAccuracyMeters
            if (location.hasAccuracy()) loc["accuracy"] = location.accuracy.toDouble()
            if (location.hasBearing()) loc["heading"] = location.bearing.toDouble()
            if (sdk >= 26 && location.hasBearingAccuracy()) loc["heading_accuracy"] = location.bearingAccuracyDegrees
            if (location.hasSpeed()) loc["speed"] = location.speed.toDouble()
            if (sdk >= 26 && location.hasSpeedAccuracy()) loc["speed_accuracy"] = location.speedAccuracyMetersPerSecond.toDouble()
            // Later writes override altitude in this order: the raw altitude, then the mslAltitude
            // extra, then on API 34 the location's own MSL altitude. Example: with altitude 120
            // and an extra of 75, the map ends with 75.
            if (location.extras != null) {
                if (location.extras!!.containsKey("geolocator_mslAltitude")) loc["altitude"] = location.extras!!.getDouble("geolocator_mslAltitude")
                // Satellite counts are read with getDouble and so appear as doubles; a count
                // stored under another type reads as the getDouble default.
                if (location.extras!!.containsKey("geolocator_mslSatelliteCount")) loc["gnss_satellite_count"] = location.extras!!.getDouble("geolocator_mslSatelliteCount")
                if (location.extras!!.containsKey("geolocator_mslSatellitesUsedInFix")) loc["gnss_satellites_used_in_fix"] = location.extras!!.getDouble("geolocator_mslSatellitesUsedInFix")

                // This MSL check is nested inside the extras check, so it runs only when the
                // location carries extras. When it does run, it also replaces altitude_accuracy
                // with the MSL accuracy.
                if (sdk >= 34) {
                    if (location.hasMslAltitude()) {
                        loc["altitude"] = location.mslAltitudeMeters

                        if (location.hasMslAltitudeAccuracy()) {
                            loc["altitude_accuracy"] = location.mslAltitudeAccuracyMeters
                        }
                    }
                }
            }
            return loc
        }

        /**
         * Copies the four edges positionally in left, top, right, bottom order.
         */
        @JvmStatic
        fun boundsToPadding(bounds: Bounds): Padding {
            return Padding(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        /**
         * Maps each entry state to a display mode. EntryNone has no mode and gives null,
         * EntryValue carries its value with a null second argument, and any other subtype throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toDisplayMode(entry: EntryState): DisplayMode? {
            if (entry is EntryNone) {
                return null
            }
            if (entry is EntryFirst) {
                return ModeFirst
            }
            if (entry is EntrySecond) {
                return ModeSecond
            }
            if (entry !is EntryValue) {
                throw NoWhenBranchMatchedException()
            }
            return ModeWithValue(entry.value, null)
        }

        /** Builds the [code, message, details] triple reported for an error. */
        @JvmStatic
        fun errorDetails(error: Throwable): ArrayList<Any?> {
            val list = ArrayList<Any?>(3)
            // For errors of type t, the code comes from a and the details from b, with the message
            // between them.
            if (error is t) {
                list.add(error.a)
                list.add(error.message)
                list.add(error.b)
                return list
            }
            // Other throwables use toString as the code, the simple class name as the message, and
            // a cause-plus-stack-trace string as the details.
            list.add(error.toString())
            list.add(error.javaClass.simpleName)
            list.add("Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
            return list
        }

        /**
         * Returns null for a null input, and for an input that has neither a non-empty zze() value
         * nor a zzb() value. When both are present, a non-empty zze() wins over zzb().
         */
        @JvmStatic
        fun toMultiFactorEntry(info: zzahy?): MultiFactorEntry? {
            if (info != null) {
                if (!TextUtils.isEmpty(info.zze())) {
                    val factorId = info.zzd()
                    val displayName = info.zzc()
                    val enrollmentTime = info.zza()
                    val phoneNumber = info.zze()
                    Preconditions.checkNotEmpty(phoneNumber)
                    // PhoneFactorEntry takes zza() as its first argument, while TotpFactorEntry
                    // below takes it third; keep each argument order when editing.
                    return PhoneFactorEntry(enrollmentTime, factorId, displayName, phoneNumber)
                }
                if (info.zzb() != null) {
                    val factorId = info.zzd()
                    val displayName = info.zzc()
                    val enrollmentTime = info.zza()
                    val totpInfo: zzaiz? = info.zzb()
                    totpInfo ?: throw NullPointerException("totpInfo cannot be null.")
                    return TotpFactorEntry(factorId, displayName, enrollmentTime, totpInfo)
                }
            }
            return null
        }

        /**
         * A null or empty list gives a new empty list. Each element is cast to zzahy, so another
         * type throws ClassCastException. Elements that convert to null are dropped, while order
         * and duplicates are kept.
         */
        @JvmStatic
        fun toMultiFactorEntries(list: List<*>?): ArrayList<MultiFactorEntry> {
            if (list != null && !list.isEmpty()) {
                val result = ArrayList<MultiFactorEntry>()
                for (item in list) {
                    val entry = toMultiFactorEntry(item as zzahy?)
                    if (entry != null) {
                        result.add(entry)
                    }
                }
                return result
            }
            return ArrayList()
        }

        /** Calls Throwable.addSuppressed reflectively, ignoring any failure. */
        @JvmStatic
        fun addSuppressed(target: Throwable, suppressed: Throwable) {
            // Any failure, whether a missing method or an exception thrown by the call itself, is
            // swallowed, so target can end up without the suppressed entry.
            try {
                val types = arrayOf<Class<*>>(Throwable::class.java)
                Throwable::class.java.getDeclaredMethod("addSuppressed", *types).invoke(target, suppressed)
            } catch (e: Exception) {
            }
        }

        /**
         * Renders a scaffold whose first lambda holds the close action and whose second holds the
         * payment content driven by payload and linkResult. The lambdas are created with fixed
         * keys so the composer can match them across recompositions.
         */
        @JvmStatic
        fun attachPaymentContent(
            payload: AsyncResult,
            linkResult: AsyncResult,
            onSelectAnotherBank: () -> Unit,
            onEnterDetailsManually: () -> Unit,
            onCloseClick: AttachCloseHandler,
            onCloseFromErrorClick: (Throwable) -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-2037037975)
            ScaffoldView.render(
                ComposableLambdas.create(composer, 158604698, IndexedComposableBlock(onCloseClick, changed, 6)),
                ComposableLambdas.create(
                    composer, 887265878,
                    AttachContentBlock(payload, linkResult, onSelectAnotherBank, onEnterDetailsManually, onCloseFromErrorClick, changed)
                ),
                composer, 54
            )
            // When endRestartGroup returns a scope, its update block re-invokes the function with
            // the same arguments and bit 0 of changed set; a null scope means no restart is
            // registered.
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                attachPaymentContent(
                    payload, linkResult, onSelectAnotherBank, onEnterDetailsManually,
                    onCloseClick, onCloseFromErrorClick, c, changed or 1
                )
            }
        }

        /**
         * Resolves the host, the screen context and the view model, then renders
         * attachPaymentContent from the collected state. With changed at 0 and a skipping
         * composer, the whole body is skipped.
         */
        @JvmStatic
        fun attachPaymentScreen(changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(1538621207)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(512170640)
                val lifecycleOwner = composer.consume(PlatformLocals.LIFECYCLE_OWNER)
                // The hosting context must resolve to a ComponentActivity, and the lifecycle owner
                // must be both a ViewModelStoreOwner and a saved-state registry owner; otherwise
                // IllegalStateException is thrown.
                val activity: ComponentActivity = OwnerLookup.findActivity(composer.consume(PlatformLocals.CONTEXT))
                    ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
                val storeOwner: ViewModelStoreOwner = lifecycleOwner as? ViewModelStoreOwner
                    ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
                val registryOwner: RegistryOwner = lifecycleOwner as? RegistryOwner
                    ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
                val registry = registryOwner.savedStateRegistry
                val keys = arrayOf<Any?>(lifecycleOwner, activity, storeOwner, registry)
                val viewModelClass = AttachPaymentViewModel::class
                val view = composer.consume(PlatformLocals.VIEW)
                composer.startReplaceableGroup(-568225417)
                var keysChanged = false
                // Uses the non-short-circuit or, so changed() runs for all four keys in every
                // composition; skipping calls would misalign the values the composer compares next
                // time.
                for (i in 0 until 4) {
                    keysChanged = keysChanged or composer.changed(keys[i])
                }
                var context = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The context is rebuilt when any key changed, or on first composition, when the
                // remembered slot still holds the EMPTY sentinel.
                if (keysChanged || context === empty) {
                    // A HostFragment owner is used directly, and an activity owner skips the
                    // fragment search; any other owner falls back to the fragment found from the
                    // view.
                    val fragment: HostFragment? = if (lifecycleOwner is HostFragment) {
                        lifecycleOwner
                    } else if (lifecycleOwner is ComponentActivity) {
                        null
                    } else {
                        OwnerLookup.findFragment(view)
                    }
                    if (fragment != null) {
                        val arguments: BaseBundle? = fragment.arguments
                        // The screen argument is read from the fixed argument key in the
                        // fragment's arguments, or in the activity's intent extras; either bundle
                        // may be null, which gives a null argument.
                        val argument = arguments?.get("mavericks:arg")
                        context = FragmentScreenContext(activity, argument, fragment)
                    } else {
                        val extras: BaseBundle? = activity.intent.extras
                        val argument = extras?.get("mavericks:arg")
                        context = ActivityScreenContext(activity, argument, storeOwner, registry)
                    }
                    composer.updateRememberedValue(context)
                }
                composer.endGroup(false)
                val screenContext = context as ScreenContext
                composer.startReplaceableGroup(511388516)
                // The view model is fetched again only when its class or the screen context
                // changed, and the class name is passed to ViewModelLocator as the key argument.
                val contextChanged = composer.changed(viewModelClass) or composer.changed(screenContext)
                var viewModel = composer.rememberedValue()
                if (contextChanged || viewModel === empty) {
                    viewModel = ViewModelLocator.get(
                        viewModelClass.java, AttachPaymentState::class.java, screenContext, viewModelClass.java.name
                    )
                    composer.updateRememberedValue(viewModel)
                }
                composer.endGroup(false)
                val stateViewModel = viewModel as StateViewModel
                // Closes the outer group opened before the lifecycle lookup; groups must close in
                // the reverse order of opening.
                composer.endGroup(false)
                val model = stateViewModel as AttachPaymentViewModel
                // Close actions and error closing go to the parent sheet view model, while
                // choosing another bank and entering details manually go to this screen's model.
                val parentModel: FinancialConnectionsSheetNativeViewModel = ParentViewModels.sheetViewModel(composer)
                val state = OwnerLookup.collectState(model, composer)
                BackHandling.handler(true, AttachBackAction, composer, 54, 0)
                attachPaymentContent(
                    (state.value as AttachPaymentState).payload,
                    (state.value as AttachPaymentState).linkPaymentAccount,
                    model::onSelectAnotherBank,
                    model::onEnterDetailsManually,
                    AttachCloseHandler(parentModel),
                    parentModel::onCloseFromErrorClick,
                    composer, 72
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> attachPaymentScreen(changed or 1, c) }
        }

        /** A checkbox without a change callback. */
        @JvmStatic
        fun readOnlyCheckbox(
            checked: Boolean,
            modifier: UiModifier?,
            enabled: Boolean,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            // Renders without a change callback. Each call opens a restart group whose update
            // block calls the function again with the resolved modifier.
            composer.startRestartGroup(-340640888)
            var dirty: Int
            // Each parameter owns a 3-bit slot in changed: checked 0xe, the null callback 0x70,
            // modifier 0x380 and enabled 0x1c00. A slot the caller left at 0 is filled by asking
            // the composer, where the larger value means changed and the smaller means the same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
            }
            // A set bit with value 4 in defaults means the caller omitted modifier. Its slot is
            // then forced to 0x180, which under the 0x16db skip mask leaves 128, the same code as
            // an unchanged modifier.
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val finalDirty = if ((changed and 0x1c00) == 0) {
                dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
            } else dirty
            val resolvedModifier: UiModifier?
            if ((finalDirty and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // On a skip, the incoming modifier is kept so the restart block passes the same
                // value back.
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefault != 0) UiModifierRoot.EMPTY else modifier
                // Colors come from the theme primary, the muted color and the surface color; all
                // slot bits except bit 0 are forwarded through the 0x1ffe mask.
                CheckboxView.render(
                    checked, resolvedModifier, enabled, null,
                    CheckboxDefaultsAccess.colors(
                        MaterialThemeAccess.colors(composer).primary(),
                        StripeThemeAccess.colors(composer).muted,
                        MaterialThemeAccess.colors(composer).surface(),
                        composer, 24
                    ),
                    composer, finalDirty and 0x1ffe
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                readOnlyCheckbox(checked, resolvedModifier, enabled, c, changed or 1, defaults)
            }
        }

        @JvmStatic
        fun verificationDescription(email: String, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(1291741597)
            // The email's "same" code 2 under mask 0xb, together with a skipping composer, skips
            // the body; otherwise the description is rebuilt.
            if ((((if (composer.changed(email)) 4 else 2) or changed) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The email is substituted into the step_up_description resource, and the bold
                // span kind is styled with the emphasized body typography in the default text
                // color.
                val text = PlainText(ComposeSupport.formattedString(app.main.R.string.step_up_description, arrayOf<Any?>(email), composer))
                val style = TextStyleSpec.copy(
                    FinancialTheme.typography(composer).body, FinancialTheme.colors(composer).textDefault,
                    0L, null, null, 0L, null, 16777214
                )
                val kind = SpanKind.BOLD
                val span = SpanStyleSpec.copy(
                    FinancialTheme.typography(composer).bodyEmphasized.spanStyle,
                    FinancialTheme.colors(composer).textDefault, 65534
                )
                val spans = mapOf(kind to span)
                AnnotatedTextView.render(text, StepUpLambdas.DESCRIPTION_CLICK, style, null, spans, 0, 0, composer, 56, 104)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> verificationDescription(email, c, changed or 1) }
        }

        /** Shows the e-mail, a bullet and a clickable resend text in a row, with a spinner while loading. */
        @JvmStatic
        fun emailActionsRow(
            email: String,
            loading: Boolean,
            onClickableTextClick: (String) -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-642205035)
            // Slots follow parameter order: email 0xe, loading 0x70 and the callback 0x380. 146 is
            // 2 + 16 + 128, the "same" code in all three slots, so the row is skipped only when
            // none of them changed.
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(email)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(loading)) 32 else 16)
            }
            val finalDirty = if ((changed and 0x380) == 0) {
                dirty or (if (composer.changedInstance(onClickableTextClick)) 256 else 128)
            } else dirty
            if ((finalDirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Items sit 8 units apart at the row's start and align to the top.
                val start = Arrangements.START
                val spacing = SpacedArrangement(8f)
                val alignment = Alignments.TOP
                composer.startReplaceableGroup(693286680)
                val measureRule = RowPolicies.measureRule(spacing, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val factory = NodeSetters.CONSTRUCTOR
                val root = UiModifierRoot.EMPTY
                val materializer = ComposeSupport.materializerOf(root)
                composer.startReusableNode()
                // A node is created on first insertion and reused afterwards; the measure policy
                // and locals are set on it in both cases.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setValue(NodeSetters.SET_MEASURE_POLICY, measureRule, composer)
                ComposeEffects.setValue(NodeSetters.SET_LOCALS, locals, composer)
                val keyHashSetter = NodeSetters.SET_KEY_HASH
                // The composite key hash is written when inserting, or when it differs from the
                // value stored in the slot.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-2140341233)
                // Only the email carries a weight, so it takes the remaining width while the
                // bullet and the resend text keep their natural size.
                val parts = listOf(
                    Pair<TextSource, Float?>(PlainText(email), 1.0f),
                    Pair<TextSource, Float?>(PlainText("\u2022"), null),
                    Pair<TextSource, Float?>(ResourceText(app.main.R.string.step_up_resend_code), null)
                )
                for (part in parts) {
                    val text = part.first
                    val weight = part.second
                    val itemModifier: UiModifier
                    if (weight != null) {
                        val floatValue: Float = weight
                        // The weight must be positive; the negated comparison also rejects NaN, so
                        // only values above zero reach LayoutWeightElement.
                        if (!(floatValue > 0.0)) {
                            throw IllegalArgumentException("invalid weight $floatValue; must be greater than zero")
                        }
                        itemModifier = LayoutWeightElement(floatValue, false)
                    } else {
                        itemModifier = root
                    }
                    val style = TextStyleSpec.copy(
                        FinancialTheme.typography(composer).caption, FinancialTheme.colors(composer).textDefault,
                        0L, null, null, 0L, null, 16777214
                    )
                    val kind = SpanKind.CLICKABLE
                    val baseSpan = FinancialTheme.typography(composer).captionEmphasized.spanStyle
                    val color: Long
                    // While loading, the clickable span uses the default text color instead of the
                    // brand color; each branch has its own group key, so the composer tracks the
                    // two branches separately.
                    if (loading) {
                        composer.startReplaceableGroup(-1059315515)
                        color = FinancialTheme.colors(composer).textDefault
                    } else {
                        composer.startReplaceableGroup(-1059315489)
                        color = FinancialTheme.colors(composer).textBrand
                    }
                    composer.endGroup(false)
                    val span = SpanStyleSpec.copy(baseSpan, color, 65534)
                    // (finalDirty shr 3) and 0x70 moves the callback's slot from 0x380 to the
                    // second slot of the render call.
                    AnnotatedTextView.render(
                        text, onClickableTextClick, style, itemModifier, mapOf(kind to span), 1, 2, composer,
                        (finalDirty shr 3) and 0x70 or 0x1b0000, 0
                    )
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(619475865)
                // The 12-unit spinner appears only while loading, after the three texts in the
                // same row.
                if (loading) {
                    val spinnerModifier = androidx.compose.foundation.layout.d_2.l(root, 12f)
                    composer.startReplaceableGroup(-2124194779)
                    val themeColors = composer.consume(ThemeLocals.COLORS)
                    composer.endGroup(false)
                    ProgressIndicator.render(spinnerModifier, themeColors.spinner, 1f, 0L, 0, composer, 390, 24)
                }
                // Closes the row's groups and node opened above, in reverse order.
                GroupHelpers.closeGroups(composer, false, false, true, false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                emailActionsRow(email, loading, onClickableTextClick, c, changed or 1)
            }
        }

        /** A thin line tinted for the current surface brightness. */
        @JvmStatic
        fun dividerLine(modifier: UiModifier, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(959468831)
            // Skipped when modifier is unchanged and the composer allows skipping.
            if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The line is 20% black on a light surface and 20% white on a dark one, and it is
                // sized with the theme's border stroke width.
                SpacerView.render(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                if (StripeThemeAccess.isLight(MaterialThemeAccess.colors(composer).surface()))
                                    Colors.withAlpha(0.2f, Colors.BLACK)
                                else Colors.withAlpha(0.2f, Colors.WHITE),
                                Shapes.RECTANGLE
                            ),
                            StripeThemeAccess.shapes(composer).borderStrokeWidth
                        ),
                        1.0f
                    ),
                    composer, 0
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> dividerLine(modifier, c, changed or 1) }
        }

        /** A divider with the given text in its middle. */
        @JvmStatic
        fun textDivider(text: String, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1961147963)
            // dirty always includes the text's change bit, because that bit is computed whatever
            // changed already says.
            val dirty = changed or (if (composer.changed(text)) 4 else 2)
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val alignment = Alignments.TOP
                val root = UiModifierRoot.EMPTY
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(root, 1.0f),
                    0.0f, 18f, 0.0f, 0.0f, 13
                )
                composer.startReplaceableGroup(693286680)
                val measureRule = RowPolicies.measureRule(Arrangements.START, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = ComposeSupport.materializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setValue(NodeSetters.SET_MEASURE_POLICY, measureRule, composer)
                ComposeEffects.setValue(NodeSetters.SET_LOCALS, locals, composer)
                val keyHashSetter = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                // Two divider lines with weight 1 share the width left over by the caption
                // equally, so the text sits centered between lines of equal length.
                val row = RowScopeObject
                dividerLine(row.weight(root, 1.0f, true), composer, 0)
                val style = MaterialThemeAccess.typography(composer).caption
                val color = StripeThemeAccess.colors(composer).muted
                // dirty and 0xe passes the text's change bits as the first slot of TextLabel.
                TextLabel.render(
                    text, androidx.compose.foundation.layout.a_2.k(root, 8f, 0.0f, 2), color, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe or 0x30, 0, 65528
                )
                dividerLine(row.weight(root, 1.0f, true), composer, 0)
                // Four endGroup calls close the row's groups and node in the reverse order of
                // opening.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> textDivider(text, c, changed or 1) }
        }

        @JvmStatic
        fun linkStepUpVerificationContent(
            state: LinkStepUpVerificationState,
            onCloseClick: StepUpCloseHandler,
            onCloseFromErrorClick: (Throwable) -> Unit,
            onClickableTextClick: (String) -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-2076465132)
            // The scroll state is remembered here and passed into the content block, so the scroll
            // position survives recomposition of the content.
            val scrollState: ScrollPosition = ScrollSupport.rememberScrollState(composer)
            ScaffoldView.render(
                ComposableLambdas.create(composer, -177178365, IndexedComposableBlock(onCloseClick, changed, 13)),
                ComposableLambdas.create(
                    composer, -1240103993,
                    StepUpContentBlock(state, onCloseFromErrorClick, changed, scrollState, onClickableTextClick)
                ),
                composer, 54
            )
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                linkStepUpVerificationContent(state, onCloseClick, onCloseFromErrorClick, onClickableTextClick, c, changed or 1)
            }
        }

        @JvmStatic
        fun linkStepUpVerificationScreen(changed: Int, composer: GroupComposer) {
            // Performs the same host, context and view-model resolution as attachPaymentScreen,
            // here for LinkStepUpVerificationViewModel and its state. Clickable text goes to this
            // screen's model, and close actions go to the parent sheet model.
            composer.startRestartGroup(1187927588)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(512170640)
                val lifecycleOwner = composer.consume(PlatformLocals.LIFECYCLE_OWNER)
                val activity: ComponentActivity = OwnerLookup.findActivity(composer.consume(PlatformLocals.CONTEXT))
                    ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
                val storeOwner: ViewModelStoreOwner = lifecycleOwner as? ViewModelStoreOwner
                    ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
                val registryOwner: RegistryOwner = lifecycleOwner as? RegistryOwner
                    ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
                val registry = registryOwner.savedStateRegistry
                val keys = arrayOf<Any?>(lifecycleOwner, activity, storeOwner, registry)
                val viewModelClass = LinkStepUpVerificationViewModel::class
                val view = composer.consume(PlatformLocals.VIEW)
                composer.startReplaceableGroup(-568225417)
                var keysChanged = false
                for (i in 0 until 4) {
                    keysChanged = keysChanged or composer.changed(keys[i])
                }
                var context = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (keysChanged || context === empty) {
                    val fragment: HostFragment? = if (lifecycleOwner is HostFragment) {
                        lifecycleOwner
                    } else if (lifecycleOwner is ComponentActivity) {
                        null
                    } else {
                        OwnerLookup.findFragment(view)
                    }
                    if (fragment != null) {
                        val arguments: BaseBundle? = fragment.arguments
                        val argument = arguments?.get("mavericks:arg")
                        context = FragmentScreenContext(activity, argument, fragment)
                    } else {
                        val extras: BaseBundle? = activity.intent.extras
                        val argument = extras?.get("mavericks:arg")
                        context = ActivityScreenContext(activity, argument, storeOwner, registry)
                    }
                    composer.updateRememberedValue(context)
                }
                composer.endGroup(false)
                val screenContext = context as ScreenContext
                composer.startReplaceableGroup(511388516)
                val contextChanged = composer.changed(viewModelClass) or composer.changed(screenContext)
                var viewModel = composer.rememberedValue()
                if (contextChanged || viewModel === empty) {
                    viewModel = ViewModelLocator.get(
                        viewModelClass.java, LinkStepUpVerificationState::class.java, screenContext, viewModelClass.java.name
                    )
                    composer.updateRememberedValue(viewModel)
                }
                composer.endGroup(false)
                val stateViewModel = viewModel as StateViewModel
                composer.endGroup(false)
                val model = stateViewModel as LinkStepUpVerificationViewModel
                val parentModel: FinancialConnectionsSheetNativeViewModel = ParentViewModels.sheetViewModel(composer)
                val state = OwnerLookup.collectState(model, composer)
                // Back presses route to StepUpBackAction while this screen is composed.
                BackHandling.handler(true, StepUpBackAction, composer, 54, 0)
                linkStepUpVerificationContent(
                    state.value as LinkStepUpVerificationState,
                    StepUpCloseHandler(parentModel),
                    parentModel::onCloseFromErrorClick,
                    model::onClickableTextClick,
                    composer, 8
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> linkStepUpVerificationScreen(changed or 1, c) }
        }

        @JvmStatic
        fun sameAsShippingCheckbox(controller: CheckboxFieldController, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2120438239)
            // checked starts as false and the label as null until the controller's flows emit.
            val checkedState = ComposeEffects.collectAsState(controller.checkedFlow, false, null, composer, 2)
            val labelState = ComposeEffects.collectAsState(controller.labelFlow, null, null, composer, 2)
            val checked = checkedState.value as Boolean
            val labelRes = labelState.value as Int?
            composer.startReplaceableGroup(-688895779)
            // The label string is resolved only when a resource id is present; otherwise the
            // checkbox has no label.
            val label = if (labelRes != null) ComposeSupport.string(labelRes, composer) else null
            composer.endGroup(false)
            // Always enabled and without a modifier; toggling goes through IndexedCheckedHandler,
            // which receives the controller and the collected checked state.
            ComposeSupport.checkboxField(
                null, "SAME_AS_SHIPPING_CHECKBOX_TEST_TAG", checked, label, true,
                IndexedCheckedHandler(10, controller, checkedState), composer, 24624, 1
            )
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> sameAsShippingCheckbox(controller, c, changed or 1) }
        }

        @JvmStatic
        fun saveForFutureCheckbox(
            enabled: Boolean,
            element: SaveForFutureElement,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1061070076)
            // A set bit with value 4 in defaults means modifier was omitted, and the empty root
            // modifier is used instead.
            val resolvedModifier = if ((defaults and 4) != 0) UiModifierRoot.EMPTY else modifier
            val controller = element.controller
            // Unlike sameAsShippingCheckbox, checked starts as true until the flow emits.
            val checkedState = ComposeEffects.collectAsState(controller.checkedFlow, true, null, composer, 2)
            val labelState = ComposeEffects.collectAsState(controller.labelFlow, null, null, composer, 2)
            val resources: Resources = composer.consume(PlatformLocals.CONTEXT).resources
            val checked = checkedState.value as Boolean
            // The label resource is formatted with the element's merchant name. The changed
            // expression moves modifier's slot (0x380) down to the first slot and enabled's slot
            // (0xe) up to 0xe000, the positions at which checkboxField receives modifier and
            // enabled.
            val labelRes = labelState.value as Int?
            ComposeSupport.checkboxField(
                resolvedModifier, "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG", checked,
                if (labelRes != null) resources.getString(labelRes, element.merchantName) else null,
                enabled, IndexedCheckedHandler(4, controller, checkedState), composer,
                (changed shr 6) and 0xe or 0x30 or ((changed shl 12) and 0xe000), 0
            )
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                saveForFutureCheckbox(enabled, element, resolvedModifier, c, changed or 1, defaults)
            }
        }

        /** The value an action's callback receives. */
        @JvmStatic
        fun T(state: app.models.ActionState): Any? = state.second

        /** Packs a text range as start in the high and end in the low 32 bits. */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // Example: start 2 and end 5 give 0x0000000200000005. A start above end is accepted,
            // so reversed ranges pack as well.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            val zero = TextRanges.ZERO
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun verificationTitle(changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(-1993481136)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Plain title text in the theme heading style, with an empty span map so no part
                // of it gets a span style.
                val text = PlainText(ComposeSupport.string(app.main.R.string.step_up_title, composer))
                composer.startReplaceableGroup(1649734758)
                val typography = composer.consume(ThemeLocals.TYPOGRAPHY)
                composer.endGroup(false)
                val style = typography.heading
                AnnotatedTextView.render(text, StepUpLambdas.TITLE_CLICK, style, null, emptyMap<Any?, Any?>(), 0, 0, composer, 24632, 104)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int -> verificationTitle(changed or 1, c) }
        }

        @JvmStatic
        fun errorContent(
            error: Throwable,
            onSelectAnotherBank: () -> Unit,
            onEnterDetailsManually: () -> Unit,
            onCloseFromErrorClick: (Throwable) -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1107918986)
            // A BankLinkFailure gets the view that offers another bank or manual entry, and any
            // other error gets the generic view with a close action; each branch has its own group
            // key.
            if (error is BankLinkFailure) {
                composer.startReplaceableGroup(721741626)
                // changed and 0x3f0 keeps the slots of the two callbacks and drops the error's
                // slot and bit 0.
                ErrorViews.bankLinkFailure(error, onSelectAnotherBank, onEnterDetailsManually, composer, changed and 0x3f0)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(721741835)
                // (changed shr 6) and 0x70 moves the slot of onCloseFromErrorClick from 0x1c00 to
                // the second position.
                ErrorViews.genericError(error, onCloseFromErrorClick, composer, (changed shr 6) and 0x70 or 8)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                errorContent(error, onSelectAnotherBank, onEnterDetailsManually, onCloseFromErrorClick, c, changed or 1)
            }
        }

        @JvmStatic
        fun linkStepUpVerificationLoaded(
            confirmResult: AsyncResult,
            resendResult: AsyncResult,
            scrollState: ScrollPosition,
            payload: StepUpPayload,
            onClickableTextClick: (String) -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-477159188)
            val focusManager = composer.consume(UiLocals.FOCUS_MANAGER)
            // The focus requester is created once and kept for as long as this content stays
            // composed, and the effect built from it is remembered against it.
            composer.startReplaceableGroup(-492369756)
            var requester = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (requester === empty) {
                requester = FocusRequesterHandle()
                composer.updateRememberedValue(requester)
            }
            composer.endGroup(false)
            val focusRequester = requester as FocusRequesterHandle
            composer.startReplaceableGroup(1157296644)
            val requesterChanged = composer.changed(focusRequester)
            var effect = composer.rememberedValue()
            if (requesterChanged || effect === empty) {
                effect = FocusRequestEffect(focusRequester, null)
                composer.updateRememberedValue(effect)
            }
            composer.endGroup(false)
            // Keyed on Unit, which never changes, so the focus request is not restarted by
            // recomposition.
            ComposeEffects.launchedEffect(effect as Function2<*, *, *>, Unit, composer)
            val keyboard = KeyboardAccess.current(composer)
            // Keyed on confirmResult, so this effect restarts each time the confirmation result
            // changes, with access to the focus manager and the keyboard.
            ComposeEffects.launchedEffect(ErrorKeyboardEffect(confirmResult, focusManager, keyboard, null), confirmResult, composer)
            val root = UiModifierRoot.EMPTY
            val scrolled = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.d_2.c(root), scrollState)
            val padding = 24f
            val modifier = androidx.compose.foundation.layout.a_2.l(scrolled, padding, 0f, padding, padding)
            composer.startReplaceableGroup(-483455358)
            val measureRule = ColumnPolicies.measureRule(Arrangements.TOP, Alignments.START, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val factory = NodeSetters.CONSTRUCTOR
            val materializer = ComposeSupport.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeEffects.setValue(NodeSetters.SET_MEASURE_POLICY, measureRule, composer)
            ComposeEffects.setValue(NodeSetters.SET_LOCALS, locals, composer)
            val keyHashSetter = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // Column order: a 16-unit spacer, the title, an 8-unit spacer, the description, a
            // 24-unit spacer, the code field, another 24-unit spacer, and the email row.
            Widgets.spacer(androidx.compose.foundation.layout.d_2.l(root, 16f), composer)
            verificationTitle(0, composer)
            Widgets.spacer(androidx.compose.foundation.layout.d_2.l(root, 8f), composer)
            verificationDescription(payload.email, composer, 0)
            Widgets.spacer(androidx.compose.foundation.layout.d_2.l(root, padding), composer)
            val otpController = payload.otpController
            // The code field is disabled while confirmation is loading, and it shows the failure's
            // error when confirmation failed; otherwise the error is null.
            val enabled = confirmResult !is AsyncLoading
            val failure: AsyncFailure? = confirmResult as? AsyncFailure
            Widgets.otpField(focusRequester, otpController, enabled, failure?.error, composer, 4166)
            Widgets.spacer(androidx.compose.foundation.layout.d_2.l(root, padding), composer)
            // The resend row shows its spinner while resendResult is loading. (changed shr 6) and
            // 0x380 moves the slot of onClickableTextClick, the fifth parameter at 0xe000, to the
            // third slot of emailActionsRow.
            emailActionsRow(payload.email, resendResult is AsyncLoading, onClickableTextClick, composer, (changed shr 6) and 0x380)
            // closeGroupsForScope closes the column and returns the restart scope, or null, in a
            // single call.
            val scope = GroupHelpers.closeGroupsForScope(composer, false, true, false, false) ?: return
            scope.updateBlock = { c: GroupComposer, _: Int ->
                linkStepUpVerificationLoaded(confirmResult, resendResult, scrollState, payload, onClickableTextClick, c, changed or 1)
            }
        }

        /**
         * Big-endian counterpart of readIntLittleEndian; the first byte is left unmasked because
         * shl 24 discards its sign bits. Example: 01 02 03 04 reads 0x01020304, and 80 00 00 00
         * reads Int.MIN_VALUE.
         */
        @JvmStatic
        fun readIntBigEndian(bytes: ByteArray, offset: Int): Int {
            val high = (bytes[offset].toInt() shl 24) or
                    ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                    ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        /**
         * Reads the first size bytes from index 0 as one big-endian unsigned value; with size
         * above 8, only the last 8 bytes survive the shifts. Example: 12 34 with size 2 gives
         * 0x1234, and size 0 gives 0. A size past the array's end throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun readLongBigEndian(src: ByteArray?, size: Int): Long {
            if (src == null) {
                throw NullPointerException("in == null")
            }
            var x: Long = 0
            for (i in 0 until size) {
                x = x shl 8
                x = x or (src[i].toInt() and BYTES_CONSTANT).toLong()
            }
            return x
        }

        /**
         * Returns a zero-based view of length bytes starting at start; the view shares content
         * with buffer but leaves buffer's own position and limit untouched.
         */
        @JvmStatic
        fun sliceBuffer(start: Int, buffer: ByteBuffer, length: Int): ByteBuffer {
            // The casts bind position and limit to Buffer's methods, which exist on every runtime,
            // rather than to ByteBuffer's covariant overrides, which only newer class libraries
            // declare. Position is set first, so start must not exceed the buffer's limit, and
            // start + length must not exceed its capacity.
            val dup = buffer.duplicate()
            (dup as Buffer).position(start)
            (dup as Buffer).limit(start + length)
            return dup.slice()
        }

        /**
         * Returns a new array with the same bytes, so later writes to either array do not reach
         * the other; a null src throws NullPointerException.
         */
        @JvmStatic
        fun cloneBytes(src: ByteArray?): ByteArray {
            if (src == null) {
                throw NullPointerException("in == null")
            }
            val clone = ByteArray(src.size)
            System.arraycopy(src, 0, clone, 0, src.size)
            return clone
        }

        /**
         * Every inner array must be non-null, otherwise NullPointerException is thrown before
         * anything is copied. Each inner array is copied in turn, so the result shares no array
         * with src; an empty outer array gives an empty result.
         */
        @JvmStatic
        fun deepCopyBytes(src: Array<ByteArray?>?): Array<ByteArray?> {
            var valid = false
            if (src != null) {
                valid = true
                for (i in src.indices) {
                    if (src[i] == null) {
                        valid = false
                        break
                    }
                }
            }
            if (src == null || !valid) {
                throw NullPointerException("in has null pointers")
            }
            val dest = arrayOfNulls<ByteArray>(src.size)
            for (i in src.indices) {
                dest[i] = ByteArray(src[i]!!.size)
                System.arraycopy(src[i]!!, 0, dest[i]!!, 0, src[i]!!.size)
            }
            return dest
        }

        /**
         * Overwrites dest from offset with all of src. Example: an 8-byte dest with offset 6 and a
         * 3-byte src throws IllegalArgumentException. A null src throws first, and a null dest
         * throws NullPointerException at the size check.
         */
        @JvmStatic
        fun copyBytesAt(dest: ByteArray?, offset: Int, src: ByteArray?) {
            if (src == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (src.size + offset > dest!!.size) {
                throw IllegalArgumentException("src length + offset must not be greater than size of destination")
            }
            for (i in src.indices) {
                dest[offset + i] = src[i]
            }
        }

        /**
         * Accepts only digits, whitespace and slashes; any other character gives
         * UnvalidatedExpiry.EMPTY. The separators are then dropped, the first two digits become
         * the month and the rest the year, without further checks. Example: "12 / 2025" gives 12
         * and 2025, while "1/25" gives 12 and 5.
         */
        @JvmStatic
        fun parseExpiryDate(expiryDate: String): UnvalidatedExpiry {
            if (expiryDate.all { it.isDigit() || it.isWhitespace() || it == '/' }) {
                val plainExpiryDate = expiryDate.filter { it.isDigit() }
                return UnvalidatedExpiry(
                    plainExpiryDate.take(2),
                    plainExpiryDate.drop(2),
                )
            } else {
                return UnvalidatedExpiry.EMPTY
            }
        }

        /**
         * 1 gives a CutTreatment; 0 and every other value give a RoundedTreatment.
         */
        @JvmStatic
        fun createSession(which: Int): android.support.v4.media.session.a_2 {
            return when (which) {
                0 -> RoundedTreatment()
                1 -> CutTreatment()
                else -> RoundedTreatment()
            }
        }

        /**
         * Reads one object through a ClassFilteredInputStream built for expectedClass. IOException
         * is thrown when available() reports leftover bytes, or when the result is not an instance
         * of expectedClass; a null object fails that instance check too.
         */
        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun deserializeObject(serialized: ByteArray, expectedClass: Class<*>): Any? {
            val bais = ByteArrayInputStream(serialized)
            val ois: ObjectInputStream = ClassFilteredInputStream(expectedClass, bais)
            val obj = ois.readObject()

            if (ois.available() != 0) {
                throw IOException("unexpected data found at end of ObjectInputStream")
            }
            if (expectedClass.isInstance(obj)) {
                return obj
            }
            throw IOException("unexpected class found in ObjectInputStream")
        }

        /**
         * Below API 28, remembers the last event seen at [rootView] and the view that captured
         * its key code; returns true when such a captured view exists.
         */
        @JvmStatic
        fun trackUnhandledKeyEvent(rootView: View, event: KeyEvent): Boolean {
            val viewMap: WeakHashMap<*, *> = ViewDispatch.VIEW_MAP
            // From API 28 on, the method returns false without reading or writing any tag.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val trackedRoots = UnhandledKeyTracker.TRACKED_ROOTS
                var tracker = rootView.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTracker?
                var reference: Reference<*>? = null
                // The tracker is created lazily and stored in the root view's tag, so later calls
                // with the same root share it.
                if (tracker == null) {
                    tracker = UnhandledKeyTracker()
                    tracker.viewsWithListeners = null
                    tracker.capturedKeys = null
                    tracker.lastEvent = null
                    rootView.setTag(R.id.tag_unhandled_key_event_manager, tracker)
                }
                val prevEvent: Reference<*>? = tracker.lastEvent
                // The same event instance, recognized by identity through the weak reference, is
                // processed only once; a repeated call returns false.
                if (prevEvent == null || prevEvent.get() !== event) {
                    tracker.lastEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val keyCodeStates = tracker.capturedKeys!!
                    // On key up, the captured entry for that key code is removed while its
                    // reference is kept, so releasing a key ends its capture.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val idx: Int = keyCodeStates.indexOfKey(event.keyCode)
                        if (idx >= 0) {
                            reference = keyCodeStates.valueAt(idx) as WeakReference<*>
                            keyCodeStates.removeAt(idx)
                        }
                    }
                    if (reference == null) {
                        reference = keyCodeStates.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val v = reference.get() as View?
                        if (v != null && v.isAttachedToWindow()) {
                            val listeners = v.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Returns true whenever a captured reference was found, even if its view
                        // has since been collected or detached.
                        return true
                    }
                }
            }
            return false
        }
    }
}
