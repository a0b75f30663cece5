/*
 * Declares five constants; their order fixes each one's ordinal, Text first.
 */
package model;

/** How a challenge asks for the user's input. */
public enum InputType {
    Text, SingleSelect, MultiSelect, Html, OutOfBand
}
