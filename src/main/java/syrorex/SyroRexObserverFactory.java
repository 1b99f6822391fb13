/*
 * Dagger factory wiring a SyroRexRepository into DeleteSyroRexUseCase. get() resolves the
 * repository from the stored provider and delegates construction to newInstance. create wraps a
 * provider and does no lookup itself. newInstance also builds the use case directly from an
 * existing repository, bypassing the provider.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Creates a new DeleteSyroRexUseCase on every get(). Nothing is cached, so each injection
 * point receives its own instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexObserverFactory implements Factory<DeleteSyroRexUseCase> {

    public final Provider<SyroRexRepository> syroRexRepositoryProvider;

    public SyroRexObserverFactory(Provider<SyroRexRepository> syroRexRepositoryProvider) {
        this.syroRexRepositoryProvider = syroRexRepositoryProvider;
    }

    public static SyroRexObserverFactory create(Provider<SyroRexRepository> syroRexRepositoryProvider) {
        return new SyroRexObserverFactory(syroRexRepositoryProvider);
    }

    public static DeleteSyroRexUseCase newInstance(SyroRexRepository syroRexRepository) {
        return new DeleteSyroRexUseCase(syroRexRepository);
    }

    @Override
    public DeleteSyroRexUseCase get() {
        // The provider is asked on every call, so whether deletions share a repository depends on
        // the provider's scope.
        return newInstance(syroRexRepositoryProvider.get());
    }
}
