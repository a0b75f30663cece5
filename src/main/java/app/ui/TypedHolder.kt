/*
 * A single holder whose `value` field carries one object of a kind picked by the integer `type`,
 * and whose many interface methods each cast `value` to the one class they expect and forward to
 * it. Each constructor fixes the type code and fills `value`, so which methods work depends on how
 * the instance was built: overlay setters need OverlayOptions, reader calls need
 * ImageReaderSource, content calls need ContentInfo.Builder, and so on. A method called on a
 * holder of another kind throws on its cast. The companion keeps one shared holder, created on
 * first request from an application context.
 */
package app.ui

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.Window

import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.J_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import auth.TotpEnrollment

import barcode.ModelAvailability

import cache.BitmapLruCache

import callbacks.ListenerRelay

import camera.ImageFrame
import camera.ImageReaderSource

import cards.AccountRange
import cards.CardKind

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.internal.firebase_auth_api.zzaix
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl
import com.google.android.gms.internal.mlkit_vision_barcode.zzqa
import com.google.android.gms.internal.mlkit_vision_barcode.zztm
import com.google.android.gms.internal.mlkit_vision_barcode.zztw
import com.google.android.gms.internal.mlkit_vision_barcode.zzua
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.auth.FirebaseAuth
import com.stripe.android.view.CardNumberEditText

import compat.LegacyBackend

import concurrent.FutureCompleter
import concurrent.FutureResolver

import config.ValuesBuilder

import content.PlatformContentInfo

import coordinator.ChildLayoutParams

import crypto.EngineProvider

import delegate.ActivityDelegate

import futures.ListFuture

import hardware.KeyIds

import input.KeyConversions

import io.flutter.plugins.googlemaps.r_2

import keys.DefaultKeyBindings
import keys.EditCommand
import keys.KeyBindings
import keys.KeyCodes

import load.ListPool

import maps.ImageDescriptor
import maps.OverlayOptions

import menu.MenuCallback
import menu.MenuModel

import model.Request
import model.Response

import pipeline.Stage

import platform.ModernBackend

import quirks.DeviceQuirk
import quirks.Quirks

import ranges.AccountRangeListener

import units.TextSize
import units.TextSizeType

import viewcompat.ContentBuilder
import viewcompat.ContentPayload

import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.NoSuchPaddingException

import org.json.JSONException

