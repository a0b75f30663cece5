package dordevik.injection;

import android.app.Application;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;

import config.SheetConfiguration;

import connections.FactoryHolder;
import connections.NavigatorHost;

import inject.CachedProvider;
import inject.ValueProvider;

import modules.AppModule;
import modules.DataModule;

import navigation.Navigator;

import networking.NetworkClient;

import provider.Source;

import repository.DataRepository;
import repository.PairFactory;
import repository.TripleFactory;

import session.SessionFactory;

import state.StateSnapshot;

import support.SharedFactory;

import viewmodel.ViewModelFactory;

/**
 * Wires the provider graph once, in the constructor; every field is final, so nothing can be
 * rebound later.
 */
public final class DordeVikComponent implements ComponentGraph {
    public final Application application;
    public final SheetConfiguration config;
    public final DordeVikComponent self;

    public final Source accountsProvider;

    public final Source analyticsProvider;

    public final Source apiProvider;

    public final Source clockProvider;

    public final ValueProvider contextProvider;

    public final Source dataSourceProvider;

    public final Source fetchStatusProvider;

    public final Source httpProvider;

    public final Source imageProvider;

    public final Source logProvider;

    public final Source navigatorProvider;

    public final Source nativeStateProvider;

    public final Source pollingProvider;

    public final ValueProvider publishableKeyProvider;

    public final Source repositoryProvider;

    public final Source resultProvider;

    public final Source sessionIdProvider;

    public final SessionFactory sessionProvider;
    public final Source sheetProvider;

    public final Source stateProvider;

    public final Source transactionProvider;

    public final Source urlProvider;

    public final Source viewModelProvider;

    /**
     * Keep this order: each provider must be assigned before it is passed to another factory, or
     * that factory receives null.
     */
    public DordeVikComponent(
            AppModule appModule,
            DataModule dataModule,
            StateSnapshot savedStateHandle,
            Application application,
            FinancialConnectionsSheetNativeState initialState,
            SheetConfiguration config) {
        // Exposes this instance as self.
        this.self = this;
        this.application = application;
        this.config = config;
        // Used only by fetchStatusProvider, so it stays a local.
        Source flagProvider = CachedProvider.memoize(ProviderIds.flagFactory);
        this.fetchStatusProvider = CachedProvider.memoize(new ModuleBackedFactory(appModule, flagProvider, 5));
        // Holds the application as given; it is not memoized because the value is already fixed.
        this.contextProvider = ValueProvider.of(application);
        this.repositoryProvider = CachedProvider.memoize(new ValueSourceFactory(this.contextProvider, 1));
        this.clockProvider = CachedProvider.memoize(FactoryHolder.INSTANCE);
        this.apiProvider = CachedProvider.memoize(new ModuleFactory(dataModule, 9));
        this.pollingProvider = CachedProvider.memoize(new PairFactory(this.apiProvider, this.fetchStatusProvider, 2));
        Source formatProvider = CachedProvider.memoize(ProviderIds.formatFactory);
        // Unlike most neighbours, not wrapped in CachedProvider.memoize; its inner PairFactory is
        // not memoized either.
        this.sessionProvider = new SessionFactory(this.pollingProvider, new PairFactory(formatProvider, this.fetchStatusProvider, 0), formatProvider, 2);
        this.urlProvider = CachedProvider.memoize(ProviderIds.apiVersionFactory);
        this.stateProvider = CachedProvider.memoize(new SourceFactory(this.urlProvider, 3));
        // One instance serves as both configInstance and publishableKeyProvider, so both yield
        // this.config.
        ValueProvider configInstance = ValueProvider.of(this.config);
        this.publishableKeyProvider = configInstance;
        this.logProvider = CachedProvider.memoize(new ValueSourceFactory(configInstance, 0));
        Source configSourceProvider = CachedProvider.memoize(new SourceFactory(this.publishableKeyProvider, 1));
        this.analyticsProvider = CachedProvider.memoize(new PairFactory(this.logProvider, configSourceProvider, 3));
        this.httpProvider = CachedProvider.memoize(new ModuleFactory(appModule, 8));
        // A null saved state becomes ValueProvider.EMPTY, so the factories below never receive a
        // null provider.
        ValueProvider snapshotProvider =
                savedStateHandle == null
                        ? ValueProvider.EMPTY
                        : new ValueProvider(savedStateHandle);
        this.navigatorProvider =
                CachedProvider.memoize(
                    new CompositeFactory(
                        this.sessionProvider, this.stateProvider, this.analyticsProvider,
                            this.httpProvider, this.fetchStatusProvider, snapshotProvider));
        this.sessionIdProvider = CachedProvider.memoize(new SourceFactory(this.contextProvider, 0));
        // The TripleFactory built here is used only inside this composite and is not memoized by
        // itself.
        this.viewModelProvider =
                CachedProvider.memoize(
                    new CompositeFactory(
                            this.contextProvider, this.fetchStatusProvider,
                            new TripleFactory(
                                    this.navigatorProvider, this.publishableKeyProvider,
                                    this.sessionIdProvider, 5),
                                    this.httpProvider, this.publishableKeyProvider,
                                    this.pollingProvider));
        // Wraps an unmemoized TripleFactory; only the outer ModuleFactory is cached.
        this.dataSourceProvider =
                CachedProvider.memoize(
                        new ModuleFactory(
                                new TripleFactory(
                                        this.sessionProvider, this.analyticsProvider,
                                            this.stateProvider, 7),
                                            0));
        this.imageProvider = CachedProvider.memoize(SharedFactory.INSTANCE);
        this.accountsProvider =
                CachedProvider.memoize(
                    new TripleFactory(
                        this.sessionProvider, this.stateProvider, this.analyticsProvider, 3));
        this.transactionProvider =
                CachedProvider.memoize(
                        new QuadFactory(
                                this.sessionProvider, this.analyticsProvider, this.stateProvider,
                                this.fetchStatusProvider, 0));
        this.nativeStateProvider = CachedProvider.memoize(new SourceFactory(this.apiProvider, 2));
        // The leading PairFactory is memoized on its own, while the TripleFactory beside it is
        // not.
        this.resultProvider =
                CachedProvider.memoize(
                    new QuintFactory(
                        CachedProvider.memoize(new PairFactory(this.urlProvider, this.pollingProvider, 1)),
                            this.analyticsProvider,
                            new TripleFactory(
                                    this.sessionProvider, this.analyticsProvider,
                                    this.stateProvider, 2),
                                    this.httpProvider, this.fetchStatusProvider, 1));
        this.sheetProvider =
                CachedProvider.memoize(
                    new TripleFactory(
                        this.fetchStatusProvider, this.apiProvider, this.viewModelProvider, 4));
    }

    /**
     * Casts throw ClassCastException if the providers yield another type; the navigator and
     * session id come from memoized providers.
     */
    public final NavigatorHost createNavigator() {
        Navigator navigator = (Navigator) this.navigatorProvider.get();
        String sessionId = (String) this.sessionIdProvider.get();
        return new NavigatorHost(this.config, navigator, sessionId);
    }

    /**
     * Same casting rule: fetchStatusProvider must yield a NetworkClient and viewModelProvider a
     * DataRepository.
     */
    public final ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(
                (NetworkClient) this.fetchStatusProvider.get(),
                (DataRepository) this.viewModelProvider.get());
    }
}
