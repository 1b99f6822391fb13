/*
 * Injects seven fields into a SignUpActivity, all declared on that class itself: an AuthHandler,
 * the internal link manager, three intent factories, the Braze event tracker and a String chosen
 * by @StaticDomain. The constructor and create only store the providers. injectMembers calls get()
 * on each once per call, in constructor parameter order, and writes each result through the
 * matching static method. The static methods are listed alphabetically, so their order says
 * nothing about the order injectMembers uses.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.CategoryIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.PageIntentFactory;

import auth.AuthHandler;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.di.StaticDomain;

/**
 * The only qualifier named here is the one placed on injectStaticDomain; the other six fields
 * carry none.
 */
@DaggerGenerated
@QualifierMetadata("kr.co.dralero.valrazo.domain.di.StaticDomain")
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  public final Provider<AuthHandler> signInManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<CategoryIntentFactory> createAfterCompleteSignUpIntentProvider;

  public final Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<String> staticDomainProvider;

  /**
   * Every parameter type is distinct, so swapping two arguments fails to compile. injectMembers
   * follows this parameter order when it calls get().
   */
  public SignUpActivity_MembersInjector(Provider<AuthHandler> signInManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CategoryIntentFactory> createAfterCompleteSignUpIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<String> staticDomainProvider) {
    this.signInManagerProvider = signInManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createAfterCompleteSignUpIntentProvider = createAfterCompleteSignUpIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.staticDomainProvider = staticDomainProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<AuthHandler> signInManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<CategoryIntentFactory> createAfterCompleteSignUpIntentProvider,
      Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<String> staticDomainProvider) {
    // Just forwards to the constructor and returns the MembersInjector interface type.
    return new SignUpActivity_MembersInjector(signInManagerProvider, internalLinkManagerProvider, createAfterCompleteSignUpIntentProvider, createValraZoSimpleWebActivityIntentProvider, myBrazeProvider, mainIntentProvider, staticDomainProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // No base-class helper is called, unlike the shopping web injectors, so all seven values are
    // written by this class.
    injectSignInManager(instance, signInManagerProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateAfterCompleteSignUpIntent(instance, createAfterCompleteSignUpIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectMainIntent(instance, mainIntentProvider.get());
    // staticDomain is set last. A provider that throws from get() leaves the fields already
    // written in place and the later ones unset.
    injectStaticDomain(instance, staticDomainProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.createAfterCompleteSignUpIntent")
  public static void injectCreateAfterCompleteSignUpIntent(SignUpActivity instance,
      CategoryIntentFactory createAfterCompleteSignUpIntent) {
    // Assigns as passed with no null check; a null instance throws NullPointerException.
    instance.createAfterCompleteSignUpIntent = createAfterCompleteSignUpIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(SignUpActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.internalLinkManager")
  public static void injectInternalLinkManager(SignUpActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.mainIntent")
  public static void injectMainIntent(SignUpActivity instance, MainTabIntentFactory mainIntent) {
    // The activity's mainIntent field receives the MainTabIntentFactory unchanged.
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.myBraze")
  public static void injectMyBraze(SignUpActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.signInManager")
  public static void injectSignInManager(SignUpActivity instance, AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity.staticDomain")
  @StaticDomain
  public static void injectStaticDomain(SignUpActivity instance, String staticDomain) {
    instance.staticDomain = staticDomain;
  }
}
