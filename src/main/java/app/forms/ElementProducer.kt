package app.forms

/** Where an address section's fields are produced from: the field repository. */
typealias ElementProducer = K9.AddressFieldsSource
