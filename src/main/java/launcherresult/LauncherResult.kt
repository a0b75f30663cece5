package launcherresult

/** What a launched screen returned. */
open class LauncherResult
