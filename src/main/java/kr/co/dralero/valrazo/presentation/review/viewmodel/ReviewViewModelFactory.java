/*
 * Builds a ReviewViewModel from fourteen dependencies supplied by Dagger providers. The
 * constructor or the static create stores the providers; each get call asks every provider once,
 * in a fixed order, and passes the results to newInstance, which calls the ReviewViewModel
 * constructor. The factory keeps no view model itself, so each get returns a new one, while
 * whether the dependencies are shared depends on the providers' own bindings. Arguments are
 * matched by position throughout, so the order in the constructor, create, get and newInstance
 * must stay identical.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.di2.GetSupportBannersUseCase;
import app.di2.GetSupportNoticeFlowUseCase;
import accuse.AccuseReviewCommentUseCase;
import accuse.AccuseReviewUseCase;
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase;
import kr.co.dralero.valrazo.domain.review.GetScrapReviewsUseCase;
import kr.co.dralero.valrazo.domain.review.GetUserReviewUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewSummaryUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ReviewEligibilityUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSummaryUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.CheckUserFlagUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.IsUserPreferenceEnabledUseCase;

/**
 * Empty ScopeMetadata and QualifierMetadata record that the binding has no scope and that no
 * parameter carries a qualifier, so each dependency is resolved by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewViewModelFactory implements Factory<ReviewViewModel> {
  public final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  /**
   * Supplies a GetUserNameUseCase, the second ReviewViewModel constructor argument.
   */
  public final Provider<GetUserNameUseCase> userIdUseCaseProvider;

  /**
   * Supplies a ReviewEligibilityUseCase as the third constructor argument; the slot a value lands
   * in comes from position and type, not from the field name.
   */
  public final Provider<ReviewEligibilityUseCase> deleteReviewUseCaseProvider;

  public final Provider<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider;

  public final Provider<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider;

  /**
   * Supplies a GetSupportBannersUseCase for the sixth slot; the next provider supplies a
   * GetSupportNoticeFlowUseCase for the seventh.
   */
  public final Provider<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider;

  public final Provider<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider;

  public final Provider<AccuseReviewUseCase> accuseReviewUseCaseProvider;

  public final Provider<AccuseReviewCommentUseCase> accuseReviewCommentUseCaseProvider;

  /**
   * Supplies a CheckUserFlagUseCase for the tenth slot, and the following provider an
   * IsUserPreferenceEnabledUseCase for the eleventh.
   */
  public final Provider<CheckUserFlagUseCase> postFollowUsersUseCaseProvider;

  public final Provider<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider;

  public final Provider<GetUserReviewUseCase> getUserReviewUseCaseProvider;

  public final Provider<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider;

  /**
   * Supplies the last argument, a GetReviewUseCase; get asks it only after the other thirteen.
   */
  public final Provider<GetReviewUseCase> getReviewUseCaseProvider;

  /**
   * Only stores the providers; none is called here and none is checked for null, so a missing
   * provider fails only when get runs.
   */
  public ReviewViewModelFactory(Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<GetUserNameUseCase> userIdUseCaseProvider,
      Provider<ReviewEligibilityUseCase> deleteReviewUseCaseProvider,
      Provider<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider,
      Provider<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider,
      Provider<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider,
      Provider<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider,
      Provider<AccuseReviewUseCase> accuseReviewUseCaseProvider,
      Provider<AccuseReviewCommentUseCase> accuseReviewCommentUseCaseProvider,
      Provider<CheckUserFlagUseCase> postFollowUsersUseCaseProvider,
      Provider<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider,
      Provider<GetUserReviewUseCase> getUserReviewUseCaseProvider,
      Provider<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider,
      Provider<GetReviewUseCase> getReviewUseCaseProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.deleteReviewUseCaseProvider = deleteReviewUseCaseProvider;
    this.updateReviewScrapUseCaseProvider = updateReviewScrapUseCaseProvider;
    this.deleteReviewScrapUseCaseProvider = deleteReviewScrapUseCaseProvider;
    this.getAccuseReviewOptionsUseCaseProvider = getAccuseReviewOptionsUseCaseProvider;
    this.getAccuseReviewCommentOptionsUseCaseProvider = getAccuseReviewCommentOptionsUseCaseProvider;
    this.accuseReviewUseCaseProvider = accuseReviewUseCaseProvider;
    this.accuseReviewCommentUseCaseProvider = accuseReviewCommentUseCaseProvider;
    this.postFollowUsersUseCaseProvider = postFollowUsersUseCaseProvider;
    this.deleteFollowUsersUseCaseProvider = deleteFollowUsersUseCaseProvider;
    this.getUserReviewUseCaseProvider = getUserReviewUseCaseProvider;
    this.getScrapReviewsUseCaseProvider = getScrapReviewsUseCaseProvider;
    this.getReviewUseCaseProvider = getReviewUseCaseProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Each provider's get is called once per view model, left to right; if one throws, the
    // providers after it are not asked and no view model is built.
    return newInstance(reviewRepositoryProvider.get(), userIdUseCaseProvider.get(), deleteReviewUseCaseProvider.get(), updateReviewScrapUseCaseProvider.get(), deleteReviewScrapUseCaseProvider.get(), getAccuseReviewOptionsUseCaseProvider.get(), getAccuseReviewCommentOptionsUseCaseProvider.get(), accuseReviewUseCaseProvider.get(), accuseReviewCommentUseCaseProvider.get(), postFollowUsersUseCaseProvider.get(), deleteFollowUsersUseCaseProvider.get(), getUserReviewUseCaseProvider.get(), getScrapReviewsUseCaseProvider.get(), getReviewUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks and no caching.
   */
  public static ReviewViewModelFactory create(Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<GetUserNameUseCase> userIdUseCaseProvider,
      Provider<ReviewEligibilityUseCase> deleteReviewUseCaseProvider,
      Provider<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider,
      Provider<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider,
      Provider<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider,
      Provider<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider,
      Provider<AccuseReviewUseCase> accuseReviewUseCaseProvider,
      Provider<AccuseReviewCommentUseCase> accuseReviewCommentUseCaseProvider,
      Provider<CheckUserFlagUseCase> postFollowUsersUseCaseProvider,
      Provider<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider,
      Provider<GetUserReviewUseCase> getUserReviewUseCaseProvider,
      Provider<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider,
      Provider<GetReviewUseCase> getReviewUseCaseProvider) {
    return new ReviewViewModelFactory(reviewRepositoryProvider, userIdUseCaseProvider, deleteReviewUseCaseProvider, updateReviewScrapUseCaseProvider, deleteReviewScrapUseCaseProvider, getAccuseReviewOptionsUseCaseProvider, getAccuseReviewCommentOptionsUseCaseProvider, accuseReviewUseCaseProvider, accuseReviewCommentUseCaseProvider, postFollowUsersUseCaseProvider, deleteFollowUsersUseCaseProvider, getUserReviewUseCaseProvider, getScrapReviewsUseCaseProvider, getReviewUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances with no providers involved, so a caller already
   * holding all fourteen dependencies can skip the factory object.
   */
  public static ReviewViewModel newInstance(ReviewRepositoryImpl reviewRepository,
      GetUserNameUseCase userIdUseCase, ReviewEligibilityUseCase deleteReviewUseCase,
      GetReviewSummaryUseCase updateReviewScrapUseCase, ReviewSummaryUseCase deleteReviewScrapUseCase,
      GetSupportBannersUseCase getAccuseReviewOptionsUseCase,
      GetSupportNoticeFlowUseCase getAccuseReviewCommentOptionsUseCase,
      AccuseReviewUseCase accuseReviewUseCase, AccuseReviewCommentUseCase accuseReviewCommentUseCase,
      CheckUserFlagUseCase postFollowUsersUseCase,
      IsUserPreferenceEnabledUseCase deleteFollowUsersUseCase,
      GetUserReviewUseCase getUserReviewUseCase,
      GetScrapReviewsUseCase getScrapReviewsUseCase, GetReviewUseCase getReviewUseCase) {
    // Parameter order mirrors the ReviewViewModel constructor one to one; no value is converted on
    // the way.
    return new ReviewViewModel(reviewRepository, userIdUseCase, deleteReviewUseCase, updateReviewScrapUseCase, deleteReviewScrapUseCase, getAccuseReviewOptionsUseCase, getAccuseReviewCommentOptionsUseCase, accuseReviewUseCase, accuseReviewCommentUseCase, postFollowUsersUseCase, deleteFollowUsersUseCase, getUserReviewUseCase, getScrapReviewsUseCase, getReviewUseCase);
  }
}
