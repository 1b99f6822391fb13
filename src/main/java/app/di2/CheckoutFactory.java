/*
 * Dagger factory creating a GetSupportBannersUseCase whose only dependency is the
 * ProductFlowSource taken from the stored provider.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.product.flow.ProductFlowSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutFactory implements Factory<GetSupportBannersUseCase> {
    public final Provider<ProductFlowSource> repositoryProvider;

    public CheckoutFactory(Provider<ProductFlowSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves the repository through the provider on each call and builds a new use case from it,
     * so every get returns a distinct object.
     */
    @Override
    public GetSupportBannersUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Keeps the provider unresolved; the repository is requested only when get runs.
     */
    public static CheckoutFactory create(Provider<ProductFlowSource> repositoryProvider) {
        return new CheckoutFactory(repositoryProvider);
    }

    public static GetSupportBannersUseCase newInstance(ProductFlowSource repository) {
        return new GetSupportBannersUseCase(repository);
    }
}
