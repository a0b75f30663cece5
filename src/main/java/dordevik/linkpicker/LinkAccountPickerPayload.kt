package dordevik.linkpicker

/** The accounts the link account picker offers, by id. */
data class LinkAccountPickerPayload(val accounts: List<String>)
