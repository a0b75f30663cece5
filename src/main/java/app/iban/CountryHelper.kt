package app.iban

/** Each value of a flow through PaymentStepLambda's kind with the section (2: the hidden address fields). */
internal typealias CountryHelper = app.forms.ElementValuesFlow
