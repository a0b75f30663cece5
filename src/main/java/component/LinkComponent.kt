package component

/** The Link session of one merchant, as the inline sign-up needs it. */
class LinkComponent(val merchantName: String)
