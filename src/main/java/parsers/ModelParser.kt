/*
 * Declares one parse method from a JSONObject to any value, null allowed.
 */
package parsers

import org.json.JSONObject

/** Parses a model from its JSON. */
interface ModelParser {
    fun parse(json: JSONObject): Any?
}
