/*
 * An empty class with no fields, methods or explicit constructor.
 */
package handlers;

public class DefaultHandler {
}
