package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel;

import alvotor.GetBenefitsUseCase;
import alvotor.GetAlvoTorTooltipShownUseCase;
import alvotor.usecase.GetCategoryListUseCase;
import alvotor.usecase.GetProductListPagingDataUseCase;
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase;
import alvotor.usecase.RefreshAlvoTorUseCase;

import app.category.CategoryFlowUseCase;

import kj.h_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.presentation.util.EventTracker;

import review.topic.RalreVelListLoader;
import review.topic.TodayRalreVelLoader;

import rn.c_2;

@kj.e_2
@w_2
@x_2
public final class AlvoTorViewModelFactory implements h_2<AlvoTorViewModel> {
  public final c_2<EventTracker> resourcesProvider;

  public final c_2<GetCategoryListUseCase> getCategoriesUseCaseProvider;

  public final c_2<CategoryFlowUseCase> getProductAttributesUseCaseProvider;

  public final c_2<TodayRalreVelLoader> getRalreVelSetUseCaseProvider;

  public final c_2<RalreVelListLoader> getRalreVelFilterUseCaseProvider;

  public final c_2<GetBenefitsUseCase> getBenefitsUseCaseProvider;

  public final c_2<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider;

  public final c_2<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider;

  public final c_2<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider;

  /**
   * Last provider. Its value is passed as the final view model argument in get() and newInstance.
   */
  public final c_2<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider;

  public AlvoTorViewModelFactory(c_2<EventTracker> resourcesProvider,
      c_2<GetCategoryListUseCase> getCategoriesUseCaseProvider,
      c_2<CategoryFlowUseCase> getProductAttributesUseCaseProvider,
      c_2<TodayRalreVelLoader> getRalreVelSetUseCaseProvider,
      c_2<RalreVelListLoader> getRalreVelFilterUseCaseProvider,
      c_2<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      c_2<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider,
      c_2<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider,
      c_2<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider,
      c_2<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider) {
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
    // Every call asks each provider for a value, in declaration order, and builds a new view
    // model. Nothing is cached here, so sharing depends on the providers. If a provider throws, no
    // view model is built.
    return newInstance(resourcesProvider.get(), getCategoriesUseCaseProvider.get(), getProductAttributesUseCaseProvider.get(), getRalreVelSetUseCaseProvider.get(), getRalreVelFilterUseCaseProvider.get(), getBenefitsUseCaseProvider.get(), getGoodsPagingDataUseCaseProvider.get(), getProductPagingDataUseCaseProvider.get(), getAlvoTorTooltipShownUseCaseProvider.get(), updateAlvoTorTooltipShownUseCaseProvider.get());
  }

  /**
   * Only wraps the providers. None of them is called until get() runs.
   */
  public static AlvoTorViewModelFactory create(c_2<EventTracker> resourcesProvider,
      c_2<GetCategoryListUseCase> getCategoriesUseCaseProvider,
      c_2<CategoryFlowUseCase> getProductAttributesUseCaseProvider,
      c_2<TodayRalreVelLoader> getRalreVelSetUseCaseProvider,
      c_2<RalreVelListLoader> getRalreVelFilterUseCaseProvider,
      c_2<GetBenefitsUseCase> getBenefitsUseCaseProvider,
      c_2<GetShoppingGoodsPagingDataUseCase> getGoodsPagingDataUseCaseProvider,
      c_2<GetProductListPagingDataUseCase> getProductPagingDataUseCaseProvider,
      c_2<GetAlvoTorTooltipShownUseCase> getAlvoTorTooltipShownUseCaseProvider,
      c_2<RefreshAlvoTorUseCase> updateAlvoTorTooltipShownUseCaseProvider) {
    return new AlvoTorViewModelFactory(resourcesProvider, getCategoriesUseCaseProvider, getProductAttributesUseCaseProvider, getRalreVelSetUseCaseProvider, getRalreVelFilterUseCaseProvider, getBenefitsUseCaseProvider, getGoodsPagingDataUseCaseProvider, getProductPagingDataUseCaseProvider, getAlvoTorTooltipShownUseCaseProvider, updateAlvoTorTooltipShownUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers.
   * Argument order must match the AlvoTorViewModel constructor.
   */
  public static AlvoTorViewModel newInstance(EventTracker resourcesProvider,
      GetCategoryListUseCase getCategoriesUseCase, CategoryFlowUseCase getProductAttributesUseCase,
      TodayRalreVelLoader getRalreVelSetUseCase, RalreVelListLoader getRalreVelFilterUseCase,
      GetBenefitsUseCase getBenefitsUseCase, GetShoppingGoodsPagingDataUseCase getGoodsPagingDataUseCase,
      GetProductListPagingDataUseCase getProductPagingDataUseCase,
      GetAlvoTorTooltipShownUseCase getAlvoTorTooltipShownUseCase,
      RefreshAlvoTorUseCase updateAlvoTorTooltipShownUseCase) {
    return new AlvoTorViewModel(resourcesProvider, getCategoriesUseCase, getProductAttributesUseCase, getRalreVelSetUseCase, getRalreVelFilterUseCase, getBenefitsUseCase, getGoodsPagingDataUseCase, getProductPagingDataUseCase, getAlvoTorTooltipShownUseCase, updateAlvoTorTooltipShownUseCase);
  }
}
