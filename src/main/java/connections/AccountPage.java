/*
 * Stores a page's fields as given, final after construction.
 */
package connections;

import java.util.List;

/** A page of a session's accounts: the items, whether more follow, where the list lives, and the counts. */
public final class AccountPage {
    /**
     * Kept by reference, so the page is only as fixed as the list passed in.
     */
    public final List<AccountItem> data;
    public final boolean hasMore;
    public final String url;
    public final int count;
    /**
     * Boxed, so totalCount may be null while count cannot.
     */
    public final Integer totalCount;

    public AccountPage(List<AccountItem> data, boolean hasMore, String url, int count, Integer totalCount) {
        this.data = data;
        this.hasMore = hasMore;
        this.url = url;
        this.count = count;
        this.totalCount = totalCount;
    }
}
