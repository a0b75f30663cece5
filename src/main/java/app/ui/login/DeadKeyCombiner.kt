package app.ui.login

/** Combines a dead key with the next typed key; only constructed and handed to the key input. */
class DeadKeyCombiner
