/*
 * An empty class; instances carry no fields of their own.
 */
package launch;

public class LaunchConfig {
}
