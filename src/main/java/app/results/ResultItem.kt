package app.results

/** An institution, as a result of the picker's search. */
typealias ResultItem = model.Institution
