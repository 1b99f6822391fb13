/*
 * Supplies InternalLinkManager objects by field injection rather than through the constructor.
 * get() builds a bare instance with the no-argument constructor, then fills ten fields through the
 * static setters of InternalLinkManager_MembersInjector, taking each value from its provider at
 * that moment. The dependencies are intent factories, a root activity name, the user session use
 * case, the set of DeepLinkPolicy bindings, a UriEventParser and an AppLinkConverter. The scope is
 * recorded as Singleton, but the factory itself creates a new manager on every get(); any reuse
 * has to come from whatever holds the factory.
 */
package kr.co.dralero.valrazo.presentation.link;

import java.util.Set;

import applink.policy.AppLinkConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy;

import app.lifecycle.DevOverlayLifecycle;

import app.navigation.InternalRequestIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ShoppingPromotionIntentFactory;
import app.navigation.WebIntentFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalLinkManagerFactory implements Factory<InternalLinkManager> {
  // Each field holds a provider rather than a value, so nothing is resolved until get() runs.
  public final Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider;

  public final Provider<MainTabIntentFactory> mainIntentProvider;

  public final Provider<InternalRequestIntentFactory> internalRequestIntentProvider;

  // This is a plain String binding with no qualifier, so the graph can hold only one unqualified
  // String binding for it to resolve against.
  public final Provider<String> rootActivityNameProvider;

  public final Provider<WebIntentFactory> createEntranceIntentProvider;

  public final Provider<ShoppingPromotionIntentFactory> createDealEventIntentProvider;

  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  // The whole set of DeepLinkPolicy bindings is injected as one value, so adding a policy to the
  // set needs no change here.
  public final Provider<Set<DeepLinkPolicy>> deepLinkPoliciesProvider;

  public final Provider<UriEventParser> uriEventParserProvider;

  public final Provider<AppLinkConverter> appLinkConverterProvider;

  // Parameters come in the same order as the fields and as create(); a caller that swaps two
  // providers of the same type would compile anyway, so the order must be kept.
  public InternalLinkManagerFactory(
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

  @Override
  public InternalLinkManager get() {
    // The object exists before any field is set, so the InternalLinkManager constructor cannot use
    // any of these ten dependencies; they are null until the setters below have run.
    InternalLinkManager instance = newInstance();
    // The same ten setters run in the same order as
    // InternalLinkManager_MembersInjector.injectMembers. Keep the two in step when a field is added
    // or removed.
    InternalLinkManager_MembersInjector.injectAppStatusLifecycleCallbacks(instance, appStatusLifecycleCallbacksProvider.get());
    InternalLinkManager_MembersInjector.injectMainIntent(instance, mainIntentProvider.get());
    InternalLinkManager_MembersInjector.injectInternalRequestIntent(instance, internalRequestIntentProvider.get());
    InternalLinkManager_MembersInjector.injectRootActivityName(instance, rootActivityNameProvider.get());
    InternalLinkManager_MembersInjector.injectCreateEntranceIntent(instance, createEntranceIntentProvider.get());
    InternalLinkManager_MembersInjector.injectCreateDealEventIntent(instance, createDealEventIntentProvider.get());
    InternalLinkManager_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    // The set provider is called once per get(), so each manager gets the set as it stood when the
    // manager was built.
    InternalLinkManager_MembersInjector.injectDeepLinkPolicies(instance, deepLinkPoliciesProvider.get());
    InternalLinkManager_MembersInjector.injectUriEventParser(instance, uriEventParserProvider.get());
    InternalLinkManager_MembersInjector.injectAppLinkConverter(instance, appLinkConverterProvider.get());
    // The same object that was filled is returned; a new one is built on the next call.
    return instance;
  }

  // This is the static entry used to build the factory; it only forwards its ten providers to the
  // constructor in the same order.
  public static InternalLinkManagerFactory create(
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
    return new InternalLinkManagerFactory(appStatusLifecycleCallbacksProvider, mainIntentProvider, internalRequestIntentProvider, rootActivityNameProvider, createEntranceIntentProvider, createDealEventIntentProvider, getUserUseCaseProvider, deepLinkPoliciesProvider, uriEventParserProvider, appLinkConverterProvider);
  }

  // Returns an instance with all ten fields unset; a caller using this directly must inject the
  // members itself before using the manager.
  public static InternalLinkManager newInstance() {
    return new InternalLinkManager();
  }
}
