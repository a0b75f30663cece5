/*
 * A single FlowCollector implements many unrelated per-value steps, and the integer kind fixed at
 * construction picks which one emit runs. For most kinds, primary is the downstream collector and
 * secondary is the state or context object that branch needs. Both are cast on every emit. Most
 * branches take one incoming value, derive something from it and secondary, and emit that to
 * primary. Several branches tag an O9.FieldEntry with a key, filter or transform values, or build
 * address form fields. Others select from MavericksState, finish a payment activity with a result,
 * or build a new address form and publish it. The helper methods exist only as targets of the kind
 * dispatch.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package app.iban

import android.content.Intent
import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.main.R
import app.pipeline.RetentionMode
import com.airbnb.mvrx.MavericksState
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kind, primary and secondary are never checked against each other. A kind paired with objects of
 * the wrong type fails with ClassCastException at the first emit, not at construction.
 */
class PaymentStepLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * The BooleanRef in secondary is the shared state, so START goes out at most once per flag.
     * For example, the inputs 0, 2, 5 send START only on 2. Zero and negative values never send
     * it.
     */
    suspend fun emitStartOnce(index: Int) {
        if (index > 0) {
            val flag = this.secondary as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (this.primary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * The result travels as the "extra_activity_result" extra of an otherwise empty Intent.
     */
    suspend fun finishWithResult(result: S8.PaymentOptionsResult) {
        val activity = this.primary as PaymentOptionsActivity
        val intent = Intent().putExtras(bundleOf(Pair("extra_activity_result", result)))
        // setResult must precede finish for the result to reach the caller. The result code comes
        // from result.resultCode.
        activity.setResult(result.resultCode, intent)
        (this.secondary as n7.PaymentScreenCloseListener).b()
        // The listener in secondary is called before finish, so it runs while the activity is
        // still open.
        activity.finish()
    }

    /**
     * The same sequence as finishWithResult, except that the result goes to the activity's x
     * method instead of an Intent.
     */
    suspend fun finishWithSheetResult(result: S8.PaymentSheetResult) {
        val activity = this.primary as PaymentSheetActivity
        activity.x(result)
        (this.secondary as n7.PaymentScreenCloseListener).b()
        activity.finish()
    }

    /**
     * Any Number is accepted. toInt truncates, so 2.9 arrives as index 2.
     */
    private suspend fun invokeWithIndex(value: Any?) {
        emitStartOnce((value as Number).toInt())
    }

    /**
     * The state is read at the moment each value arrives. A value dropped during loading is lost,
     * not held for later.
     */
    private suspend fun emitIfNotLoading(value: Boolean) {
        // The value is dropped while the current state is a c9.LoadingScreenState.
        if (!((this.secondary as p0.P0_2<*>).value.let { it is c9.LoadingScreenState })) {
            (this.primary as FlowCollector<Any?>).emit(value)
        }
    }

    /**
     * The action runs to completion before forwarding. If it throws, the value is not emitted
     * downstream.
     */
    private suspend fun runWithCollector(value: Any?) {
        val lambda = this.secondary as suspend (Any?) -> Unit
        lambda(value)
        (this.primary as FlowCollector<Any?>).emit(value)
    }

    // Animates to a specified offset on a new coroutine when the y coordinate changes, otherwise snaps to it.
    private suspend fun updateOffset(value: Any?) {
        // Both target and current are the a fields of E0.c_2 wrappers, and they are compared as
        // such.
        val target = (value as E0.c_2).a
        val animatable = this.primary as V.c_2
        val current = (animatable.c() as E0.c_2).a
        if (G.h_2.S(current) && G.h_2.S(target) && E0.c_2.e(current) != E0.c_2.e(target)) {
            (this.secondary as CoroutineScope).launch(
                block = i0.m_2(animatable, target, null) as suspend CoroutineScope.() -> Unit
            )
            // The launched coroutine belongs to the scope in secondary, so emit returns without
            // waiting for the animation, and later values can arrive while it runs.
            return
        }
        // On the non-animated path, the new value is written directly through d.
        animatable.d(E0.c_2(target))
    }

    /**
     * Kinds 0, 4, 5, 13, 14 and 9 all emit a one-element list that pairs a key with an
     * O9.FieldEntry. Only the source of the key differs.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val sheet = this.primary as FlowCollector<Any?>
                val item = value as O9.FieldEntry
                // For the same inputs, this produces exactly what kind 5 produces.
                val pair = (this.secondary as I_2).c to item
                sheet.emit(listOf(pair))
            }
            1 -> {
                val sink = this.primary as FlowCollector<Any?>
                val query = value as String
                val entries = (this.secondary as BankNumberField).banks as Iterable<T9.KnownBank>
                // Entries are kept when the query starts with their prefix, and the first of their
                // names is emitted.
                val matched = entries.filter { query.startsWith(it.prefix) }
                // The first match in banks order wins, not the longest prefix. With prefixes "12"
                // then "123", the query "12345" emits the name of the "12" entry. No match emits
                // null.
                sink.emit(matched.map { it.name }.firstOrNull())
            }
            2 -> {
                val sink = this.primary as FlowCollector<Any?>
                val country = value as String?
                val option = (this.secondary as CountryAwareSection).collectionMode
                // Never collects every K9.AddressField field id, and Full yields an empty set. Automatic
                // drops Name everywhere and also drops PostalCode for "CA", "GB" or "US". A null
                // country takes the non-listed branch, so only Name is dropped.
                val set: Set<Any?> = when (option) {
                    RetentionMode.Never -> K9.AddressField.values().map { it.identifier }.toSet()
                    RetentionMode.Full -> emptySet()
                    RetentionMode.Automatic -> {
                        // The comparison is case-sensitive, so "us" falls to the else branch and
                        // keeps PostalCode.
                        if (country == "CA" || country == "GB" || country == "US") {
                            K9.AddressField.values().filter { it != K9.AddressField.PostalCode && it != K9.AddressField.Name }
                                .map { it.identifier }.toSet()
                        } else {
                            K9.AddressField.values().filter { it != K9.AddressField.Name }.map { it.identifier }.toSet()
                        }
                    }
                }
                // A new set is built and emitted for every value, even when the country repeats.
                sink.emit(set)
            }
            // The bank name is emitted unchanged.
            3 -> {
                val sink = this.primary as FlowCollector<Any?>
                val bankName = value as String
                (this.secondary as BankNameField).identifier
                sink.emit(bankName)
            }
            4 -> {
                val sink = this.primary as FlowCollector<Any?>
                val item = value as O9.FieldEntry
                val key = (this.secondary as Y2_2).a
                sink.emit(listOf(key to item))
            }
            5 -> {
                val sink = this.primary as FlowCollector<Any?>
                val item = value as O9.FieldEntry
                val key = (this.secondary as I_2).c
                sink.emit(listOf(key to item))
            }
            6 -> {
                val state = this.secondary as app.otpinput.FormSectionBase
                val sheet = this.primary as FlowCollector<Any?>
                val code = value as String?
                if (code != null) {
                    state.countryField.section.controller.r(code)
                }
                val request = state.elementProducer
                // The loader runs on the context held in request.c, and execution returns to the
                // collector's context afterwards. A null result becomes an empty list, so nothing
                // is emitted as null.
                val loaded = withContext(
                    request.c,
                    K9.AddressFieldsLoader(code, request, null) as suspend CoroutineScope.() -> Any?
                ) as List<L9.FormField>?
                val elements: Iterable<L9.FormField> = loaded ?: emptyList()
                for (element in elements) {
                    val provider = state.addressType
                    val initialValues = state.initialValues
                    // The trailing icon is set only on Line1 elements that are
                    // L9.AddressTextFieldElement with a non-null handler.a. Other Line1 elements
                    // are left unchanged.
                    if (element.identifier() == app.otpinput.FormFieldId.Line1) {
                        val controller = (element as? L9.AddressTextFieldElement)?.handler?.a
                        if (controller != null) {
                            // The trailing value is built only when the provider is a K9.AddressType that
                            // accepts this code. Otherwise null is emitted, which replaces any
                            // earlier trailing value.
                            val trailing = if (provider?.a(code, initialValues) == true) {
                                otp.IconConfig(2131165601, R.string.address_search_content_description, true, A9.MergedClickLambda(provider, 9))
                            } else {
                                null
                            }
                            (controller.d as MutableStateFlow<Any?>).emit(trailing)
                        }
                    }
                    // This runs for every element, not only the first address line.
                    element.takeValue(state.rawValuesMap)
                }
                // The emitted list holds the same element objects after takeValue has written raw
                // values into them.
                sheet.emit(elements)
            }
            7 -> {
                val flag = value as Boolean
                val state = this.secondary as L9.PostalCodeField
                val latest = state.state.value
                val code = latest.code
                // The code is read from the current state when the flag arrives. False always
                // emits null, whatever the code is.
                val postal = code.takeIf { flag }
                (this.primary as FlowCollector<Any?>).emit(postal)
            }
            8 -> {
                val flag = value as Boolean
                // A false flag on a required checkbox is the only combination that emits an
                // L9.FieldError.
                val checkbox = this.secondary as L9.CheckboxField
                // No message is shown when the flag is true or the checkbox is not required.
                val message = if (flag || !checkbox.required) null else L9.FieldError(2131820954, null)
                (this.primary as FlowCollector<Any?>).emit(message)
            }
            9 -> {
                val flag = value as Boolean
                val key = (this.secondary as L9.CheckboxElement).identifier
                // The boolean is stored twice: as its text ("true" or "false") and as the second
                // constructor argument.
                val payload = O9.FieldEntry(flag.toString(), flag)
                (this.primary as FlowCollector<Any?>).emit(listOf(key to payload))
            }
            10 -> {
                val index = (value as Number).toInt()
                // The incoming value must be a valid index into field.items. Any other value
                // throws IndexOutOfBoundsException.
                val saveIdentifier = (this.secondary as L9.DropdownElement).field.items[index]
                (this.primary as FlowCollector<Any?>).emit(saveIdentifier)
            }
            11 -> {
                val key = (this.secondary as L9.OneTimeCodeElement).identifier
                val email = value as String
                // Only the length is checked: "123456" is valid and "12345" is not, and any
                // characters count.
                val valid = email.length == 6
                val payload = O9.FieldEntry(email, valid)
                (this.primary as FlowCollector<Any?>).emit(listOf(key to payload))
            }
            12 -> {
                val index = (value as Number).toInt()
                val code = (this.secondary as L9.PhoneNumberController).countryConfig.e[index].code.value
                // Uppercasing with Locale.ROOT keeps the lookup key the same on every device
                // locale.
                val locale = code.uppercase(Locale.ROOT)
                val definition = L9.PhoneNumberFormats.byCountry.get(locale)
                val length = if (definition != null) {
                    // The length is the number of '#' placeholders. For example, a pattern "(###)
                    // ###-####" gives 10. A country with no entry emits null.
                    definition.pattern.count { it == '#' }
                } else {
                    null
                }
                (this.primary as FlowCollector<Any?>).emit(length)
            }
            13 -> {
                val key = (this.secondary as app.otpinput.BaseElement).identifier
                val item = value as O9.FieldEntry
                (this.primary as FlowCollector<Any?>).emit(listOf(key to item))
            }
            14 -> {
                val key = (this.secondary as L9.IdentifiedElement).identifier
                (this.primary as FlowCollector<Any?>).emit(listOf(key to (value as O9.FieldEntry)))
            }
            15 -> {
                val state = value as MavericksState
                // The property getter picks one field of each state, and the result is wrapped in
                // a one-element MavericksTuple1 before it is emitted.
                val result = (this.secondary as KProperty1<MavericksState, Any?>).get(state)
                (this.primary as FlowCollector<Any?>).emit(com.airbnb.mvrx.MavericksTuple1(result))
            }
            16 -> {
                val state = value as MavericksState
                // The selector is a function stored as the value of secondary. It is applied to
                // each state, and its result is emitted without wrapping.
                val result = ((this.secondary as p0.Z_2<*>).value as (MavericksState) -> Any?).invoke(state)
                (this.primary as FlowCollector<Any?>).emit(result)
            }
            17 -> finishWithResult(value as S8.PaymentOptionsResult)
            18 -> finishWithSheetResult(value as S8.PaymentSheetResult)
            19 -> {
                val args = value as T8.AddressDetails?
                val viewModel = this.primary as T8.AddressFormViewModel
                // Without args, the form starts from an empty map of initial values.
                val initialValues = if (args != null) T8.i.h(args, null) else emptyMap()
                val stateFlow = viewModel.form
                val builder = (this.secondary as javax.inject.Provider<*>).get() as Y8.AddressFormFactory
                // scope and merchantName are assigned here so that the checkBuilderRequirement
                // calls below find them set. Dagger's check throws IllegalStateException for a
                // null requirement.
                builder.scope = viewModel.viewModelScope
                builder.merchantName = ""
                // This is true when args, args.address or args.address.line1 is null, and it selects L9.CondensedAddressType over
                // L9.ExpandedAddressType.
                val emptyAddress = args?.address?.line1 == null
                val config = viewModel.args.config
                // A missing config or phone setting is treated like OPTIONAL.
                val phoneField = when (config?.phone?.setting) {
                    null -> L9.PhoneNumberFieldMode.OPTIONAL
                    T8.PhoneFieldSetting.HIDDEN -> L9.PhoneNumberFieldMode.HIDDEN
                    T8.PhoneFieldSetting.OPTIONAL -> L9.PhoneNumberFieldMode.OPTIONAL
                    T8.PhoneFieldSetting.REQUIRED -> L9.PhoneNumberFieldMode.REQUIRED
                }
                val spec = if (emptyAddress) {
                    AddressFieldSpec(type = L9.CondensedAddressType(config?.autocompleteKey, config?.autocompleteCountries, phoneField, viewModel::navigateToAutocompleteScreen))
                } else {
                    AddressFieldSpec(type = L9.ExpandedAddressType(config?.autocompleteKey, config?.autocompleteCountries, phoneField, viewModel::navigateToAutocompleteScreen))
                }
                val allowedCountries = config?.countries
                // A non-null countries list produces a copy of spec with that list in the second
                // position and every other field unchanged. Otherwise, the original spec is used.
                val restricted = if (allowedCountries != null) {
                    AddressFieldSpec(spec.a, allowedCountries, spec.c, spec.d, spec.type, spec.f)
                } else {
                    null
                }
                builder.layout = FormLayout(listOf(restricted ?: spec))
                builder.startingValues = initialValues
                dagger.internal.Preconditions.checkBuilderRequirement(builder.scope, CoroutineScope::class.java)
                dagger.internal.Preconditions.checkBuilderRequirement(builder.merchantName, String::class.java)
                // The component and the form inputs are read back from the builder to assemble
                // G9.AddressFormArguments.
                val component = builder.component
                val specs = builder.layout
                val values = builder.startingValues
                val merchantName = builder.merchantName
                val resources = component.resources.get() as Resources
                val workContext = component.workContext.get() as CoroutineContext
                val repository = K9.AddressFieldsSource(resources, workContext)
                val context = component.context
                val formArguments = G9.AddressFormArguments(repository, values, null, null, false, merchantName, context, B9.b_2.a)
                // Writing the value publishes the new form to every collector of form, and each
                // emission replaces the previous form.
                stateFlow.value = z9.AddressForm(specs, formArguments)
            }
            20 -> {
                // Emits only values that differ from the previously emitted one.
                val previous = this.secondary as Ref.ObjectRef<Any?>
                val last = previous.element
                // A new value passes when the stored element is cb.c_2.b by reference, or when it
                // differs by equals. For example, the input 1, 1, 2, 1 emits 1, 2, 1.
                if (last === cb.c_2.b || last != value) {
                    previous.element = value
                    (this.primary as FlowCollector<Any?>).emit(value)
                }
            }
            21 -> {
                // Stops the collection once the predicate no longer holds.
                var emitted = false
                if ((this.secondary as suspend (Any?) -> Boolean).invoke(value)) {
                    (this.primary as FlowCollector<Any?>).emit(value)
                    emitted = true
                }
                if (!emitted) {
                    // The first failing value is not forwarded. For example, with a predicate x <
                    // 3 over 1, 2, 3, 1, the values 1 and 2 are emitted, the 3 throws, and the
                    // last 1 is never seen.
                    throw cb.a_2(this)
                }
            }
            22 -> {
                val sink = this.primary as FlowCollector<Any?>
                // Kinds 22 and 23 are identical: each value is mapped by the suspend function in
                // secondary, and the result is emitted.
                val transformed = (this.secondary as suspend (Any?) -> Any?).invoke(value)
                sink.emit(transformed)
            }
            23 -> {
                val sink = this.primary as FlowCollector<Any?>
                val transformed = (this.secondary as suspend (Any?) -> Any?).invoke(value)
                sink.emit(transformed)
            }
            24 -> runWithCollector(value)
            25 -> invokeWithIndex(value)
            26 -> emitIfNotLoading(value as Boolean)
            27 -> updateOffset(value)
            else -> {
                // Every kind outside 0 to 27, including negative values, runs this fallback.
                val current = this.secondary as l9.PaymentFormViewModel
                // The value is forwarded only when it differs by equals from what the G_3.a state
                // flow currently holds.
                if ((value as Z8.n_2?) != (current.G_3.a as StateFlow<*>).value) {
                    (this.primary as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }

    /**
     * This builds kind 20: the collector becomes primary, and the shared previous ref becomes
     * secondary.
     */
    constructor(
        flow: kotlinx.coroutines.flow.Flow<*>,
        previous: Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>
    ) : this(20, collector, previous)

    /**
     * This builds kind 24: the action runs on each value before the value reaches the collector.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(24, collector, action)

    /**
     * The argument order differs from the primary constructor: the collector becomes primary and
     * the owner becomes secondary, for any kind passed in.
     */
    constructor(owner: Serializable, collector: FlowCollector<Any?>, kind: Int) : this(kind, collector, owner)
}
