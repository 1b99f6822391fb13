/*
 * Dagger factory that builds an EmailSignUpViewModel from a GetUserByEmailUseCase provider. get()
 * pulls the use case and passes it to newInstance, which calls the view model's constructor;
 * create() only wraps the provider.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.usecase.GetUserByEmailUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailValidationCheckViewModelFactory implements Factory<EmailSignUpViewModel> {
  public final Provider<GetUserByEmailUseCase> getEmailValidationCheckUseCaseProvider;

  public EmailValidationCheckViewModelFactory(
      Provider<GetUserByEmailUseCase> getEmailValidationCheckUseCaseProvider) {
    this.getEmailValidationCheckUseCaseProvider = getEmailValidationCheckUseCaseProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // No caching: each call resolves the provider again and constructs a new view model.
    return newInstance(getEmailValidationCheckUseCaseProvider.get());
  }

  public static EmailValidationCheckViewModelFactory create(
      Provider<GetUserByEmailUseCase> getEmailValidationCheckUseCaseProvider) {
    return new EmailValidationCheckViewModelFactory(getEmailValidationCheckUseCaseProvider);
  }

  // Static so a caller that already holds the use case can build the view model without any
  // provider.
  public static EmailSignUpViewModel newInstance(
      GetUserByEmailUseCase getEmailValidationCheckUseCase) {
    return new EmailSignUpViewModel(getEmailValidationCheckUseCase);
  }
}
