/*
 * loadPage suspends; each call takes one PageRequest and returns one AccountPage.
 */
package repositories

import connections.AccountPage
import connections.PageRequest

/** Loads the accounts of a link session page by page. */
interface ConnectionsRepository {
    suspend fun loadPage(request: PageRequest): AccountPage
}
