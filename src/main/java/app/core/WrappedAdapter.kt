/*
 * Adapts one stored object, held in target, to many unrelated callback and helper interfaces. Each
 * constructor fills target with one kind of object, and each method casts target to the type it
 * needs, so a method works only on an instance built for it and otherwise fails with
 * ClassCastException. The notification methods read a copied Bundle and accept both gcm.n. and
 * gcm.notification. key forms. They layer number, JSON, vibration, light and localized-resource
 * parsing over getStringParam. mergeEntries keeps a map of pressed pointers across calls, and
 * putBitmap writes through a lazily opened disk cache. The animation, task, completer, wallet and
 * cipher callbacks forward to the wrapped object.
 */
package app.core

import actions.CompleterAction
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.Image
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.F_2
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.d_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.i0_2
import animation.ValueVector
import animation.VectorAnimationSpec
import apps.AppHandle
import auth.ActionSettings
import auth.TokenResult
import base.CameraUseCase
import base.PointerEventResult
import builders.SettingsBuilder
import callbacks.ResultCallback
import com.google.android.gms.common.api.internal.X_2
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.auth.FirebaseAuth
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PostalCodeEditText
import concurrent.ResultCompleter
import kotlinx.coroutines.CancellableContinuation
import crypto.EngineCreator
import crypto.EngineProvider
import diskcache.CacheEntry
import diskcache.CacheSnapshot
import diskcache.LruDiskCache
import editing.CacheEditor
import futures.FutureCompleter
import futures.FutureResolver
import images.ImageFileType
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import layout.CoordinateMapper
import payments.FieldChangeListener
import payments.PostalCodeConfig
import physics.VectorSpringForce
import pointer.PointerChange
import pointer.PointerIdentity
import pointer.PointerState
import quirks.DeviceQuirk
import quirks.QuirkRegistry
import session.UserSession
import specs.DelegatingSpec
import support.SupportCallback
import targets.TargetOptions
import wallet.WalletRequest
import java.io.BufferedOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.UUID
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException

/**
 * Wraps a single target object; each implemented callback expects the target to be of a
 * specific type.
 */
