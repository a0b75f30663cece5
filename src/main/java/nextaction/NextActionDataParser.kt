/*
 * parse reads nothing from the JSON: it wraps the whole object with this parser's fixed kind.
 */
package nextaction

import model.NextActionData
import org.json.JSONObject
import parsers.ModelParser

/** The parser of one next-action kind (10..21): the action's data under that kind. */
class NextActionDataParser(val kind: Int) : ModelParser {
    override fun parse(json: JSONObject): NextActionData = NextActionData(kind, json)
}
