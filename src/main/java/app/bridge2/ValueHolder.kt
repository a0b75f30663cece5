/*
 * Bundles many unrelated adapters into one class: a single untyped `payload` field holds whatever
 * object a given secondary constructor stored, and the integer `kind` records which constructor
 * ran. Each method casts `payload` to the one type it needs and delegates to it, so a method only
 * works on a holder built with the matching payload; on any other it throws ClassCastException.
 * The kind-taking constructor picks a default payload from `kind`, and `toString`, `hashCode` and
 * `equals` branch on `kind` as well. The companion object turns Intent extras into a set of flag
 * strings and returns it as a kind-29 holder.
 */
package app.bridge2

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.ContentInfo
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.E_2
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.i0_2
import animation.FloatSpec
import animation.FloatSpecs
import animation.SpringFloatSpec
import animation.VectorValues
import app.core.DispatchHelper
import app.otpinput.MaskedFieldState
import app.shim.ShimContract
import app.task.ResolutionDetails
import app.task.TargetUseCase
import cameraconfig.TargetOptions
import cardmeta.CardRange
import cardmeta.CardRangeResult
import cardparsing.RangeParser
import cards.CardBin
import channel.MethodResult
import collection.GrowableArray
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.view.StripeEditText
import connections.AccountItem
import connections.AccountPage
import connections.ConnectionSession
import connections.PageRequest
import content.ContentInfoSource
import crypto.ProviderBackedFactory
import crypto.ProviderEngineSource
import data.DataRepository
import device.ClientInfo
import fraud.FraudIds
import fraud.FraudRequestBody
import geometry.OffsetBits
import geometry.SizeBits
import helpers.ResultHelper
import kotlinx.coroutines.flow.MutableStateFlow
import models.ResponseModel
import nodes.NodeEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ResponseParser
import repositories.ConnectionsRepository
import shared.DefaultPayload
import store.FinalState
import store.PendingState
import store.StoreState
import store.UninitializedState
import store.VersionedState
import tasks.ResultSource
import textmapping.OffsetTranslator
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Which of the implemented interfaces can actually be used depends on the payload set by the
 * constructor that was called.
 */
