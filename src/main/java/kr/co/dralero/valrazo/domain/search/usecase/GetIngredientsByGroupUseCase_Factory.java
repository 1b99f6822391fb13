/*
 * Supplies GetIngredientsByGroupUseCase to Dagger from an IngredientRepository Provider: create
 * wraps the Provider, get resolves it per call, and newInstance constructs the use case from the
 * resolved repository.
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
public final class GetIngredientsByGroupUseCase_Factory implements Factory<GetIngredientsByGroupUseCase> {
  public final Provider<IngredientRepository> provider;

  public GetIngredientsByGroupUseCase_Factory(Provider<IngredientRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetIngredientsByGroupUseCase get() {
    return newInstance(provider.get());
  }

  public static GetIngredientsByGroupUseCase_Factory create(Provider<IngredientRepository> provider) {
    return new GetIngredientsByGroupUseCase_Factory(provider);
  }

  // Usable without a Provider when a repository is already at hand.
  public static GetIngredientsByGroupUseCase newInstance(IngredientRepository repository) {
    return new GetIngredientsByGroupUseCase(repository);
  }
}
