package pigment.viewmodel;

import app.pigment.MyPageReviewCountLoader;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.ReviewCountFetcher;
import app.pigment.SetPigmentSelectedUseCase;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

/**
 * Each get() call asks all four providers again and builds a new PigmentImageViewModel. No
 * instance is kept, so repeated calls never return the same view model.
 */
@e_2
@w_2
@x_2
public final class ReviewCountViewModel_Factory implements h_2<PigmentImageViewModel> {
  /**
   * Field names do not match their types. Go by the type and the argument position when tracing
   * which use case reaches the view model.
   */
  public final c_2<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider;

  public final c_2<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider;

  public final c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  public final c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  public ReviewCountViewModel_Factory(
      c_2<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider,
      c_2<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    this.fetchMyReviewCountUseCaseProvider = fetchMyReviewCountUseCaseProvider;
    this.getRoughlyReviewCountUseCaseProvider = getRoughlyReviewCountUseCaseProvider;
    this.setShowedRequestPigmentUseCaseProvider = setShowedRequestPigmentUseCaseProvider;
    this.getShowedRequestPigmentUseCaseProvider = getShowedRequestPigmentUseCaseProvider;
  }

  @Override
  public PigmentImageViewModel get() {
    // If any provider throws, no view model is built and the providers after it are not asked. The
    // four types all differ, so swapping two arguments fails to compile.
    return newInstance(fetchMyReviewCountUseCaseProvider.get(), getRoughlyReviewCountUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  public static ReviewCountViewModel_Factory create(
      c_2<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider,
      c_2<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider,
      c_2<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      c_2<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    // Returns a new factory on every call. Two factories share only the providers passed in.
    return new ReviewCountViewModel_Factory(fetchMyReviewCountUseCaseProvider, getRoughlyReviewCountUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  public static PigmentImageViewModel newInstance(
      MyPageReviewCountLoader fetchMyReviewCountUseCase,
      ReviewCountFetcher getRoughlyReviewCountUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    // Any null passed in reaches the PigmentImageViewModel constructor unchecked.
    return new PigmentImageViewModel(fetchMyReviewCountUseCase, getRoughlyReviewCountUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
