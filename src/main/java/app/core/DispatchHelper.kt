/*
 * Holds many unrelated behaviours in one class. The constructor sets the integer kind, and kind
 * decides what the untyped first and second slots hold and which branch runs in the shared
 * callbacks onError, onSuccess, onComplete and then. Each non-callback method casts first or
 * second to the type it needs, so it only works on an instance built by the matching constructor;
 * on any other instance it fails at the cast. Some kinds keep state across calls:
 * findTransportBackend fills second lazily and caches it, the pointer methods grow a hit tree in
 * second, and onApplyWindowInsets reuses the Rect in first.
 */
package app.core

import app.auth.AuthException
import app.auth.UserAccountImpl
import app.card.PaddedCard
import app.checks.ResultConsumer
import app.collection.VectorList
import app.main.R
import app.task.ComposeHelpersKt
import app.common.DispatchResult
import app.common.FlowSourceResult
import app.task.ImageBuffer
import app.common.PointerEventBatch
import app.common.RequestCancelledError
import app.components.ComponentRegistrarSpec
import app.components.RegistrarEntry
import app.concurrent.PendingFuture
import app.concurrent.SignalOwner
import androidx.core.content.ContextCompat
import app.events.EventRelay
import java.util.concurrent.Executor
import app.fields.CombinedStream
import app.fields.FieldTransformations
import app.firebase.FirebaseAppHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.fonts.CallbackRunnable
import app.fonts.TypefaceResult
import app.futures.DispatchRunnable
import app.futures.ResultCallback
import androidx.core.graphics.Insets
import app.hittest.PointerInputCache
import app.iban.SignInRequest
import app.iban.SignInResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.layout.NodeCoordinates
import app.layout.SlotState
import app.node.PointerInputNode
import app.otpinput.FormField
import app.otpinput.InputFieldConfig
import app.otpinput.ValidationEmpty
import app.otpinput.ValidationOk
import app.otpinput.ValidationResult
import app.otpinput.ValidationTooShort
import app.owner.CustomTabsBuilder
import app.owner.NodeUtils
import app.platform.ViewOwner
import app.pointer.HitNode
import app.pointer.PointerEventData
import app.quirks.CachedValue
import app.quirks.ValueCache
import app.recaptcha.RecaptchaHandler
import app.records.StateRecordHolder
import app.registry.RegistryEntry
import app.registry.RegistrySource
import app.state.StoredValue
import app.textinput.DisplayTransformation
import app.textinput.OffsetMap
import app.widget.InsetsFrame

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.node.a_2

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzaer
import com.google.android.gms.internal.firebase_auth_api.zzafc
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.internal.firebase_auth_api.zzt
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Multi-purpose holder; [kind] selects which behaviour the shared members use
 * and what [first] and [second] hold.
 */
