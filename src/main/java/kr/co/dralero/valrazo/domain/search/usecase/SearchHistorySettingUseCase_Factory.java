/*
 * Supplies SearchHistorySettingUseCase to Dagger; like the search history factory, it takes the
 * product2 ProductRepository, fetched from the stored Provider at every get and wrapped by
 * newInstance in a new use case.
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
public final class SearchHistorySettingUseCase_Factory implements Factory<SearchHistorySettingUseCase> {
  public final Provider<ProductRepository> provider;

  public SearchHistorySettingUseCase_Factory(Provider<ProductRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchHistorySettingUseCase get() {
    return newInstance(provider.get());
  }

  public static SearchHistorySettingUseCase_Factory create(Provider<ProductRepository> provider) {
    return new SearchHistorySettingUseCase_Factory(provider);
  }

  public static SearchHistorySettingUseCase newInstance(ProductRepository repository) {
    return new SearchHistorySettingUseCase(repository);
  }
}
