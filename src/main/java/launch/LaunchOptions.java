/*
 * Declares no members; its only constructor is the implicit no-argument one.
 */
package launch;

public class LaunchOptions {
}
