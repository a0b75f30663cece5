/*
 * Makes app.signup.InputStep usable under this package name, with no wrapper.
 */
package signup

typealias InputStep = app.signup.InputStep
