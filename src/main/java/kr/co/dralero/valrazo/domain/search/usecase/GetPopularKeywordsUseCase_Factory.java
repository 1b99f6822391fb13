/*
 * Supplies GetPopularKeywordsUseCase to Dagger; like the autocomplete keyword factory, it reads
 * from an IngredientRepository, fetched from the stored Provider on every get and passed to the
 * constructor through newInstance.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.IngredientRepository;
import javax.inject.Provider;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class GetPopularKeywordsUseCase_Factory implements Factory<GetPopularKeywordsUseCase> {
  public final Provider<IngredientRepository> provider;

  public GetPopularKeywordsUseCase_Factory(Provider<IngredientRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetPopularKeywordsUseCase get() {
    return newInstance(provider.get());
  }

  public static GetPopularKeywordsUseCase_Factory create(Provider<IngredientRepository> provider) {
    return new GetPopularKeywordsUseCase_Factory(provider);
  }

  public static GetPopularKeywordsUseCase newInstance(IngredientRepository repository) {
    return new GetPopularKeywordsUseCase(repository);
  }
}