class DispatchHelper : ResultCallback<Any?>, InputFieldConfig, OnApplyWindowInsetsListener, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, RegistryEntry, OffsetMap {
    /**
     * Fixed once by a constructor and never changed. The callbacks branch on it: 3 and 4 in
     * onError and onSuccess, 12 in onComplete, 10 in then, and 25 in toString.
     */
    val kind: Int
    /**
     * Each method reads a different type from this slot. Methods other than findTransportBackend
     * never reassign it after construction.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        // The arguments are stored swapped, so DispatchHelper(k, a, b, true) leaves first = b and
        // second = a. Callers must pass them in that reversed order.
        this.first = second
        this.second = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For kind 11, first holds a lock and second holds a map, which is the registry used by the
     * RegistrySource constructor. For kind 21, both slots hold Rects. Kind 6 leaves both slots
     * null. Every other kind gets two state flows, which getPrimary and getSecondary return.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> HashSet<Any?>()
            11 -> {
                first = ReentrantLock()
                second = LinkedHashMap<Any?, Any?>()
            }
            21 -> {
                first = Rect()
                second = Rect()
            }
            else -> {
                // The primary flow starts at null and the secondary flow starts at false.
                first = MutableStateFlow<Any?>(null)
                second = MutableStateFlow(false)
            }
        }
    }

    constructor(titleResId: Int?, fields: List<*>) {
        kind = 20
        first = titleResId
        // Every element must be a FormField, or the map throws ClassCastException. The list order
        // is kept in the array passed to CombinedStream.
        val streams = fields.map { (it as FormField).valueStream() }
        second = CombinedStream(streams.toList().toTypedArray(), 6)
    }

    constructor(host: String, firebaseAuth: FirebaseAuth) {
        kind = 9
        val bundle = Bundle()
        // The outer bundle collects the auth extras. The params bundle is nested under the
        // custom-params key and also kept in second, so putAllStrings writes into that same nested
        // object.
        first = bundle
        val params = Bundle()
        second = params
        val app = firebaseAuth.a_3

        // checkNotDeleted runs before the app options are read, and runs again before the app name
        // is read.
        app.checkNotDeleted()

        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey)
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", host)
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", params)
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzafc.zza().zzb())
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", firebaseAuth.b())

        val app1 = firebaseAuth.a_3
        app1.checkNotDeleted()

        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", app1.name)
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", firebaseAuth.B)
    }

    constructor(pointers: ArrayList<*>, motionEvent: MotionEvent) {
        kind = 24
        this.first = pointers
        this.second = motionEvent
    }

    constructor(source: RegistrySource) {
        kind = 15
        // A fresh kind-11 helper provides its own lock and LinkedHashMap as the registry for this
        // source.
        val registry = DispatchHelper(11)
        first = source
        second = registry
    }

    constructor(rootCoordinates: NodeCoordinates) {
        kind = 23
        first = rootCoordinates
        // The new PointerInputCache is the root of the hit tree. updatePointerInputNodes and
        // dispatchSessionEvent read and update it.
        second = PointerInputCache(15)
    }

    constructor(identifier: String) {
        kind = 0
        // The CachedValue is fetched from the shared ValueCache when the object is built, not on
        // each use.
        this.first = ValueCache.shared.get(CachedValue::class.java) as CachedValue
        this.second = NamedHolder(identifier, 0)
    }

    constructor(stateHolder: StateRecordHolder) {
        kind = 8
        second = stateHolder
        // EventRelay receives this instance. The relay is created after second is set, so the
        // state holder is already in place when the relay is built.
        first = EventRelay(this, 9)
    }

    constructor(verificationId: ByteArray?, sessionInfo: ByteArray?) {
        kind = 29
        // Both arrays are required. A null throws IllegalArgumentException with the given message
        // before any field is set.
        requireNotNull(verificationId) { "The cipher text must not be null" }
        first = verificationId
        requireNotNull(sessionInfo) { "The authentication tag must not be null" }
        second = sessionInfo
    }

    constructor(context: Context) {
        kind = 16
        // second starts null on purpose: findTransportBackend treats null as "not yet discovered"
        // and fills it on the first call.
        second = null
        first = context
    }

    constructor(frame: InsetsFrame) {
        kind = 7
        second = frame
        // This Rect is reused by every onApplyWindowInsets call as scratch space for the inset
        // minimums.
        first = Rect()
    }

    constructor(card: PaddedCard) {
        kind = 26
        // first stays null for this kind. Only second is used, by setInsetBounds.
        second = card
    }

    override fun normalizeRawValue(rawValue: String): String {
        return rawValue
    }

    override fun normalizeDisplayName(displayName: String): String {
        return displayName
    }

    override fun filterDigits(userTyped: String): String {
        // Keeps only digit characters and then cuts the result to six. For example, "12-34-56-7"
        // becomes "1234567" and then "123456".
        return kotlin.text.buildString {
            userTyped.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }.take(6)
    }

    override fun validateInput(input: String): ValidationResult {
        // Checks run in order. Blank input is empty, fewer than six characters is too short, and
        // anything else passes. Non-digit characters are not checked here; filterDigits removes
        // them.
        return when {
            input.isBlank() -> ValidationEmpty
            input.length < 6 -> ValidationTooShort(R.string.sort_code_incomplete)
            else -> ValidationOk
        }
    }

    override fun getTitleResId(): Int? = R.string.bacs_mandate_sort_code_label

    /**
     * Only valid on instances whose second slot was filled by the single-int constructor's default
     * branch.
     */
    override fun getSecondary(): MutableStateFlow<Boolean> = second as MutableStateFlow<Boolean>

    override fun getPrimary(): StateFlow<Any?> = first as MutableStateFlow<Any?>

    override fun getLogSource(): DisplayTransformation = FieldTransformations.defaultTransformation

    /**
     * Returns the same literal for every kind.
     */
    override fun getVersionName(): String = "10-80-00"

    override fun getEight(): Int = 8

    override fun getZero(): Int = 0

