/*
 * Dagger factory for PigmentCategoryGuideUseCase. get() pulls a SyroRexRepository from the stored
 * provider and builds a new use case from it through newInstance. create is the static entry that
 * wraps a provider. newInstance builds the use case directly when a repository is already
 * available, and no provider is involved.
 */
package syrorex;

import app.pigment.review.SyroRexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SyroRexHandlerFactory implements Factory<PigmentCategoryGuideUseCase> {

    public final Provider<SyroRexRepository> syroRexRepositoryProvider;

    public SyroRexHandlerFactory(Provider<SyroRexRepository> syroRexRepositoryProvider) {
        this.syroRexRepositoryProvider = syroRexRepositoryProvider;
    }

    public static SyroRexHandlerFactory create(Provider<SyroRexRepository> syroRexRepositoryProvider) {
        return new SyroRexHandlerFactory(syroRexRepositoryProvider);
    }

    public static PigmentCategoryGuideUseCase newInstance(SyroRexRepository syroRexRepository) {
        return new PigmentCategoryGuideUseCase(syroRexRepository);
    }

    @Override
    public PigmentCategoryGuideUseCase get() {
        // Repository lookup happens here on every call, so the provider's binding decides whether
        // instances share one repository.
        return newInstance(syroRexRepositoryProvider.get());
    }
}
