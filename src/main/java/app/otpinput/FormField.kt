/*
 * One method, so any type that exposes its value as a flow can implement it.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow

/** A form field whose value can be watched. */
interface FormField {
    fun valueStream(): Flow<*>
}
