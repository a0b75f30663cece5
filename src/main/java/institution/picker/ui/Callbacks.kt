/*
 * An operator fun interface, so lambdas can implement it and callers invoke it like a function.
 */
package institution.picker.ui

import model.Institution

/** Told which institution the user picked and whether it came from the featured grid (true) or the search results. */
fun interface Callbacks {
    operator fun invoke(institution: Institution, fromFeatured: Boolean)
}
