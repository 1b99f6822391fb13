/*
 * Builds IngredientSearchResultViewModel instances for Dagger from five providers, one for each
 * constructor argument. An instance keeps the providers and, on each get(), asks every provider
 * for a value and passes the five values to newInstance, which calls the view model constructor.
 * create is a static route to the same constructor. newInstance can be called directly when the
 * five dependencies are already resolved.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ingredient.usecase.IngredientNameStream;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientCategoriesUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchResultProductPagingDataUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SortOptions;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class IngredientSearchViewModel_Factory implements Factory<IngredientSearchResultViewModel> {
  public final Provider<ProductDetailUseCase> productUseCaseProvider;

  public final Provider<IngredientNameStream> ingredientNameUseCaseProvider;

  public final Provider<GetIngredientCategoriesUseCase> ingredientSearchResultProductCategoriesUseCaseProvider;

  public final Provider<SortOptions> ingredientSearchResultProductOrdersUseCaseProvider;

  public final Provider<GetIngredientSearchResultProductPagingDataUseCase> ingredientSearchResultProductPagingDataUseCaseProvider;

  /**
   * Stores each provider in the field of the same position. The fields drop the get prefix that
   * the parameter names carry.
   */
  public IngredientSearchViewModel_Factory(Provider<ProductDetailUseCase> getProductUseCaseProvider,
      Provider<IngredientNameStream> getIngredientNameUseCaseProvider,
      Provider<GetIngredientCategoriesUseCase> getIngredientSearchResultProductCategoriesUseCaseProvider,
      Provider<SortOptions> getIngredientSearchResultProductOrdersUseCaseProvider,
      Provider<GetIngredientSearchResultProductPagingDataUseCase> getIngredientSearchResultProductPagingDataUseCaseProvider) {
    this.productUseCaseProvider = getProductUseCaseProvider;
    this.ingredientNameUseCaseProvider = getIngredientNameUseCaseProvider;
    this.ingredientSearchResultProductCategoriesUseCaseProvider = getIngredientSearchResultProductCategoriesUseCaseProvider;
    this.ingredientSearchResultProductOrdersUseCaseProvider = getIngredientSearchResultProductOrdersUseCaseProvider;
    this.ingredientSearchResultProductPagingDataUseCaseProvider = getIngredientSearchResultProductPagingDataUseCaseProvider;
  }

  @Override
  public IngredientSearchResultViewModel get() {
    // Each call resolves all five providers and returns a new view model. Providers are queried
    // left to right, so one that throws stops the build before later providers are asked.
    return newInstance(productUseCaseProvider.get(), ingredientNameUseCaseProvider.get(), ingredientSearchResultProductCategoriesUseCaseProvider.get(), ingredientSearchResultProductOrdersUseCaseProvider.get(), ingredientSearchResultProductPagingDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static IngredientSearchViewModel_Factory create(
      Provider<ProductDetailUseCase> getProductUseCaseProvider,
      Provider<IngredientNameStream> getIngredientNameUseCaseProvider,
      Provider<GetIngredientCategoriesUseCase> getIngredientSearchResultProductCategoriesUseCaseProvider,
      Provider<SortOptions> getIngredientSearchResultProductOrdersUseCaseProvider,
      Provider<GetIngredientSearchResultProductPagingDataUseCase> getIngredientSearchResultProductPagingDataUseCaseProvider) {
    return new IngredientSearchViewModel_Factory(getProductUseCaseProvider, getIngredientNameUseCaseProvider, getIngredientSearchResultProductCategoriesUseCaseProvider, getIngredientSearchResultProductOrdersUseCaseProvider, getIngredientSearchResultProductPagingDataUseCaseProvider);
  }

  /**
   * Creates the view model from already resolved dependencies without touching any provider. get()
   * delegates here, so both paths reach the same constructor with the same argument order.
   */
  public static IngredientSearchResultViewModel newInstance(ProductDetailUseCase getProductUseCase,
      IngredientNameStream getIngredientNameUseCase,
      GetIngredientCategoriesUseCase getIngredientSearchResultProductCategoriesUseCase,
      SortOptions getIngredientSearchResultProductOrdersUseCase,
      GetIngredientSearchResultProductPagingDataUseCase getIngredientSearchResultProductPagingDataUseCase) {
    return new IngredientSearchResultViewModel(getProductUseCase, getIngredientNameUseCase, getIngredientSearchResultProductCategoriesUseCase, getIngredientSearchResultProductOrdersUseCase, getIngredientSearchResultProductPagingDataUseCase);
  }
}
