package payments

/** Which postal codes the postal code field accepts. */
enum class PostalCodeConfig { US, Global }
