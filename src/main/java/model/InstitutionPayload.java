/*
 * The no-argument constructor supplies an unmodifiable List.of(); the other stores the caller's
 * list itself, so later changes to it show through getData.
 */
package model;

import java.util.List;

/** A list of institutions, as a search returns them; empty when made without one. */
public final class InstitutionPayload {
    private final List<Institution> data;

    public InstitutionPayload() {
        this(List.of());
    }

    public InstitutionPayload(List<Institution> data) {
        this.data = data;
    }

    public List<Institution> getData() {
        return data;
    }
}
