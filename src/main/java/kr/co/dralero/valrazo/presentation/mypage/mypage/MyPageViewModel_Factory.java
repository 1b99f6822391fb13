package kr.co.dralero.valrazo.presentation.mypage.mypage;

import syrorex.FetchSkinToneGuideUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.mypage.GetProfileInfoUseCase;
import kr.co.dralero.valrazo.domain.mypage.GetSkipMarketingInfoAgreementUseCase;
import kr.co.dralero.valrazo.domain.mypage.GetSkipTargetServiceUseCase;
import kr.co.dralero.valrazo.domain.mypage.PostSkipMarketingInfoAgreementUseCase;
import kr.co.dralero.valrazo.domain.mypage.PostSkipTargetServiceUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.ChangePasswordUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetAllPushSubscriptionUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetMyInfoUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedPolicyUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.PutMyInfoUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.UpdateCurrentUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("kr.co.dralero.valrazo.data.di.Dispatcher")
@DaggerGenerated
public final class MyPageViewModel_Factory implements Factory<ModifyUserInformationViewModel> {
  /**
   * Providers are stored rather than values, so nothing is created until get() runs.
   */
  public final Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  public final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider;

  public final Provider<PutMyInfoUseCase> putMyInfoUseCaseProvider;

  public final Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider;

  public final Provider<GetSkipTargetServiceUseCase> getSkipTargetServiceUseCaseProvider;

  public final Provider<PostSkipTargetServiceUseCase> postSkipTargetServiceUseCaseProvider;

  public final Provider<GetAllPushSubscriptionUseCase> getAllPushSubscriptionUseCaseProvider;

  public final Provider<GetSkipMarketingInfoAgreementUseCase> getSkipMarketingInfoAgreementUseCaseProvider;

  public final Provider<PostSkipMarketingInfoAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider;

  public final Provider<PutEventBenefitAgreedPolicyUseCase> putEventBenefitAgreedPolicyUseCaseProvider;

  /**
   * Passed to the view model as its last argument.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Each provider is only stored and none is called here. A provider whose dependencies do not
   * exist yet can still be passed in.
   */
  public MyPageViewModel_Factory(Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider,
      Provider<PutMyInfoUseCase> putMyInfoUseCaseProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<GetSkipTargetServiceUseCase> getSkipTargetServiceUseCaseProvider,
      Provider<PostSkipTargetServiceUseCase> postSkipTargetServiceUseCaseProvider,
      Provider<GetAllPushSubscriptionUseCase> getAllPushSubscriptionUseCaseProvider,
      Provider<GetSkipMarketingInfoAgreementUseCase> getSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PostSkipMarketingInfoAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PutEventBenefitAgreedPolicyUseCase> putEventBenefitAgreedPolicyUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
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
    // Every provider is called on each get(), in the order of the constructor, so each view model
    // gets the values those providers return at that moment. If any provider throws, no view model
    // is built and the exception reaches the caller.
    return newInstance(getMyInfoUseCaseProvider.get(), getProfileInfoUseCaseProvider.get(), userRepositoryProvider.get(), changePasswordUseCaseProvider.get(), fetchSkinToneGuideUseCaseProvider.get(), putMyInfoUseCaseProvider.get(), updateCurrentUserUseCaseProvider.get(), getSkipTargetServiceUseCaseProvider.get(), postSkipTargetServiceUseCaseProvider.get(), getAllPushSubscriptionUseCaseProvider.get(), getSkipMarketingInfoAgreementUseCaseProvider.get(), postSkipMarketingInfoAgreementUseCaseProvider.get(), putEventBenefitAgreedPolicyUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static form of the constructor. The argument order must stay the same as in the constructor,
   * because get() and newInstance() follow it too.
   */
  public static MyPageViewModel_Factory create(
      Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FetchSkinToneGuideUseCase> fetchSkinToneGuideUseCaseProvider,
      Provider<PutMyInfoUseCase> putMyInfoUseCaseProvider,
      Provider<UpdateCurrentUserUseCase> updateCurrentUserUseCaseProvider,
      Provider<GetSkipTargetServiceUseCase> getSkipTargetServiceUseCaseProvider,
      Provider<PostSkipTargetServiceUseCase> postSkipTargetServiceUseCaseProvider,
      Provider<GetAllPushSubscriptionUseCase> getAllPushSubscriptionUseCaseProvider,
      Provider<GetSkipMarketingInfoAgreementUseCase> getSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PostSkipMarketingInfoAgreementUseCase> postSkipMarketingInfoAgreementUseCaseProvider,
      Provider<PutEventBenefitAgreedPolicyUseCase> putEventBenefitAgreedPolicyUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyPageViewModel_Factory(getMyInfoUseCaseProvider, getProfileInfoUseCaseProvider, userRepositoryProvider, changePasswordUseCaseProvider, fetchSkinToneGuideUseCaseProvider, putMyInfoUseCaseProvider, updateCurrentUserUseCaseProvider, getSkipTargetServiceUseCaseProvider, postSkipTargetServiceUseCaseProvider, getAllPushSubscriptionUseCaseProvider, getSkipMarketingInfoAgreementUseCaseProvider, postSkipMarketingInfoAgreementUseCaseProvider, putEventBenefitAgreedPolicyUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready values instead of providers. The parameter order is the same
   * as the ModifyUserInformationViewModel constructor, and userRepository is the concrete
   * UserRepositoryImpl type.
   */
  public static ModifyUserInformationViewModel newInstance(GetMyInfoUseCase getMyInfoUseCase,
      GetProfileInfoUseCase getProfileInfoUseCase, UserRepositoryImpl userRepository,
      ChangePasswordUseCase changePasswordUseCase,
      FetchSkinToneGuideUseCase fetchSkinToneGuideUseCase,
      PutMyInfoUseCase putMyInfoUseCase, UpdateCurrentUserUseCase updateCurrentUserUseCase,
      GetSkipTargetServiceUseCase getSkipTargetServiceUseCase,
      PostSkipTargetServiceUseCase postSkipTargetServiceUseCase,
      GetAllPushSubscriptionUseCase getAllPushSubscriptionUseCase,
      GetSkipMarketingInfoAgreementUseCase getSkipMarketingInfoAgreementUseCase,
      PostSkipMarketingInfoAgreementUseCase postSkipMarketingInfoAgreementUseCase,
      PutEventBenefitAgreedPolicyUseCase putEventBenefitAgreedPolicyUseCase, CoroutineDispatcher ioDispatcher) {
    // All arguments are handed over as received. Nulls are not checked here.
    return new ModifyUserInformationViewModel(getMyInfoUseCase, getProfileInfoUseCase, userRepository, changePasswordUseCase, fetchSkinToneGuideUseCase, putMyInfoUseCase, updateCurrentUserUseCase, getSkipTargetServiceUseCase, postSkipTargetServiceUseCase, getAllPushSubscriptionUseCase, getSkipMarketingInfoAgreementUseCase, postSkipMarketingInfoAgreementUseCase, putEventBenefitAgreedPolicyUseCase, ioDispatcher);
  }
}
