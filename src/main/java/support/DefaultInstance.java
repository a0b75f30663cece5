/*
 * An empty class whose only constructor is the implicit no-argument one.
 */
package support;

public class DefaultInstance {
}
