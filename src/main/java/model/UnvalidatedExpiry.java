/*
 * EMPTY is one shared instance with both strings empty; other instances keep whatever text they
 * are given.
 */
package model;

/** A card expiry as typed: month and year text, not yet checked. */
public final class UnvalidatedExpiry {
    public static final UnvalidatedExpiry EMPTY = new UnvalidatedExpiry("", "");

    public final String month;
    public final String year;

    public UnvalidatedExpiry(String month, String year) {
        this.month = month;
        this.year = year;
    }
}
