/*
 * Dagger factory that produces a SignUpViewModel from providers of UpdateUserUseCase,
 * RemoveUserUseCase and GetUserSessionUseCase. get() resolves all three on each call and passes
 * them to newInstance, which invokes the constructor in that order; create() only stores the
 * providers.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.usecase.UpdateUserUseCase;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.RemoveUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  // Supplies the UpdateUserUseCase, the first constructor argument.
  public final Provider<UpdateUserUseCase> postSignUpUseCaseProvider;

  // Supplies the RemoveUserUseCase, the second constructor argument.
  public final Provider<RemoveUserUseCase> replaceUserUseCaseProvider;

  // Supplies the GetUserSessionUseCase, the third constructor argument.
  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  public SignUpViewModelFactory(Provider<UpdateUserUseCase> postSignUpUseCaseProvider,
      Provider<RemoveUserUseCase> replaceUserUseCaseProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
    this.postSignUpUseCaseProvider = postSignUpUseCaseProvider;
    this.replaceUserUseCaseProvider = replaceUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each call queries all three providers once and builds a new view model, so nothing is shared
    // between instances by this factory.
    return newInstance(postSignUpUseCaseProvider.get(), replaceUserUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static SignUpViewModelFactory create(
      Provider<UpdateUserUseCase> postSignUpUseCaseProvider,
      Provider<RemoveUserUseCase> replaceUserUseCaseProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider) {
    return new SignUpViewModelFactory(postSignUpUseCaseProvider, replaceUserUseCaseProvider, getUserUseCaseProvider);
  }

  public static SignUpViewModel newInstance(UpdateUserUseCase postSignUpUseCase,
      RemoveUserUseCase replaceUserUseCase, GetUserSessionUseCase getUserUseCase) {
    return new SignUpViewModel(postSignUpUseCase, replaceUserUseCase, getUserUseCase);
  }
}
