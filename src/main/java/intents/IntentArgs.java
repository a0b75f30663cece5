/*
 * Declares no fields or methods beyond the implicit default constructor.
 */
package intents;

public class IntentArgs {
}
