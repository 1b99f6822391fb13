/*
 * Supplies SampleGoodsRequestViewModel for Dagger. It keeps providers for an ItemListFetcher, a
 * TypedListFetcher and an ObserveShoppingFlowUseCase. Each get() reads all three in that order and
 * hands the values to newInstance, which calls the view model constructor, so every call gives a
 * new view model. create() is a static wrapper over the constructor.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.ItemListFetcher;
import app.color.TypedListFetcher;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SampleMainViewModelFactory implements Factory<SampleGoodsRequestViewModel> {
  public final Provider<ItemListFetcher> getSampleGoodsBannerUseCaseProvider;

  public final Provider<TypedListFetcher> getSampleTabsUseCaseProvider;

  /**
   * The field name and the type differ. The ObserveShoppingFlowUseCase type decides what is
   * injected.
   */
  public final Provider<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider;

  /**
   * The providers are stored without checks. A null provider fails on the first get().
   */
  public SampleMainViewModelFactory(
      Provider<ItemListFetcher> getSampleGoodsBannerUseCaseProvider,
      Provider<TypedListFetcher> getSampleTabsUseCaseProvider,
      Provider<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider) {
    this.getSampleGoodsBannerUseCaseProvider = getSampleGoodsBannerUseCaseProvider;
    this.getSampleTabsUseCaseProvider = getSampleTabsUseCaseProvider;
    this.getCartCountUseCaseProvider = getCartCountUseCaseProvider;
  }

  @Override
  public SampleGoodsRequestViewModel get() {
    // Argument evaluation runs left to right. A provider that throws stops the remaining reads and
    // the build.
    return newInstance(getSampleGoodsBannerUseCaseProvider.get(), getSampleTabsUseCaseProvider.get(), getCartCountUseCaseProvider.get());
  }

  public static SampleMainViewModelFactory create(
      Provider<ItemListFetcher> getSampleGoodsBannerUseCaseProvider,
      Provider<TypedListFetcher> getSampleTabsUseCaseProvider,
      Provider<ObserveShoppingFlowUseCase> getCartCountUseCaseProvider) {
    return new SampleMainViewModelFactory(getSampleGoodsBannerUseCaseProvider, getSampleTabsUseCaseProvider, getCartCountUseCaseProvider);
  }

  /**
   * Argument order must follow SampleGoodsRequestViewModel's constructor. The three types are
   * distinct, so a swap fails to compile.
   */
  public static SampleGoodsRequestViewModel newInstance(
      ItemListFetcher getSampleGoodsBannerUseCase, TypedListFetcher getSampleTabsUseCase,
      ObserveShoppingFlowUseCase getCartCountUseCase) {
    return new SampleGoodsRequestViewModel(getSampleGoodsBannerUseCase, getSampleTabsUseCase, getCartCountUseCase);
  }
}
