/*
 * Groups many small, unrelated helpers into one class that stores two untyped slots, [first] and
 * [second]. Each constructor sets [kind] and fills the slots for one role. Each method casts the
 * slots to the types its role expects, so a method called on a holder built for a different kind
 * fails with a ClassCastException. The roles cover an Android keystore RSA pair for unwrapping AES
 * keys, a persisted installation JSON file with a cross-process file lock, notification setup,
 * key-event and share channel handlers, motion-event lookup by id, window-inset padding, camera
 * use-case tracking, node sets, span collection and slot counting.
 */
package app.shim

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.camera.core.impl.Z_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.i0_2
import androidx.compose.ui.node.a_2
import api.AvailabilityChecker
import app.main.R
import apps.AppInstance
import buffers.DataBuffer
import cache.LinkedEntry
import cameras.CameraSource
import channel.CallHandler
import channel.CallResult
import channel.MethodInvocation
import channels.KeyEventChannel
import chars.CombiningCharacters
import com.bumptech.glide.h_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import completers.ValueCompleter
import core.InitException
import core.Options
import core.UnavailableException
import emoji.GlyphInfo
import emoji.GlyphSpan
import emoji.MutableSpannable
import emoji.SpanCallback
import factories.ItemFactory
import futures.ResultCallback
import handlers.EventHandledReply
import icons.IconResource
import input.KeyResponder
import input.TrackedMotionId
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import installations.EntryBuilder
import installations.InstallationEntry
import installations.RegistrationStatus
import layout.MeasureRule
import layout.SlotIdSet
import layout.SlotRetention
import messaging.MessageChannel
import nodes.MapInitializer
import nodes.NodeComparator
import nodes.SortedNodeSet
import notifications.NotificationBuilder
import notifications.NotificationDetails
import android.app.NotificationManager
import pool.PoolKey
import refs.ReferenceArray
import replies.ReplyAdapter
import share.ShareLauncher
import sharing.ShareResultManager
import signals.Reporter
import snapshots.EqualityPolicies
import snapshots.ObservableValue
import snapshots.States
import sources.DataSource
import state.StateBox
import widgets.InitialPadding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.ScheduledFuture
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal
import org.json.JSONException
import org.json.JSONObject

/**
 * Multipurpose holder: what [first] and [second] contain depends on [kind].
 */
