/*
 * Builds a dependency graph by hand. The constructor creates every provider field in dependency
 * order, and most are wrapped in DoubleCheck.provider, so the first get() builds the object and
 * later calls return that same instance. Providers are passed into the factories of those created
 * after them, so each provider must be assigned before any line that reads it. The create methods
 * then pull finished objects from the graph and cast the untyped Provider results to the types
 * they need. The Application and the SheetConfiguration enter the graph through fixed-value
 * providers.
 */
package dordevik.injection;

import android.app.Application;

import app.bridge2.ValueHolder;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;

import config.SheetConfiguration;

import connections.FactoryHolder;
import connections.NavigatorHost;

import dagger.internal.DoubleCheck;

import inject.ValueProvider;

import modules.AppModule;
import modules.DataModule;

import navigation.Navigator;

import networking.NetworkClient;

import javax.inject.Provider;

import repositories.ConnectionsRepository;

import repository.DataRepository;
import repository.PairFactory;
import repository.TripleFactory;

import session.SessionFactory;

import state.StateSnapshot;

import support.SharedFactory;

import viewmodel.ViewModelFactory;

public final class DordeVikComponent implements ComponentGraph {
    public final Application application;
    public final SheetConfiguration config;
    /**
     * Always refers to this instance; it is assigned first in the constructor.
     */
    public final DordeVikComponent self;

    public final Provider accountsProvider;

    public final Provider analyticsProvider;

    public final Provider apiProvider;

    public final Provider clockProvider;

    public final ValueProvider contextProvider;

    public final Provider dataSourceProvider;

    public final Provider fetchStatusProvider;

    public final Provider httpProvider;

    public final Provider imageProvider;

    public final Provider logProvider;

    public final Provider navigatorProvider;

    public final Provider nativeStateProvider;

    public final Provider pollingProvider;

    /**
     * Wraps the SheetConfiguration passed to the constructor, and is the same object as
     * configInstance there.
     */
    public final ValueProvider publishableKeyProvider;

    public final Provider repositoryProvider;

    public final Provider resultProvider;

    public final Provider sessionIdProvider;

    public final SessionFactory sessionProvider;
    public final Provider sheetProvider;

    public final Provider stateProvider;

    public final Provider transactionProvider;

    public final Provider urlProvider;

    public final Provider viewModelProvider;

