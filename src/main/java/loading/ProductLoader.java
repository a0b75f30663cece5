/*
 * Holds what a product load is built from: the sheet repository, a provider, the network client, a
 * work coroutine context and a product set. The constructor only stores them, as given, in public
 * final fields.
 */
package loading;

import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import networking.NetworkClient;

import sheet.SheetRepository;

public final class ProductLoader {
    public final SheetRepository repository;
    public final Provider<?> source;
    public final NetworkClient networkClient;
    public final CoroutineContext workContext;
    public final Set<?> products;

    public ProductLoader(SheetRepository repository, Provider<?> source, NetworkClient networkClient, CoroutineContext workContext, Set<?> products) {
        this.repository = repository;
        this.source = source;
        this.networkClient = networkClient;
        this.workContext = workContext;
        this.products = products;
    }
}
