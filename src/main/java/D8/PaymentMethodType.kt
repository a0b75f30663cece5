/*
 * Maps each payment method to the exact string sent as its code.
 */
package D8

/** A payment method type and the code the API knows it by. */
enum class PaymentMethodType(val code: String) {
    USBankAccount("us_bank_account"),
}
