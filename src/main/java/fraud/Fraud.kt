// The fraud-detection ids this device was given (FraudIds) and the body of a request for new ones (FraudRequestBody).
package fraud

class FraudIds(@JvmField val guid: String?, @JvmField val muid: String?, @JvmField val sid: String?)

/**
 * Unlike FraudIds, the request's guid is never null, and it travels with a params map.
 */
class FraudRequestBody(@JvmField val params: Map<String, *>, @JvmField val guid: String)
