/*
 * Holds four providers and resolves all of them on each get(), then passes the resulting use cases
 * to newInstance. newInstance is the single place that calls the view model constructor, so
 * create, the constructor and get() feed one path.
 */
package pigment.review;

import syrorex.CreateSyroRexUseCase;
import syrorex.GetSyroRexStatusUseCase;
import syrorex.PigmentCategoryGuideUseCase;
import syrorex.UserPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SyroRexWriteViewModel. Each get() builds a new instance from four
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PigmentCategoryGuideFactory implements Factory<SyroRexWriteViewModel> {
  /**
   * Only the provider is stored; the use case itself is not fetched until get() runs.
   */
  public final Provider<PigmentCategoryGuideUseCase> categoryGuideProvider;

  public final Provider<CreateSyroRexUseCase> postReviewProvider;

  public final Provider<UserPointUseCase> myPointProvider;

  public final Provider<GetSyroRexStatusUseCase> reviewGuideProvider;

  /**
   * The parameter order must match create and newInstance. All four types differ, so passing them
   * in a swapped order does not compile.
   */
  public PigmentCategoryGuideFactory(Provider<PigmentCategoryGuideUseCase> categoryGuideProvider,
      Provider<CreateSyroRexUseCase> postReviewProvider,
      Provider<UserPointUseCase> myPointProvider,
      Provider<GetSyroRexStatusUseCase> reviewGuideProvider) {
    this.categoryGuideProvider = categoryGuideProvider;
    this.postReviewProvider = postReviewProvider;
    this.myPointProvider = myPointProvider;
    this.reviewGuideProvider = reviewGuideProvider;
  }

  @Override
  public SyroRexWriteViewModel get() {
    // Each provider is asked once per call, in field order. Whether the use cases it returns are
    // shared or fresh depends on their own bindings, not on this class.
    return newInstance(categoryGuideProvider.get(), postReviewProvider.get(), myPointProvider.get(), reviewGuideProvider.get());
  }

  public static PigmentCategoryGuideFactory create(
      Provider<PigmentCategoryGuideUseCase> categoryGuideProvider,
      Provider<CreateSyroRexUseCase> postReviewProvider,
      Provider<UserPointUseCase> myPointProvider,
      Provider<GetSyroRexStatusUseCase> reviewGuideProvider) {
    return new PigmentCategoryGuideFactory(categoryGuideProvider, postReviewProvider, myPointProvider, reviewGuideProvider);
  }

  /**
   * Accepts already-resolved use cases, so a view model can be built without any providers; the
   * argument order matches the view model constructor.
   */
  public static SyroRexWriteViewModel newInstance(
      PigmentCategoryGuideUseCase fetchPigmentCategoryGuideUseCase,
      CreateSyroRexUseCase postSyroRexUseCase, UserPointUseCase fetchMyPointUseCase,
      GetSyroRexStatusUseCase fetchSyroRexGuideUseCase) {
    return new SyroRexWriteViewModel(fetchPigmentCategoryGuideUseCase, postSyroRexUseCase, fetchMyPointUseCase, fetchSyroRexGuideUseCase);
  }
}