    fun setDuration(d: Long) {
        (second as StateRecordHolder).record.duration = d
    }

    /**
     * Walks the nodes from the root cache downward. While each node matches a child of the current
     * parent by modifierNode, that existing HitNode is reused: it is marked isIn and gains the
     * pointer id if missing. After the first miss, merging stops and each remaining node becomes a
     * new HitNode nested under the previous one. Example: path [A, B, C] with existing tree A→X. A
     * is reused; B misses, so new B goes under A and new C under B.
     */
    fun updatePointerInputNodes(pointerId: Long, pointerInputNodes: List<*>) {
        var parent = second as PointerInputCache
        var merging = true
        val size = pointerInputNodes.size
        for (i in 0 until size) {
            val node = pointerInputNodes[i] as PointerInputNode
            if (merging) {
                val children = parent.children
                val count = children.size
                var match: Any? = null
                if (count > 0) {
                    val content = children.content
                    for (j in 0 until count) {
                        // Only the first child whose modifierNode equals the node is taken. Later
                        // duplicates at the same level are ignored.
                        if ((content[j] as HitNode).modifierNode == node) {
                            match = content[j]
                            break
                        }
                    }
                }
                val hitItem = match as HitNode?
                if (hitItem != null) {
                    val ids = hitItem.pointerIds
                    hitItem.isIn = true
                    // contains prevents the same pointer id from being listed twice on a reused
                    // node.
                    if (!ids.contains(PointerEventData(pointerId))) {
                        ids.add(PointerEventData(pointerId))
                    }
                    parent = hitItem
                    continue
                }
                // Once a level has no match, no deeper existing node can be on this path, so the
                // rest of the path is always built fresh.
                merging = false
            }
            val item = HitNode(node)
            val id = PointerEventData(pointerId)
            item.pointerIds.add(id)
            parent.children.add(item)
            parent = item
        }
    }

    fun dispatchSessionEvent(event: PointerEventBatch, inBounds: Boolean): Boolean {
        val cache = second as PointerInputCache
        val changes = event.changes as LinkedHashMap<*, *>
        val coordinates = first as NodeCoordinates
        // buildCache runs first. If it returns false, no pass runs, cleanUp is skipped, and the
        // method returns false.
        val built = cache.buildCache(changes, coordinates, event, inBounds)
        val children = cache.children
        if (built) {
            var mainDispatched = false
            val mainCount = children.size
            if (mainCount > 0) {
                val content = children.content
                for (i in 0 until mainCount) {
                    // The dispatch call sits left of ||, so every child receives the main pass
                    // even after one has already reported true.
                    mainDispatched = (content[i] as HitNode).dispatchMainPass(changes, coordinates, event, inBounds) || mainDispatched
                }
            }
            var finalDispatched = false
            val finalCount = children.size
            if (finalCount > 0) {
                val content = children.content
                for (i in 0 until finalCount) {
                    // The final pass starts only after the main pass has reached all children. It
                    // uses the same non-short-circuit pattern.
                    finalDispatched = (content[i] as HitNode).dispatchFinalPass(event) || finalDispatched
                }
            }
            // cleanUp runs after both passes. It runs even when neither pass dispatched, because
            // the method returns false only afterwards.
            cache.cleanUp(event)
            if (finalDispatched || mainDispatched) {
                return true
            }
        }
        return false
    }

    fun discoverComponentRegistrars(): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val spec = second as ComponentRegistrarSpec
        // The service name comes from the spec in second, and the context comes from first.
        val context = first as Context
        val className = spec.serviceClass

        var metadata: Bundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                android.util.Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // Without GET_META_DATA, serviceInfo.metaData is not filled in.
                val serviceInfo = packageManager.getServiceInfo(ComponentName(context, className), PackageManager.GET_META_DATA)
                if (serviceInfo == null) {
                    android.util.Log.w("ComponentDiscovery", "$className has no service info.")
                } else {
                    // Any of the three failures (no PackageManager, no service info, package not
                    // found) leaves metadata null. That is logged, and the method returns an empty
                    // list.
                    metadata = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            android.util.Log.w("ComponentDiscovery", "Application info not found.")
        }

