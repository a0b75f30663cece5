package app.auth

/** The signed-in user's account; [appName] names the app instance it belongs to. */
class UserAccountImpl(val appName: String)
