package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.ProductAvailabilityChecker;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import app.productdetail.GetGoodsProductsUseCase;

import kj.e_2;
import kj.w_2;

import rn.c_2;

/**
 * Each get() makes a new SampleGoodsReviewWriteViewModel from one value per provider.
 */
@e_2
@w_2
@ScopeMetadata
public final class SampleGoodsReviewViewModelFactory implements Factory<SampleGoodsReviewWriteViewModel> {
  public final c_2<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider;

  /**
   * The name speaks of posting a review, but the type is ProductAvailabilityChecker, and that type
   * is what gets injected.
   */
  public final c_2<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider;

  public SampleGoodsReviewViewModelFactory(
      c_2<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider,
      c_2<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider) {
    this.getGoodsProductsUseCaseProvider = getGoodsProductsUseCaseProvider;
    this.postSampleGoodsReviewUseCaseProvider = postSampleGoodsReviewUseCaseProvider;
  }

  @Override
  public SampleGoodsReviewWriteViewModel get() {
    return newInstance(getGoodsProductsUseCaseProvider.get(), postSampleGoodsReviewUseCaseProvider.get());
  }

  public static SampleGoodsReviewViewModelFactory create(
      c_2<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider,
      c_2<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider) {
    return new SampleGoodsReviewViewModelFactory(getGoodsProductsUseCaseProvider, postSampleGoodsReviewUseCaseProvider);
  }

  /**
   * Argument order must match the view model's constructor.
   */
  public static SampleGoodsReviewWriteViewModel newInstance(
      GetGoodsProductsUseCase getGoodsProductsUseCase,
      ProductAvailabilityChecker postSampleGoodsReviewUseCase) {
    return new SampleGoodsReviewWriteViewModel(getGoodsProductsUseCase, postSampleGoodsReviewUseCase);
  }
}
