/*
 * Stores the integer kind and the JSON object as given, in public final fields.
 */
package model;

import org.json.JSONObject;

/** A payment intent's next action: which kind it is and its JSON payload. */
public final class NextActionData {
    public final int kind;
    public final JSONObject json;

    public NextActionData(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }
}