open class TaggedHolder(@JvmField val kind: Int, @JvmField var first: Any?, @JvmField var second: Any?) :
    CallHandler, OnApplyWindowInsetsListener, ResultCallback, SlotRetention, KeyResponder, SpanCallback {

    /**
     * Ignores flag and leaves both slots null, so the caller must assign them before calling any
     * method that casts them.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * With kind 25 this prepares the keystore role: second holds the context, first holds the
     * alias, and an RSA pair is created under that alias when none exists yet. Any other kind sets
     * up the resource lookup role that getStringResource reads.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        when (kind) {
            25 -> {
                second = context
                // keyAlias reads second, so second must be assigned before this call.
                val alias = keyAlias()
                first = alias
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // A key pair is generated only when the alias is absent, so constructing again
                // reuses the pair already stored.
                if (keyStore.getKey(alias, null) == null) {
                    // The current default locale is captured first so that the finally block can
                    // restore it even when key generation throws.
                    val locale = Locale.getDefault()
                    try {
                        // Key generation runs while the process default locale and the resource
                        // configuration are English.
                        setAppLocale(Locale.ENGLISH)
                        val notBefore = Calendar.getInstance()
                        val notAfter = Calendar.getInstance()
                        // The certificate window runs from now (notBefore) to 25 steps of Calendar
                        // field 1 later (notAfter).
                        notAfter.add(1, 25)
                        val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                        // buildKeySpec reads the alias from first, which was set above.
                        generator.initialize(buildKeySpec(notBefore, notAfter))
                        generator.generateKeyPair()
                    } finally {
                        setAppLocale(locale)
                    }
                }
            }
            else -> {
                // Stores the resources and the package that owns R.string.resources_owner;
                // getStringResource later resolves names only within that package.
                Preconditions.checkNotNull(context)
                val resources = context.resources
                first = resources
                second = resources.getResourcePackageName(R.string.resources_owner)
            }
        }
    }

    /**
     * Kind 22: toString prints the simple class name of target, followed by the "name=value"
     * entries that appendPair adds to the list in first.
     */
    constructor(target: Any?) : this(22, null, null) {
        Preconditions.checkNotNull(target)
        second = target
        first = ArrayList<String>()
    }

    /**
     * Kind 11: onMethodCall casts first to the launcher and second to the result manager.
     */
    constructor(launcher: ShareLauncher, manager: ShareResultManager) : this(11, launcher, manager)

    /**
     * Kind 27: onKeyEvent sends events over the channel in first and uses the combiner in second
     * to build the "character" field.
     */
    constructor(channel: KeyEventChannel) : this(27, null, null) {
        second = CombiningCharacters(2)
        first = channel
    }

    /**
     * Kind 26: first wraps the source in a buffer, and second starts as an empty buffer.
     */
    constructor(source: DataSource) : this(26, null, null) {
        val buffer = DataBuffer(source)
        second = DataBuffer()
        first = buffer
    }

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                // Kind 2 holds two kind-1 holders. Kind 1 is not listed here and falls to the else
                // branch, so each one gets its own sorted node set. addOrMarkNode and pending
                // treat first as the lookahead set and second as the main set.
                first = TaggedHolder(1)
                second = TaggedHolder(1)
            }
            5 -> {
                // Kind 5: starts a reference array with 16 empty slots and size 0, paired with a
                // fresh reference queue.
                val references = arrayOfNulls<Reference<*>>(16)
                val referenceArray = ReferenceArray()
                referenceArray.items = references
                referenceArray.size = 0
                first = referenceArray
                second = ReferenceQueue<Any>()
            }
            14 -> {
                // Kind 14: first is the sentinel of a circular doubly linked list whose key is
                // null, and second is the key map. removeAll and toString walk the list from this
                // sentinel.
                first = LinkedEntry(null as PoolKey?)
                second = HashMap<Any?, Any?>()
            }
            15 -> {
                // Kind 15: first is a plain lock object. snapshotStates and addCameras both
                // synchronize on it while they read or write the map in second.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            24 -> {
                // Kind 24: pairs an empty SparseIntArray with the default availability checker.
                val checker = AvailabilityChecker.DEFAULT
                first = SparseIntArray()
                second = checker
            }
            28 -> {
                // Kind 28: takeMotionEvent uses first as events keyed by id and second as a
                // min-heap of pending ids.
                first = LongSparseArray<MotionEvent>()
                second = PriorityQueue<Long>()
            }
            else -> {
                // Default, including kind 1: an unsynchronized lazy map plus a node set ordered by
                // NodeComparator(1). addNode, removeNode, pending and toString use this set.
                first = lazy(LazyThreadSafetyMode.NONE, MapInitializer.DEFAULT)
                val comparator = NodeComparator(1)
                second = SortedNodeSet(comparator)
            }
        }
    }

    /**
     * Kind 3: second is a mutable state starting at null; ibBottomSheetInfo reads its value.
     */
    constructor(node: a_2) : this(3, null, null) {
        first = node
        second = States.mutable(null, EqualityPolicies.DEFAULT)
    }

    /**
     * Kind 6: builds the notification builder, then fills it from details with updateExisting
     * false, so nothing is posted yet.
     */
    constructor(context: Context, details: NotificationDetails) : this(6, null, null) {
        first = context
        val builder = NotificationBuilder(context, "geolocator_channel_01")
        // Priority is set before configureNotification, which does not change it.
        builder.priority = 1
        second = builder
        configureNotification(details, false)
    }

    /**
     * Kind 17: the map keeps insertion order, so snapshotAttached, activeSurfaces and
     * activeBindings list cameras in the order they were added.
     */
    constructor(cameraId: String) : this(17, null, null) {
        second = LinkedHashMap<String, g0_2>()
        first = cameraId
    }

    /**
     * Kind 10: first starts null and is filled on demand by getInstallationFile.
     */
    constructor(app: AppInstance) : this(10, null, null) {
        second = app
    }

    /**
     * Kind 19: countSlots keeps per-content-type counts in the map in second.
     */
    constructor(factory: ItemFactory) : this(19, null, null) {
        first = factory
        second = LinkedHashMap<Any?, Int>()
    }

    constructor(glide: h_2, options: Options) : this(21, null, null) {
        second = glide
        first = options
    }

    /**
     * node.C() must be true, otherwise check throws IllegalStateException before the set changes.
     */
    fun addNode(node: a_2) {
        check(node.C())
        (second as SortedNodeSet).add(node)
    }

    /**
     * On a kind-2 holder, user-initiated nodes always go into the lookahead set. Other nodes go
     * into the main set only if the lookahead set does not already hold them. For example, a node
     * already in the lookahead set with isUserInitiated false leaves both sets unchanged.
     */
    fun addOrMarkNode(node: a_2, isUserInitiated: Boolean) {
        val lookahead = first as TaggedHolder
        if (isUserInitiated) {
            lookahead.addNode(node)
            return
        }
        if (!(lookahead.second as SortedNodeSet).contains(node)) {
            (second as TaggedHolder).addNode(node)
        }
    }

    /**
     * Clears the state box (inactive, null value) before reporting, so the report sees the cleared
     * state.
     */
    fun resetAndPut(label: String, title: String) {
        val dataRetrievalState = first as StateBox
        dataRetrievalState.active = false
        dataRetrievalState.value = null
        (second as Reporter).report(label, title)
    }

    /**
     * The heap in second keeps pending ids in ascending order. Any id lower than the requested one
     * is polled, and its event is dropped. For example, with ids 3, 5 and 9 queued, asking for 5
     * removes event 3, polls 5, returns event 5 and leaves 9.
     */
    fun takeMotionEvent(motionEvent: TrackedMotionId): MotionEvent? {
        val id = motionEvent.id
        val eventList = first as LongSparseArray<MotionEvent>
        val idQueue = second as PriorityQueue<Long>

        // peek() is non-null here because emptiness was checked just before.
        while (!idQueue.isEmpty() && idQueue.peek()!! < id) {
            eventList.remove(idQueue.poll())
        }
        if (!idQueue.isEmpty() && idQueue.peek() == id) {
            idQueue.poll()
        }

        // The requested entry is removed even when its id was not in the heap; an id with no
        // stored event returns null.
        val event = eventList[id]
        eventList.remove(id)
        if (event != null) {
            return event
        }
        return null
    }

    /**
     * first is a state box whose value is a BottomSheetBehavior, and second holds the view's
     * initial padding. Padding is rebuilt from those initial values plus the insets, not added on
     * top of the current padding, so applying the insets again does not grow it.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val dataRetrievalState = first as StateBox
        val initialPadding = second as InitialPadding
        val initialPaddingStart = initialPadding.start
        val initialPaddingEnd = initialPadding.end
        val initialPaddingBottom = initialPadding.bottom

        val typeMaskIncludingIme = 0x207

        // Two inset sets are read: one for the 0x207 type mask and one for type 32. Only the
        // bottom of the second set is used, at the end.
        val imeAndGestureInsets = windowInsetsCompat.toWindowInsets()!!.getInsets(typeMaskIncludingIme)
        val systemGestureInsets = windowInsetsCompat.toWindowInsets()!!.getInsets(32)
        val bottomSheetBehavior = dataRetrievalState.value as BottomSheetBehavior<*>
        // The top of the first inset set is always stored into field w, whatever the other flags
        // are.
        bottomSheetBehavior.w = imeAndGestureInsets.top
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        var viewPaddingBottom = view.paddingBottom
        var viewPaddingLeft = view.paddingLeft
        var viewPaddingRight = view.paddingRight
        // Flags o, p and q choose whether bottom, left and right padding are rebuilt; any side not
        // chosen keeps the view's current padding.
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsetsCompat.systemWindowInsetBottom
            // For example, a system window bottom inset of 48 with an initial bottom padding of 16
            // gives a bottom padding of 64.
            viewPaddingBottom = bottomSheetBehavior.v + initialPaddingBottom
        }
        if (bottomSheetBehavior.p) {
            // In RTL the left side starts from the initial end padding. For example, with start 8,
            // end 24, RTL and a left inset of 10, the left padding becomes 34.
            viewPaddingLeft = (if (isRtl) initialPaddingEnd else initialPaddingStart) + imeAndGestureInsets.left
        }
        if (bottomSheetBehavior.q) {
            viewPaddingRight = (if (isRtl) initialPaddingStart else initialPaddingEnd) + imeAndGestureInsets.right
        }
        val viewMarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Tracks whether any margin changed, so layoutParams is reassigned, which requests a
        // layout, only when a value actually differs.
        var isMarginValueTrue = false
        if (bottomSheetBehavior.s && viewMarginLayoutParams.leftMargin != imeAndGestureInsets.left) {
            viewMarginLayoutParams.leftMargin = imeAndGestureInsets.left
            isMarginValueTrue = true
        }
        if (bottomSheetBehavior.t && viewMarginLayoutParams.rightMargin != imeAndGestureInsets.right) {
            viewMarginLayoutParams.rightMargin = imeAndGestureInsets.right
            isMarginValueTrue = true
        }
        if (bottomSheetBehavior.u && viewMarginLayoutParams.topMargin != imeAndGestureInsets.top) {
            viewMarginLayoutParams.topMargin = imeAndGestureInsets.top
            isMarginValueTrue = true
        }
        if (isMarginValueTrue) {
            view.layoutParams = viewMarginLayoutParams
        }
        // Top padding stays as it is; only left, right and bottom are recomputed.
        view.setPadding(viewPaddingLeft, view.paddingTop, viewPaddingRight, viewPaddingBottom)
        // The system-gesture bottom inset is copied into m only while the state box is active.
        if (dataRetrievalState.active) {
            bottomSheetBehavior.m = systemGestureInsets.bottom
        }
        // H() runs only when flag o is set or the box is active. The insets are always returned
        // unconsumed.
        if (!bottomSheetBehavior.o && !dataRetrievalState.active) {
            return windowInsetsCompat
        }
        bottomSheetBehavior.H()
        return windowInsetsCompat
    }

    /**
     * Reads the installation file in 16 KB chunks and parses it as JSON. A missing, unreadable or
     * malformed file gives an empty object, so every field takes its default: null strings, status
     * ATTEMPT_MIGRATION and zero times.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val buf = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        var installationInformationJSONObject = JSONObject()
        try {
            FileInputStream(getInstallationFile()).use {
                while (true) {
                    val read = it.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buf.write(chunk, 0, read)
                }

                // Parsing happens inside use, so the stream is closed whether or not parsing
                // succeeds.
                installationInformationJSONObject = JSONObject(buf.toString())
            }
        } catch (ignore: IOException) {
            installationInformationJSONObject = JSONObject()
        } catch (ignore: JSONException) {
            installationInformationJSONObject = JSONObject()
        }

        val fid = installationInformationJSONObject.optString("Fid", null)
        val registrationStatus = RegistrationStatus.ATTEMPT_MIGRATION.ordinal
        // Status is stored as an enum ordinal. A stored number outside the enum's range makes the
        // values() lookup below throw.
        val registrationStatusInt = installationInformationJSONObject.optInt("Status", registrationStatus)
        val authToken = installationInformationJSONObject.optString("AuthToken", null)
        val refreshToken = installationInformationJSONObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = installationInformationJSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = installationInformationJSONObject.optLong("ExpiresInSecs", 0L)
        val fisError = installationInformationJSONObject.optString("FisError", null)
        // The builder is first given defaults and then overwritten with the parsed values. Bit 2
        // of fieldMask is set alongside tokenCreationEpochInSecs and bit 1 alongside
        // expiresInSecs, so both bits end up set.
        val builder = EntryBuilder()
        builder.tokenCreationEpochInSecs = 0L
        builder.fieldMask = (builder.fieldMask.toInt() or 2).toByte()
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION)
        builder.expiresInSecs = 0L
        builder.fieldMask = (builder.fieldMask.toInt() or 1).toByte()
        builder.fid = fid
        builder.setStatus(RegistrationStatus.values()[registrationStatusInt])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        val mask = (builder.fieldMask.toInt() or 2).toByte()
        builder.expiresInSecs = expiresInSecs
        builder.fieldMask = (mask.toInt() or 1).toByte()
        builder.fisError = fisError
        return builder.build()
    }

    /**
     * Releases the lock from acquireFileLock before closing its channel. An IOException is only
     * logged, so the caller never sees it.
     */
    fun releaseFileLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (ignored: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ignored)
        }
    }

    /**
     * Has the same node.C() precondition as addNode; returns whether the node was in the set.
     */
    fun removeNode(node: a_2): Boolean {
        check(node.C())
        return (second as SortedNodeSet).remove(node)
    }

    /**
     * Walks backward from the entry before the sentinel. Each entry is unlinked, its key is
     * removed from the map, and the key is released. The loop stops on reaching the sentinel and
     * always returns null.
     */
    fun removeAll(): Any? {
        val sentinel = first as LinkedEntry
        var entry = sentinel.previous as LinkedEntry
        while (true) {
            // The key is read before the sentinel check; on the sentinel it is null and unused.
            val key = entry.key
            if (entry == sentinel) {
                return null
            }
            val previous = entry.previous as LinkedEntry
            previous.next = entry.next as LinkedEntry
            (entry.next as LinkedEntry).previous = previous
            (second as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).release()
            entry = entry.previous as LinkedEntry
        }
    }

    /**
     * Needs the kind-25 context in second. It changes the JVM default locale and sets the locale
     * on the resources' own Configuration object.
     */
    fun setAppLocale(locale: Locale) {
        Locale.setDefault(locale)
        val resources = (second as Context).resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        (second as Context).createConfigurationContext(configuration)
    }

    @Throws(Exception::class)
    fun unwrapKey(wrapped: ByteArray): Key {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val key: Key = keyStore.getKey(first as String, null) ?: throw Exception("No key found under alias: " + (first as String))
        if (key !is PrivateKey) {
            throw Exception("Not an instance of a PrivateKey")
        } else {
            // getCipher and getAlgorithmSpec are open, so a subclass can change the transformation
            // and its parameters together.
            val cipher = getCipher()
            val spec = getAlgorithmSpec()
            cipher.init(4, key, spec)
            return cipher.unwrap(wrapped, "AES", 3)
        }
    }

    /**
     * Looks up the small icon by name and resource type in the app's own package. getIdentifier
     * returns 0 when no match exists, and then the launcher mipmap is used instead.
     */
    fun configureNotification(details: NotificationDetails, updateExisting: Boolean) {
        val applicationContext = first as Context
        val icon = details.icon as IconResource
        val resName = icon.name
        val ext = icon.type
        var smallIconResId = applicationContext.resources.getIdentifier(resName, ext, applicationContext.packageName)
        if (smallIconResId == 0) {
            smallIconResId = applicationContext.resources.getIdentifier("ic_launcher", "mipmap", applicationContext.packageName)
        }
        val builder = second as NotificationBuilder
        builder.contentTitle = NotificationBuilder.limitLength(details.title as String?)
        builder.notification.icon = smallIconResId
        builder.contentText = NotificationBuilder.limitLength(details.text as String?)
        var contentIntent: PendingIntent? = null
        // This intent is null when the package has no launch activity; the notification then has
        // no content intent.
        val launchIntent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        if (launchIntent != null) {
            // Clears the package restriction; the component from getLaunchIntentForPackage still
            // targets the app.
            launchIntent.setPackage(null)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
            // replace its contents.
            contentIntent = PendingIntent.getActivity(applicationContext, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        builder.contentIntent = contentIntent
        builder.setFlag(2, details.ongoing)
        second = builder
        val color = details.color as Int?
        if (color != null) {
            builder.color = color
            second = builder
        }
        // Posts only when updateExisting is true. The fixed id 75415 and null tag make each post
        // replace the same notification.
        if (updateExisting) {
            applicationContext.getSystemService(NotificationManager::class.java)!!.notify(null, 75415, (second as NotificationBuilder).build())
        }
    }

    /**
     * Unknown camera ids are ignored. A replacement entry copies fields c and d from the existing
     * one, so its flags survive the update.
     */
    fun updateUseCase(cameraId: String, useCaseId: a0_2, attachedUseCase: i0_2) {
        if (!(second as LinkedHashMap<String, g0_2>).containsKey(cameraId)) {
            return
        }
        val useCase = g0_2(useCaseId, attachedUseCase)
        val existingUseCase = (second as LinkedHashMap<String, g0_2>)[cameraId]
        useCase.c = existingUseCase!!.c
        useCase.d = existingUseCase.d
        (second as LinkedHashMap<String, g0_2>)[cameraId] = useCase
    }

    /**
     * Stays null until addSpan adds its first span.
     */
    override fun getBuffer(): Any? {
        return first as MutableSpannable?
    }

    /**
     * Two slot ids count as equivalent when the factory gives them the same content type.
     */
    override fun areEquivalent(firstId: Any?, secondId: Any?): Boolean {
        val slotIdMap = first as ItemFactory
        return slotIdMap.contentTypeOf(firstId) == slotIdMap.contentTypeOf(secondId)
    }

    /**
     * Keeps at most 7 ids per content type and removes the rest from the set during iteration. For
     * example, 9 ids of one type leave 7 in the set. The counts are cleared at the start of each
     * call.
     */
    override fun countSlots(slotIds: SlotIdSet) {
        (second as LinkedHashMap<Any?, Int>).clear()
        val iterator = slotIds.ids.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val key: Any? = (first as ItemFactory).contentTypeOf(slotId)
            val existing: Int = (second as LinkedHashMap<Any?, Int>)[key] ?: 0
            if (existing == 7) {
                iterator.remove()
            } else {
                (second as LinkedHashMap<Any?, Int>)[key] = existing + 1
            }
        }
    }

    /**
     * Styles with flag bit 4 set are skipped, but true is still returned. The buffer is wrapped
     * lazily on the first span, and each span covers start to end exclusive on both sides.
     */
    override fun addSpan(buffer: CharSequence, start: Int, end: Int, style: GlyphInfo): Boolean {
        if ((style.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            // A buffer that is already Spannable is passed to the wrapper as is; anything else is
            // first copied into a SpannableString.
            first = MutableSpannable(buffer as? Spannable ?: SpannableString(buffer))
        }

        val glyphSpan = GlyphSpan(style)
        (first as MutableSpannable).setSpan(glyphSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Only key up and key down are forwarded. Any other action immediately finishes the state box
     * with false and sends nothing.
     */
    override fun onKeyEvent(event: KeyEvent, isAndroidKeyProcessingDeferredToPlatformViews: StateBox) {
        val type: String
        when (event.action) {
            KeyEvent.ACTION_UP -> {
                type = "keyup"
            }
            KeyEvent.ACTION_DOWN -> {
                type = "keydown"
            }
            else -> {
                isAndroidKeyProcessingDeferredToPlatformViews.finish(false)
                return
            }
        }

        val unicodeChar = event.unicodeChar
        val constantCharacterMap = (second as CombiningCharacters)
        // combine may return null; "character" is then sent as null.
        val combiningCodePoint = constantCharacterMap.combine(unicodeChar)

        // The reply wrapper holds the state box, so the channel's reply is what completes the
        // deferred key handling.
        val deviceReply = EventHandledReply(isAndroidKeyProcessingDeferredToPlatformViews, 1)
        val keyAndroidChannel = first as KeyEventChannel
        val message = hashMapOf<String, Any?>(
            "type" to type,
            "keymap" to "android",
            "flags" to event.flags,
            "plainCodePoint" to event.getUnicodeChar(0),
            "codePoint" to event.unicodeChar,
            "keyCode" to event.keyCode,
            "scanCode" to event.scanCode,
            "metaState" to event.metaState,
            "character" to combiningCodePoint?.toString(),
            "source" to event.source,
            "deviceId" to event.deviceId,
            "repeatCount" to event.repeatCount
        )
        (keyAndroidChannel.channel as MessageChannel).send(message, ReplyAdapter(deviceReply, 1))
    }

    /**
     * Adds "name=value" to the list that toString prints for kind 22; for example, value 5 with
     * name "a" adds "a=5".
     */
    fun appendPair(value: Any?, name: String) {
        val valueText = value.toString()
        (first as ArrayList<String>).add(StringBuilder(name.length + 1 + valueText.length).append(name).append("=").append(valueText).toString())
    }

    /**
     * The alias is the app's package name plus a fixed suffix, so each app gets its own key entry.
     */
    fun keyAlias(): String {
        return (second as Context).packageName + ".FlutterSecureStoragePluginKey"
    }

    /**
     * Returning null makes unwrapKey initialize the cipher without extra parameters.
     */
    open fun getAlgorithmSpec(): AlgorithmParameterSpec? {
        return null
    }

    /**
     * True when either the main set or the lookahead set still holds nodes.
     */
    val pending: Boolean
        get() = !(((second as TaggedHolder).second as SortedNodeSet).isEmpty() &&
            ((first as TaggedHolder).second as SortedNodeSet).isEmpty())

    /**
     * Adds field a of each entry whose c flag is set, and logs the matching camera ids in map
     * order.
     */
    val snapshotAttached: Z_2
        get() {
            val z = Z_2()
            val list = ArrayList<String>()
            for ((key, value) in (second as LinkedHashMap<String, g0_2>)) {
                if (value.c) {
                    z.a(value.a)
                    list.add(key)
                }
            }
            Log.d("UseCaseAttachState", "All use case: " + list + " for camera: " + (first as String))
            return z
        }
    /**
     * Returns a read-only view over a freshly built list, so later map changes do not show through
     * it.
     */
    val activeSurfaces: Collection<Any?>
        get() {
            val surfaces = ArrayList<Any?>()
            for (entry in (second as LinkedHashMap<String, g0_2>).entries) {
                val attachInfo = entry.value
                if (attachInfo.c) {
                    surfaces.add(attachInfo.a)
                }
            }
            return Collections.unmodifiableCollection(surfaces)
        }
    /**
     * Same as activeSurfaces, but collects field b of each entry whose c flag is set.
     */
    val activeBindings: Collection<Any?>
        get() {
            val activeBindings = ArrayList<Any?>()
            for (entry in (second as LinkedHashMap<String, g0_2>).entries) {
                val attachInfo = entry.value
                if (attachInfo.c) {
                    activeBindings.add(attachInfo.b)
                }
            }
            return Collections.unmodifiableCollection(activeBindings)
        }
    /**
     * Copies the values under the lock in first, so callers can iterate without holding it while
     * addCameras writes under the same lock.
     */
    val snapshotStates: LinkedHashSet<Any?>
        get() {
            synchronized(first!!) {
                return LinkedHashSet((second as LinkedHashMap<*, *>).values)
            }
        }

    /**
     * Methods ending in "WithResult" register the result with the manager and get no reply here.
     * If registration returns false, the call is dropped without any reply. Plain variants are
     * answered with success(null) right after launching.
     */
    override fun onMethodCall(call: MethodInvocation, result: CallResult) {
        val manager = second as ShareResultManager
        val launcher = first as ShareLauncher
        val arguments = call.arguments
        val method = call.method
        val isWithResult = method.endsWith("WithResult", false)
        when (method) {
            "shareFiles", "shareFilesWithResult" -> {
                // Arguments that are not a map throw IllegalArgumentException instead of replying
                // through result.error.
                if (arguments !is Map<*, *>) {
                    throw IllegalArgumentException("Map arguments expected")
                }
                if (!isWithResult || manager.register(result)) {
                    try {
                        // paths is required; a missing list throws from the non-null assertion. An
                        // IOException from the launcher is reported as the error "Share failed".
                        val paths = call.argument("paths") as List<String>?
                        launcher.shareFiles(
                            paths!!, call.argument("mimeTypes") as List<String>?,
                            call.argument("text") as String?, call.argument("subject") as String?,
                            isWithResult
                        )
                        if (!isWithResult) {
                            if (isWithResult) {
                                result.success("dev.fluttercommunity.plus/share/unavailable")
                                return
                            }
                            result.success(null)
                        }
                    } catch (e: IOException) {
                        result.error(null, "Share failed", e.message)
                        return
                    }
                }
            }
            "share", "shareWithResult" -> {
                if (arguments !is Map<*, *>) {
                    throw IllegalArgumentException("Map arguments expected")
                }
                if (isWithResult && !manager.register(result)) {
                    return
                }
                // text is required; a missing value fails the non-null String cast.
                val text = call.argument("text") as String
                launcher.share(text, call.argument("subject") as String?, isWithResult)
                if (!isWithResult) {
                    if (isWithResult) {
                        result.success("dev.fluttercommunity.plus/share/unavailable")
                        return
                    }
                    result.success(null)
                }
            }
            "shareUri" -> {
                if (arguments !is Map<*, *>) {
                    throw IllegalArgumentException("Map arguments expected")
                }
                // "shareUri" never ends with the suffix, so isWithResult is false and the call is
                // always answered with success(null).
                val uri = call.argument("uri") as String
                launcher.share(uri, null, false)
                if (!isWithResult) {
                    result.success(null)
                }
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Completes with a copy of the list and cancels the scheduled future, allowing interruption.
     * onFailure cancels it the same way, so either outcome stops the future.
     */
    override fun onSuccess(value: Any?) {
        (first as ValueCompleter).set(ArrayList(value as List<*>))
        (second as ScheduledFuture<*>).cancel(true)
    }

    /**
     * Builds the path lazily with a double check under a lock on this. The name combines the
     * instance's persistence key, so each instance gets its own file in filesDir.
     */
    fun getInstallationFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val generatorHelper = second as AppInstance
                    generatorHelper.ensureUsable()
                    val filesDir = generatorHelper.context.filesDir
                    val name = "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    first = File(filesDir, name)
                }
            }
        }
        return first as File
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    open fun getCipher(): Cipher {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

    /**
     * Returns null when the name does not exist as a string resource in the stored package.
     */
    fun getStringResource(key: String): String? {
        val packageName = second as String
        val res: Resources = first as Resources
        val id = res.getIdentifier(key, "string", packageName)
        return if (id == 0) {
            null
        } else res.getString(id)
    }

    @Throws(InitException::class)
    fun addCameras(cameras: CameraSource) {
        synchronized(first!!) {
            try {
                for (cameraId in LinkedHashSet(cameras.cameraIds)) {
                    Log.d("CameraRepository", "Added camera: $cameraId")
                    (second as LinkedHashMap<String, Any?>)[cameraId] = cameras.getCamera(cameraId)
                }
            } catch (e: UnavailableException) {
                throw InitException(e)
            }
        }
    }

    /**
     * Writes the JSON to a temporary file and then renames it onto the final path, so readers
     * never see a half-written file. Status is written as an ordinal to match
     * readPersistedInstallation. JSON and I/O failures are swallowed and leave the old file as it
     * was.
     */
    fun writeInstallation(installationSettings: InstallationEntry) {
        try {
            val settingsJsonObject = JSONObject()
            settingsJsonObject.put("Fid", installationSettings.fid)
            settingsJsonObject.put("Status", installationSettings.status.ordinal)
            settingsJsonObject.put("AuthToken", installationSettings.authToken)
            settingsJsonObject.put("RefreshToken", installationSettings.refreshToken)
            settingsJsonObject.put("TokenCreationEpochInSecs", installationSettings.tokenCreationEpochInSecs)
            settingsJsonObject.put("ExpiresInSecs", installationSettings.expiresInSecs)
            settingsJsonObject.put("FisError", installationSettings.fisError)
            val generatorHelper = second as AppInstance
            generatorHelper.ensureUsable()
            // The temporary file is created in the same filesDir, so the rename stays within one
            // directory.
            val tempInstallationFile = File.createTempFile("PersistedInstallation", "tmp", generatorHelper.context.filesDir)
            val tempInstallationFileOutputStream = FileOutputStream(tempInstallationFile)
            tempInstallationFileOutputStream.use { it.write(settingsJsonObject.toString().toByteArray(charset("UTF-8"))) }
            if (!tempInstallationFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (jsonException: JSONException) {
        } catch (ioException: IOException) {
        }
    }

    /**
     * False for an unknown id; otherwise the entry's c flag.
     */
    fun isAttached(cameraId: String): Boolean {
        if (!(second as LinkedHashMap<String, g0_2>).containsKey(cameraId)) {
            return false
        }
        val existingUseCase = (second as LinkedHashMap<String, g0_2>)[cameraId]
        return existingUseCase!!.c
    }

    /**
     * Completes with an empty read-only list, so waiters always receive a list rather than an
     * error.
     */
    override fun onFailure(e: Throwable) {
        (first as ValueCompleter).set(Collections.unmodifiableList(Collections.EMPTY_LIST))
        (second as ScheduledFuture<*>).cancel(true)
    }

    /**
     * Key purposes 3, subject "CN=" plus the alias, SHA-256 digest, ECB mode, PKCS1 padding,
     * serial 1 and the validity window passed in. It must agree with getCipher.
     */
    open fun buildKeySpec(notBefore: Calendar, notAfter: Calendar): KeyGenParameterSpec {
        val alias = first as String
        return KeyGenParameterSpec.Builder(alias, 3)
            .setCertificateSubject(X500Principal("CN=" + alias)).setDigests("SHA-256").setBlockModes("ECB")
            .setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1L))
            .setCertificateNotBefore(notBefore.time).setCertificateNotAfter(notAfter.time).build()
    }

    /**
     * Reads the current value of the state created by the kind-3 constructor and throws
     * IllegalStateException while it is still null.
     */
    val ibBottomSheetInfo: MeasureRule
        get() {
            return (second as ObservableValue).value as MeasureRule? ?: throw IllegalStateException(
                "Intrinsic size is queried but there is no measure policy in place."
            )
        }

    /**
     * Only on API 29 (Q) and above, where ContentCaptureSession exists; earlier versions get null.
     * The view in second must already have an autofill id.
     */
    fun getAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentCaptureSession = first as ContentCaptureSession
            val parentAutofillId = (second as View).autofillId!!
            return contentCaptureSession.newAutofillId(parentAutofillId, virtualId)
        }
        return null
    }

    override fun toString(): String {

        // Kind 1 prints its node set, kind 14 lists the linked entries, kind 22 prints "Name{a=1,
        // b=2}", and any other kind uses Object.toString.
        when (kind) {
            1 -> return (second as SortedNodeSet).toString()
            14 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var entry = head.next as LinkedEntry
                // Set once any entry has been printed, so the trailing ", " is removed only then.
                // An empty list prints "GroupedLinkedMap(  )".
                var loopProtector = false
                while (entry != head) {
                    sb.append('{')
                    sb.append(entry.key)
                    sb.append(':')
                    sb.append(0)
                    sb.append("}, ")
                    entry = entry.next as LinkedEntry
                    loopProtector = true
                }
                if (loopProtector) {
                    sb.delete(sb.length - 2, sb.length)
                }
                return sb.append(" )").toString()
            }
            22 -> {
                val sb = StringBuilder(100)
                sb.append(second!!::class.java.simpleName).append('{')
                val listTheseTooImplementors = first as ArrayList<String>
                val count = listTheseTooImplementors.size
                for (i in 0 until count) {
                    sb.append(listTheseTooImplementors[i])
                    // The separator goes between entries only, not after the last one.
                    if (i < count - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Shared static slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Opens or creates "generatefid.lock" in filesDir and takes an exclusive lock, returning a
         * kind-8 holder that the caller must pass to releaseFileLock. On failure it logs the
         * problem, releases whatever it obtained and returns null.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): TaggedHolder? {
            var outputChannel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                outputChannel = randomAccessFile.channel
                // FileChannel.lock() blocks until no other process holds the lock. It throws
                // OverlappingFileLockException when this JVM already holds an overlapping lock.
                lock = outputChannel.lock()
                return TaggedHolder(8, outputChannel, lock)
            } catch (overlappingFileLockException: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", overlappingFileLockException)
            } catch (ioException: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ioException)
            } catch (error: Error) {
                // Errors are caught and logged as well, so even these lead to a null return
                // instead of propagating.
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            }
            // Reached only on failure, since success returns early; each resource is closed
            // independently and close errors are ignored.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (outputChannel != null) {
                try {
                    outputChannel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }
}
