/*
 * Builds ModifyUserInformationViewModel instances for Dagger from fourteen providers: twelve use
 * cases, the user repository and a CoroutineDispatcher. The constructor and create() only store
 * the providers. Nothing is resolved until get(), which pulls one value from each provider in
 * constructor order and hands them to newInstance(), the single place where the view model
 * constructor is called. The argument order is positional and shared by the constructor, create(),
 * get() and newInstance(), so adding or reordering a dependency means changing all four together.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import syrorex.FetchSkinToneGuideUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase;
import kr.co.dralero.valrazo.domain.mypage.IsMemberUseCase;
import kr.co.dralero.valrazo.domain.mypage.IsSubscribedUseCase;
import kr.co.dralero.valrazo.domain.mypage.SetMarketingAgreementUseCase;
import kr.co.dralero.valrazo.domain.mypage.SetPushAgreementUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.ChangePasswordUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserListUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.SubmitUserRequestUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, and get() builds a new view model on every call. QualifierMetadata
 * records the app.binding.DispatcherQualifier qualifier used among the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("app.binding.DispatcherQualifier")
@DaggerGenerated
public final class MyPageViewModel_Factory implements Factory<ModifyUserInformationViewModel> {
  /**
   * Providers are kept instead of their values, so each get() asks them afresh. Whether that
   * yields a new use case object depends on how the binding is scoped in the component.
   */
  public final Provider<GetUserObservableUseCase> getMyInfoUseCaseProvider;

  public final Provider<GetUserStateUseCase> getProfileInfoUseCaseProvider;

  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider;

  public final Provider<SubmitUserRequestUseCase> putMyInfoUseCaseProvider;

  /**
   * Supplies the DeleteUserUseCase that newInstance passes seventh.
   */
  public final Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider;

  public final Provider<IsSubscribedUseCase> getSkipTargetServiceUseCaseProvider;

  public final Provider<SetPushAgreementUseCase> postSkipTargetServiceUseCaseProvider;

  public final Provider<GetUserListUseCase> getAllPushSubscriptionUseCaseProvider;

  public final Provider<IsMemberUseCase> getSkipMarketingInfoAgreementUseCaseProvider;

  public final Provider<SetMarketingAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider;

  public final Provider<PutEventBenefitAgreedUseCase> putEventBenefitAgreedPolicyUseCaseProvider;

  /**
   * The only dependency that is neither a use case nor the repository; it is passed last to the
   * view model.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without calling them, so a missing or failing dependency surfaces only
   * when get() runs.
   */
  public MyPageViewModel_Factory(Provider<GetUserObservableUseCase> getMyInfoUseCaseProvider,
      Provider<GetUserStateUseCase> getProfileInfoUseCaseProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider,
      Provider<SubmitUserRequestUseCase> putMyInfoUseCaseProvider,
      Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<IsSubscribedUseCase> getSkipTargetServiceUseCaseProvider,
      Provider<SetPushAgreementUseCase> postSkipTargetServiceUseCaseProvider,
      Provider<GetUserListUseCase> getAllPushSubscriptionUseCaseProvider,
      Provider<IsMemberUseCase> getSkipMarketingInfoAgreementUseCaseProvider,
      Provider<SetMarketingAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PutEventBenefitAgreedUseCase> putEventBenefitAgreedPolicyUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Plain assignments; the fields are public and final, so they are fixed once the factory
    // exists.
    this.getMyInfoUseCaseProvider = getMyInfoUseCaseProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.fetchSkinToneGuideUseCaseProvider = fetchSkinToneGuideUseCaseProvider;
    this.putMyInfoUseCaseProvider = putMyInfoUseCaseProvider;
    this.updateCurrentUserUseCaseProvider = updateCurrentUserUseCaseProvider;
    this.getSkipTargetServiceUseCaseProvider = getSkipTargetServiceUseCaseProvider;
    this.postSkipTargetServiceUseCaseProvider = postSkipTargetServiceUseCaseProvider;
    this.getAllPushSubscriptionUseCaseProvider = getAllPushSubscriptionUseCaseProvider;
    this.getSkipMarketingInfoAgreementUseCaseProvider = getSkipMarketingInfoAgreementUseCaseProvider;
    this.postSkipMarketingInfoAgreementUseCaseProvider = postSkipMarketingInfoAgreementUseCaseProvider;
    this.putEventBenefitAgreedPolicyUseCaseProvider = putEventBenefitAgreedPolicyUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ModifyUserInformationViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. A
    // provider that throws stops the call before any later provider is touched, and no view model
    // is built.
    return newInstance(getMyInfoUseCaseProvider.get(), getProfileInfoUseCaseProvider.get(), userRepositoryProvider.get(), changePasswordUseCaseProvider.get(), fetchSkinToneGuideUseCaseProvider.get(), putMyInfoUseCaseProvider.get(), updateCurrentUserUseCaseProvider.get(), getSkipTargetServiceUseCaseProvider.get(), postSkipTargetServiceUseCaseProvider.get(), getAllPushSubscriptionUseCaseProvider.get(), getSkipMarketingInfoAgreementUseCaseProvider.get(), postSkipMarketingInfoAgreementUseCaseProvider.get(), putEventBenefitAgreedPolicyUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It adds no checks, so a
   * null provider is stored as is and fails only when get() dereferences it.
   */
  public static MyPageViewModel_Factory create(
      Provider<GetUserObservableUseCase> getMyInfoUseCaseProvider,
      Provider<GetUserStateUseCase> getProfileInfoUseCaseProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider,
      Provider<SubmitUserRequestUseCase> putMyInfoUseCaseProvider,
      Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<IsSubscribedUseCase> getSkipTargetServiceUseCaseProvider,
      Provider<SetPushAgreementUseCase> postSkipTargetServiceUseCaseProvider,
      Provider<GetUserListUseCase> getAllPushSubscriptionUseCaseProvider,
      Provider<IsMemberUseCase> getSkipMarketingInfoAgreementUseCaseProvider,
      Provider<SetMarketingAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PutEventBenefitAgreedUseCase> putEventBenefitAgreedPolicyUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyPageViewModel_Factory(getMyInfoUseCaseProvider, getProfileInfoUseCaseProvider, userRepositoryProvider, changePasswordUseCaseProvider, fetchSkinToneGuideUseCaseProvider, putMyInfoUseCaseProvider, updateCurrentUserUseCaseProvider, getSkipTargetServiceUseCaseProvider, postSkipTargetServiceUseCaseProvider, getAllPushSubscriptionUseCaseProvider, getSkipMarketingInfoAgreementUseCaseProvider, postSkipMarketingInfoAgreementUseCaseProvider, putEventBenefitAgreedPolicyUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved; get() delegates here so
   * both paths call the constructor with the same argument order.
   */
  public static ModifyUserInformationViewModel newInstance(GetUserObservableUseCase getMyInfoUseCase,
      GetUserStateUseCase getProfileInfoUseCase, UserRepositoryImpl userRepository,
      ChangePasswordUseCase changePasswordUseCase,
      FetchSkinToneGuideUseCase fetchSkinToneGuideUseCase,
      SubmitUserRequestUseCase putMyInfoUseCase, DeleteUserUseCase updateCurrentUserUseCase,
      IsSubscribedUseCase getSkipTargetServiceUseCase,
      SetPushAgreementUseCase postSkipTargetServiceUseCase,
      GetUserListUseCase getAllPushSubscriptionUseCase,
      IsMemberUseCase getSkipMarketingInfoAgreementUseCase,
      SetMarketingAgreementUseCase postSkipMarketingInfoAgreementUseCase,
      PutEventBenefitAgreedUseCase putEventBenefitAgreedPolicyUseCase, CoroutineDispatcher ioDispatcher) {
    // Argument positions must match the ModifyUserInformationViewModel constructor exactly; for
    // example, the dispatcher goes fourteenth, after PutEventBenefitAgreedUseCase.
    return new ModifyUserInformationViewModel(getMyInfoUseCase, getProfileInfoUseCase, userRepository, changePasswordUseCase, fetchSkinToneGuideUseCase, putMyInfoUseCase, updateCurrentUserUseCase, getSkipTargetServiceUseCase, postSkipTargetServiceUseCase, getAllPushSubscriptionUseCase, getSkipMarketingInfoAgreementUseCase, postSkipMarketingInfoAgreementUseCase, putEventBenefitAgreedPolicyUseCase, ioDispatcher);
  }
}
