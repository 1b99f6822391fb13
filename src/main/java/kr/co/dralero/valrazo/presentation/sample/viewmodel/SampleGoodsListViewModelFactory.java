package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.CategoryProductPager;
import app.color.PagedFetcher;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

/**
 * Each get() makes a new SampleGoodsRequestListViewModel. The goods pager is passed first and the
 * group fetcher second, matching its constructor.
 */
@e_2
@w_2
@ScopeMetadata
public final class SampleGoodsListViewModelFactory implements Factory<SampleGoodsRequestListViewModel> {
  public final c_2<CategoryProductPager> getSampleGoodsUseCaseProvider;

  /**
   * The type PagedFetcher, not the field name, decides what is injected.
   */
  public final c_2<PagedFetcher> getSampleGroupUseCaseProvider;

  public SampleGoodsListViewModelFactory(
      c_2<CategoryProductPager> getSampleGoodsUseCaseProvider,
      c_2<PagedFetcher> getSampleGroupUseCaseProvider) {
    this.getSampleGoodsUseCaseProvider = getSampleGoodsUseCaseProvider;
    this.getSampleGroupUseCaseProvider = getSampleGroupUseCaseProvider;
  }

  @Override
  public SampleGoodsRequestListViewModel get() {
    return newInstance(getSampleGoodsUseCaseProvider.get(), getSampleGroupUseCaseProvider.get());
  }

  public static SampleGoodsListViewModelFactory create(
      c_2<CategoryProductPager> getSampleGoodsUseCaseProvider,
      c_2<PagedFetcher> getSampleGroupUseCaseProvider) {
    return new SampleGoodsListViewModelFactory(getSampleGoodsUseCaseProvider, getSampleGroupUseCaseProvider);
  }

  public static SampleGoodsRequestListViewModel newInstance(
      CategoryProductPager getSampleGoodsUseCase, PagedFetcher getSampleGroupUseCase) {
    return new SampleGoodsRequestListViewModel(getSampleGoodsUseCase, getSampleGroupUseCase);
  }
}
