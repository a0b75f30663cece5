package f9

/** The state of a payment that is being polled. */
enum class PollingState { Active, Failed }
