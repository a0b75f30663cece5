// Stands in for a Mavericks view model (obfuscated R2.C_2); its internals are private in the
// library, so only the type is needed.
package R2;

public class C_2 {
}
