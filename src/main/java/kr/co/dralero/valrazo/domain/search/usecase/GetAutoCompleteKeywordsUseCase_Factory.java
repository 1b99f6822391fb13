/*
 * Supplies GetAutoCompleteKeywordsUseCase to Dagger: the stored IngredientRepository Provider is
 * queried on each get, and newInstance passes the result to the constructor, giving a new use case
 * every call.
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
public final class GetAutoCompleteKeywordsUseCase_Factory implements Factory<GetAutoCompleteKeywordsUseCase> {
  public final Provider<IngredientRepository> provider;

  public GetAutoCompleteKeywordsUseCase_Factory(Provider<IngredientRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetAutoCompleteKeywordsUseCase get() {
    return newInstance(provider.get());
  }

  // create only stores the Provider; nothing is resolved until get runs.
  public static GetAutoCompleteKeywordsUseCase_Factory create(Provider<IngredientRepository> provider) {
    return new GetAutoCompleteKeywordsUseCase_Factory(provider);
  }

  // Lets a caller build the use case straight from a repository, with no Provider involved.
  public static GetAutoCompleteKeywordsUseCase newInstance(IngredientRepository repository) {
    return new GetAutoCompleteKeywordsUseCase(repository);
  }
}
