/*
 * Assembles a MyPageViewModel from fourteen dependencies: a UserRepositoryImpl and thirteen use
 * cases. Each dependency arrives as its own Provider, and the factory keeps all fourteen as final
 * fields. On every call, get resolves each provider once, left to right, and passes the results to
 * newInstance, which forwards them in the same positional order to the MyPageViewModel
 * constructor. Nothing is cached, so each get returns a new view model built from fresh provider
 * values. Adding or removing a dependency means changing the field list, the constructor, create,
 * get and newInstance together, keeping one shared order.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import dagger.internal.DaggerGenerated;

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
import kr.co.dralero.valrazo.domain.user.usecase.GetUserReviewPointsUseCase;

import app.usecase.ProductUseCase;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class MyPageViewModelFactory implements dagger.internal.Factory<MyPageViewModel> {
  /**
   * The field names do not always describe the type held, so read each declared Provider type to
   * see what it supplies.
   */
  public final javax.inject.Provider<UserRepositoryImpl> userRepoProvider;

  public final javax.inject.Provider<GetUserInfoUseCase> getUserMyInfoUserCaseProvider;

  public final javax.inject.Provider<ProductUseCase> getOrderGoodsProductUseCaseProvider;

  public final javax.inject.Provider<GetProductListUseCase> getMyProductsUseCaseProvider;

  public final javax.inject.Provider<GetUserStatusUseCase> getUserStatsUseCaseProvider;

  public final javax.inject.Provider<GetUserReviewPointsUseCase> getUserReviewPointsUseCaseProvider;

  public final javax.inject.Provider<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider;

  public final javax.inject.Provider<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider;

  /**
   * Despite its name, this provider supplies a WithdrawUserUseCase, and that value fills the ninth
   * constructor slot.
   */
  public final javax.inject.Provider<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider;

  /**
   * Supplies a LogoutUseCase, which is the tenth argument passed on.
   */
  public final javax.inject.Provider<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider;

  /**
   * Supplies a WithdrawUseCase, passed as the eleventh argument.
   */
  public final javax.inject.Provider<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider;

  /**
   * Supplies a ProductReviewStatsUseCase for the twelfth position.
   */
  public final javax.inject.Provider<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider;

  /**
   * Supplies a ReviewListUseCase for the thirteenth position.
   */
  public final javax.inject.Provider<ReviewListUseCase> getWritableProductsUseCaseProvider;

  public final javax.inject.Provider<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory never builds any
   * dependency.
   */
  public MyPageViewModelFactory(javax.inject.Provider<UserRepositoryImpl> userRepoProvider,
      javax.inject.Provider<GetUserInfoUseCase> getUserMyInfoUserCaseProvider,
      javax.inject.Provider<ProductUseCase> getOrderGoodsProductUseCaseProvider,
      javax.inject.Provider<GetProductListUseCase> getMyProductsUseCaseProvider,
      javax.inject.Provider<GetUserStatusUseCase> getUserStatsUseCaseProvider,
      javax.inject.Provider<GetUserReviewPointsUseCase> getUserReviewPointsUseCaseProvider,
      javax.inject.Provider<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider,
      javax.inject.Provider<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider,
      javax.inject.Provider<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider,
      javax.inject.Provider<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider,
      javax.inject.Provider<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider,
      javax.inject.Provider<ReviewListUseCase> getWritableProductsUseCaseProvider,
      javax.inject.Provider<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider) {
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
    // Providers are called in declaration order. If one throws, the ones already called have run,
    // no view model is made, and the exception reaches the caller. Because the values are
    // positional, the order here must match newInstance's parameter list exactly: for example, the
    // seventh value, from getProductHistoryUseCaseProvider, has to land in the
    // GetSearchHistoryUseCase slot.
    return newInstance(userRepoProvider.get(), getUserMyInfoUserCaseProvider.get(), getOrderGoodsProductUseCaseProvider.get(), getMyProductsUseCaseProvider.get(), getUserStatsUseCaseProvider.get(), getUserReviewPointsUseCaseProvider.get(), getProductHistoryUseCaseProvider.get(), updateUserPhotoUseCaseProvider.get(), updateLastEventWinningUseCaseProvider.get(), updateMyPageReviewDisplayedMillisUseCaseProvider.get(), dismissMyPageReviewRequestUseCaseProvider.get(), getDraftReviewUseCaseProvider.get(), getWritableProductsUseCaseProvider.get(), getChannelTalkUserUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the constructor with the same fourteen providers in the same
   * order. A caller that lists them in a different order must still match each declared Provider
   * type.
   */
  public static MyPageViewModelFactory create(javax.inject.Provider<UserRepositoryImpl> userRepoProvider,
      javax.inject.Provider<GetUserInfoUseCase> getUserMyInfoUserCaseProvider,
      javax.inject.Provider<ProductUseCase> getOrderGoodsProductUseCaseProvider,
      javax.inject.Provider<GetProductListUseCase> getMyProductsUseCaseProvider,
      javax.inject.Provider<GetUserStatusUseCase> getUserStatsUseCaseProvider,
      javax.inject.Provider<GetUserReviewPointsUseCase> getUserReviewPointsUseCaseProvider,
      javax.inject.Provider<GetSearchHistoryUseCase> getProductHistoryUseCaseProvider,
      javax.inject.Provider<UpdateUserPhotoUseCase> updateUserPhotoUseCaseProvider,
      javax.inject.Provider<WithdrawUserUseCase> updateLastEventWinningUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> updateMyPageReviewDisplayedMillisUseCaseProvider,
      javax.inject.Provider<WithdrawUseCase> dismissMyPageReviewRequestUseCaseProvider,
      javax.inject.Provider<ProductReviewStatsUseCase> getDraftReviewUseCaseProvider,
      javax.inject.Provider<ReviewListUseCase> getWritableProductsUseCaseProvider,
      javax.inject.Provider<GetChannelTalkUserUseCase> getChannelTalkUserUseCaseProvider) {
    return new MyPageViewModelFactory(userRepoProvider, getUserMyInfoUserCaseProvider, getOrderGoodsProductUseCaseProvider, getMyProductsUseCaseProvider, getUserStatsUseCaseProvider, getUserReviewPointsUseCaseProvider, getProductHistoryUseCaseProvider, updateUserPhotoUseCaseProvider, updateLastEventWinningUseCaseProvider, updateMyPageReviewDisplayedMillisUseCaseProvider, dismissMyPageReviewRequestUseCaseProvider, getDraftReviewUseCaseProvider, getWritableProductsUseCaseProvider, getChannelTalkUserUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved values, without any provider. Tests or other
   * wiring can call it with their own instances. The parameter order mirrors the MyPageViewModel
   * constructor, starting with the repository.
   */
  public static MyPageViewModel newInstance(UserRepositoryImpl userRepo,
      GetUserInfoUseCase getUserMyInfoUserCase, ProductUseCase getOrderGoodsProductUseCase,
      GetProductListUseCase getMyProductsUseCase, GetUserStatusUseCase getUserStatsUseCase,
      GetUserReviewPointsUseCase getUserReviewPointsUseCase,
      GetSearchHistoryUseCase getProductHistoryUseCase,
      UpdateUserPhotoUseCase updateUserPhotoUseCase,
      WithdrawUserUseCase updateLastEventWinningUseCase,
      LogoutUseCase updateMyPageReviewDisplayedMillisUseCase,
      WithdrawUseCase dismissMyPageReviewRequestUseCase,
      ProductReviewStatsUseCase getDraftReviewUseCase, ReviewListUseCase getWritableProductsUseCase,
      GetChannelTalkUserUseCase getChannelTalkUserUseCase) {
    // The arguments pass through unchanged, with no null checks, so any null given here reaches
    // the view model constructor as is.
    return new MyPageViewModel(userRepo, getUserMyInfoUserCase, getOrderGoodsProductUseCase, getMyProductsUseCase, getUserStatsUseCase, getUserReviewPointsUseCase, getProductHistoryUseCase, updateUserPhotoUseCase, updateLastEventWinningUseCase, updateMyPageReviewDisplayedMillisUseCase, dismissMyPageReviewRequestUseCase, getDraftReviewUseCase, getWritableProductsUseCase, getChannelTalkUserUseCase);
  }
}
