/*
 * Declares an empty public class, so its instances carry no state.
 */
package sheet;

public class SheetRepository {
}
