/*
 * Builds MainViewModel instances from eleven providers. The constructor and create only store the
 * providers. get() resolves all eleven in constructor-parameter order and passes the results to
 * newInstance, which calls MainViewModel's constructor with the same order. Nothing is cached, so
 * each get() yields a new view model and a fresh request to every provider. Several provider names
 * describe something other than the type they supply, so follow the generic type, not the name,
 * when tracing a dependency.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase;
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetPopUpDisplayFlagUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSummaryUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.SaveEventBenefitPopUpDisplayConstraintUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.SetUserFlagUseCase;
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository;

import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, so the Context passed in is the one bound under
 * that qualifier rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Supplies the qualified Context noted on the class.
   */
  public final Provider<Context> contextProvider;

  /**
   * Typed to the concrete UserRepositoryImpl rather than an interface, so the view model receives
   * that implementation directly.
   */
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  /**
   * Supplies GetUserNameUseCase, despite the Id in its name.
   */
  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  /**
   * Supplies ObserveHomeHeaderUseCase.
   */
  public final Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider;

  /**
   * Supplies GetUserSummaryUseCase.
   */
  public final Provider<GetUserSummaryUseCase> getUserOptionalPolicyProvider;

  /**
   * Supplies SetUserFlagUseCase.
   */
  public final Provider<SetUserFlagUseCase> putUserOptionalPolicyProvider;

  /**
   * Supplies GetPopUpDisplayFlagUseCase.
   */
  public final Provider<GetPopUpDisplayFlagUseCase> getIsOverConstraintDayProvider;

  /**
   * Supplies SaveEventBenefitPopUpDisplayConstraintUseCase.
   */
  public final Provider<SaveEventBenefitPopUpDisplayConstraintUseCase> updateRejectAdPushUpdateDayUseCaseProvider;

  /**
   * Supplies GetHomeTitleAndMainUseCase, the same type HomeViewModelFactory takes under the same
   * field name.
   */
  public final Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider;

  public MainViewModelFactory(Provider<Context> contextProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      Provider<GetUserSummaryUseCase> getUserOptionalPolicyProvider,
      Provider<SetUserFlagUseCase> putUserOptionalPolicyProvider,
      Provider<GetPopUpDisplayFlagUseCase> getIsOverConstraintDayProvider,
      Provider<SaveEventBenefitPopUpDisplayConstraintUseCase> updateRejectAdPushUpdateDayUseCaseProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    // Only references are kept here; no dependency is created until get() runs.
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getStatusLandingUseCaseProvider = getStatusLandingUseCaseProvider;
    this.getUserOptionalPolicyProvider = getUserOptionalPolicyProvider;
    this.putUserOptionalPolicyProvider = putUserOptionalPolicyProvider;
    this.getIsOverConstraintDayProvider = getIsOverConstraintDayProvider;
    this.updateRejectAdPushUpdateDayUseCaseProvider = updateRejectAdPushUpdateDayUseCaseProvider;
    this.getHomeBannerUseCaseProvider = getHomeBannerUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are called left to right. If any get() throws, no view model is built and the
    // providers after it are not asked.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), shoppingRepositoryProvider.get(), getUserIdUseCaseProvider.get(), getStatusLandingUseCaseProvider.get(), getUserOptionalPolicyProvider.get(), putUserOptionalPolicyProvider.get(), getIsOverConstraintDayProvider.get(), updateRejectAdPushUpdateDayUseCaseProvider.get(), getHomeBannerUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and resolves
   * nothing.
   */
  public static MainViewModelFactory create(Provider<Context> contextProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider,
      Provider<GetUserSummaryUseCase> getUserOptionalPolicyProvider,
      Provider<SetUserFlagUseCase> putUserOptionalPolicyProvider,
      Provider<GetPopUpDisplayFlagUseCase> getIsOverConstraintDayProvider,
      Provider<SaveEventBenefitPopUpDisplayConstraintUseCase> updateRejectAdPushUpdateDayUseCaseProvider,
      Provider<GetHomeTitleAndMainUseCase> getHomeBannerUseCaseProvider) {
    return new MainViewModelFactory(contextProvider, userRepositoryProvider, homeRepositoryProvider, shoppingRepositoryProvider, getUserIdUseCaseProvider, getStatusLandingUseCaseProvider, getUserOptionalPolicyProvider, putUserOptionalPolicyProvider, getIsOverConstraintDayProvider, updateRejectAdPushUpdateDayUseCaseProvider, getHomeBannerUseCaseProvider);
  }

  /**
   * Every parameter has its own type, so swapping two arguments here would not compile. Mismatches
   * between parameter names and types, however, are not checked.
   */
  public static MainViewModel newInstance(Context context, UserRepositoryImpl userRepository,
      HomeRepository homeRepository, ShoppingRepository shoppingRepository,
      GetUserNameUseCase getUserIdUseCase, ObserveHomeHeaderUseCase getStatusLandingUseCase,
      GetUserSummaryUseCase getUserOptionalPolicy, SetUserFlagUseCase putUserOptionalPolicy,
      GetPopUpDisplayFlagUseCase getIsOverConstraintDay,
      SaveEventBenefitPopUpDisplayConstraintUseCase updateRejectAdPushUpdateDayUseCase,
      GetHomeTitleAndMainUseCase getHomeBannerUseCase) {
    return new MainViewModel(context, userRepository, homeRepository, shoppingRepository, getUserIdUseCase, getStatusLandingUseCase, getUserOptionalPolicy, putUserOptionalPolicy, getIsOverConstraintDay, updateRejectAdPushUpdateDayUseCase, getHomeBannerUseCase);
  }
}
