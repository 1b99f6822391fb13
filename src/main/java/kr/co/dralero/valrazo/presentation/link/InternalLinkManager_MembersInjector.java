/*
 * Fills ten fields of InternalLinkManager. The constructor and create keep one provider per field.
 * injectMembers then reads the providers in a fixed order and passes each value to a public static
 * setter that writes one field directly. The values include intent factories, a user-session use
 * case, a whole set of deep link policies handed over in one piece, and a plain String chosen only
 * by its qualifier. The setters are static and take the target as an argument, so the manager can
 * be filled without an instance of this injector.
 */
package kr.co.dralero.valrazo.presentation.link;

import java.util.Set;

import applink.policy.AppLinkConverter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;
import kr.co.dralero.valrazo.presentation.di.RootActivityName;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy;

import app.lifecycle.DevOverlayLifecycle;

import app.navigation.InternalRequestIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;
import app.navigation.WebIntentFactory;

/**
 * RootActivityName is listed because the rootActivityName field is qualified. Only the String
 * bound under that qualifier is injected, never an arbitrary String.
 */
@QualifierMetadata("kr.co.dralero.valrazo.presentation.di.RootActivityName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalLinkManager_MembersInjector implements MembersInjector<InternalLinkManager> {
  // Names follow the manager fields they fill, not the provided types: this provider yields a
  // DevOverlayLifecycle for appStatusLifecycleCallbacks.
  public final Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  // The only String-typed provider. Its type alone would accept any String binding, which is why
  // the setter carries the qualifier.
  public final Provider<String> rootActivityNameProvider;

  public final Provider<WebIntentFactory> createEntranceIntentProvider;

  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  // The use case object itself is held, not a session read from it.
  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  // One provider yields the whole set, so the manager gets every policy in a single value, an
  // empty set included.
  public final Provider<Set<DeepLinkPolicy>> deepLinkPoliciesProvider;

  public final Provider<UriEventParser> uriEventParserProvider;

  public final Provider<AppLinkConverter> appLinkConverterProvider;

  public InternalLinkManager_MembersInjector(
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider,
      Provider<String> rootActivityNameProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<Set<DeepLinkPolicy>> deepLinkPoliciesProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<AppLinkConverter> appLinkConverterProvider) {
    // The providers are stored as given, with no null check and no call to get, so building the
    // injector creates no dependency.
    this.appStatusLifecycleCallbacksProvider = appStatusLifecycleCallbacksProvider;
    this.mainIntentProvider = mainIntentProvider;
    this.internalRequestIntentProvider = internalRequestIntentProvider;
    this.rootActivityNameProvider = rootActivityNameProvider;
    this.createEntranceIntentProvider = createEntranceIntentProvider;
    this.createDealEventIntentProvider = createDealEventIntentProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deepLinkPoliciesProvider = deepLinkPoliciesProvider;
    this.uriEventParserProvider = uriEventParserProvider;
    this.appLinkConverterProvider = appLinkConverterProvider;
  }

  // Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
  // class's fields.
  public static MembersInjector<InternalLinkManager> create(
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<MainTabIntentFactory> mainIntentProvider,
      Provider<InternalRequestIntentFactory> internalRequestIntentProvider,
      Provider<String> rootActivityNameProvider,
      Provider<WebIntentFactory> createEntranceIntentProvider,
      Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<Set<DeepLinkPolicy>> deepLinkPoliciesProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<AppLinkConverter> appLinkConverterProvider) {
    // The ten provider types all differ, so passing them in the wrong order fails to compile
    // instead of injecting the wrong object.
    return new InternalLinkManager_MembersInjector(appStatusLifecycleCallbacksProvider, mainIntentProvider, internalRequestIntentProvider, rootActivityNameProvider, createEntranceIntentProvider, createDealEventIntentProvider, getUserUseCaseProvider, deepLinkPoliciesProvider, uriEventParserProvider, appLinkConverterProvider);
  }

  @Override
  public void injectMembers(InternalLinkManager instance) {
    // Every provider is read at injection time, not when this injector is built. Scoped bindings
    // therefore yield shared objects, and unscoped ones yield fresh objects on each call. A null
    // instance fails at the first assignment.
    injectAppStatusLifecycleCallbacks(instance, appStatusLifecycleCallbacksProvider.get());
    // If get throws at any step, the fields set by earlier steps keep their new values and the
    // later ones stay as they were.
    injectMainIntent(instance, mainIntentProvider.get());
    injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    injectRootActivityName(instance, rootActivityNameProvider.get());
    injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
    injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectDeepLinkPolicies(instance, deepLinkPoliciesProvider.get());
    injectUriEventParser(instance, uriEventParserProvider.get());
    injectAppLinkConverter(instance, appLinkConverterProvider.get());
  }

  // These static setters are also called by InternalLinkManagerFactory.get. Each target field must
  // stay non-private so this same-package code can assign it.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.appStatusLifecycleCallbacks")
  public static void injectAppStatusLifecycleCallbacks(InternalLinkManager instance,
      DevOverlayLifecycle appStatusLifecycleCallbacks) {
    // Overwrites any existing value, so running injectMembers twice replaces every field with
    // newly provided objects.
    instance.appStatusLifecycleCallbacks = appStatusLifecycleCallbacks;
  }

  // Each setter works alone, so one field can be given a chosen value without reading the other
  // providers.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.mainIntent")
  public static void injectMainIntent(InternalLinkManager instance,
      MainTabIntentFactory mainIntent) {
    instance.mainIntent = mainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.internalRequestIntent")
  public static void injectInternalRequestIntent(InternalLinkManager instance,
      InternalRequestIntentFactory internalRequestIntent) {
    instance.internalRequestIntent = internalRequestIntent;
  }

  // The qualifier on this setter matches the one listed in QualifierMetadata on the class.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.rootActivityName")
  @RootActivityName
  public static void injectRootActivityName(InternalLinkManager instance, String rootActivityName) {
    // Stored as provided, with no check on the name's content.
    instance.rootActivityName = rootActivityName;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.createEntranceIntent")
  public static void injectCreateEntranceIntent(InternalLinkManager instance,
      WebIntentFactory createEntranceIntent) {
    instance.createEntranceIntent = createEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.createDealEventIntent")
  public static void injectCreateDealEventIntent(InternalLinkManager instance,
      ShoppingPromotionIntentFactory createDealEventIntent) {
    instance.createDealEventIntent = createDealEventIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.getUserUseCase")
  public static void injectGetUserUseCase(InternalLinkManager instance,
      GetUserSessionUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.deepLinkPolicies")
  public static void injectDeepLinkPolicies(InternalLinkManager instance,
      Set<DeepLinkPolicy> deepLinkPolicies) {
    // The set reference is assigned as supplied; no copy is made here, so the manager sees the
    // same set the provider returned.
    instance.deepLinkPolicies = deepLinkPolicies;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.uriEventParser")
  public static void injectUriEventParser(InternalLinkManager instance,
      UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.link.InternalLinkManager.appLinkConverter")
  public static void injectAppLinkConverter(InternalLinkManager instance,
      AppLinkConverter appLinkConverter) {
    // Last step of injectMembers; when it returns there, all ten fields hold values from that
    // call.
    instance.appLinkConverter = appLinkConverter;
  }
}
