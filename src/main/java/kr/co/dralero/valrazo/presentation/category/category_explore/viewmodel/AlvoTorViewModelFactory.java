/*
 * Dagger factory that builds AlvoTorViewModel from ten providers. The constructor or create stores
 * the providers; get resolves each one in a fixed order and hands the results to newInstance,
 * which calls the view model constructor. Every get call asks all providers again, so whether
 * dependencies are shared between view models depends on how the providers are scoped, not on this
 * class. newInstance can also be called directly with dependencies that are already resolved.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel;

import alvotor.usecase.GetCommerceItemsUseCase;
import alvotor.usecase.GetAlvoTorTooltipShownUseCase;
import alvotor.usecase.GetCategoryListUseCase;
import alvotor.usecase.GetProductListPagingDataUseCase;
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase;
import alvotor.usecase.RefreshAlvoTorUseCase;

import app.category.CategoryFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.presentation.util.StringProvider;

import review.topic.RalreVelListLoader;
import review.topic.TodayRalreVelLoader;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so graph code can obtain a new view model through get
 * without knowing the constructor's parameter list.
 */
@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlvoTorViewModelFactory implements Factory<AlvoTorViewModel> {
  /**
   * Supplies the StringProvider passed first to the view model constructor.
   */
  public final Provider<StringProvider> resourcesProvider;

  public final Provider<GetCategoryListUseCase> getCategoriesUseCaseProvider;

  /**
   * Supplies a CategoryFlowUseCase, which fills the third constructor slot.
   */
  public final Provider<CategoryFlowUseCase> getProductAttributesUseCaseProvider;

  /**
   * Supplies a TodayRalreVelLoader for the fourth slot.
   */
  public final Provider<TodayRalreVelLoader> getRalreVelSetUseCaseProvider;

  /**
   * Supplies a RalreVelListLoader for the fifth slot.
   */
  public final Provider<RalreVelListLoader> getRalreVelFilterUseCaseProvider;

  /**
   * Supplies a GetCommerceItemsUseCase for the sixth slot.
   */
  public final Provider<GetCommerceItemsUseCase> getBenefitsUseCaseProvider;

  public final Provider<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider;

  public final Provider<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider;

  public final Provider<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider;

  /**
   * Supplies a RefreshAlvoTorUseCase, the tenth and last constructor argument.
   */
  public final Provider<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AlvoTorViewModelFactory(Provider<StringProvider> resourcesProvider,
      Provider<GetCategoryListUseCase> getCategoriesUseCaseProvider,
      Provider<CategoryFlowUseCase> getProductAttributesUseCaseProvider,
      Provider<TodayRalreVelLoader> getRalreVelSetUseCaseProvider,
      Provider<RalreVelListLoader> getRalreVelFilterUseCaseProvider,
      Provider<GetCommerceItemsUseCase> getBenefitsUseCaseProvider,
      Provider<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider,
      Provider<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider,
      Provider<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider,
      Provider<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getProductAttributesUseCaseProvider = getProductAttributesUseCaseProvider;
    this.getRalreVelSetUseCaseProvider = getRalreVelSetUseCaseProvider;
    this.getRalreVelFilterUseCaseProvider = getRalreVelFilterUseCaseProvider;
    this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
    this.getGoodsPagingDataUseCaseProvider = getGoodsPagingDataUseCaseProvider;
    this.getProductPagingDataUseCaseProvider = getProductPagingDataUseCaseProvider;
    this.getAlvoTorTooltipShownUseCaseProvider = getAlvoTorTooltipShownUseCaseProvider;
    this.updateAlvoTorTooltipShownUseCaseProvider = updateAlvoTorTooltipShownUseCaseProvider;
  }

  @Override
  public AlvoTorViewModel get() {
    // Calls get on the ten providers from left to right, so if creating any dependency fails, the
    // view model constructor never runs; each call of this method repeats all ten lookups.
    return newInstance(resourcesProvider.get(), getCategoriesUseCaseProvider.get(), getProductAttributesUseCaseProvider.get(), getRalreVelSetUseCaseProvider.get(), getRalreVelFilterUseCaseProvider.get(), getBenefitsUseCaseProvider.get(), getGoodsPagingDataUseCaseProvider.get(), getProductPagingDataUseCaseProvider.get(), getAlvoTorTooltipShownUseCaseProvider.get(), updateAlvoTorTooltipShownUseCaseProvider.get());
  }

  /**
   * Static entry point with the same ten providers in the same order as the constructor; it only
   * forwards them.
   */
  public static AlvoTorViewModelFactory create(Provider<StringProvider> resourcesProvider,
      Provider<GetCategoryListUseCase> getCategoriesUseCaseProvider,
      Provider<CategoryFlowUseCase> getProductAttributesUseCaseProvider,
      Provider<TodayRalreVelLoader> getRalreVelSetUseCaseProvider,
      Provider<RalreVelListLoader> getRalreVelFilterUseCaseProvider,
      Provider<GetCommerceItemsUseCase> getBenefitsUseCaseProvider,
      Provider<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider,
      Provider<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider,
      Provider<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider,
      Provider<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider) {
    return new AlvoTorViewModelFactory(resourcesProvider, getCategoriesUseCaseProvider, getProductAttributesUseCaseProvider, getRalreVelSetUseCaseProvider, getRalreVelFilterUseCaseProvider, getBenefitsUseCaseProvider, getGoodsPagingDataUseCaseProvider, getProductPagingDataUseCaseProvider, getAlvoTorTooltipShownUseCaseProvider, updateAlvoTorTooltipShownUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers.
   * Argument order must match the AlvoTorViewModel constructor.
   */
  public static AlvoTorViewModel newInstance(StringProvider resourcesProvider,
      GetCategoryListUseCase getCategoriesUseCase, CategoryFlowUseCase getProductAttributesUseCase,
      TodayRalreVelLoader getRalreVelSetUseCase, RalreVelListLoader getRalreVelFilterUseCase,
      GetCommerceItemsUseCase getBenefitsUseCase, GetShoppingGoodsPagingDataUseCase getGoodsPagingDataUseCase,
      GetProductListPagingDataUseCase getProductPagingDataUseCase,
      GetAlvoTorTooltipShownUseCase getAlvoTorTooltipShownUseCase,
      RefreshAlvoTorUseCase updateAlvoTorTooltipShownUseCase) {
    // No caching or checks happen here, so every call returns a new view model built from exactly
    // the values passed in.
    return new AlvoTorViewModel(resourcesProvider, getCategoriesUseCase, getProductAttributesUseCase, getRalreVelSetUseCase, getRalreVelFilterUseCase, getBenefitsUseCase, getGoodsPagingDataUseCase, getProductPagingDataUseCase, getAlvoTorTooltipShownUseCase, updateAlvoTorTooltipShownUseCase);
  }
}
