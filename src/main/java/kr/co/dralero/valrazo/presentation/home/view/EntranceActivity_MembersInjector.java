/*
 * Copies five dependencies into an EntranceActivity. The constructor, or the matching static
 * create(), stores one Provider per field. When injectMembers runs, it asks each Provider for a
 * value and passes the value to a static setter that assigns the matching field. The setters can
 * also be called alone to set a single field without building the whole injector.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import javax.inject.Provider;

import app.navigation.SignInFaqIntentFactory;
import app.navigation.SignUpIntentFactory;
import app.navigation.LoginEmailActivityIntentFactory;

@DaggerGenerated
@QualifierMetadata
public final class EntranceActivity_MembersInjector implements MembersInjector<EntranceActivity> {
  /**
   * Each Provider is kept, not its value, so every injectMembers call asks again. Whether a call
   * yields a new or a shared object depends on the binding's scope, not on this class.
   */
  public final Provider<AuthHandler> signInManagerProvider;

  public final Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider;

  public final Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SignUpIntentFactory> createSignUpIntentProvider;

  /**
   * Only stores the providers and fetches nothing, so building the injector never triggers
   * creation of a dependency.
   */
  public EntranceActivity_MembersInjector(Provider<AuthHandler> signInManagerProvider,
      Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider,
      Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SignUpIntentFactory> createSignUpIntentProvider) {
    this.signInManagerProvider = signInManagerProvider;
    this.createSignInFaqIntentProvider = createSignInFaqIntentProvider;
    this.createLoginEmailIntentProvider = createLoginEmailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createSignUpIntentProvider = createSignUpIntentProvider;
  }

  /**
   * A static counterpart to the constructor with the same parameters. It keeps no cache, so two
   * calls give two injectors that share the same providers.
   */
  public static MembersInjector<EntranceActivity> create(
      Provider<AuthHandler> signInManagerProvider,
      Provider<SignInFaqIntentFactory> createSignInFaqIntentProvider,
      Provider<LoginEmailActivityIntentFactory> createLoginEmailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SignUpIntentFactory> createSignUpIntentProvider) {
    return new EntranceActivity_MembersInjector(signInManagerProvider, createSignInFaqIntentProvider, createLoginEmailIntentProvider, internalLinkManagerProvider, createSignUpIntentProvider);
  }

  @Override
  public void injectMembers(EntranceActivity instance) {
    // Fields are set in this fixed order, with one get() per provider. If a get() throws, the
    // fields before it are already set and the later ones keep their previous values.
    injectSignInManager(instance, signInManagerProvider.get());
    injectCreateSignInFaqIntent(instance, createSignInFaqIntentProvider.get());
    injectCreateLoginEmailIntent(instance, createLoginEmailIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateSignUpIntent(instance, createSignUpIntentProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this setter writes, which ties the
   * method to EntranceActivity.signInManager.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.EntranceActivity.signInManager")
  public static void injectSignInManager(EntranceActivity instance, AuthHandler signInManager) {
    // A plain assignment with no null check. It compiles only while the field is visible from this
    // package.
    instance.signInManager = signInManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.EntranceActivity.createSignInFaqIntent")
  public static void injectCreateSignInFaqIntent(EntranceActivity instance,
      SignInFaqIntentFactory createSignInFaqIntent) {
    // The second write in injectMembers. A SignInFaqIntentFactory is stored as given, with no copy
    // or wrapping.
    instance.createSignInFaqIntent = createSignInFaqIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.EntranceActivity.createLoginEmailIntent")
  public static void injectCreateLoginEmailIntent(EntranceActivity instance,
      LoginEmailActivityIntentFactory createLoginEmailIntent) {
    // The third write. It replaces whatever value createLoginEmailIntent held before, so calling
    // injectMembers again overwrites earlier values.
    instance.createLoginEmailIntent = createLoginEmailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.EntranceActivity.internalLinkManager")
  public static void injectInternalLinkManager(EntranceActivity instance,
      InternalLinkManager internalLinkManager) {
    // The fourth write. This setter can also be called on its own, for example to place a
    // different InternalLinkManager into the field.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.EntranceActivity.createSignUpIntent")
  public static void injectCreateSignUpIntent(EntranceActivity instance,
      SignUpIntentFactory createSignUpIntent) {
    // The last write of injectMembers. Once it returns, all five fields hold values taken from
    // their providers.
    instance.createSignUpIntent = createSignUpIntent;
  }
}
