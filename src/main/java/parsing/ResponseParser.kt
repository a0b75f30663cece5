/*
 * The @Throws annotation makes JSONException a checked exception for Java callers of
 * parseResponse.
 */
package parsing

import models.ResponseModel
import org.json.JSONException
import org.json.JSONObject

/** Reads a response body into its model. */
interface ResponseParser {
    @Throws(JSONException::class)
    fun parseResponse(jsonObject: JSONObject): ResponseModel
}
