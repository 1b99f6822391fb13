package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.ItemListFetcher;
import app.color.TypedListFetcher;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase;

import rn.c_2;

/**
 * Despite the class name, this produces SampleGoodsRequestViewModel, a new one on every get().
 */
@e_2
@w_2
@ScopeMetadata
public final class SampleMainViewModelFactory implements Factory<SampleGoodsRequestViewModel> {
  public final c_2<ItemListFetcher> getSampleGoodsBannerUseCaseProvider;

  public final c_2<TypedListFetcher> getSampleTabsUseCaseProvider;

  /**
   * Named for a cart count, but it carries an ObserveShoppingFlowUseCase.
   */
  public final c_2<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider;

  public SampleMainViewModelFactory(
      c_2<ItemListFetcher> getSampleGoodsBannerUseCaseProvider,
      c_2<TypedListFetcher> getSampleTabsUseCaseProvider,
      c_2<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider) {
    this.getSampleGoodsBannerUseCaseProvider = getSampleGoodsBannerUseCaseProvider;
    this.getSampleTabsUseCaseProvider = getSampleTabsUseCaseProvider;
    this.getCartCountUseCaseProvider = getCartCountUseCaseProvider;
  }

  @Override
  public SampleGoodsRequestViewModel get() {
    // Each provider is read once per call, in the order the constructor expects: banner, tabs,
    // then cart.
    return newInstance(getSampleGoodsBannerUseCaseProvider.get(), getSampleTabsUseCaseProvider.get(), getCartCountUseCaseProvider.get());
  }

  public static SampleMainViewModelFactory create(
      c_2<ItemListFetcher> getSampleGoodsBannerUseCaseProvider,
      c_2<TypedListFetcher> getSampleTabsUseCaseProvider,
      c_2<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider) {
    return new SampleMainViewModelFactory(getSampleGoodsBannerUseCaseProvider, getSampleTabsUseCaseProvider, getCartCountUseCaseProvider);
  }

  public static SampleGoodsRequestViewModel newInstance(
      ItemListFetcher getSampleGoodsBannerUseCase, TypedListFetcher getSampleTabsUseCase,
      ObserveShoppingFlowUseCase getCartCountUseCase) {
    return new SampleGoodsRequestViewModel(getSampleGoodsBannerUseCase, getSampleTabsUseCase, getCartCountUseCase);
  }
}
