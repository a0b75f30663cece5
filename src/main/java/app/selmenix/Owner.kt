/*
 * Declares a single entry point for handing over actions to be run.
 */
package app.selmenix

import app.iban.CallbackLambda

/** Runs the actions handed to it (on its own loop). */
interface Owner {
    fun dispatch(action: CallbackLambda)
}
