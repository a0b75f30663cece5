/*
 * A public class with no declared members, so its objects hold no state.
 */
package tracking;

public class Tracker {
}
