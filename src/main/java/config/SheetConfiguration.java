/*
 * An empty class with no members; NavigatorHost keeps one as its config.
 */
package config;

public class SheetConfiguration {
}
