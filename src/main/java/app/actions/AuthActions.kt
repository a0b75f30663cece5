package app.actions

/** What the sign-up card can ask the auth flow to do. */
interface AuthActions
