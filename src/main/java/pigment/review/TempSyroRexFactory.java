/*
 * Dagger factory for SyroRexPhotoViewModel, holding six use-case providers. get() resolves each
 * one in field order and passes the results to newInstance, which alone calls the view model
 * constructor. Nothing is cached, so each get() yields a distinct view model.
 */
package pigment.review;

import syrorex.GetPigmentTestResultUseCase;
import syrorex.HasSyroRexUseCase;
import syrorex.SyroRexListUseCase;
import syrorex.SyroRexToggler;
import syrorex.SetSyroRexVisibilityUseCase;
import syrorex.UpdateSyroRexUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SyroRexPhotoViewModel. Each get() builds a new instance from six
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempSyroRexFactory implements Factory<SyroRexPhotoViewModel> {
  /**
   * As with the other providers, only the provider is kept here; its use case is resolved per
   * get().
   */
  public final Provider<SyroRexListUseCase> tempReviewProvider;

  public final Provider<SyroRexToggler> deleteTempReviewProvider;

  public final Provider<UpdateSyroRexUseCase> updateTempReviewProvider;

  /**
   * GetPigmentTestResultUseCase is also injected into EventSyroRexWriteViewModel. Whether both
   * get the same instance depends on how it is bound.
   */
  public final Provider<GetPigmentTestResultUseCase> reviewValidateProvider;

  public final Provider<SetSyroRexVisibilityUseCase> updateShowMoreProvider;

  public final Provider<HasSyroRexUseCase> showMoreCategoryProvider;

  /**
   * The six providers must arrive in the same order as in create, get and newInstance. All six
   * types differ, so a mismatched order does not compile.
   */
  public TempSyroRexFactory(Provider<SyroRexListUseCase> tempReviewProvider,
      Provider<SyroRexToggler> deleteTempReviewProvider,
      Provider<UpdateSyroRexUseCase> updateTempReviewProvider,
      Provider<GetPigmentTestResultUseCase> reviewValidateProvider,
      Provider<SetSyroRexVisibilityUseCase> updateShowMoreProvider,
      Provider<HasSyroRexUseCase> showMoreCategoryProvider) {
    this.tempReviewProvider = tempReviewProvider;
    this.deleteTempReviewProvider = deleteTempReviewProvider;
    this.updateTempReviewProvider = updateTempReviewProvider;
    this.reviewValidateProvider = reviewValidateProvider;
    this.updateShowMoreProvider = updateShowMoreProvider;
    this.showMoreCategoryProvider = showMoreCategoryProvider;
  }

  @Override
  public SyroRexPhotoViewModel get() {
    // Six provider calls per view model, made in field order; if any one throws, no view model is
    // built and the earlier resolved values are simply dropped.
    return newInstance(tempReviewProvider.get(), deleteTempReviewProvider.get(), updateTempReviewProvider.get(), reviewValidateProvider.get(), updateShowMoreProvider.get(), showMoreCategoryProvider.get());
  }

  /**
   * Static route to the constructor, taking the same six providers in the same order.
   */
  public static TempSyroRexFactory create(
      Provider<SyroRexListUseCase> tempReviewProvider,
      Provider<SyroRexToggler> deleteTempReviewProvider,
      Provider<UpdateSyroRexUseCase> updateTempReviewProvider,
      Provider<GetPigmentTestResultUseCase> reviewValidateProvider,
      Provider<SetSyroRexVisibilityUseCase> updateShowMoreProvider,
      Provider<HasSyroRexUseCase> showMoreCategoryProvider) {
    return new TempSyroRexFactory(tempReviewProvider, deleteTempReviewProvider, updateTempReviewProvider, reviewValidateProvider, updateShowMoreProvider, showMoreCategoryProvider);
  }

  /**
   * Builds the view model from resolved use cases; the argument order matches the view model
   * constructor, so a change to that constructor needs matching changes here, in get() and in the
   * fields.
   */
  public static SyroRexPhotoViewModel newInstance(
      SyroRexListUseCase getTempSyroRexUseCase,
      SyroRexToggler deleteTempSyroRexUseCase,
      UpdateSyroRexUseCase updateTempSyroRexUseCase,
      GetPigmentTestResultUseCase fetchSyroRexValidateUseCase,
      SetSyroRexVisibilityUseCase updateShowMoreCategoryUserCase,
      HasSyroRexUseCase getShowMoreCategoryUseCase) {
    return new SyroRexPhotoViewModel(getTempSyroRexUseCase, deleteTempSyroRexUseCase, updateTempSyroRexUseCase, fetchSyroRexValidateUseCase, updateShowMoreCategoryUserCase, getShowMoreCategoryUseCase);
  }
}
