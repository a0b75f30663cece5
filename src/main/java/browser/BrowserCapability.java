/*
 * Enumerates the browser capabilities a caller can tell apart.
 */
package browser;

public enum BrowserCapability {
    CustomTabs,
    Unknown
}
