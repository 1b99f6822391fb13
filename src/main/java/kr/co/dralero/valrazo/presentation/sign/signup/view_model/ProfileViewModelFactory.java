/*
 * Dagger factory that produces an OptionSelectViewModel from three providers, one each for
 * GetMyPageProfileUseCase, GetUserByRequestUseCase and DeleteUserUseCase. get() resolves every
 * provider on each call and hands the results to newInstance, which passes them to the constructor
 * in that fixed order. create() only stores the providers.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.usecase.GetMyPageProfileUseCase;

import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserByRequestUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelFactory implements Factory<OptionSelectViewModel> {
  public final Provider<GetMyPageProfileUseCase> signUpProfileUseCaseProvider;

  // Supplies the GetUserByRequestUseCase, the second constructor argument.
  public final Provider<GetUserByRequestUseCase> patchUserMyInfoUseCaseProvider;

  // Supplies the DeleteUserUseCase, the third constructor argument.
  public final Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider;

  public ProfileViewModelFactory(Provider<GetMyPageProfileUseCase> signUpProfileUseCaseProvider,
      Provider<GetUserByRequestUseCase> patchUserMyInfoUserCaseProvider,
      Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider) {
    this.signUpProfileUseCaseProvider = signUpProfileUseCaseProvider;
    this.patchUserMyInfoUseCaseProvider = patchUserMyInfoUserCaseProvider;
    this.updateCurrentUserUseCaseProvider = updateCurrentUserUseCaseProvider;
  }

  @Override
  public OptionSelectViewModel get() {
    // Providers are resolved left to right, one get() each, and a new view model is built every
    // call; swapping arguments here would not compile because the three types differ.
    return newInstance(signUpProfileUseCaseProvider.get(), patchUserMyInfoUseCaseProvider.get(), updateCurrentUserUseCaseProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<GetMyPageProfileUseCase> signUpProfileUseCaseProvider,
      Provider<GetUserByRequestUseCase> patchUserMyInfoUserCaseProvider,
      Provider<DeleteUserUseCase> updateCurrentUserUseCaseProvider) {
    return new ProfileViewModelFactory(signUpProfileUseCaseProvider, patchUserMyInfoUserCaseProvider, updateCurrentUserUseCaseProvider);
  }

  public static OptionSelectViewModel newInstance(
      GetMyPageProfileUseCase signUpProfileUseCase, GetUserByRequestUseCase patchUserMyInfoUserCase,
      DeleteUserUseCase updateCurrentUserUseCase) {
    // Argument order must match OptionSelectViewModel's constructor: profile use case, request
    // lookup use case, delete use case.
    return new OptionSelectViewModel(signUpProfileUseCase, patchUserMyInfoUserCase, updateCurrentUserUseCase);
  }
}