    public DordeVikComponent(
            AppModule appModule,
            DataModule dataModule,
            StateSnapshot savedStateHandle,
            Application application,
            FinancialConnectionsSheetNativeState initialState,
            SheetConfiguration config) {
        this.self = this;
        this.application = application;
        this.config = config;
        Provider flagProvider = DoubleCheck.provider(ProviderIds.flagFactory);
        // Created early because many later factories take fetchStatusProvider as an input,
        // including the session, navigator, view-model, transaction and result factories.
        this.fetchStatusProvider = DoubleCheck.provider(new ModuleBackedFactory(appModule, flagProvider, 5));
        // contextProvider wraps the Application; the repository, session-id and view-model
        // factories read from it.
        this.contextProvider = ValueProvider.of(application);
        this.repositoryProvider = DoubleCheck.provider(new ValueSourceFactory(this.contextProvider, 1));
        this.clockProvider = DoubleCheck.provider(FactoryHolder.FACTORY);
        this.apiProvider = DoubleCheck.provider(new ModuleFactory(dataModule, 9));
        // pollingProvider combines apiProvider and fetchStatusProvider, so both must be assigned
        // above this line.
        this.pollingProvider = DoubleCheck.provider(new PairFactory(this.apiProvider, this.fetchStatusProvider, 2));
        Provider formatProvider = DoubleCheck.provider(ProviderIds.formatFactory);
        // Unlike most neighbours, not wrapped in DoubleCheck.provider; its inner PairFactory is
        // not memoized either.
        this.sessionProvider = new SessionFactory(this.pollingProvider, new PairFactory(formatProvider, this.fetchStatusProvider, 0), formatProvider, 2);
        this.urlProvider = DoubleCheck.provider(ProviderIds.apiVersionFactory);
        this.stateProvider = DoubleCheck.provider(new SourceFactory(this.urlProvider, 3));
        // One ValueProvider for config serves both as publishableKeyProvider and as the input to
        // logProvider and configSourceProvider.
        ValueProvider configInstance = ValueProvider.of(this.config);
        this.publishableKeyProvider = configInstance;
        this.logProvider = DoubleCheck.provider(new ValueSourceFactory(configInstance, 0));
        Provider configSourceProvider = DoubleCheck.provider(new SourceFactory(this.publishableKeyProvider, 1));
        this.analyticsProvider = DoubleCheck.provider(new PairFactory(this.logProvider, configSourceProvider, 3));
        this.httpProvider = DoubleCheck.provider(new ModuleFactory(appModule, 8));
        // A null savedStateHandle maps to ValueProvider.EMPTY instead of a provider that wraps
        // null, so in that case the navigator factory receives EMPTY.
        ValueProvider snapshotProvider =
                savedStateHandle == null
                        ? ValueProvider.EMPTY
                        : new ValueProvider(savedStateHandle);
        // Because it is memoized, the navigator is built once, on the first get(), from the
        // session, state, analytics, http, fetch-status and snapshot providers.
        this.navigatorProvider =
                DoubleCheck.provider(
                    new CompositeFactory(
                        this.sessionProvider, this.stateProvider, this.analyticsProvider,
                            this.httpProvider, this.fetchStatusProvider, snapshotProvider, 0));
        this.sessionIdProvider = DoubleCheck.provider(new SourceFactory(this.contextProvider, 0));
        // The view-model graph nests a TripleFactory over the navigator, the key provider and
        // sessionIdProvider, so all three must exist before this line; publishableKeyProvider is
        // passed twice, once inside the triple and once to the composite.
        this.viewModelProvider =
                DoubleCheck.provider(
                    new CompositeFactory(
                            this.contextProvider, this.fetchStatusProvider,
                            new TripleFactory(
                                    this.navigatorProvider, this.publishableKeyProvider,
                                    this.sessionIdProvider, 5),
                                    this.httpProvider, this.publishableKeyProvider,
                                    this.pollingProvider, 1));
        // Here the ModuleFactory's first argument is a TripleFactory over session, analytics and
        // state rather than a module.
        this.dataSourceProvider =
                DoubleCheck.provider(
                        new ModuleFactory(
                                new TripleFactory(
                                        this.sessionProvider, this.analyticsProvider,
                                            this.stateProvider, 7),
                                            0));
        this.imageProvider = DoubleCheck.provider(SharedFactory.INSTANCE);
        this.accountsProvider =
                DoubleCheck.provider(
                    new TripleFactory(
                        this.sessionProvider, this.stateProvider, this.analyticsProvider, 3));
        this.transactionProvider =
                DoubleCheck.provider(
                        new QuadFactory(
                                this.sessionProvider, this.analyticsProvider, this.stateProvider,
                                this.fetchStatusProvider, 0));
        this.nativeStateProvider = DoubleCheck.provider(new SourceFactory(this.apiProvider, 2));
        // Only the first argument gets its own DoubleCheck wrapper; the TripleFactory passed
        // beside it is left unwrapped.
        this.resultProvider =
                DoubleCheck.provider(
                    new QuintFactory(
                        DoubleCheck.provider(new PairFactory(this.urlProvider, this.pollingProvider, 1)),
                            this.analyticsProvider,
                            new TripleFactory(
                                    this.sessionProvider, this.analyticsProvider,
                                    this.stateProvider, 2),
                                    this.httpProvider, this.fetchStatusProvider, 1));
        // sheetProvider depends on viewModelProvider, so it is assigned last.
        this.sheetProvider =
                DoubleCheck.provider(
                    new TripleFactory(
                        this.fetchStatusProvider, this.apiProvider, this.viewModelProvider, 4));
    }

    /**
     * Each call returns a new NavigatorHost, but the navigator and the session id come from
     * memoized providers, so repeated calls share the same Navigator and String.
     */
    public final NavigatorHost createNavigator() {
        Navigator navigator = (Navigator) this.navigatorProvider.get();
        String sessionId = (String) this.sessionIdProvider.get();
        return new NavigatorHost(this.config, navigator, sessionId);
    }

    /** Fetches every page of a link session's accounts from the accounts service. */
    public final ValueHolder createAccountsFetcher(ConnectionsRepository accountsService) {
        // Uses nothing from the graph: the returned holder wraps only the service passed in.
        return new ValueHolder(accountsService);
    }

    /**
     * Reads fetchStatusProvider as a NetworkClient and viewModelProvider as a DataRepository; a
     * provider that yields another type fails here with ClassCastException.
     */
    public final ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(
                (NetworkClient) this.fetchStatusProvider.get(),
                (DataRepository) this.viewModelProvider.get());
    }
}
