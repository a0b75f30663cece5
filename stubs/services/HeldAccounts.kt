// Stands in for the link session's accounts service (none on these machines): it holds the
// session's accounts and hands them out a page at a time, each page after the account the request
// names (from the first when it names none).
package services

import connections.AccountItem
import connections.AccountPage
import connections.PageRequest
import repositories.ConnectionsRepository

class HeldAccounts(private val ids: List<String>, private val pageSize: Int) : ConnectionsRepository {
    override suspend fun loadPage(request: PageRequest): AccountPage {
        val start = ids.indexOf(request.lastId) + 1
        val page = ids.drop(start).take(pageSize)
        return AccountPage(page.map(::AccountItem), start + page.size < ids.size, null, page.size, ids.size)
    }
}
