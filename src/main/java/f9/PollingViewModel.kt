package f9

/** The polling screen's view model: e() handles a failed payment. */
interface PollingViewModel {
    fun e()
}
