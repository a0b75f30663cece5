// Stands in for a Mavericks view model (obfuscated R2.C_2); its internals are private in the
// library, so only the type is needed.
package R2;

public class C_2 {
    /** Its state checker (null when states are not checked): b holds the record of the last state. */
    public Checker d;

    public static final class Checker {
        public Object b;
    }
}
