/*
 * Dagger factory that builds an EventRepository from an API service, an ad service and a coroutine
 * dispatcher. Each get() call takes the current value from all three providers and passes them to
 * newInstance, which calls the constructor directly. Nothing here caches the result, so every
 * get() yields a new repository. create and the public constructor are two equivalent ways to bind
 * the three providers.
 */
package app.event.repository;

import api.ApiService2;
import api.EventAdService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("app.binding.DispatcherQualifier")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkRepositoryFactory implements Factory<EventRepository> {
    public final Provider<ApiService2>         webserviceProvider;
    public final Provider<EventAdService>      adWebserviceProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public NetworkRepositoryFactory(Provider<ApiService2> webserviceProvider, Provider<EventAdService> adWebserviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.webserviceProvider = webserviceProvider;
        this.adWebserviceProvider = adWebserviceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public EventRepository get() {
        return newInstance(webserviceProvider.get(), adWebserviceProvider.get(), ioDispatcherProvider.get());
    }

    public static NetworkRepositoryFactory create(Provider<ApiService2> webserviceProvider, Provider<EventAdService> adWebserviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new NetworkRepositoryFactory(webserviceProvider, adWebserviceProvider, ioDispatcherProvider);
    }

    /**
     * Static, so code that already holds the three instances can build a repository without going
     * through providers.
     */
    public static EventRepository newInstance(ApiService2 webservice, EventAdService adWebservice, CoroutineDispatcher ioDispatcher) {
        return new EventRepository(webservice, adWebservice, ioDispatcher);
    }
}