class ValueHolder(
    @JvmField
    var kind: Int,
    flag: Boolean
) :
    T_2, ProviderBackedFactory, h0_2,
    ResponseParser, SuccessContinuation<Any?, Any?>, OffsetTranslator, ContentInfoSource, ShimContract, FloatSpecs,
    com.dexterous.flutterlocalnotifications.i {
    /**
     * Shared by every method and set by each secondary constructor; its runtime type must match
     * the cast in whatever method is called.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Needs an M_2 payload, as set for kind 4; the result is built by O_2.b and wrapped in E_2.
     */
    override fun q(): i0_2 {
        return E_2(O_2.b(payload as M_2))
    }

    /**
     * Forwards the boolean as a success reply; needs a MethodResult payload, which only the
     * generic (payload, kind) constructor can supply.
     */
    override fun x(z: Boolean) {
        (payload as MethodResult).success(z)
    }

    /**
     * Needs the MutableStateFlow payload created for kind 22. The loop rereads the current value
     * and retries whenever another thread changed it between the read and compareAndSet, so the
     * transition rule is always applied to the latest value. Pending and uninitialized states are
     * replaced outright, a final state is never replaced, and a versioned state only gives way to
     * a strictly higher version. For example, current version 3 with new version 3 keeps the old
     * state; compareAndSet(old, old) then succeeds and the loop ends.
     */
    fun setState(newState: StoreState) {
        val state = payload as MutableStateFlow<StoreState>
        var oldState: StoreState
        var updated: StoreState
        do {
            oldState = state.value
            updated = when (oldState) {
                is PendingState, UninitializedState -> newState
                // A versioned state is only replaced by a newer version
                is VersionedState -> if (newState.version <= oldState.version) oldState else newState
                is FinalState -> oldState
            }
        } while (!state.compareAndSet(oldState, updated))
    }

    /**
     * Plain read of the kind-22 flow with no retry; it starts as UninitializedState.
     */
    fun getState(): StoreState {
        return (payload as MutableStateFlow<*>).value as StoreState
    }

    /**
     * Returns an already-completed Task holding the same list; a non-List result throws
     * ClassCastException.
     */
    override fun then(result: Any?): Task<Any?> {
        val list = result as List<*>
        return Tasks.forResult<Any?>(list)
    }

    /**
     * Hands back the payload itself, typed as A_2.
     */
    override fun k(): A_2 {
        return payload as A_2
    }

    /**
     * Hands back the M_2 payload typed as L_2.
     */
    override fun o(): L_2 {
        return payload as M_2
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * The accessors down to getContentInfo all read the ContentInfo stored by the kind-15
     * constructor.
     */
    override fun getClip(): ClipData {
        return (payload as ContentInfo).clip
    }

    override fun getFlags(): Int {
        return (payload as ContentInfo).flags
    }

    override fun getSource(): Int {
        return (payload as ContentInfo).source
    }

    override fun getContentInfo(): ContentInfo {
        return payload as ContentInfo
    }

    /**
     * The scale is placed between a translation by the centroid and its exact negation, so the net
     * shift outside the scale is zero. The centroid's x and y are unpacked from the Long by
     * OffsetBits. With centroid (10, 20), it translates by (10, 20), scales by (s, moveY), then
     * translates by (-10, -20).
     */
    fun transformAround(
        s: Float,
        moveY: Float,
        centroidDimensions: Long
    ) {
        val dataStore = (payload as DispatchHelper).getDataStore()
        dataStore.translate(
            OffsetBits.x(centroidDimensions),
            OffsetBits.y(centroidDimensions)
        )
        dataStore.scale(s, moveY)
        dataStore.translate(
            -OffsetBits.x(centroidDimensions),
            -OffsetBits.y(centroidDimensions)
        )
    }

    /**
     * Passes the offset straight to the data store of the DispatchHelper payload.
     */
    fun translate(translateX: Float, translateY: Float) {
        val dataStore = (payload as DispatchHelper).getDataStore()
        dataStore.translate(
            translateX,
            translateY
        )
    }

    /**
     * Needs the ConnectionsRepository payload (kind 10). If the current page reports no more
     * items, the request is returned unchanged. Otherwise the cursor for each next page is the id
     * of the last item collected so far. Paging stops once 100 or more items are held, and a whole
     * page is always added, so the total can pass 100. With 60-item pages, the first page and one
     * more give 120, and the loop never runs.
     */
    suspend fun fetchAll(request: ConnectionSession): ConnectionSession {
        var query = request.linkedAccounts
        if (query == null) {
            // The `!!` throws NullPointerException when both lists are null.
            query = request.accounts!!
        }
        if (!query.hasMore) {
            return request
        }
        val recurrences = ArrayList<AccountItem>()
        query = request.linkedAccounts
        if (query == null) {
            query = request.accounts!!
        }
        recurrences.addAll(query.data)
        // This first load always happens; if the starting page has no items, `last()` throws
        // NoSuchElementException.
        var response = (payload as ConnectionsRepository).loadPage(
            PageRequest(
                request.clientSecret,
                recurrences.last().id
            )
        )
        recurrences.addAll(response.data)

        // Keep paging until the last page or 100 items
        while (response.hasMore && recurrences.size < 100) {
            response = (payload as ConnectionsRepository).loadPage(
                PageRequest(
                    request.clientSecret,
                    recurrences.last().id
                )
            )
            recurrences.addAll(response.data)
        }

        // hasMore, url and totalCount come from the last response loaded, while the count is the
        // number of items actually merged.
        val recurrencesRequest = AccountPage(
            recurrences,
            response.hasMore,
            response.url,
            recurrences.size,
            response.totalCount
        )
        // Keeps clientSecret, id and liveMode, puts the merged page in the fourth argument and
        // passes null for every other argument.
        val updated = ConnectionSession(
            request.clientSecret,
            request.id,
            null,
            recurrencesRequest,
            request.liveMode,
            null,
            null,
            null,
            null,
            null,
            null
        )

        return updated
    }

    /**
     * The new size is the packed size from getDurationValue minus (newWidth + s) in width and
     * minus (newHeight + moveY) in height. For example, a current size of 100×80 with newWidth 20,
     * s 10, newHeight 10 and moveY 5 gives 70×65.
     */
    fun resizeTo(s: Float, moveY: Float, newWidth: Float, newHeight: Float) {
        val dataStore = (payload as DispatchHelper).getDataStore()
        val newLayoutDimens = ResultHelper.packSize(
            SizeBits.width((payload as DispatchHelper).getDurationValue())
                    - (newWidth + s),
            SizeBits.height((payload as DispatchHelper).getDurationValue())
                    - (newHeight + moveY)
        )
        // The check runs before anything is written, so a negative width or height throws and
        // leaves both the size and the data store unchanged.
        if (SizeBits.width(newLayoutDimens) >= 0.0f && SizeBits.height(newLayoutDimens) >= 0.0f) {
            (payload as DispatchHelper).setDuration(newLayoutDimens)
            dataStore.translate(
                s,
                moveY
            )
        } else {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
    }

    // Maps an offset in the masked text back to the raw input, skipping '#' slots
    override fun mapOffset(formattedOffset: Int): Int {
        // Offset zero maps straight to zero without reading the mask.
        if (formattedOffset == 0) {
            return 0
        }

        val inputState = payload as MaskedFieldState
        val formattedText = inputState.config.mask

        // Only the mask prefix up to the offset is scanned, clamped to the mask length so
        // substring never goes out of range.
        val visibleSubstring = formattedText.substring(
            0, min(
                formattedOffset,
                formattedText.length
            )
        )
        val unformattedVisibleText = StringBuilder()
        for (i in 0 until visibleSubstring.length) {
            val c: Char = visibleSubstring[i]
            if (c == '#') {
                continue
            }
            unformattedVisibleText.append(c)
        }

        val posInTransformed = unformattedVisibleText.length
        // For mask "##/##" and offset 3, the prefix "##/" has one non-'#' char, giving 2. For
        // offset 7, which is past the mask length of 5, the whole mask gives 1, plus 1 for the
        // overflow, so the result is 5.
        val posInOriginal = formattedOffset - if (formattedOffset > formattedText.length) posInTransformed + 1 else posInTransformed
        return posInOriginal
    }

    // Maps a raw input offset to the position right after the matching '#' slot in the mask
    override fun findHashPosition(index: Int): Int {
        val inputState = payload as MaskedFieldState
        val innerContent = inputState.config.mask

        if (index == 0) {
            return 0
        }

        // gridOffset is the 1-based position of the char just read, so a match records the
        // position right after that '#'.
        var gridOffset = 0
        var totalHash = 0
        var foundPosition = -1

        // The scan does not stop at a match; later '#' chars cannot equal index again, so
        // foundPosition stays as recorded.
        for (i in 0 until innerContent.length) {
            val c: Char = innerContent[i]
            gridOffset++
            if (c == '#') {
                totalHash++
                if (totalHash == index) {
                    foundPosition = gridOffset
                }
            }
        }

        // Past the last '#', each extra index step adds one position beyond mask length + 1. For
        // mask "##/##" and index 6, with 4 hashes, that gives 5 + 1 + 2 = 8, while index 3 gives
        // 4.
        if (foundPosition == -1) {
            foundPosition = innerContent.length + 1
            foundPosition += index - totalHash
        }

        return foundPosition
    }

    @Throws(GeneralSecurityException::class)
    override fun createWithProvider(algorithm: String): Any? {
        val providerNames = arrayOf(
            "GmsCore_OpenSSL",
            "AndroidOpenSSL",
            "Conscrypt"
        )
        // Providers are kept in the listed order and names not installed are skipped, so the first
        // installed name is tried first.
        val providers: MutableList<Provider> =
            ArrayList<Provider>()
        for (i in providerNames.indices) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var lastException: Exception? = null
        // Returns from the first provider whose create call succeeds; a failure just moves on to
        // the next provider.
        for (provider in providers) {
            try {
                return (payload as ProviderEngineSource).create(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept, so the thrown cause is the earliest provider's
                // error; with no providers installed, the cause is null.
                if (lastException == null) {
                    lastException = e
                }
            }
        }
        throw GeneralSecurityException(
            "No good Provider found.",  /* cause= */lastException
        )
    }

    /**
     * Reports the in-progress refusal through the MethodResult payload, using the two strings
     * given here with null as the first argument.
     */
    override fun n() {
        (payload as MethodResult).error(
            null, "permissionRequestInProgress",
            "Another permission request is already in progress"
        )
    }

    /**
     * Needs the ClientInfo built by the Context constructor. A null request gives empty strings
     * for the two ids and for the guid.
     */
    fun buildRequestBody(request: FraudIds?): FraudRequestBody {
        val clientInfo = payload as ClientInfo
        val body = mapOf(
            "v2" to 1,
            "tag" to "20.34.4",
            "src" to "android-sdk",
            "a" to mapOf(
                "c" to mapOf("v" to Locale.getDefault().toString()),
                "d" to mapOf("v" to clientInfo.platform),
                "f" to mapOf("v" to clientInfo.screen),
                "g" to mapOf("v" to clientInfo.timezone)
            ),
            "b" to mapOf(
                "d" to (request?.muid ?: ""),
                "e" to (request?.sid ?: ""),
                "k" to clientInfo.packageName,
                "o" to Build.VERSION.RELEASE,
                "p" to Build.VERSION.SDK_INT,
                "q" to Build.MANUFACTURER,
                "r" to Build.BRAND,
                "s" to Build.MODEL,
                "t" to Build.TAGS
            ) + (clientInfo.versionName?.let { mapOf("l" to it) } ?: emptyMap())
        )
        return FraudRequestBody(body, request?.guid ?: "")
    }

    constructor(source: ResultSource?, marker: Int, extra: Int) : this(11, false) {
        this.payload = source
    }

    constructor(payload: Any?, kind: Int) : this(kind, false) {
        this.payload = payload
    }

    /**
     * checkNotNull throws on null, so a kind-1 holder never has a null payload.
     */
    constructor(repository: DataRepository?) : this(1, false) {
        this.payload = Preconditions.checkNotNull(repository)
    }

    constructor(bin: CardBin) : this(7, false) {
        this.payload = bin
    }

    constructor(dordeVikRepository: ConnectionsRepository) : this(10, false) {
        this.payload = dordeVikRepository
    }

    /**
     * Collects display size, package name, app version, timezone and platform into a ClientInfo
     * payload of kind 8.
     */
    constructor(context: Context) : this(8, false) {
        val displayMetrics = context.getResources().getDisplayMetrics()
        val DEFAULT_DEVICE_SCREEN_WIDTH = displayMetrics.widthPixels
        val DEFAULT_DEVICE_SCREEN_HEIGHT = displayMetrics.heightPixels
        val DEFAULT_DEVICE_SCREEN_DENSITY = displayMetrics.densityDpi

        val packageName = context.getPackageName()
        var currentVersion: String? = null
        // Any Throwable from the package lookup is swallowed and leaves versionName null.
        try {
            // Get the package information for the current application
            val packageManager = context.getPackageManager()
            val packageInfo =
                packageManager.getPackageInfo(context.getPackageName(), 0)

            // Get the version name from the package information
            currentVersion = packageInfo.versionName
        } catch (e: Throwable) {
        }
        val clientInfo = ClientInfo()
        clientInfo.packageName = if (packageName != null) packageName else ""

        clientInfo.versionName = currentVersion

        // rawOffset leaves out daylight saving, so the value is the zone's standard offset in
        // minutes.
        val minutesPerHour = 60
        val timeZoneOffset: Int =
            (TimeUnit.MINUTES
                .convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS).toInt())
        // Whole hours print as an integer, so 120 minutes gives "2". Otherwise the result keeps
        // two significant digits and then two decimal places, so 330 minutes gives 5.5, printed as
        // "5.50", and -330 gives "-5.50".
        val timeZoneValue = if (timeZoneOffset % minutesPerHour == 0) {
            (timeZoneOffset / 60).toString()
        } else {
            BigDecimal(timeZoneOffset)
                .setScale(2, RoundingMode.HALF_EVEN).divide(
                    BigDecimal(minutesPerHour),
                    MathContext(2)
                ).setScale(2, RoundingMode.HALF_EVEN)
                .toString()
        }
        clientInfo.timezone = timeZoneValue

        // The screen value has the form "1080w_2340h_440dpi".
        clientInfo.screen = StringBuilder()
            .append(DEFAULT_DEVICE_SCREEN_WIDTH)
            .append("w_")
            .append(DEFAULT_DEVICE_SCREEN_HEIGHT)
            .append("h_")
            .append(DEFAULT_DEVICE_SCREEN_DENSITY)
            .append("dpi")
            .toString()

        clientInfo.platform = StringBuilder()
            .append("Android ")
            .append(Build.VERSION.RELEASE)
            .append(" ")
            .append(Build.VERSION.CODENAME)
            .append(" ")
            .append(Build.VERSION.SDK_INT)
            .toString()

        this.payload = clientInfo
    }

    constructor(
        cameraConfig: M_2
    ) : this(4, false) {
        applyTargetDefaults(cameraConfig)
    }

    /**
     * Chooses a default payload from kind; kinds not listed get an empty HashMap.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            4 -> applyTargetDefaults(M_2.h())
            6 -> this.payload = DefaultPayload()
            // API 26 and above gets the newer node provider. Both providers receive this holder.
            16 -> this.payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NodeProviderApi26(this)
            } else {
                NodeProviderLegacy(this)
            }
            // The flow starts uninitialized, so the first setState call always takes effect.
            22 -> this.payload = MutableStateFlow<StoreState>(UninitializedState)
            24 -> {
                this.payload = androidx.lifecycle.MutableLiveData<Any?>()
                HashMap<Any?, Any?>()
            }
            25 -> {
                // Starts with 16 empty slots and a logical size of 0.
                val entries = arrayOfNulls<NodeEntry>(16)
                val vector = GrowableArray()
                vector.content = entries
                vector.size = 0
                this.payload = vector
            }
            else -> this.payload = HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 5 is the only kind whose toString, hashCode and equals delegate to the payload.
     */
    constructor(size: Size?, rect: Rect?, rotation: Int) : this(5, false) {
        this.payload = ResolutionDetails(size, rect, rotation)
    }

    constructor(info: ContentInfo) : this(15, false) {
        this.payload = info
    }

    /**
     * Builds one SpringFloatSpec for each element of dataSpec, all sharing the same two float
     * parameters; get reads them back by index.
     */
    constructor(width: Float, height: Float, dataSpec: VectorValues) : this(20, false) {
        this.payload = (0 until dataSpec.size()).map { i: Int ->
            SpringFloatSpec(
                width,
                height, dataSpec.get(i)
            )
        }
    }

    constructor(backUpTarget: StripeEditText) : this(18, false) {
        this.payload = backUpTarget
    }

    /**
     * Reading an option that is not set throws IllegalArgumentException, which is treated here as
     * "unset". A target class that is set to anything other than TargetUseCase is rejected. When
     * no name is set, a random UUID suffix gives each such config its own name.
     */
    private fun applyTargetDefaults(cameraConfig: M_2) {
        this.payload = cameraConfig

        var storedClass: Any? = null
        try {
            storedClass = cameraConfig.e(TargetOptions.TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
            // option not set
        }
        val configClass = storedClass as Class<*>?
        if (configClass != null && configClass != TargetUseCase::class.java) {
            throw IllegalArgumentException(
                "Invalid target class configuration for "
                        + this
                        + ": " + configClass
            )
        }

        val config = payload as M_2
        config.o(TargetOptions.TARGET_CLASS, TargetUseCase::class.java)

        var targetName: Any? = null
        try {
            targetName = config.e(TargetOptions.TARGET_NAME)
        } catch (e: IllegalArgumentException) {
            // option not set
        }
        if (targetName == null) {
            config.o(
                TargetOptions.TARGET_NAME,
                TargetUseCase::class.java.getCanonicalName() + "-" + UUID.randomUUID()
            )
        }
    }

    /**
     * The index must be within the list built by the kind-20 constructor; the element is cast to
     * SpringFloatSpec.
     */
    override fun get(index: Int): FloatSpec {
        return (payload as ArrayList<*>)[index] as SpringFloatSpec
    }

    /**
     * A missing "data" array produces an empty result, and entries for which RangeParser returns
     * null are dropped. An element that is not an object makes getJSONObject throw JSONException.
     * The result pairs the ranges with the CardBin payload (kind 7).
     */
    @Throws(JSONException::class)
    override fun parseResponse(jsonObject: JSONObject): ResponseModel {
        val historyArray = jsonObject.optJSONArray("data") ?: JSONArray()
        val jsonRecordsList = ArrayList<CardRange>()
        for (k in 0 until historyArray.length()) {
            val json = historyArray.getJSONObject(k)
            val item = RangeParser.parse(json)
            item?.let { jsonRecordsList.add(it) }
        }
        val account = payload as CardBin
        return CardRangeResult(account, jsonRecordsList)
    }

    /**
     * Text is trimmed only when it has more than one char. Focus and a cursor at the end are set
     * in every case.
     */
    fun deleteLastChar() {
        val editText = payload as StripeEditText
        val inputText: String = editText.getText()?.toString() ?: ""

        if (inputText.length > 1) {
            val newText = inputText.substring(0, inputText.length - 1)
            editText.setText(newText)
        }
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    override fun toString(): String {
        return when (kind) {
            5 -> (payload as ResolutionDetails).toString()
            15 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            5 -> (payload as ResolutionDetails).hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * For kind 5, a non-holder `other` is compared as null; for every other kind, identity
     * equality from super applies, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            5 -> (payload as ResolutionDetails).equals((other as? ValueHolder)?.payload)
            else -> super.equals(other)
        }
    }

    /**
     * HashSet iteration order is unspecified, so the array order need not match the order in which
     * flags were added.
     */
    fun toArray(): Array<String> {
        val args = payload as HashSet<String>
        return args.toTypedArray()
    }

    companion object {
        /**
         * Volatile, so a holder written here by one thread is visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: ValueHolder? = null

        /**
         * Most boolean extras add their flag only when true, and the port is added only when
         * positive. The extras checked with hasExtra add their flag whenever present; for
         * "enable-impeller", an explicit true or false is then written. Storing the flags in a
         * HashSet merges duplicates and drops their order.
         */
        @JvmStatic
        fun fromIntent(intent: Intent): ValueHolder {
            val args: MutableList<String> = ArrayList<String>()

            if (intent.getBooleanExtra("trace-startup", false)) {
                args.add("--trace-startup")
            }
            if (intent.getBooleanExtra("start-paused", false)) {
                args.add("--start-paused")
            }
            val observatoryPort =
                intent.getIntExtra("vm-service-port", 0)

            if (observatoryPort > 0) {
                args.add("--vm-service-port=" + observatoryPort.toString())
            }
            if (intent.getBooleanExtra("disable-service-auth-codes", false)) {
                args.add("--disable-service-auth-codes")
            }
            if (intent.getBooleanExtra("endless-trace-buffer", false)) {
                args.add("--endless-trace-buffer")
            }
            if (intent.getBooleanExtra("use-test-fonts", false)) {
                args.add("--use-test-fonts")
            }
            if (intent.getBooleanExtra("enable-dart-profiling", false)) {
                args.add("--enable-dart-profiling")
            }
            if (intent.getBooleanExtra("profile-startup", false)) {
                args.add("--profile-startup")
            }
            if (intent.getBooleanExtra("enable-software-rendering", false)) {
                args.add("--enable-software-rendering")
            }
            if (intent.getBooleanExtra("skia-deterministic-rendering", false)) {
                args.add("--skia-deterministic-rendering")
            }
            if (intent.getBooleanExtra("trace-skia", false)) {
                args.add("--trace-skia")
            }
            val allowlist = intent.getStringExtra("trace-skia-allowlist")
            if (allowlist != null) {
                args.add("--trace-skia-allowlist=" + allowlist)
            }
            if (intent.getBooleanExtra("trace-systrace", false)) {
                args.add("--trace-systrace")
            }
            if (intent.hasExtra("trace-to-file")) {
                args.add("--trace-to-file=" + intent.getStringExtra("trace-to-file"))
            }
            if (intent.hasExtra("profile-microtasks")) {
                args.add("--profile-microtasks")
            }

            if (intent.hasExtra("enable-impeller")) {
                if (intent.getBooleanExtra("enable-impeller", false)) {
                    args.add("--enable-impeller=true")
                } else {
                    args.add("--enable-impeller=false")
                }
            }
            if (intent.getBooleanExtra("enable-vulkan-validation", false)) {
                args.add("--enable-vulkan-validation")
            }
            if (intent.getBooleanExtra("dump-skp-on-shader-compilation", false)) {
                args.add("--dump-skp-on-shader-compilation")
            }
            if (intent.getBooleanExtra("cache-sksl", false)) {
                args.add("--cache-sksl")
            }
            if (intent.getBooleanExtra("purge-persistent-cache", false)) {
                args.add("--purge-persistent-cache")
            }
            if (intent.getBooleanExtra("verbose-logging", false)) {
                args.add("--verbose-logging")
            }
            if (intent.hasExtra("dart-flags")) {
                args.add("--dart-flags=" + intent.getStringExtra("dart-flags"))
            }

            val holder = ValueHolder(29, false)
            holder.payload = HashSet<String>(args)
            return holder
        }
    }
}
