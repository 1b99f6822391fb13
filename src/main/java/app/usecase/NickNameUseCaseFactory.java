/*
 * A Dagger Factory that returns a fresh NickNameUseCase per get call, built from the
 * ProductRepository the held Provider supplies. create builds the factory, and newInstance builds
 * the use case from an existing repository.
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
public final class NickNameUseCaseFactory implements Factory<NickNameUseCase> {
    public final Provider<ProductRepository> provider;

    public NickNameUseCaseFactory(Provider<ProductRepository> provider) {
        this.provider = provider;
    }

    public static NickNameUseCaseFactory create(Provider<ProductRepository> provider) {
        return new NickNameUseCaseFactory(provider);
    }

    public static NickNameUseCase newInstance(ProductRepository productRepository) {
        return new NickNameUseCase(productRepository);
    }

    @Override
    public NickNameUseCase get() {
        // Nothing is cached here, so two calls yield two distinct use case objects.
        return newInstance(this.provider.get());
    }
}
