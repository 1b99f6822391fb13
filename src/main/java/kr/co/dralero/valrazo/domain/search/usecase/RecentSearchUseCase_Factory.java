/*
 * Supplies RecentSearchUseCase to Dagger: the stored Provider of the product2 ProductRepository is
 * resolved on each get, and newInstance passes the result to the constructor.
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
public final class RecentSearchUseCase_Factory implements Factory<RecentSearchUseCase> {
  public final Provider<ProductRepository> provider;

  public RecentSearchUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RecentSearchUseCase get() {
    return newInstance(provider.get());
  }

  public static RecentSearchUseCase_Factory create(Provider<ProductRepository> provider) {
    return new RecentSearchUseCase_Factory(provider);
  }

  // Skips the Provider entirely.
  public static RecentSearchUseCase newInstance(ProductRepository repository) {
    return new RecentSearchUseCase(repository);
  }
}
