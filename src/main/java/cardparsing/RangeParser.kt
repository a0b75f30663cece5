/*
 * Turns a JSON object into a card range.
 */
package cardparsing

import cardmeta.CardRange
import org.json.JSONObject

object RangeParser {
    /** The range in [json], or null when it lacks either bound. */
    fun parse(json: JSONObject): CardRange? {
        // optString gives an empty string for a missing key, so ifEmpty returns null from parse.
        val low = json.optString("low").ifEmpty { return null }
        val high = json.optString("high").ifEmpty { return null }
        return CardRange(low, high)
    }
}
