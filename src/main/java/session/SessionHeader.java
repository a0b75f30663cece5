/*
 * One callback taking the query text; implementers decide what each new value triggers.
 */
package session;

/** The institution picker content's query slot: it is told each change of the search field's query. */
public interface SessionHeader {
    void onQueryChange(String query);
}
