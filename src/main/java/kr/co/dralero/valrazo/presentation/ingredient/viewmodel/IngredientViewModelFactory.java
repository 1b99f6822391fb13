/*
 * Builds IngredientDetailViewModel instances from three use-case providers. get() reads each
 * provider once and passes the results to the static newIngredientViewModel, which calls the
 * view-model constructor; create is a static alias for the constructor. Nothing is cached here, so
 * each get() returns a new view model, and whether the use cases are shared depends on the
 * providers passed in.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase;

import ingredient.usecase.IngredientListLoader;
import ingredient.usecase.IngredientSearch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IngredientViewModelFactory implements Factory<IngredientDetailViewModel> {
  /**
   * Each provider is stored as given and none is checked for null, so a null provider fails only
   * when get() first calls it.
   */
  public final Provider<ProductDetailUseCase> getProductUseCaseProvider;

  public final Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider;

  public final Provider<IngredientSearch> getIngredientsUseCaseProvider;

  public IngredientViewModelFactory(
      Provider<ProductDetailUseCase> getProductUseCaseProvider,
      Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider,
      Provider<IngredientSearch> getIngredientsUseCaseProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getIngredientSummariesUseCaseProvider = getIngredientSummariesUseCaseProvider;
    this.getIngredientsUseCaseProvider = getIngredientsUseCaseProvider;
  }

  @Override
  public IngredientDetailViewModel get() {
    // Arguments follow the constructor order: ProductDetailUseCase, then IngredientListLoader, then
    // IngredientSearch. The provider names do not match their types, so go by the types when
    // rewiring.
    return newIngredientViewModel(getProductUseCaseProvider.get(), getIngredientSummariesUseCaseProvider.get(), getIngredientsUseCaseProvider.get());
  }

  public static IngredientViewModelFactory create(
      Provider<ProductDetailUseCase> getProductUseCaseProvider,
      Provider<IngredientListLoader> getIngredientSummariesUseCaseProvider,
      Provider<IngredientSearch> getIngredientsUseCaseProvider) {
    return new IngredientViewModelFactory(getProductUseCaseProvider, getIngredientSummariesUseCaseProvider, getIngredientsUseCaseProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds the use cases can
   * build the view model without going through get().
   */
  public static IngredientDetailViewModel newIngredientViewModel(
      ProductDetailUseCase getProductUseCase, IngredientListLoader getIngredientSummariesUseCase,
      IngredientSearch getIngredientsUseCase) {
    return new IngredientDetailViewModel(getProductUseCase, getIngredientSummariesUseCase, getIngredientsUseCase);
  }
}
