/*
 * Supplies SampleGoodsReviewWriteViewModel to Dagger. get() reads a GetGoodsProductsUseCase and a
 * ProductAvailabilityChecker from their providers, first to second, and passes both to
 * newInstance, which builds the view model. Each get() builds a new view model, and create() is
 * only a static form of the constructor.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel;

import app.color.ProductAvailabilityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import app.productdetail.GetGoodsProductsUseCase;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SampleGoodsReviewViewModelFactory implements Factory<SampleGoodsReviewWriteViewModel> {
  public final Provider<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider;

  /**
   * The field name and the type differ. The ProductAvailabilityChecker type decides what is
   * supplied.
   */
  public final Provider<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider;

  public SampleGoodsReviewViewModelFactory(
      Provider<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider,
      Provider<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider) {
    this.getGoodsProductsUseCaseProvider = getGoodsProductsUseCaseProvider;
    this.postSampleGoodsReviewUseCaseProvider = postSampleGoodsReviewUseCaseProvider;
  }

  @Override
  public SampleGoodsReviewWriteViewModel get() {
    // Java evaluates the arguments left to right. If the first provider throws, the second is
    // never read.
    return newInstance(getGoodsProductsUseCaseProvider.get(), postSampleGoodsReviewUseCaseProvider.get());
  }

  public static SampleGoodsReviewViewModelFactory create(
      Provider<GetGoodsProductsUseCase> getGoodsProductsUseCaseProvider,
      Provider<ProductAvailabilityChecker> postSampleGoodsReviewUseCaseProvider) {
    return new SampleGoodsReviewViewModelFactory(getGoodsProductsUseCaseProvider, postSampleGoodsReviewUseCaseProvider);
  }

  public static SampleGoodsReviewWriteViewModel newInstance(
      GetGoodsProductsUseCase getGoodsProductsUseCase,
      ProductAvailabilityChecker postSampleGoodsReviewUseCase) {
    // Parameters are passed in the same order as the view model's constructor.
    return new SampleGoodsReviewWriteViewModel(getGoodsProductsUseCase, postSampleGoodsReviewUseCase);
  }
}
