package app.model

/** How the signup screen is set up; only passed on. */
class SignupOptions
