// Stands in for a Mavericks view model (obfuscated R2.N_2) whose field a holds what it was set up
// with (a null one fails where it is read).
package R2;

public class N_2 {
    public Object a;
}
