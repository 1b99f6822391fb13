/*
 * A Dagger Factory that hands out a new ProductUseCase whenever get runs, fed by the
 * ProductRepository taken from the stored Provider. create wraps a provider, and newInstance
 * constructs directly from a repository.
 */
package app.usecase;

import repository.ProductRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductUseCaseFactory implements Factory<ProductUseCase> {
    public final Provider<ProductRepository> provider;

    public ProductUseCaseFactory(Provider<ProductRepository> provider) {
        this.provider = provider;
    }

    public static ProductUseCaseFactory create(Provider<ProductRepository> provider) {
        return new ProductUseCaseFactory(provider);
    }

    public static ProductUseCase newInstance(ProductRepository productRepository) {
        return new ProductUseCase(productRepository);
    }

    @Override
    public ProductUseCase get() {
        // The repository is requested per call, so its lifetime is governed by the provider's own
        // scoping.
        return newInstance(this.provider.get());
    }
}
