package app.reflect

/** A reference to a one-argument method of its receiver (kind 2: AddressNavigator.dismiss): the same thing as K7.h_2. */
typealias MethodReferenceAdapter = K7.h_2