class WrappedAdapter : EngineProvider, h0_2, ResultCallback, w_2<zzy, Any?>, Continuation<Any?, Any?>,
    OnApplyWindowInsetsListener, SupportCallback, FieldChangeListener, VectorAnimationSpec, FutureResolver,
    androidx.camera.core.impl.o_2, e_2, OnCompleteListener<Any?> {

    /**
     * Set by a constructor or by the caller afterwards, and left null by the no-argument
     * constructor. Every method casts it, so its runtime type decides which methods can be called.
     */
    var target: Any? = null

    constructor(xml: Any?) {
        target = xml
    }

    /**
     * Selects target by code. 5 builds a config from M_2.h() and runs the same setup as the M_2
     * constructor, and 14 starts the empty insertion-ordered map that mergeEntries needs. 21
     * passes a fresh Any to d_2. Every other value stores the DeviceQuirk found in the quirk
     * registry, which may be null.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> initConfig(M_2.h())
            14 -> target = LinkedHashMap<Any?, Any?>()
            21 -> target = d_2(Any())
            else -> target = QuirkRegistry.quirks.find(DeviceQuirk::class.java) as DeviceQuirk?
        }
    }

    /**
     * Rejects null with a NullPointerException naming data. It keeps a shallow copy, so keys added
     * to or removed from the caller's bundle later don't affect the lookups.
     */
    constructor(data: Bundle?) {
        if (data == null) {
            throw NullPointerException("data")
        }
        target = Bundle(data)
    }

    /**
     * Uses a vector spring when a threshold vector is given and a plain SpringForce otherwise. It
     * then wraps the spring in the DelegatingSpec that the four animation overrides forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: ValueVector?) {
        val spring: Any = if (threshold != null) {
            VectorSpringForce(dampingRatio, stiffness, threshold)
        } else {
            SpringForce(dampingRatio, stiffness)
        }
        target = DelegatingSpec(16, spring, false)
    }

    constructor(config: M_2) {
        initConfig(config)
    }

    constructor()

    /**
     * Claims the config for CameraUseCase. If the target-class option is already set to another
     * class, it throws. Otherwise it passes CameraUseCase's class to o, and adds a name only when
     * none exists: the canonical class name, a hyphen and a random UUID. Lookups that throw
     * IllegalArgumentException count as no value.
     */
    private fun initConfig(config: M_2) {
        target = config
        val targetClassOption = TargetOptions.targetClass
        var existingName: Any? = null
        var existingClass: Any? = null
        try {
            existingClass = config.e(targetClassOption)
        } catch (e: IllegalArgumentException) {
        }
        val targetClass = existingClass as Class<*>?
        if (targetClass != null && targetClass != CameraUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        val options = target as M_2
        options.o(TargetOptions.targetClass, CameraUseCase::class.java)
        val targetNameOption = TargetOptions.targetName
        try {
            existingName = options.e(targetNameOption)
        } catch (e: IllegalArgumentException) {
        }
        if (existingName == null) {
            val name = CameraUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            (target as M_2).o(TargetOptions.targetName, name)
        }
    }

    companion object {

        @JvmField
        var cachedMethod: Method? = null

        /**
         * Matches the URL's ending, ignoring case, against each ImageFileType's suffixes in
         * declaration order. The first type with a matching suffix decides. If that type reports
         * no compress format, the loop stops and the call throws, even if a later type would also
         * match. With no match at all it throws too.
         */
        @JvmStatic
        fun toCompressFormat(url: String): Bitmap.CompressFormat {
            for (type in ImageFileType.values()) {
                if (type.suffixes().any { suffix -> url.endsWith(suffix, true) }) {
                    type.compressFormat()?.let {
                        return it
                    }
                    break
                }
            }

            throw IllegalArgumentException("Unexpected image format: $url")
        }

        private const val TAG = "NotificationParams"

        /** Removes the `gcm.n.` prefix from `key`, if present. */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) {
                key.substring("gcm.n.".length)
            } else {
                key
            }
        }

        /**
         * True only when gcm.n.e or gcm.notification.e holds exactly "1". "true", any other text
         * or a missing key gives false.
         */
        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return ("1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))
        }
    }

    /**
     * Turns one raw event into per-pointer changes by pairing each sample with the state
     * remembered from the previous call. target must be the map from kind 14, and it carries state
     * between calls, so events must be fed to one instance in order.
     */
    fun mergeEntries(event: RawPointerEvent, mapper: CoordinateMapper): PointerEventResult {
        @Suppress("UNCHECKED_CAST")
        val states = target as LinkedHashMap<PointerIdentity, PointerState>
        val pointers = event.pointers
        // Sized to the pointer count. Insertion order follows the order of pointers in the event.
        val changes = LinkedHashMap<PointerIdentity, PointerChange>(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val sample = pointers[index]
            val id = sample.id
            val previous = states[PointerIdentity(id)]
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its own uptime and position as the previous
            // ones and previous down as false. A known pointer maps its stored screen position
            // back to local coordinates through mapper.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = mapper.screenToLocal(previous.screenPosition)
            }
            val changeId = sample.id
            changes[PointerIdentity(changeId)] = PointerChange(
                changeId,
                sample.uptime,
                sample.position,
                sample.down,
                sample.pressure,
                previousUptime,
                previousPosition,
                previousDown,
                sample.type,
                sample.historical,
                sample.scrollDelta,
            )
            // Only pressed pointers are remembered, and a release drops the entry, so the next
            // press of that id starts fresh. Example: down at uptime 10, down at 20, then up at 30
            // yields previous uptimes 10, 10 and 20.
            val down = sample.down
            if (down) {
                states[PointerIdentity(id)] = PointerState(sample.uptime, sample.screenPosition, down)
            } else {
                states.remove(PointerIdentity(id))
            }
        }
        return PointerEventResult(changes, event)
    }

    /**
     * Stores a bitmap in the disk cache under the decimal hash code of url, and skips the write
     * when a snapshot for that key already exists. A read IOException is logged and treated as a
     * miss. target must be a Lazy whose value is the LruDiskCache. A null cache or a null editor
     * ends the call without writing.
     */
    fun putBitmap(url: String, value: Bitmap) {
        var editor: CacheEditor? = null
        val id = url.hashCode().toString()

        var snapshot: CacheSnapshot? = null
        val exists = try {
            val cache = (target as Lazy<*>).value as LruDiskCache?
            snapshot = cache?.get(url.hashCode().toString())
            snapshot != null
        } catch (e: IOException) {
            Log.e("stripe_image_disk_cache", "error reading from cache", e)
            false
        }
        // Closed whether or not an entry was found, before any write starts.
        snapshot?.close()
        if (exists) return

        try {
            val cache = (target as Lazy<*>).value as LruDiskCache?
            editor = cache?.edit(id)
                ?: return
            val format = toCompressFormat(url)
            // JPEG and WEBP are written at quality 80 and PNG at 100. Any other format throws
            // IllegalArgumentException, which escapes this method because only IOException is
            // caught below.
            val quality = when (format) {
                Bitmap.CompressFormat.JPEG -> 80
                Bitmap.CompressFormat.PNG -> 100
                Bitmap.CompressFormat.WEBP -> 80
                else -> throw IllegalArgumentException("Unexpected compress format: $format")
            }
            // The stream is closed on both paths before the outcome is handled. A throw from
            // compress propagates after the close without aborting the editor.
            val outputStream = BufferedOutputStream(editor.newOutputStream(), 8192)
            val success = try {
                value.compress(format, quality, outputStream)
            } catch (e: Throwable) {
                outputStream.close()
                throw e
            }
            outputStream.close()
            // A false return from compress aborts the edit and logs the key instead of committing
            // it.
            if (!success) {
                editor.abort()
                Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $id")
            } else {
                val openCache = (target as Lazy<*>).value as LruDiskCache?
                if (openCache != null) {
                    // Under the cache's lock, a null journal writer raises IllegalStateException.
                    // Otherwise the cache is trimmed and its journal flushed before the edit is
                    // completed.
                    synchronized(openCache) {
                        if (openCache.journalWriter == null) {
                            throw IllegalStateException("cache is closed")
                        }
                        openCache.trimToSize()
                        openCache.journalWriter.flush()
                    }
                }
                val owner = editor.owner as LruDiskCache
                // An editor that recorded errors is completed as a failure and its entry's key is
                // removed from the owning cache. Otherwise the edit is committed.
                if (editor.hasErrors) {
                    LruDiskCache.completeEdit(owner, editor, false)
                    owner.remove((editor.entry as CacheEntry).key)
                } else {
                    LruDiskCache.completeEdit(owner, editor, true)
                }
            }
        } catch (e: IOException) {
            // Logs the key, then aborts the edit if one was opened. runCatching swallows any error
            // from abort so the IOException path ends quietly.
            X_2.y("ERROR on: image put on disk cache ", id, "stripe_image_disk_cache")
            editor?.let { runCatching { it.abort() } }
        }
    }

    /**
     * Resolves text in order: a direct string under key, then a string resource named by
     * key_loc_key, formatted with key_loc_args when present. It returns null when the loc key is
     * empty, getIdentifier returns 0 or the args don't fill the format, so the caller uses its own
     * default. Example: gcm.n.title_loc_args of ["A"] fills the resource's first placeholder with
     * "A".
     */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        val value = getStringParam(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        // Using string resources as default values, via gcm.n.xyz_loc_key properties.
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = resources.getIdentifier(locKey, "string", packageName)
        if (id == 0) {
            Log.w(
                TAG,
                stripNotificationPrefix("$key" + "_loc_key") +
                        " resource not found: " +
                        key +
                        " Default value will be used."
            )
            return null
        }
        val formatArgs = getLocArgs(key)
        if (formatArgs == null) {
            return resources.getString(id)
        } else {
            try {
                return resources.getString(id, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    TAG,
                    "Missing format argument for " +
                            stripNotificationPrefix(key) +
                            ": " +
                            formatArgs.contentToString() +
                            " Default value will be used.",
                    e
                )
                return null
            }
        }
    }

    /**
     * Reads from the bundle in target. When key is absent and starts with gcm.n., the same key
     * with that prefix changed to gcm.notification. is used if present. Example: gcm.n.title
     * missing but gcm.notification.title set returns the latter. getString gives null for a
     * missing key or a non-string value.
     */
    fun getStringParam(key: String): String? {
        val extras = target as Bundle
        var lookupKey = key
        if (!extras.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val keyAlternative = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (extras.containsKey(keyAlternative)) {
                lookupKey = keyAlternative
            }
        }
        return extras.getString(lookupKey)
    }

    /**
     * True for "1" or for "true" in any letter case. Null and every other value give false.
     */
    fun getBooleanParam(key: String): Boolean {
        val parsedValue = getStringParam(key)
        return "1" == parsedValue || java.lang.Boolean.parseBoolean(parsedValue)
    }

    /**
     * Null for a missing or empty value, and for text that isn't a valid int. Example: "12" gives
     * 12, while "1.5" or "99999999999", which overflows, is logged and gives null.
     */
    fun getIntegerParam(key: String): Int? {
        val parsedValue = getStringParam(key)
        if (TextUtils.isEmpty(parsedValue)) {
            return null
        }
        return try {
            parsedValue!!.toInt()
        } catch (e: NumberFormatException) {
            Log.w(
                TAG,
                "Couldn't parse value of ${stripNotificationPrefix(key)}($parsedValue) into an int"
            )
            null
        }
    }

    /**
     * Parses gcm.n.event_time the same way as getIntegerParam, but as a Long, so values beyond the
     * int range are kept.
     */
    fun getEventTime(): Long? {
        val parsedValue = getStringParam("gcm.n.event_time")
        if (TextUtils.isEmpty(parsedValue)) {
            return null
        }
        return try {
            parsedValue!!.toLong()
        } catch (e: NumberFormatException) {
            Log.w(
                TAG,
                "Couldn't parse value of ${stripNotificationPrefix("gcm.n.event_time")}(${parsedValue}) into a long"
            )
            null
        }
    }

    /**
     * Null for a missing or empty value, and for text that doesn't parse as a JSON array. A JSON
     * object or malformed text is logged and gives null rather than throwing.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val parsedValue = getStringParam(key)
        if (TextUtils.isEmpty(parsedValue)) {
            return null
        }
        return try {
            JSONArray(parsedValue)
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "Malformed JSON for key ${stripNotificationPrefix(key)}: $parsedValue, falling back to default"
            )
            null
        }
    }

    fun getLocKey(key: String): String? {
        return getStringParam("${key}_loc_key")
    }

    /**
     * Converts each element of key_loc_args with optString, so numbers become text. Example: [1,
     * "b"] gives "1" and "b". getLocalizedString spreads this array into getString as format
     * arguments.
     */
    fun getLocArgs(key: String): Array<*>? {
        val array = getJsonArrayParam("${key}_loc_args")
            ?: return null

        val locArgsCount = array.length()
        val locArgs: Array<String?> = arrayOfNulls(locArgsCount)

        for (pos in 0 until locArgsCount) {
            locArgs[pos] = array.optString(pos)
        }

        return locArgs
    }

    /**
     * Needs at least two entries, otherwise it logs and returns null. Each entry is read with
     * optLong, so a non-numeric entry becomes 0 instead of failing. Example: [0, 100, 50] gives 0,
     * 100 and 50.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArray = getJsonArrayParam("gcm.n.vibrate_timings")
            ?: return null

        try {
            if (jsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }

            val vibrateTimingsCount = jsonArray.length()
            val vibrateTimings = LongArray(vibrateTimingsCount)

            for (pos in 0 until vibrateTimingsCount) {
                vibrateTimings[pos] = jsonArray.optLong(pos)
            }

            return vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                TAG, "User defined vibrateTimings is invalid: " +
                        jsonArray +
                        ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                TAG, "User defined vibrateTimings is invalid: " +
                        jsonArray +
                        ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Expects exactly three entries: a color string for Color.parseColor, then two values read
     * with optInt. A wrong count, an unparsable color or a color equal to Color.BLACK is logged
     * and returns null. Example: ["#FF0000", 100, 200] gives the parsed color, 100 and 200.
     */
    fun getLightSettings(): IntArray? {
        val jsonArray = getJsonArrayParam("gcm.n.light_settings")
            ?: return null

        var lightSettings = IntArray(3)

        try {
            if (jsonArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }

            var color = Color.parseColor(jsonArray.optString(0))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }

            lightSettings[0] = color
            lightSettings[1] = jsonArray.optInt(1)
            lightSettings[2] = jsonArray.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $jsonArray. Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $jsonArray. ${e.message}. Skipping setting LightSettings"
            )
        }

        return null
    }

    /**
     * Returns a copy that keeps only keys starting with google.c.a. plus the from key. Iterating
     * target's key set while removing from the clone leaves the set being walked unchanged.
     */
    fun copyFilteredBundle(): Bundle {
        val extrasClone = Bundle(target as Bundle)

        for (key in (target as Bundle).keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                extrasClone.remove(key)
            }
        }

        return extrasClone
    }

    /**
     * These three accessors require target to be an Image.Plane and read its row stride, pixel
     * stride and buffer.
     */
    fun getRowStride2(): Int {
        return ((target as Image.Plane).rowStride)
    }

    fun getPixelStride2(): Int {
        return ((target as Image.Plane).pixelStride)
    }

    fun getPlaneBuffer(): ByteBuffer? {
        return (target as Image.Plane).buffer
    }

    /**
     * Stores the insets on the app bar only when it fits system windows, and stores null
     * otherwise. The incoming insets are returned unchanged in both cases.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as AppBarLayout
        val newInsets = if (appBar.fitsSystemWindows) {
            insets
        } else {
            null
        }
        // Objects.equals treats two nulls as equal, so repeated null insets cause no redraw. On a
        // change, drawing is enabled only when k0_3 is non-null and topInset is positive, followed
        // by a new layout pass.
        if (!Objects.equals(appBar.T, newInsets)) {
            appBar.T = newInsets
            appBar.setWillNotDraw(!(appBar.k0_3 != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Passes target, which must be a WalletRequest, together with the completion source to zzs.
     */
    override fun accept(t: zzy, u: TaskCompletionSource<Any?>) {
        t.zzs(target as WalletRequest, u)
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Tries the GmsCore_OpenSSL provider, then AndroidOpenSSL, skipping any that isn't installed.
     * It returns the first creator result that doesn't throw. If both fail or neither exists, the
     * creator is called with a null provider, and any exception from that call reaches the caller.
     */
    override fun getCipherInstance(transformation: String): Any? {
        val creator = target as EngineCreator
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (index in 0 until 2) {
            val provider = Security.getProvider(providerNames[index])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstFailure: Exception? = null
        for (provider in providers) {
            try {
                return creator.create(transformation, provider)
            } catch (e: Exception) {
                if (firstFailure == null) {
                    firstFailure = e
                }
            }
        }
        return creator.create(transformation, null)
    }

    override fun isSupported(): Boolean {
        return false
    }

    override fun k(): A_2 {
        return O_2.c
    }

    /**
     * The four animation methods need target to be the DelegatingSpec built by the spring
     * constructor, and they pass their arguments to it unchanged.
     */
    override fun getDuration(
        initialValue: ValueVector, targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): Long {
        return (target as DelegatingSpec).getDuration(initialValue, targetValue, initialVelocity)
    }

    override fun getValueAtTime(
        playTime: Long, initialValue: ValueVector,
        targetValue: ValueVector, initialVelocity: ValueVector,
    ): ValueVector {
        return (target as DelegatingSpec).getValueAtTime(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityAtTime(
        playTime: Long, initialValue: ValueVector,
        targetValue: ValueVector, initialVelocity: ValueVector,
    ): ValueVector {
        return (target as DelegatingSpec).getVelocityAtTime(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun computeVelocity(
        initialValue: ValueVector, targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): ValueVector {
        return (target as DelegatingSpec).computeVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Completes the ResultCompleter in target with the result. If set itself throws, that
     * throwable is passed to setException instead.
     */
    override fun onSuccess(result: Any?) {
        val completer = target as ResultCompleter
        try {
            completer.set(result)
            return
        } catch (e: Throwable) {
            completer.setException(e)
            return
        }
    }

    override fun onFailure(e: Throwable?) {
        (target as ResultCompleter).setException(e)
    }

    /**
     * Bridges a finished Task to a coroutine. An exception resumes the continuation with failure,
     * and a cancelled task without an exception cancels it. Otherwise the task result resumes it.
     * The exception is checked first, so a task carrying one never reaches the cancel branch.
     */
    override fun onComplete(task: Task<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun invokeAction(completer: FutureCompleter?): Any? {
        return (target as CompleterAction).invoke(completer)
    }

    override fun onFieldChanged(selectedField_: String?) {
        val widget = target as CardMultilineWidget
        if ((widget.g0 || widget.usZipCodeRequired) && widget.a) {
            val postalCodeText = widget.`getPostalCodeEditText$payments_core_release`()
            if ((postalCodeText.`getConfig$payments_core_release`() != PostalCodeConfig.US
                        || !PostalCodeEditText.o0.matcher(postalCodeText.`getFieldText$payments_core_release`()).matches())
                && postalCodeText.`getConfig$payments_core_release`() == PostalCodeConfig.Global
            ) {
                postalCodeText.`getFieldText$payments_core_release`().length
            }
        }
    }

    /**
     * q and o both need target to be the config from the M_2 or kind-5 constructor.
     */
    override fun q(): i0_2 {
        return F_2(O_2.b(target as M_2))
    }

    override fun o(): L_2 {
        return target as M_2
    }

    /**
     * Reading task.result rethrows a failed task's error. Otherwise it finds the auth instance for
     * the app named in the UserSession target, and Preconditions rejects a null or empty token.
     * Settings carrying the tenant id are built only when instance.i is non-null, and zza's result
     * becomes this continuation's value.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as TokenResult
        val instance = FirebaseAuth.getInstance(AppHandle.getInstance((target as UserSession).appName))
        val token = result.token
        Preconditions.checkNotNull(token)
        Preconditions.checkNotEmpty(token)
        val tenantId = instance.i
        val settings: ActionSettings?
        if (tenantId != null) {
            settings = ActionSettings(SettingsBuilder())
            settings.tenantId = tenantId
        } else {
            settings = null
        }
        return instance.e.zza(instance.a_3, settings, token)
    }
}
