/*
 * Builds PigmentImageViewModel from four dependencies held as javax.inject Providers. The
 * constructor and create() only store them; get() resolves all four and passes them to
 * newInstance(), which calls the PigmentImageViewModel constructor. The same argument order is
 * used throughout.
 */
package pigment.viewmodel;

import app.pigment.MyPageReviewCountLoader;
import app.pigment.PigmentGalleryCheckUseCase;
import app.pigment.ReviewCountFetcher;
import app.pigment.SetPigmentSelectedUseCase;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewCountViewModel_Factory implements Factory<PigmentImageViewModel> {
  /**
   * Fields reach the constructor by their position in get(), not by name. This one fills the first
   * parameter, of type MyPageReviewCountLoader.
   */
  public final Provider<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider;

  public final Provider<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider;

  public final Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider;

  /**
   * Fourth and last provider, feeding the final PigmentGalleryCheckUseCase parameter.
   */
  public final Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider;

  /**
   * Stores the providers unresolved, so a failing or null provider only shows up at the first
   * get().
   */
  public ReviewCountViewModel_Factory(
      Provider<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider,
      Provider<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    this.fetchMyReviewCountUseCaseProvider = fetchMyReviewCountUseCaseProvider;
    this.getRoughlyReviewCountUseCaseProvider = getRoughlyReviewCountUseCaseProvider;
    this.setShowedRequestPigmentUseCaseProvider = setShowedRequestPigmentUseCaseProvider;
    this.getShowedRequestPigmentUseCaseProvider = getShowedRequestPigmentUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, in argument order, and returns a new
   * PigmentImageViewModel. If one provider throws, the later ones are skipped and nothing is
   * built.
   */
  @Override
  public PigmentImageViewModel get() {
    return newInstance(fetchMyReviewCountUseCaseProvider.get(), getRoughlyReviewCountUseCaseProvider.get(), setShowedRequestPigmentUseCaseProvider.get(), getShowedRequestPigmentUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, with no caching between calls.
   */
  public static ReviewCountViewModel_Factory create(
      Provider<MyPageReviewCountLoader> fetchMyReviewCountUseCaseProvider,
      Provider<ReviewCountFetcher> getRoughlyReviewCountUseCaseProvider,
      Provider<SetPigmentSelectedUseCase> setShowedRequestPigmentUseCaseProvider,
      Provider<PigmentGalleryCheckUseCase> getShowedRequestPigmentUseCaseProvider) {
    return new ReviewCountViewModel_Factory(fetchMyReviewCountUseCaseProvider, getRoughlyReviewCountUseCaseProvider, setShowedRequestPigmentUseCaseProvider, getShowedRequestPigmentUseCaseProvider);
  }

  /**
   * Builds the ViewModel from already-resolved objects, bypassing the providers; get() delegates
   * here.
   */
  public static PigmentImageViewModel newInstance(
      MyPageReviewCountLoader fetchMyReviewCountUseCase,
      ReviewCountFetcher getRoughlyReviewCountUseCase,
      SetPigmentSelectedUseCase setShowedRequestPigmentUseCase,
      PigmentGalleryCheckUseCase getShowedRequestPigmentUseCase) {
    return new PigmentImageViewModel(fetchMyReviewCountUseCase, getRoughlyReviewCountUseCase, setShowedRequestPigmentUseCase, getShowedRequestPigmentUseCase);
  }
}
