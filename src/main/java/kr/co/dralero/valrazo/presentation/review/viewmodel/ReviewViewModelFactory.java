package kr.co.dralero.valrazo.presentation.review.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

import app.di2.GetSupportBannersUseCase;
import app.di2.GetSupportNoticeFlowUseCase;
import accuse.ButtonStyles;
import accuse.FilterGroupType;
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase;
import kr.co.dralero.valrazo.domain.review.GetScrapReviewsUseCase;
import kr.co.dralero.valrazo.domain.review.GetUserReviewFlowUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewSummaryUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ReviewEligibilityUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSummaryUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.CheckUserFlagUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.IsUserPreferenceEnabledUseCase;

/**
 * Builds ReviewViewModel from fourteen injected sources. Every field has a distinct type, so an
 * argument placed in the wrong slot of get, create or newInstance fails to compile. When adding a
 * dependency, keep the same order in all four parameter lists and in the ReviewViewModel
 * constructor.
 */
@e_2
@w_2
@x_2
public final class ReviewViewModelFactory implements h_2<ReviewViewModel> {
  /**
   * All fourteen fields are assigned once in the constructor and never reassigned. The factory
   * keeps no other state.
   */
  public final c_2<ReviewRepositoryImpl> reviewRepositoryProvider;

  public final c_2<GetUserNameUseCase> userIdUseCaseProvider;

  public final c_2<ReviewEligibilityUseCase> deleteReviewUseCaseProvider;

  public final c_2<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider;

  public final c_2<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider;

  public final c_2<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider;

  public final c_2<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider;

  public final c_2<FilterGroupType> accuseReviewUseCaseProvider;

  public final c_2<ButtonStyles> accuseReviewCommentUseCaseProvider;

  public final c_2<CheckUserFlagUseCase> postFollowUsersUseCaseProvider;

  public final c_2<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider;

  public final c_2<GetUserReviewFlowUseCase> getUserReviewUseCaseProvider;

  public final c_2<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider;

  public final c_2<GetReviewUseCase> getReviewUseCaseProvider;

  public ReviewViewModelFactory(c_2<ReviewRepositoryImpl> reviewRepositoryProvider,
      c_2<GetUserNameUseCase> userIdUseCaseProvider,
      c_2<ReviewEligibilityUseCase> deleteReviewUseCaseProvider,
      c_2<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider,
      c_2<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider,
      c_2<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider,
      c_2<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider,
      c_2<FilterGroupType> accuseReviewUseCaseProvider,
      c_2<ButtonStyles> accuseReviewCommentUseCaseProvider,
      c_2<CheckUserFlagUseCase> postFollowUsersUseCaseProvider,
      c_2<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider,
      c_2<GetUserReviewFlowUseCase> getUserReviewUseCaseProvider,
      c_2<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider,
      c_2<GetReviewUseCase> getReviewUseCaseProvider) {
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
    // Calls get() on each field in declaration order at every call, then delegates to newInstance.
    // Nothing is cached here, so each call constructs a new ReviewViewModel. If any get() throws,
    // no view model is built and later sources are not asked.
    return newInstance(reviewRepositoryProvider.get(), userIdUseCaseProvider.get(), deleteReviewUseCaseProvider.get(), updateReviewScrapUseCaseProvider.get(), deleteReviewScrapUseCaseProvider.get(), getAccuseReviewOptionsUseCaseProvider.get(), getAccuseReviewCommentOptionsUseCaseProvider.get(), accuseReviewUseCaseProvider.get(), accuseReviewCommentUseCaseProvider.get(), postFollowUsersUseCaseProvider.get(), deleteFollowUsersUseCaseProvider.get(), getUserReviewUseCaseProvider.get(), getScrapReviewsUseCaseProvider.get(), getReviewUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor. It calls get() on none of its arguments, so nothing is resolved
   * until the factory's own get() runs.
   */
  public static ReviewViewModelFactory create(c_2<ReviewRepositoryImpl> reviewRepositoryProvider,
      c_2<GetUserNameUseCase> userIdUseCaseProvider,
      c_2<ReviewEligibilityUseCase> deleteReviewUseCaseProvider,
      c_2<GetReviewSummaryUseCase> updateReviewScrapUseCaseProvider,
      c_2<ReviewSummaryUseCase> deleteReviewScrapUseCaseProvider,
      c_2<GetSupportBannersUseCase> getAccuseReviewOptionsUseCaseProvider,
      c_2<GetSupportNoticeFlowUseCase> getAccuseReviewCommentOptionsUseCaseProvider,
      c_2<FilterGroupType> accuseReviewUseCaseProvider,
      c_2<ButtonStyles> accuseReviewCommentUseCaseProvider,
      c_2<CheckUserFlagUseCase> postFollowUsersUseCaseProvider,
      c_2<IsUserPreferenceEnabledUseCase> deleteFollowUsersUseCaseProvider,
      c_2<GetUserReviewFlowUseCase> getUserReviewUseCaseProvider,
      c_2<GetScrapReviewsUseCase> getScrapReviewsUseCaseProvider,
      c_2<GetReviewUseCase> getReviewUseCaseProvider) {
    return new ReviewViewModelFactory(reviewRepositoryProvider, userIdUseCaseProvider, deleteReviewUseCaseProvider, updateReviewScrapUseCaseProvider, deleteReviewScrapUseCaseProvider, getAccuseReviewOptionsUseCaseProvider, getAccuseReviewCommentOptionsUseCaseProvider, accuseReviewUseCaseProvider, accuseReviewCommentUseCaseProvider, postFollowUsersUseCaseProvider, deleteFollowUsersUseCaseProvider, getUserReviewUseCaseProvider, getScrapReviewsUseCaseProvider, getReviewUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved values and needs no factory instance.
   * Arguments are passed through as given, with no null checks at this level.
   */
  public static ReviewViewModel newInstance(ReviewRepositoryImpl reviewRepository,
      GetUserNameUseCase userIdUseCase, ReviewEligibilityUseCase deleteReviewUseCase,
      GetReviewSummaryUseCase updateReviewScrapUseCase, ReviewSummaryUseCase deleteReviewScrapUseCase,
      GetSupportBannersUseCase getAccuseReviewOptionsUseCase,
      GetSupportNoticeFlowUseCase getAccuseReviewCommentOptionsUseCase,
      FilterGroupType accuseReviewUseCase, ButtonStyles accuseReviewCommentUseCase,
      CheckUserFlagUseCase postFollowUsersUseCase,
      IsUserPreferenceEnabledUseCase deleteFollowUsersUseCase,
      GetUserReviewFlowUseCase getUserReviewUseCase,
      GetScrapReviewsUseCase getScrapReviewsUseCase, GetReviewUseCase getReviewUseCase) {
    return new ReviewViewModel(reviewRepository, userIdUseCase, deleteReviewUseCase, updateReviewScrapUseCase, deleteReviewScrapUseCase, getAccuseReviewOptionsUseCase, getAccuseReviewCommentOptionsUseCase, accuseReviewUseCase, accuseReviewCommentUseCase, postFollowUsersUseCase, deleteFollowUsersUseCase, getUserReviewUseCase, getScrapReviewsUseCase, getReviewUseCase);
  }
}