        val keys: List<String>
        if (metadata == null) {
            android.util.Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            keys = emptyList()
        } else {
            val names = ArrayList<String>()
            keys = names
            for (key in metadata.keySet()) {
                // A key counts only if its value is exactly the registrar marker and the key
                // starts with the 31-character prefix. substring(31) strips that prefix, so
                // "com.google.firebase.components:a.b.C" yields "a.b.C". Bundle keys are unique,
                // so no name is listed twice.
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key) && key.startsWith("com.google.firebase.components:")) {
                    names.add(key.substring(31))
                }
            }
        }

        for (className2 in keys) {
            // Each class name is wrapped unloaded; this method never instantiates a class.
            result.add(RegistrarEntry(className2, 0))
        }
        return result
    }

    fun getAvailableImageCount(): Int {
        // Must run on the main thread. first must already be set, or the check throws
        // IllegalStateException.
        ComposeHelpersKt.checkMainThread()
        val entry = first
        check(entry != null) { "The ImageReader is not initialized." }
        val buffer = entry as ImageBuffer
        // The subtraction is done under the buffer's lock so outstandingImages cannot change
        // between the read and the result.
        synchronized(buffer.lock) {
            return buffer.reader.o() - buffer.outstandingImages
        }
    }

    fun throwTooManyAcquires() {
        ComposeHelpersKt.checkMainThread()
        // This method never returns normally. It throws IllegalStateException when no image is
        // available, and NullPointerException otherwise.
        check(getAvailableImageCount() > 0) { "Too many acquire images. Close image to be able to process next." }
        throw NullPointerException()
    }

    fun getDataStore(): StoredValue = (second as StateRecordHolder).record.value

    fun getDurationValue(): Long = (second as StateRecordHolder).record.duration

    fun setInsetBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val binder = second as PaddedCard
        // shadowBounds keeps the raw insets.
        binder.shadowBounds.set(left, top, right, bottom)
        val lastInsets = binder.contentPadding
        // Each side of the new padding is the card's contentPadding plus the inset on that side.
        // For example, a left contentPadding of 8 with left = 4 applies 12.
        PaddedCard.applyPadding(binder, lastInsets.left + left, lastInsets.top + top, lastInsets.right + right, lastInsets.bottom + bottom)
    }

    fun measureChild(index: Int, constraints: Long) {
        val state = first as SlotState
        // second is the key into slotNodes. If there is no node, or node.C() is false, the call
        // does nothing.
        val node = state.slotNodes.get(second)
        if (node != null && node.C()) {
            val size = (node.n() as VectorList).vector.size
            // The index must be in [0, size), where size is the length of the node's child vector.
            // Otherwise the message reports both values.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index ($index) is out of bound of [0, $size)")
            }
            if (node.D()) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val root = state.root
            // Remeasure requests from the root are ignored while the child is measured.
            root.Y = true
            // The owner is required; NodeUtils.requireOwner is called before the child is read,
            // and the root flag is already set at that point.
            val owner = NodeUtils.requireOwner(node)
            val child = (node.n() as VectorList).get(index) as a_2
            (owner as ViewOwner).measureAndLayout(child, constraints)
            root.Y = false
        }
    }

    fun findTransportBackend(input: String): CctBackendFactory? {
        val registry = second
        // A null second means discovery has not run yet. The map built below is stored into second
        // even when it is empty, so the package manager is queried at most once per instance.
        if (registry == null) {
            val ctx = first as Context
            var metaData: android.os.Bundle? = null
            try {
                val pi = ctx.packageManager
                if (pi == null) {
                    android.util.Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo = pi.getServiceInfo(
                        ComponentName(ctx, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        android.util.Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                android.util.Log.w("BackendRegistry", "Application info not found.")
            }

            val map = mutableMapOf<String, String>()
            if (metaData == null) {
                android.util.Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
            } else {
                for (metaDataKey in metaData.keySet()) {
                    val rawKey = metaData.get(metaDataKey)
                    // Only String values under keys starting with "backend:" count. Example: the
                    // key "backend:x.Factory" with the value "cct, legacy" maps "cct" and "legacy"
                    // to "x.Factory".
                    if (rawKey is String && metaDataKey.startsWith("backend:")) {
                        val keys = rawKey.split(",")
                        for (backendKey in keys) {
                            val trimmedKey = backendKey.trim()
                            // Blank entries such as those from "a,,b" are skipped. A backend key
                            // listed under two metadata keys keeps whichever comes last in keySet
                            // iteration.
                            if (trimmedKey.isNotEmpty()) {
                                map[trimmedKey] = metaDataKey.substring("backend:".length)
                            }
                        }
                    }
                }
            }
            second = map
        }

        // An unknown input returns null without any reflection.
        val backendName = (second as Map<*, *>)[input] as String? ?: return null
        return try {
            // Reflection runs on every call, so each lookup returns a new factory instance. The
            // class must have a no-argument constructor.
            val clazz = Class.forName(backendName).asSubclass(CctBackendFactory::class.java)
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // Each reflection failure is logged with its cause and turns into null, so callers
            // cannot tell "not found" from "not registered".
            android.util.Log.w("BackendRegistry", "Class $backendName is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            android.util.Log.w("BackendRegistry", "Could not instantiate $backendName.", e)
            null
        } catch (e: InstantiationException) {
            android.util.Log.w("BackendRegistry", "Could not instantiate $backendName.", e)
            null
        } catch (e: NoSuchMethodException) {
            android.util.Log.w("BackendRegistry", "Could not instantiate $backendName", e)
            null
        } catch (e: InvocationTargetException) {
            android.util.Log.w("BackendRegistry", "Could not instantiate $backendName", e)
            null
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val parentView: ViewGroup = second as InsetsFrame
        // The view handles the insets itself first. If it consumes them, the children never see
        // them.
        val updated = WindowInsetsCompat.toWindowInsetsCompat(v.onApplyWindowInsets(insets.toWindowInsets()))

        if (updated.isConsumed) {
            return updated
        }

        // The Rect starts with the insets left after the view. Each child can only lower a side,
        // because the Rect keeps the smallest value any child leaves unconsumed. Example: top 48,
        // child A leaves 0 and child B leaves 48, so the result has top 0.
        val bounds = first as Rect
        bounds.left = updated.systemWindowInsetLeft
        bounds.top = updated.systemWindowInsetTop
        bounds.right = updated.systemWindowInsetRight
        bounds.bottom = updated.systemWindowInsetBottom

        // Every child receives the same updated insets, not what an earlier sibling left over.
        // With no children, the view's own remainder is returned.
        for (i in 0 until parentView.childCount) {
            val childInsets = WindowInsetsCompat.toWindowInsetsCompat(parentView.getChildAt(i).dispatchApplyWindowInsets(updated.toWindowInsets()))
            bounds.left = minOf(childInsets.systemWindowInsetLeft, bounds.left)
            bounds.top = minOf(childInsets.systemWindowInsetTop, bounds.top)
            bounds.right = minOf(childInsets.systemWindowInsetRight, bounds.right)
            bounds.bottom = minOf(childInsets.systemWindowInsetBottom, bounds.bottom)
        }

        return updated.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun onError(t: Throwable) {
        when (kind) {
            3 -> {
                // For kind 3, cancellation cancels the future in second, and any other error
                // completes the signal in first with null. Either way, check throws if the call
                // returns false.
                if (t is RequestCancelledError) {
                    check((second as PendingFuture).cancel(false))
                } else {
                    check((first as SignalOwner).set(null))
                }
            }
            4 -> {
                val isCancellation = t is RequestCancelledError

                // Kind 4 accepts only cancellation. Any other error throws IllegalStateException
                // carrying that error's text, and the consumer is not called.
                check(isCancellation) {
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$t"
                }
                (first as ResultConsumer).accept(DispatchResult(1, second as Surface))
            }
            else -> {
                (first as SignalOwner).setException(t)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                check((first as SignalOwner).set(null))
            }
            4 -> {
                (first as ResultConsumer).accept(
                    DispatchResult(0, second as Surface)
                )
            }
            else -> {
                (first as SignalOwner).set(second as FlowSourceResult)
            }
        }
    }

    fun onTypefaceResult(typefaceResult: TypefaceResult) {
        val executor = second as Executor
        val defaultFontFamilyMatcher = first
        val resultCode = typefaceResult.resultCode
        // Result code 0 posts the typeface. Any other code posts a CallbackRunnable carrying that
        // code. Both are handed to the executor in second rather than run on the calling thread.
        if (resultCode == 0) {
            val typeface = typefaceResult.typeface
            executor.execute(DispatchRunnable(13, defaultFontFamilyMatcher, typeface))
        } else {
            executor.execute(CallbackRunnable(defaultFontFamilyMatcher, resultCode, 0))
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 12 serves the IDP sign-in activity; every other kind is treated as the
            // Recaptcha activity. Both expect a task whose result is the Uri to open.
            12 -> {
                // Begin Hosting the IDP Flow
                val activity = first as GenericIdpActivity
                val applicationId = second as String
                val tabsIntent = Intent(Intent.ACTION_VIEW)
                // This checks whether any activity can handle a plain VIEW intent. If none can,
                // the flow goes to zzaer.zzb with the activity and the application id instead of
                // opening anything.
                if (activity.getPackageManager().resolveActivity(tabsIntent, 0) != null) {
                    val packages: List<ResolveInfo>? = activity.getPackageManager().queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"), 0
                    )
                    // When a custom-tabs service is installed, the Uri opens in a custom tab. When
                    // none is, it opens in a plain browser intent.
                    if (packages != null && packages.isNotEmpty()) {
                        val intentBuilder = CustomTabsBuilder()
                        val customTabsIntent = intentBuilder.build()
                        android.util.Log.i(
                            "GenericIdpActivity",
                            "Opening IDP Sign In link in a custom chrome tab."
                        )
                        val targetUri = task.getResult() as Uri
                        val intent = customTabsIntent.intent
                        intent.data = targetUri
                        ContextCompat.startActivity(
                            activity,
                            intent,
                            customTabsIntent.options
                        )
                    } else {
                        val browserIntent = Intent(Intent.ACTION_VIEW, task.getResult() as Uri)
                        // The browser's application-id extra lets the browser reuse one window for
                        // this app instead of opening a new one on each launch.
                        browserIntent.putExtra(
                            "com.android.browser.application_id",
                            applicationId
                        )
                        android.util.Log.i(
                            "GenericIdpActivity",
                            "Opening IDP Sign In link in a browser window."
                        )
                        // The browser activity is started in a new task and is not kept in history.
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    android.util.Log.e(
                        "GenericIdpActivity",
                        "Device cannot resolve intent for: android.intent.action.VIEW"
                    )
                    zzaer.zzb(activity, applicationId)
                }
            }
            else -> {
                // Begin Hosting the Recaptcha Flow
                val activity = first as RecaptchaActivity
                val applicationId = second as String
                val tabsIntent = Intent(Intent.ACTION_VIEW)
                if (activity.getPackageManager().resolveActivity(tabsIntent, 0) != null) {
                    val packages: List<ResolveInfo>? = activity.getPackageManager().queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"), 0
                    )
                    if (packages != null && packages.isNotEmpty()) {
                        val intentBuilder = CustomTabsBuilder()
                        val customTabsIntent = intentBuilder.build()
                        val intent2 = customTabsIntent.intent
                        // Unlike the IDP branch, the Recaptcha custom-tab intent also gets the
                        // no-history and new-task flags.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent2.data = task.getResult() as Uri
                        ContextCompat.startActivity(
                            activity,
                            intent2,
                            customTabsIntent.options
                        )
                    } else {
                        val browserIntent = Intent(Intent.ACTION_VIEW, task.getResult() as Uri)
                        browserIntent.putExtra(
                            "com.android.browser.application_id",
                            applicationId
                        )
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    android.util.Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzaer.zzb(activity, applicationId)
                }
            }
        }
    }

    /** Table-driven multiplication of the 16-byte block, written back in place. */
    fun gcmMultiply(bArr: ByteArray) {
        // The table must hold 256 entries of two longs, indexed by byte value; "and 0xFF" maps a
        // signed byte such as -1 to index 255. The 128-bit accumulator is kept as z (bytes 0–7)
        // and z2 (bytes 8–15). Bytes are consumed from index 15 down to 0. bArr must have at least
        // 16 bytes.
        val table = second as Array<LongArray>
        val entry = table[bArr[15].toInt() and 0xFF]
        var z = entry[0]
        var z2 = entry[1]
        for (i2 in 14 downTo 0) {
            val entry2 = table[bArr[i2].toInt() and 0xFF]
            // The byte that falls off the low end of z2 in the 8-bit right shift is captured here.
            // It is folded back into z below.
            val shift1 = z2 shl 56
            z2 = (z2 ushr 8) or (z shl 56)
            z2 = z2 xor entry2[1]
            z = (z ushr 8) xor entry2[0] xor shift1 xor (shift1 ushr 1) xor (shift1 ushr 2) xor (shift1 ushr 7)
        }
        // Both halves are written big-endian over the input, replacing bytes 0–15.
        com.bumptech.glide.MiscHelpers.writeLongBigEndian(bArr, z, 0)
        com.bumptech.glide.MiscHelpers.writeLongBigEndian(bArr, z2, 8)
    }

    fun putAllStrings(map: Map<*, *>) {
        val bundle = second as Bundle
        for ((key, value) in map) {
            // Every key and value must be a String. A ClassCastException stops the loop, but
            // entries already put stay in the bundle.
            bundle.putString(key as String, value as String)
        }
    }

    override fun countLessThan(n: Int): Int {
        val values = second as ArrayList<*>
        // Counts the stored values below n, then returns n minus that count. Example: values [1,
        // 3, 5] with n = 4 gives count 2 and returns 2.
        var sum = 0
        if (!values.isEmpty()) {
            for (idx in values) {
                val item = (idx as Number).toInt()
                if (if (item < n) true else false) {
                    sum++
                    if (sum < 0) throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        return n - sum
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            10 -> {
                // For kind 10, the task must have succeeded, or getResult throws. Its id must be
                // non-null and non-empty, checked in that order.
                val result = task.getResult() as SignInResult
                val auth: FirebaseAuth = FirebaseAuth.getInstance(
                    FirebaseAppHandle.getInstance((second as UserAccountImpl).appName)
                )
                val credential = first as SignInRequest
                val id = result.id
                Preconditions.checkNotNull(id)
                Preconditions.checkNotEmpty(id)
                val tenantId: String? = auth.i
                // The credential's tenantId is overwritten only when auth.i is non-null; otherwise
                // it keeps its existing value.
                if (tenantId != null) {
                    credential.tenantId = tenantId
                }
                return auth.e.zza(auth.a_3, credential, id)
            }
            else -> {
                var fetchTaskClient: Task<RecaptchaTasksClient>
                // A failed task becomes a failed task carrying an AuthException with the original
                // message. A null exception or message fails the precondition checks instead.
                if (!task.isSuccessful) {
                    val exception = task.getException()
                    Preconditions.checkNotNull(exception)
                    val s2: String? = exception!!.message
                    Preconditions.checkNotNull(s2)
                    fetchTaskClient = Tasks.forException(AuthException(s2!!))
                } else {
                    val siteKeyConfig = task.getResult() as zzahs
                    val siteKeyPath = siteKeyConfig.zza()
                    // When zzac.zzc reports the path unusable, the error names the tenant held in
                    // first.
                    if (zzac.zzc(siteKeyPath)) {
                        fetchTaskClient = Tasks.forException(
                            AuthException(
                                "No Recaptcha Enterprise siteKey configured for tenant/project " +
                                    first as String
                            )
                        )
                    } else {
                        val split: List<String> = zzt.zza('/').zza(siteKeyPath as CharSequence)
                        // Only a list of exactly four elements is accepted, and its fourth element
                        // is the site key. For example, "a/b/c/d" gives "d". Any other size, or an
                        // empty fourth element, gives a failed task with the path in its message.
                        val siteKey = if (split.size != 4) null else split.get(3)
                        if (TextUtils.isEmpty(siteKey)) {
                            val message2 = "Invalid siteKey format " + siteKeyPath
                            fetchTaskClient = Tasks.forException(Exception(message2))
                        } else {
                            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                                android.util.Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (first as String))
                            }
                            val handler = second as RecaptchaHandler
                            val app = handler.app
                            app.checkNotDeleted()
                            fetchTaskClient = Recaptcha.fetchTaskClient(
                                app.applicationContext as Application,
                                siteKey as String
                            )
                            val recaptchaResult = second as RecaptchaHandler
                            val firstArg2 = first as String
                            // The config and the client are stored together under the handler's
                            // lock, keyed by the tenant string in first. A later call for the same
                            // tenant replaces the stored client.
                            synchronized(recaptchaResult.lock) {
                                recaptchaResult.config = siteKeyConfig
                                (recaptchaResult.clients as HashMap<Any?, Any?>)[firstArg2] = fetchTaskClient
                            }
                        }
                    }
                }
                // The returned task is the same one stored in the handler's client map, so callers
                // and the cache share it.
                return fetchTaskClient
            }
        }
    }

    override fun intAt(i: Int): Int {
        // Reads from first, while countLessThan reads from second. The index is not checked, so an
        // out-of-range i throws from the list.
        return ((first as ArrayList<*>)[i] as Number).toInt()
    }

    override fun toString(): String {
        // Only kind 25 prints its two Insets as lower and upper bounds. All other kinds use
        // the default Object string.
        if (kind == 25) {
            return "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
        }
        return super.toString()
    }
}