class TypedHolder : OnApplyWindowInsetsListener, EngineProvider, J_2, FutureResolver, Continuation<Any, Any>, zztw,
    ContentBuilder, AccountRangeListener, KeyBindings, r_2, MenuCallback {
    /**
     * Fixed at construction; the kind constructor switches on it to decide what to build, and
     * toString switches on it to pick a format for 18 and 19.
     */
    val type: Int
    /**
     * Every method casts this without a check, so a null or wrong-kind value throws on the first
     * call that needs it.
     */
    var value: Any? = null

    // Base constructor for all types
    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    // Constructor that builds the value for the given type
    constructor(kind: Int) {
        type = kind
        when (type) {
            11 -> {
                value = run {
                    // maxMemory is in bytes, so this is kilobytes, and an eighth of it becomes the
                    // cache size; a 256 MB heap gives 262144 and then 32768.
                    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                    val cacheSize = maxMemory / 8
                    BitmapLruCache(cacheSize, 0)
                }
            }
            // Kind 16 leaves value null, so every forwarding method throws on such a holder unless
            // value is assigned later.
            16 -> {}
            23 -> value = HashMap<Any, Any>()
            // The backend is chosen by platform level alone: Android P and newer get
            // ModernBackend, anything older gets LegacyBackend.
            25 -> value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ModernBackend()
            } else {
                LegacyBackend(28, false)
            }
            // Defaults are visible, fully opaque, anchored at the image centre on both axes and
            // not clickable; the setters below change them one field at a time.
            28 -> value = OverlayOptions().apply {
                visible = true
                transparency = 0.0f
                anchorU = 0.5f
                anchorV = 0.5f
                clickable = false
            }
            else -> value = Quirks.devices.get(DeviceQuirk::class.java)
        }
    }

    // Context constructor backed by the sign-in storage
    constructor(context: Context) {
        // Type 0 is the kind the companion's getInstance builds, so the shared holder is always
        // backed by SignInStorage.
        type = 0
        value = SignInStorage.getInstance(context)
        (value as SignInStorage).let { prefs ->
            prefs.refresh()
            // Only a non-empty stored account name leads to the second, derived-key lookup; JSON
            // errors from the stored options are swallowed, so bad stored data never fails
            // construction.
            prefs.getValue("defaultGoogleSignInAccount").takeUnless { it.isNullOrEmpty() }
                ?.let { inMemoryValue ->
                    prefs.getValue(SignInStorage.key("googleSignInOptions", inMemoryValue))?.let { clientJson ->
                        try {
                            GoogleSignInOptions.B(clientJson)
                        } catch (e: JSONException) {
                            // Ignored
                        }
                    }
                }
        }
    }

    // Multi-param constructor for LinkedHashMap
    constructor(
        param1: Stage,
        param2: Request,
        param3: Response,
        param4: Stage,
        currencyRates: LinkedHashMap<*, *>
    ) {
        // Only the map is kept, by reference, so later changes the caller makes to it show through
        // value.
        type = 17
        value = currencyRates
    }

    // Constructor copying a builder's values into an immutable map
    constructor(continuation: ValuesBuilder) {
        type = 21
        // The entries are copied into a new HashMap before wrapping, so later changes to the
        // builder do not reach this holder and callers cannot modify the stored map.
        value = Collections.unmodifiableMap(HashMap(continuation.values))
    }

    // Constructor for LoadPath
    constructor(
        param1: Class<*>,
        param2: Class<*>,
        param3: Class<*>,
        loadPaths: List<*>,
        param5: ListPool
    ) {
        type = 18
        // An empty list fails construction with IllegalArgumentException; a non-empty one is
        // stored as given and printed by toString.
        if (loadPaths.isEmpty()) {
            throw IllegalArgumentException("Must not be empty.")
        } else {
            value = loadPaths
            "Failed LoadPath{${param1.simpleName}->${param2.simpleName}->${param3.simpleName}}"
        }
    }

    constructor(data: ClipData, source: Int) {
        this.type = 10
        // Stores a platform ContentInfo.Builder, a class the platform adds in API 31; build,
        // setLinkUri, setFlags and setExtras all act on it.
        this.value = ContentInfo.Builder(data, source)
    }

    // Method implementations
    @Synchronized
    fun clearPreferences() {
        (value as SignInStorage).apply {
            // The storage's own lock is held inside this holder's monitor, so the clear also
            // excludes other code that takes that lock, and finally releases it even when the edit
            // throws.
            val currentLock: ReentrantLock = lock
            currentLock.lock()
            try {
                prefs.edit().clear().apply()
            } finally {
                currentLock.unlock()
            }
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets
        (value as CoordinatorLayout).apply {
            // Equal insets arriving again are ignored, so repeated dispatch does not trigger a new
            // layout.
            if (!Objects.equals(d0, windowInsets)) {
                d0 = windowInsets
                e0 = windowInsets.systemWindowInsetTop > 0
                // The layout skips drawing only when there is no top inset and no background;
                // either one makes it draw.
                setWillNotDraw(!e0 && background == null)
                if (!insets.isConsumed()) {
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null &&
                            insets.isConsumed()) {
                            break
                        }
                    }
                }
                // Any change of insets asks for a new layout pass.
                requestLayout()
            }
        }
        // The incoming insets are returned unchanged; nothing is marked consumed here.
        return windowInsets
    }

    /**
     * The z-index is stored without any range check.
     */
    override fun a(f: Float) {
        (value as OverlayOptions).let { it.zIndex = f }
    }

    override fun acquireLatestImage(): ImageFrame? {
        // No capture request is pending on this reader, so a frame is handed on as it came.
        return (value as ImageReaderSource).acquireLatestImage()
    }

    override fun b(f: Float) {
        (value as OverlayOptions).let {
            // Out-of-range values such as 1.5 throw IllegalArgumentException before assignment,
            // leaving the earlier transparency in place; 0 and 1 are both accepted.
            Preconditions.checkArgument(f >= 0.0f && f <= 1.0f, "Transparency must be in the range [0..1]")
            it.transparency = f
        }
    }

    override fun build(): ContentPayload {
        // Each call builds a new ContentInfo from the builder's current state and wraps it twice.
        return ContentPayload(PlatformContentInfo((value as ContentInfo.Builder).build()))
    }

    /**
     * The anchor pair is stored as given, with no range check.
     */
    override fun c(x: Float, f2: Float) {
        (value as OverlayOptions).let {
            it.anchorU = x
            it.anchorV = f2
        }
    }

    /**
     * Closes the wrapped reader; the holder has no resources of its own.
     */
    override fun close() {
        (value as ImageReaderSource).close()
    }

    /**
     * Only the menu is passed on to the delegate.
     */
    override fun onCloseMenu(menu: MenuModel?, closeAll: Boolean) {
        (value as ActivityDelegate).onPanelMenuClosed(menu)
    }

    override fun e(building: LatLngBounds?) {
        (value as OverlayOptions).let {
            val position = it.position
            // Bounds and position exclude each other: this refuses bounds once a position is set,
            // and m refuses a position once bounds are set, each with IllegalStateException.
            Preconditions.checkState(position == null, "Position has already been set using position: ${position}")
            it.bounds = building
        }
    }

    override fun f(): Int =
        (value as ImageReaderSource).f()

    override fun setLinkUri(uri: Uri?) {
        (value as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun getHeight(): Int =
        (value as ImageReaderSource).getHeight()

    override fun getSurface(): Surface? =
        (value as ImageReaderSource).getSurface()

    override fun getWidth(): Int =
        (value as ImageReaderSource).getWidth()

    override fun h() {
        (value as ImageReaderSource).h()
    }

    override fun i(f: Float) {
        (value as OverlayOptions).let {
            // Folds any angle into [0, 360): -90 gives -90, then 270, then 270; 450 gives 90, then
            // 450, then 90.
            it.bearing = (f % 360f + 360f) % 360f
        }
    }

    override fun map(keyEvent: KeyEvent): EditCommand? {
        // Branch order sets precedence: Shift plus Ctrl is tested first, then Ctrl, then Shift,
        // then Alt, so Alt only counts when neither Ctrl nor Shift is held.
        val command = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = KeyConversions.fromKeyCode(keyEvent.keyCode)
            when {
                KeyIds.equal(key, KeyCodes.left) -> EditCommand.SELECT_LEFT_WORD
                KeyIds.equal(key, KeyCodes.right) -> EditCommand.SELECT_RIGHT_WORD
                KeyIds.equal(key, KeyCodes.up) -> EditCommand.SELECT_PREV_PARAGRAPH
                KeyIds.equal(key, KeyCodes.down) -> EditCommand.SELECT_NEXT_PARAGRAPH
                else -> null
            }
        } else if (keyEvent.isCtrlPressed) {
            val key = KeyConversions.fromKeyCode(keyEvent.keyCode)
            when {
                KeyIds.equal(key, KeyCodes.left) -> EditCommand.LEFT_WORD
                KeyIds.equal(key, KeyCodes.right) -> EditCommand.RIGHT_WORD
                KeyIds.equal(key, KeyCodes.up) -> EditCommand.PREV_PARAGRAPH
                KeyIds.equal(key, KeyCodes.down) -> EditCommand.NEXT_PARAGRAPH
                KeyIds.equal(key, KeyCodes.deletePrevChar) -> EditCommand.DELETE_PREV_CHAR
                KeyIds.equal(key, KeyCodes.forwardDelete) -> EditCommand.DELETE_NEXT_WORD
                KeyIds.equal(key, KeyCodes.backspace) -> EditCommand.DELETE_PREV_WORD
                KeyIds.equal(key, KeyCodes.deselect) -> EditCommand.DESELECT
                else -> null
            }
        } else if (keyEvent.isShiftPressed) {
            val key = KeyConversions.fromKeyCode(keyEvent.keyCode)
            when {
                KeyIds.equal(key, KeyCodes.home) -> EditCommand.SELECT_LINE_LEFT
                KeyIds.equal(key, KeyCodes.end) -> EditCommand.SELECT_LINE_RIGHT
                else -> null
            }
        } else if (keyEvent.isAltPressed) {
            val key = KeyConversions.fromKeyCode(keyEvent.keyCode)
            when {
                KeyIds.equal(key, KeyCodes.backspace) -> EditCommand.DELETE_FROM_LINE_START
                KeyIds.equal(key, KeyCodes.forwardDelete) -> EditCommand.DELETE_TO_LINE_END
                else -> null
            }
        } else {
            null
        }
        // Any key with no match falls back to the default bindings; Ctrl+Shift+Backspace, for
        // instance, gets null from the first branch and goes to the defaults rather than
        // DELETE_PREV_WORD.
        return command ?: (value as DefaultKeyBindings).map(keyEvent)
    }

    override fun setFlags(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    override fun l(clickable: Boolean) {
        (value as OverlayOptions).let { it.clickable = clickable }
    }

    override fun m(latLng: LatLng?, f1: Float?, f2: Float?) {
        (value as OverlayOptions).let {
            if (f2 != null) {
                // Width is required in both forms and throws on null; with a height the stored
                // height is the given one, without it -1 is stored.
                val width: Float = f1!!
                val height: Float = f2
                // All checks run before any field is set, so a failed check leaves the options
                // untouched.
                Preconditions.checkState(it.bounds == null, "Position has already been set using positionFromBounds")
                Preconditions.checkArgument(width >= 0.0f, "Width must be non-negative")
                Preconditions.checkArgument(height >= 0.0f, "Height must be non-negative")
                it.position = latLng
                it.width = width
                it.height = height
            } else {
                val width: Float = f1!!
                Preconditions.checkState(it.bounds == null, "Position has already been set using positionFromBounds")
                Preconditions.checkArgument(width >= 0.0f, "Width must be non-negative")
                it.position = latLng
                it.width = width
                it.height = -1f
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // The menu is passed on only when the window has a callback, yet true is returned either
        // way.
        val callback: Window.Callback? = (value as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun o(): Int {
        return (value as ImageReaderSource).o()
    }

    override fun p(): ImageFrame? {
        // No capture request is pending on this reader, so a frame is handed on as it came.
        return (value as ImageReaderSource).p()
    }

    /**
     * The listener is wrapped in a ListenerRelay tied to this holder before being handed to the
     * reader with the same executor.
     */
    override fun q(listener: I_2?, executor: Executor?) {
        (value as ImageReaderSource).q(ListenerRelay(4, this, listener), executor)
    }

    override fun r(image: ImageDescriptor?) {
        (value as OverlayOptions).let { it.image = image }
    }

    override fun setExtras(bundle: Bundle?) {
        (value as ContentInfo.Builder).setExtras(bundle)
    }

    override fun setVisible(visible: Boolean) {
        (value as OverlayOptions).let { it.visible = visible }
    }

    override fun then(task: Task<Any>): Any? {
        // A failed task becomes a failed Task with the same exception; checkNotNull guards the
        // case of failure without an exception.
        if (!task.isSuccessful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            return Tasks.forException<Any>(exception!!)
        }
        val airResponse = task.result as zzair
        // Any successful result that is not a zzaix throws IllegalArgumentException naming the
        // actual class.
        if (airResponse !is zzaix) {
            throw IllegalArgumentException(
                "Response should be an instance of StartTotpMfaEnrollmentResponse but was " +
                    airResponse.javaClass.name +
                    "."
            )
        }

        val totpResponse = airResponse
        val sharedSecret = totpResponse.zzf()
        // Secret, algorithm and session info must be non-empty, while code length, interval and
        // deadline are passed on unchecked; value must be the FirebaseAuth the enrollment is tied
        // to.
        Preconditions.checkNotEmpty(sharedSecret)
        val hashAlgorithm = totpResponse.zze()
        Preconditions.checkNotEmpty(hashAlgorithm)
        val codeLength = totpResponse.zzc()
        val codeInterval = totpResponse.zzb()
        val deadline = totpResponse.zzd()
        val sessionInfo = totpResponse.zza()
        Preconditions.checkNotEmpty(sessionInfo)
        return Tasks.forResult(
            TotpEnrollment(
                sharedSecret,
                hashAlgorithm,
                codeLength,
                codeInterval,
                deadline,
                sessionInfo,
                value as FirebaseAuth
            )
        )
    }

    override fun toString(): String {
        return when (type) {
            // For kind 19 a value of 5 prints as "[Result: <Value: 5>]"; kinds other than 18 and
            // 19 use the default Object text.
            19 -> "[Result: <${"Value: $value"}>]"
            18 -> "LoadPath{decodePaths=${Arrays.toString((value as List<*>).toTypedArray())}}"
            else -> super.toString()
        }
    }

    override fun attachCompleter(completer: FutureCompleter?): Any? {
        (value as ListFuture).let {
            // Only the first completer is accepted; a second attach throws IllegalStateException
            // and leaves the first one in place.
            check(it.completer == null) { "The result can only set once!" }
            it.completer = completer
        }
        return "ListFuture[${value}]"
    }

    override fun onAccountRangesResult(list: List<*>) {
        (value as CardNumberEditText).let { editText ->
            CardNumberEditText.f(editText)
            // Each range contributes one brand, and distinct keeps first-seen order.
            val ranges = list as Iterable<AccountRange>
            val cardBrands = ArrayList<Any?>((ranges as? Collection<*>)?.size ?: 10)
            for (range in ranges) {
                cardBrands.add(range.brandInfo.getBrand())
            }
            val distinctCardBrands = cardBrands.distinct()
            // A brand is set only when exactly one distinct brand remains; none or several give
            // Unknown. For brands A, A, B the distinct list is A, B, so the brand is Unknown.
            val cardBrand = distinctCardBrands.singleOrNull() as CardKind?
            editText.`setCardBrand$payments_core_release`(cardBrand ?: CardKind.Unknown)
            // When z0 is set the first distinct brand becomes preferred, A in the example above,
            // and the whole distinct list is published as possible brands.
            if (editText.z0) {
                val preferredCardBrand = distinctCardBrands.firstOrNull() as CardKind?
                editText.t0 = preferredCardBrand ?: CardKind.Unknown
                editText.`setPossibleCardBrands$payments_core_release`(distinctCardBrands)
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getEngine(str: String?): Any? {
        // The name is passed with a null second argument; lookup failures surface as the declared
        // checked exceptions.
        return (value as EngineWrapper<*>).getInstance(str, null)
    }

    @Synchronized
    fun putCachedBitmap(key: String, bitMap: Bitmap?) {
        // Keys are stored by their hashCode text, so two keys with equal hash codes share one
        // entry.
        val cacheKey = key.hashCode().toString()
        // Only an absent entry is filled, so the first bitmap stored under a key stays; the
        // synchronized method makes this check and put one step for callers using this holder.
        if ((value as BitmapLruCache).get(cacheKey) == null) {
            (value as BitmapLruCache).put(cacheKey, bitMap)
        }
    }

    override fun zza(): zztm {
        val b = value as zzpj
        val zzA = zzpl()
        zzA.zze(
            if (ModelAvailability.isBundled()) {
                zzpi.TYPE_THICK
            } else {
                zzpi.TYPE_THIN
            }
        )
        val zzA2 = zzqa()
        zzA2.zzb(b)
        zzA.zzh(zzA2.zzc())
        return zzua.zzf(zzA)
    }

    /**
     * Writes go straight to the Parcel in call order, so a reader must read the same fields in the
     * same order.
     */
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    // Writes the unit type as a tag byte, then the amount unless the unit is unspecified
    fun writeColor(v: Long) {
        // For example, a value whose unit equals 4294967296L writes tag 1 and then its float
        // amount, two writes in all, while a unit equal to 0L writes only tag 0.
        val unitType = TextSize.type(v)
        writeByte(
            (if (TextSizeType.equal(unitType, 0L)) {
                0
            } else if (TextSizeType.equal(unitType, 4294967296L)) {
                1
            } else if (TextSizeType.equal(unitType, 8589934592L)) {
                2
            } else {
                0
            }).toByte()
        )
        if (!TextSizeType.equal(TextSize.type(v), 0L)) {
            writeFloat(TextSize.value(v))
        }
    }

    /**
     * The parameter shadows the property, so this.value is needed to reach the Parcel.
     */
    fun writeFloat(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    companion object {
        /**
         * Set only by getInstance, on its first call.
         */
        @JvmField
        var instance: TypedHolder? = null

        @JvmField
        var pendingInstance: TypedHolder? = null

        @JvmStatic
        fun getInstance(context: Context): TypedHolder = synchronized(TypedHolder::class.java) {
            // The shared holder is built from the application context, so it never holds the
            // caller's own context.
            val applicationContext = context.applicationContext
            synchronized(TypedHolder::class.java) {
                var current = instance
                // The first caller builds a type-0 holder; every later call returns that same
                // object whatever context it passes.
                if (current == null) {
                    current = TypedHolder(applicationContext)
                    instance = current
                }
                current
            }
        }

        @JvmStatic
        fun isDialChar(ch: Int): Boolean {
            // Takes a character code, so '#'.code (35) gives true and '+'.code gives false; only
            // ASCII digits, '#' and '*' pass.
            return ch in '0'.code..'9'.code || ch == '#'.code || ch == '*'.code
        }
    }
}
