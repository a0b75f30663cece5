package connectionsargs

import connectionsconfig.ConnectionsConfiguration

/** The input of the bank-connection launcher. */
data class ConnectionsLaunchArgs(val config: ConnectionsConfiguration)
