package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import kj.x_2;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.mypage.GetProductListUseCase;
import kr.co.dralero.valrazo.domain.mypage.LogoutUseCase;
import kr.co.dralero.valrazo.domain.mypage.WithdrawUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ProductReviewStatsUseCase;
import kr.co.dralero.valrazo.domain.review.usecase.ReviewListUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetChannelTalkUserUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserPhotoUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase2;

import app.usecase.ProductUseCase;

@kj.e_2
@kj.w_2
@x_2
public final class MyPageViewModelFactory implements kj.h_2<MyPageViewModel> {
  public final rn.c_2<UserRepositoryImpl> userRepoProvider;

  public final rn.c_2<GetUserInfoUseCase> getUserMyInfoUserCaseProvider;

  public final rn.c_2<ProductUseCase> getOrderGoodsProductUseCaseProvider;

  public final rn.c_2<GetProductListUseCase> getMyProductsUseCaseProvider;

  public final rn.c_2<GetUserStatusUseCase> getUserStatsUseCaseProvider;

  public final rn.c_2<GetUserStatusUseCase2> getUserReviewPointsUseCaseProvider;

  public final rn.c_2<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider;

  public final rn.c_2<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider;

  public final rn.c_2<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider;

  public final rn.c_2<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider;

  public final rn.c_2<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider;

  public final rn.c_2<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider;

  public final rn.c_2<ReviewListUseCase> getWritableProductsUseCaseProvider;

  public final rn.c_2<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider;

