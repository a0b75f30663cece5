/*
 * Bundles a NetworkClient and a DataRepository in final public fields set once by the constructor;
 * it builds nothing itself.
 */
package viewmodel;

import networking.NetworkClient;

import repository.DataRepository;

public final class ViewModelFactory {
    public final NetworkClient networkClient;
    public final DataRepository repository;

    public ViewModelFactory(NetworkClient networkClient, DataRepository repository) {
        this.networkClient = networkClient;
        this.repository = repository;
    }
}
