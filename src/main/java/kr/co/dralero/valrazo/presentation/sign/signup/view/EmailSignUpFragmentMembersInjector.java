/*
 * Dagger members injector for EmailSignUpFragment that fills its createLoginEmailIntent field
 * after the fragment exists. injectMembers asks the stored provider for one
 * LoginEmailActivityIntentFactory and hands it to the static setter, which writes it straight into
 * the field.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.LoginEmailActivityIntentFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EmailSignUpFragmentMembersInjector implements MembersInjector<EmailSignUpFragment> {
  public final Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider;

  public EmailSignUpFragmentMembersInjector(
      Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider) {
    this.createLoginEmailIntentProvider = createLoginEmailIntentProvider;
  }

  public static MembersInjector<EmailSignUpFragment> create(
      Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider) {
    return new EmailSignUpFragmentMembersInjector(createLoginEmailIntentProvider);
  }

  @Override
  public void injectMembers(EmailSignUpFragment instance) {
    // The provider is queried on every injectMembers call, so injecting the same fragment twice
    // calls get() twice and overwrites the field.
    injectCreateLoginEmailIntent(instance, createLoginEmailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.EmailSignUpFragment.createLoginEmailIntent")
  public static void injectCreateLoginEmailIntent(EmailSignUpFragment instance,
      LoginEmailActivityIntentFactory createLoginEmailIntent) {
    // A direct field write, so the fragment's field must not be private; nothing is set through
    // the fragment's constructor.
    instance.createLoginEmailIntent = createLoginEmailIntent;
  }
}