  /**
   * Providers are kept in the order they arrive, and newInstance passes them on to
   * MyPageViewModel's constructor in that same order. Several names do not match their types; for
   * example, updateLastEventWinningUseCaseProvider holds a WithdrawUserUseCase. When adding or
   * moving a dependency, match it by type and position, not by name.
   */
  public MyPageViewModelFactory(rn.c_2<UserRepositoryImpl> userRepoProvider,
      rn.c_2<GetUserInfoUseCase> getUserMyInfoUserCaseProvider,
      rn.c_2<ProductUseCase> getOrderGoodsProductUseCaseProvider,
      rn.c_2<GetProductListUseCase> getMyProductsUseCaseProvider,
      rn.c_2<GetUserStatusUseCase> getUserStatsUseCaseProvider,
      rn.c_2<GetUserStatusUseCase2> getUserReviewPointsUseCaseProvider,
      rn.c_2<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider,
      rn.c_2<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider,
      rn.c_2<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider,
      rn.c_2<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider,
      rn.c_2<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider,
      rn.c_2<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider,
      rn.c_2<ReviewListUseCase> getWritableProductsUseCaseProvider,
      rn.c_2<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider) {
    // Assigned without null checks. A null provider goes unnoticed until get() dereferences it.
    this.userRepoProvider = userRepoProvider;
    this.getUserMyInfoUserCaseProvider = getUserMyInfoUserCaseProvider;
    this.getOrderGoodsProductUseCaseProvider = getOrderGoodsProductUseCaseProvider;
    this.getMyProductsUseCaseProvider = getMyProductsUseCaseProvider;
    this.getUserStatsUseCaseProvider = getUserStatsUseCaseProvider;
    this.getUserReviewPointsUseCaseProvider = getUserReviewPointsUseCaseProvider;
    this.getProductHistoryUseCaseProvider = getProductHistoryUseCaseProvider;
    this.updateUserPhotoUseCaseProvider = updateUserPhotoUseCaseProvider;
    this.updateLastEventWinningUseCaseProvider = updateLastEventWinningUseCaseProvider;
    this.updateMyPageReviewDisplayedMillisUseCaseProvider = updateMyPageReviewDisplayedMillisUseCaseProvider;
    this.dismissMyPageReviewRequestUseCaseProvider = dismissMyPageReviewRequestUseCaseProvider;
    this.getDraftReviewUseCaseProvider = getDraftReviewUseCaseProvider;
    this.getWritableProductsUseCaseProvider = getWritableProductsUseCaseProvider;
    this.getChannelTalkUserUseCaseProvider = getChannelTalkUserUseCaseProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Queries every provider once per call, left to right in constructor order. If any provider
    // throws, the whole build stops and no view model is returned. Providers earlier in the list
    // have already been queried by then.
    return newInstance(userRepoProvider.get(), getUserMyInfoUserCaseProvider.get(), getOrderGoodsProductUseCaseProvider.get(), getMyProductsUseCaseProvider.get(), getUserStatsUseCaseProvider.get(), getUserReviewPointsUseCaseProvider.get(), getProductHistoryUseCaseProvider.get(), updateUserPhotoUseCaseProvider.get(), updateLastEventWinningUseCaseProvider.get(), updateMyPageReviewDisplayedMillisUseCaseProvider.get(), dismissMyPageReviewRequestUseCaseProvider.get(), getDraftReviewUseCaseProvider.get(), getWritableProductsUseCaseProvider.get(), getChannelTalkUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter list must stay identical to the
   * constructor's, both in order and in types.
   */
  public static MyPageViewModelFactory create(rn.c_2<UserRepositoryImpl> userRepoProvider,
      rn.c_2<GetUserInfoUseCase> getUserMyInfoUserCaseProvider,
      rn.c_2<ProductUseCase> getOrderGoodsProductUseCaseProvider,
      rn.c_2<GetProductListUseCase> getMyProductsUseCaseProvider,
      rn.c_2<GetUserStatusUseCase> getUserStatsUseCaseProvider,
      rn.c_2<GetUserStatusUseCase2> getUserReviewPointsUseCaseProvider,
      rn.c_2<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider,
      rn.c_2<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider,
      rn.c_2<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider,
      rn.c_2<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider,
      rn.c_2<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider,
      rn.c_2<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider,
      rn.c_2<ReviewListUseCase> getWritableProductsUseCaseProvider,
      rn.c_2<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider) {
    return new MyPageViewModelFactory(userRepoProvider, getUserMyInfoUserCaseProvider, getOrderGoodsProductUseCaseProvider, getMyProductsUseCaseProvider, getUserStatsUseCaseProvider, getUserReviewPointsUseCaseProvider, getProductHistoryUseCaseProvider, updateUserPhotoUseCaseProvider, updateLastEventWinningUseCaseProvider, updateMyPageReviewDisplayedMillisUseCaseProvider, dismissMyPageReviewRequestUseCaseProvider, getDraftReviewUseCaseProvider, getWritableProductsUseCaseProvider, getChannelTalkUserUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * The argument order must follow MyPageViewModel's constructor exactly. Match each argument by
   * type, because the names are no guide to what each one holds.
   */
  public static MyPageViewModel newInstance(UserRepositoryImpl userRepo,
      GetUserInfoUseCase getUserMyInfoUserCase, ProductUseCase getOrderGoodsProductUseCase,
      GetProductListUseCase getMyProductsUseCase, GetUserStatusUseCase getUserStatsUseCase,
      GetUserStatusUseCase2 getUserReviewPointsUseCase,
      GetSearchHistoryUseCase getProductHistoryUseCase,
      UpdateUserPhotoUseCase updateUserPhotoUseCase,
      WithdrawUserUseCase updateLastEventWinningUseCase,
      LogoutUseCase updateMyPageReviewDisplayedMillisUseCase,
      WithdrawUseCase dismissMyPageReviewRequestUseCase,
      ProductReviewStatsUseCase getDraftReviewUseCase, ReviewListUseCase getWritableProductsUseCase,
      GetChannelTalkUserUseCase getChannelTalkUserUseCase) {
    return new MyPageViewModel(userRepo, getUserMyInfoUserCase, getOrderGoodsProductUseCase, getMyProductsUseCase, getUserStatsUseCase, getUserReviewPointsUseCase, getProductHistoryUseCase, updateUserPhotoUseCase, updateLastEventWinningUseCase, updateMyPageReviewDisplayedMillisUseCase, dismissMyPageReviewRequestUseCase, getDraftReviewUseCase, getWritableProductsUseCase, getChannelTalkUserUseCase);
  }
}
