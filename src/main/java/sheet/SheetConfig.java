/*
 * A public class with no fields, methods or explicit constructor.
 */
package sheet;

public class SheetConfig {
}
