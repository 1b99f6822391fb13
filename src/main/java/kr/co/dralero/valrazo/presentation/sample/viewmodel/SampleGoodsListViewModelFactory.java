/*
 * Creates SampleGoodsRequestListViewModel for Dagger. Every get() reads one CategoryProductPager
 * and one PagedFetcher from the stored providers and passes them to newInstance, which calls the
 * view model constructor in that order. No instance is kept between calls.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.CategoryProductPager;
import app.color.PagedFetcher;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SampleGoodsListViewModelFactory implements Factory<SampleGoodsRequestListViewModel> {
  public final Provider<CategoryProductPager> getSampleGoodsUseCaseProvider;

  public final Provider<PagedFetcher> getSampleGroupUseCaseProvider;

  /**
   * Providers are kept as given. A null one fails only when get() reads it.
   */
  public SampleGoodsListViewModelFactory(
      Provider<CategoryProductPager> getSampleGoodsUseCaseProvider,
      Provider<PagedFetcher> getSampleGroupUseCaseProvider) {
    this.getSampleGoodsUseCaseProvider = getSampleGoodsUseCaseProvider;
    this.getSampleGroupUseCaseProvider = getSampleGroupUseCaseProvider;
  }

  @Override
  public SampleGoodsRequestListViewModel get() {
    return newInstance(getSampleGoodsUseCaseProvider.get(), getSampleGroupUseCaseProvider.get());
  }

  public static SampleGoodsListViewModelFactory create(
      Provider<CategoryProductPager> getSampleGoodsUseCaseProvider,
      Provider<PagedFetcher> getSampleGroupUseCaseProvider) {
    return new SampleGoodsListViewModelFactory(getSampleGoodsUseCaseProvider, getSampleGroupUseCaseProvider);
  }

  /**
   * Argument order must follow SampleGoodsRequestListViewModel's constructor. The two types
   * differ, so a swap does not compile.
   */
  public static SampleGoodsRequestListViewModel newInstance(
      CategoryProductPager getSampleGoodsUseCase, PagedFetcher getSampleGroupUseCase) {
    return new SampleGoodsRequestListViewModel(getSampleGoodsUseCase, getSampleGroupUseCase);
  }
}
