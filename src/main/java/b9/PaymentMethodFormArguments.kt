package b9

/** The arguments of a payment method form. */
class PaymentMethodFormArguments
