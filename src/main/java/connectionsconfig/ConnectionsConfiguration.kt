package connectionsconfig

/** What a bank-connection session is opened with. */
data class ConnectionsConfiguration(val clientSecret: String, val publishableKey: String, val accountId: String?)
