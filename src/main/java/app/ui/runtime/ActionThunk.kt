/*
 * Dispatches a zero-argument call on an integer kind to one of many unrelated actions over two
 * values fixed at construction. The two secondary constructors pin kinds 5 and 24. StatefulNode
 * builds kind 0 around a Ref that it reads back afterwards. Kinds cover state writes, preference
 * and file lookups, serialization descriptors and a blocking HTTP call. Any kind not matched
 * below, including negative ones, takes that HTTP branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui.runtime

import android.app.Application
import android.content.Context
import app.reflect.MethodReferenceAdapter
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import j0.Z0_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import p0.P0_2

// Runs one of several small actions, chosen by [kind], on the two captured values.
class ActionThunk(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 5: when run, sets the state's value to false before calling the action, so the action
     * already sees false.
     */
    constructor(state: p0.Z_2<Any?>, action: Function0<Any?>)
            : this(5, state, action)

    /**
     * Kind 24: the flag is dropped, so invoking only calls navigator.d(entry) whatever flag was
     * passed.
     */
    constructor(navigator: s2.n_2, entry: s2.j_2, flag: Boolean)
            : this(24, navigator, entry)


    /**
     * Each branch casts first and second to the types its kind expects, so a mismatched pair
     * throws ClassCastException. Branches with no other result return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // The result goes into the Ref rather than being returned; StatefulNode.a0 creates the
        // Ref, hands this thunk to U0.g_2.u and then reads element.
        0 -> {
            (first as Ref.ObjectRef<Any?>).element = U0.g_2.p(second as StatefulNode, S0.O_2.a)
            Unit
        }

        1 -> (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
        2 -> {
            val value = (first as p0.I_2).value as b0.l
            val owner = second as b0.D_2
            val bounds = owner.a.f.value
            b0.n_2(owner, value, E1.d_2(bounds, value))
        }

        // Only a File object is built, under the application context's files directory; if the
        // second value's a field is "cart", the path ends in datastore/cart.preferences_pb.
        3 -> (first as Context).let {
            java.io.File(
                it.applicationContext.filesDir,
                "datastore/${(second as b2.b_2).a}.preferences_pb"
            )
        }

        // The supplier in first is called on every run. When condition.a() is true the result is
        // info.b() plus one, so 2.5f gives 3.5f; otherwise condition.e() is returned.
        4 -> {
            val info = (first as Function0<Any?>).invoke() as c0.y_2
            val condition = second as c0.I_2
            if (condition.a()) info.b() + 1.0f else condition.e()
        }

        5 -> {
            (first as p0.Z_2<Any?>).value = false
            (second as Function0<Any?>).invoke()
            Unit
        }

        6 -> {
            val config = first as b9.PaymentMethodFormArguments
            val args = second as c9.UsBankAccountFormArguments
            val mode = args.g
            // Only a mode of type Z8.i is passed on; any other mode becomes null.
            val intent = if (mode is Z8.i) mode else null
            c9.UsBankAccountFormSettings(
                config,
                args.b,
                args.c,
                args.d,
                args.e,
                args.a,
                intent,
                args.f
            )
        }

        7 -> {
            (first as MethodReferenceAdapter).invoke(second as c9.UsBankAccountFormAction)
            Unit
        }

        // A non-null first value wins. Otherwise a size is derived only when b0 is present and its
        // h() is true; every other case yields null.
        8 -> {
            val given = first as E0.d_2?
            if (given == null) {
                var coordinates = (second as d0.g_2).b0
                if (coordinates == null || !coordinates.h()) {
                    coordinates = null
                }
                if (coordinates != null) {
                    val size = app.helpers.J_2.k(coordinates.i())
                    L6.PartnerAuthSheetContent.m(E0.c_2.b, size)
                } else {
                    null
                }
            } else {
                given
            }
        }

        // The polling state is read at run time; only Failed calls onPaymentFailed, other states
        // do nothing.
        9 -> {
            if (((second as P0_2<*>).value as f9.p_2).c == f9.PollingState.Failed) {
                (first as PollingActivity).p0.value.onPaymentFailed()
            }
            Unit
        }

        10 -> {
            val newValue = first as i1.y_2
            val state = second as p0.Z_2<Any?>
            // Writes only when b differs by c1.D_2.a or c differs, so an equal value leaves the
            // state untouched.
            if (!c1.D_2.a(newValue.b, (state.value as i1.y_2).b)
                ||
                newValue.c != (state.value as i1.y_2).c
            ) {
                state.value = newValue
            }
            Unit
        }

        11 -> {
            val callback = (first as g0.u0_2).s
            val action = (second as i1.k_2).d
            callback.invoke(i1.j_2(action))
            true
        }

        12 -> {
            val state = first as g0.u0_2
            val focusRequester = second as D0.q_2
            // If state.b() is false only focusRequester.a() runs; otherwise ShowKeyboard is sent
            // only when d is present and its a() is true. Both paths return true.
            if (!state.b()) {
                focusRequester.a()
            } else {
                val input = state.d
                if (input != null && input.a()) {
                    input.b.a(i1.A_2.ShowKeyboard)
                }
            }
            true
        }

        13 -> {
            val manager = first as i0.v_2
            val size = ((second as p0.Z_2<*>).value as o1.i).a
            // E0.c_2.d is the fallback, returned when the text is empty, no handle is set, or any
            // layout, coordinate or position lookup is null.
            var offset = E0.c_2.d
            if (manager.h().a_3.a.length != 0) {
                val handle = manager.n.value as app.ui.login.SelectionHandle?
                val mapped = if (handle == null) -1 else i0.x_2.`$SwitchMap$g0$E_2`[handle.ordinal]
                if (mapped != -1) {
                    val rawOffset: Long
                    // h().b packs two Ints into a Long: mapped 1 or 2 takes the high 32 bits, 3
                    // the low 32 bits, any other value throws. For b = (5 shl 32) or 9 the high
                    // half is 5, the low half 9.
                    if (mapped != 1 && mapped != 2) {
                        if (mapped != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        rawOffset = manager.h().b and 0xffffffffL
                    } else {
                        rawOffset = manager.h().b shr 32
                    }
                    var transformed = manager.b.A(rawOffset.toInt())
                    val textState = manager.d
                    val layoutState = textState?.c()
                    if (layoutState != null) {
                        val layout = layoutState.a
                        val text = manager.d?.let { it.a.c as c1.f_2? }
                        if (text != null) {
                            // Clamps the offset into 0..length-1; empty text gives 0..-1 and
                            // throws. With length 4, 7 becomes 3 and -2 becomes 0.
                            val range = 0..text.a.length - 1
                            if (range.isEmpty()) {
                                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
                            }
                            if (transformed < 0) {
                                transformed = 0
                            } else {
                                val last = range.last
                                if (transformed > last) {
                                    transformed = last
                                }
                            }
                            val anchor = layout.b(transformed).a()
                            val state = manager.d
                            val coordinates = state?.g
                            if (state != null && coordinates != null) {
                                val innerCoordinates = state.c()?.b
                                if (innerCoordinates != null) {
                                    val position = manager.o.value as E0.c_2?
                                    if (position != null) {
                                        val x = E0.c_2.d(innerCoordinates.c(coordinates, position.a))
                                        val line = layout.f(transformed)
                                        val lineStart = layout.j(line)
                                        val lineEnd = layout.e(line, true)
                                        // True when the high half exceeds the low half: high 9 and
                                        // low 5 give true, high 5 and low 9 give false.
                                        val reversed =
                                            (manager.h().b shr 32).toInt() > (manager.h().b and 0xffffffffL).toInt()
                                        val start = F.e_2.E(layout, lineStart, true, reversed)
                                        val end = F.e_2.E(layout, lineEnd, false, reversed)
                                        val clamped = x.coerceIn(Math.min(start, end), Math.max(start, end))
                                        // Falls back when x lies farther from the line's span than
                                        // half the value in size's high 32 bits. With that value
                                        // 40 the limit is 20: x = 130 clamped to 100 is 30 away,
                                        // so the fallback is returned.
                                        offset = if (Math.abs(x - clamped) > (size shr 32).toInt() / 2) {
                                            E0.c_2.d
                                        } else {
                                            coordinates.c(innerCoordinates, G.h_2.i(clamped, E0.c_2.e(anchor)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            E0.c_2(offset)
        }

        14 -> {
            val owner = first as j0.p_2
            val anchors = owner.p
            // When the second value maps to a target, j0.k_2.a runs on the anchors and n is
            // cleared; g is set to the second value either way.
            val target = owner.b()[second]
            if (target != null) {
                j0.k_2.a(anchors, target)
                owner.n.value = null
            }
            owner.g.value = second
            Unit
        }

        15 -> j0.l0(first as j0.m0_2, second as Function1<Any?, Any?>)

        16 -> {
            (first as Z0_2).c = second as o1.b_2
            Unit
        }

        17 -> {
            (first as V0.d0_2?)?.a()
            (second as Function0<Any?>).invoke()
            Unit
        }

        // The view model itself goes to both helper calls, and the boolean records whether it is a
        // TopBarViewModel.
        18 ->
            (first as l9.PaymentFormViewModel).let { model ->
                l9.PaymentSheetArguments(
                    model.A,
                    model.u,
                    model.m.h,
                    model.G_3,
                    j8.g_2(1, model, second as Application),
                    model is S8.TopBarViewModel,
                    j9.e_2(model, 1)
                )
            }

        19 -> {
            val model = first as l9.PaymentFormViewModel
            val args = second as z8.SignUpViewAction
            // Returns once the coroutine is launched; the work runs in the view model's scope and
            // is cancelled with it.
            model.viewModelScope.launch(block = l9.HandleViewAction(model, args, null))
            Unit
        }

        20 -> {
            val serializer = first as nb.u_2
            // A descriptor cached in c is reused. Otherwise one is built from the enum constant
            // names in array order, under the serial name in second; it is not stored back, so
            // each run with c null builds a new one.
            var descriptor: SerialDescriptor? = serializer.c as EnumDescriptor?
            if (descriptor == null) {
                val serialName = second as String
                val values = serializer.b as Array<Enum<*>>
                val created = EnumDescriptor(serialName, values.size)
                for (anEnum in values) {
                    created.addElement(anEnum.name, false)
                }
                descriptor = created
            }
            descriptor
        }

        21 -> buildSerialDescriptor(
            first as String,
            StructureKind.OBJECT,
            *arrayOf<SerialDescriptor>()
        )

        22 -> {
            val set = first as q0.c_2
            val target = second as p0.B_2
            val values = set.b
            val count = set.a
            // Only the first a entries of b reach target.x; later slots are ignored and a null
            // entry fails the cast.
            for (index in 0 until count) {
                target.x(values[index] as Any)
            }
            Unit
        }

        23 -> {
            val descriptor = first as SerialDescriptor
            val json = second as Json
            // Maps each alternative JSON name to its element index. An element counts only with
            // exactly one JsonNames annotation, and its own element name is never added. If
            // elements 0 and 2 both list "id", the second throws SerializationException.
            val map = LinkedHashMap<String, Int>()
            
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                val annotations = descriptor.getElementAnnotations(index) as Iterable<*>
                val list = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is JsonNames) {
                        list.add(annotation)
                    }
                }
                val alternatives = list.singleOrNull() as JsonNames?
                if (alternatives != null) {
                    val names = alternatives.names
                    if (names != null) {
                        for (name in names) {
                            if (map.containsKey(name)) {
                                throw SerializationException(
                                    "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property ${descriptor.getElementName(map.getValue(name))} in $descriptor"
                                )
                            }
                            map[name] = index
                        }
                    }
                }
            }
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        24 -> {
            (first as s2.n_2).d(second as s2.j_2)
            Unit
        }

        25 -> {
            (first as t2.h_2).b().e(second as s2.j_2, false)
            Unit
        }

        else -> {
            // Opens a connection to the request URL, lets ConnectionSetup.prepare configure it,
            // then reads the response; a success is logged at debug level and returned.
            val client = first as v7.ApiClient
            val request = second as v7.ApiRequest
            val connection = URL(request.url()).openConnection() as HttpURLConnection
            v7.ConnectionSetup.prepare.invoke(connection, request)
            val response = v7.ResponseReader(connection)
            val requestUrl = request.url()
            val logger = client.logger
            // Any Throwable from reading is wrapped in a failure Result so it is logged once below
            // before being rethrown.
            val outcome: Any? = try {
                val stripeResponse = response.read()
                logger.debug(stripeResponse.toString())
                stripeResponse
            } catch (failure: Throwable) {
                Result.failure<Any?>(failure)
            }
            val error = (outcome as? Result<*>)?.exceptionOrNull()
            if (error == null) {
                outcome as v7.ApiResponse
            } else {
                logger.error("Exception while making Stripe API request", error)
                // I/O failures are rethrown as whatever k0.b_2.h builds from the URL and cause;
                // other errors are rethrown unchanged.
                if (error is IOException) {
                    throw k0.b_2.h(requestUrl, error)
                }
                throw error
            }
        }
    }
}
