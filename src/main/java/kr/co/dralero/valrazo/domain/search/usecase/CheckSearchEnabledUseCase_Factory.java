/*
 * Builds CheckSearchEnabledUseCase objects for Dagger: create wraps a repository Provider in a
 * factory, get pulls a repository from it on each call, and newInstance runs the constructor, so
 * each get returns a new use case.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import product2.ProductRepository;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class CheckSearchEnabledUseCase_Factory implements Factory<CheckSearchEnabledUseCase> {
  // Holds the ProductRepository from the product2 package, not the one under the repository
  // package.
  public final Provider<ProductRepository> provider;

  public CheckSearchEnabledUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CheckSearchEnabledUseCase get() {
    return newInstance(provider.get());
  }

  public static CheckSearchEnabledUseCase_Factory create(Provider<ProductRepository> provider) {
    return new CheckSearchEnabledUseCase_Factory(provider);
  }

  public static CheckSearchEnabledUseCase newInstance(ProductRepository repository) {
    return new CheckSearchEnabledUseCase(repository);
  }
}
