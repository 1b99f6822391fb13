/*
 * Sets LaunchActivity's eleven injected fields from eleven providers. create, or the constructor,
 * stores the providers in a fixed order. injectMembers then calls get() on each provider in that
 * order and hands the value to a static inject method that writes one field. The static methods
 * can also be called on their own to set a single field. Field names here follow the activity's
 * fields rather than their types, e.g. isFirstRun holds a BoolCheck.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import auth.AuthHandler;

import dagger.MembersInjector;

import app.lifecycle.DevOverlayLifecycle;

import app.binding.DispatcherQualifier;
import app.binding.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.co.dralero.valrazo.data.user.UserDataManager;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import javax.inject.Provider;

import app.navigation.DeepLinkIntentFactory;

import app.product.repo.ProductRepository;

import app.storage2.BoolCheck;

/**
 * QualifierMetadata lists the one qualifier used on this class's methods, DispatcherQualifier,
 * which marks the two dispatcher injectors.
 */
@DaggerGenerated
@QualifierMetadata({
    "app.binding.DispatcherQualifier"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  // Provider fields are named after the target fields, not their types: signInManagerProvider
  // supplies an AuthHandler.
  public final Provider<AuthHandler> signInManagerProvider;

  public final Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider;

  public final Provider<UserDataManager> userDataManagerProvider;

  public final Provider<ProductRepository> compareProductRepositoryProvider;

  public final Provider<ApplicationUtil> applicationUtilProvider;

  // Supplies a BoolCheck object; this class passes the object on and never reads a boolean from
  // it.
  public final Provider<BoolCheck> isFirstRunProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  // ioDispatcherProvider and mainDispatcherProvider share the type CoroutineDispatcher. Only the
  // qualifiers on injectIoDispatcher and injectMainDispatcher tell them apart.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // createLandingIntentProvider and landingIntentProvider have distinct types,
  // DeepLinkIntentFactory and LandingIntent, so the compiler catches a swap between these two.
  public final Provider<DeepLinkIntentFactory> createLandingIntentProvider;

  public final Provider<LandingIntent> landingIntentProvider;

  // Argument order must match create and the field list. Swapping two providers of the same type,
  // such as the two dispatchers, still compiles but wires the wrong value.
  public LaunchActivity_MembersInjector(Provider<AuthHandler> signInManagerProvider,
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<ProductRepository> compareProductRepositoryProvider,
      Provider<ApplicationUtil> applicationUtilProvider, Provider<BoolCheck> isFirstRunProvider,
      Provider<BrazeEventTracker> myBrazeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DeepLinkIntentFactory> createLandingIntentProvider,
      Provider<LandingIntent> landingIntentProvider) {
    // No null checks are made here; a null provider fails only when injectMembers calls its get().
    this.signInManagerProvider = signInManagerProvider;
    this.appStatusLifecycleCallbacksProvider = appStatusLifecycleCallbacksProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.compareProductRepositoryProvider = compareProductRepositoryProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.isFirstRunProvider = isFirstRunProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.createLandingIntentProvider = createLandingIntentProvider;
    // All eleven assignments are plain stores, so their order here has no effect.
    this.landingIntentProvider = landingIntentProvider;
  }

  // Static factory with the same eleven parameters, in the same order as the constructor.
  public static MembersInjector<LaunchActivity> create(Provider<AuthHandler> signInManagerProvider,
      Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<ProductRepository> compareProductRepositoryProvider,
      Provider<ApplicationUtil> applicationUtilProvider, Provider<BoolCheck> isFirstRunProvider,
      Provider<BrazeEventTracker> myBrazeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DeepLinkIntentFactory> createLandingIntentProvider,
      Provider<LandingIntent> landingIntentProvider) {
    // Passes each argument straight through; no provider is read until injectMembers runs.
    return new LaunchActivity_MembersInjector(signInManagerProvider, appStatusLifecycleCallbacksProvider, userDataManagerProvider, compareProductRepositoryProvider, applicationUtilProvider, isFirstRunProvider, myBrazeProvider, ioDispatcherProvider, mainDispatcherProvider, createLandingIntentProvider, landingIntentProvider);
  }

  // get() runs once per field per call. Whether an instance is shared with other objects depends
  // on the provider's binding.
  @Override
  public void injectMembers(LaunchActivity instance) {
    // The calls run in field order. If a get() throws, earlier fields stay written and later ones
    // stay unset, e.g. a failing userDataManagerProvider leaves only signInManager and
    // appStatusLifecycleCallbacks set.
    injectSignInManager(instance, signInManagerProvider.get());
    injectAppStatusLifecycleCallbacks(instance, appStatusLifecycleCallbacksProvider.get());
    injectUserDataManager(instance, userDataManagerProvider.get());
    injectCompareProductRepository(instance, compareProductRepositoryProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectIsFirstRun(instance, isFirstRunProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    // Each dispatcher field reads its own provider, so the IO and Main values come from separate
    // bindings.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectCreateLandingIntent(instance, createLandingIntentProvider.get());
    injectLandingIntent(instance, landingIntentProvider.get());
  }

  // InjectedFieldSignature names, by its fully qualified name, the one field this method writes.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.signInManager")
  public static void injectSignInManager(LaunchActivity instance, AuthHandler signInManager) {
    // Direct field write, so the target field must be non-private and visible to this package.
    instance.signInManager = signInManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.appStatusLifecycleCallbacks")
  public static void injectAppStatusLifecycleCallbacks(LaunchActivity instance,
      DevOverlayLifecycle appStatusLifecycleCallbacks) {
    // Each call overwrites the field; injecting twice leaves the value from the second call.
    instance.appStatusLifecycleCallbacks = appStatusLifecycleCallbacks;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.userDataManager")
  public static void injectUserDataManager(LaunchActivity instance,
      UserDataManager userDataManager) {
    // Stores whatever reference is given, null included, since no check is made.
    instance.userDataManager = userDataManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.compareProductRepository")
  public static void injectCompareProductRepository(LaunchActivity instance,
      ProductRepository compareProductRepository) {
    instance.compareProductRepository = compareProductRepository;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.applicationUtil")
  public static void injectApplicationUtil(LaunchActivity instance,
      ApplicationUtil applicationUtil) {
    // Writes the ApplicationUtil it is given; this class never calls into it.
    instance.applicationUtil = applicationUtil;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.isFirstRun")
  public static void injectIsFirstRun(LaunchActivity instance, BoolCheck isFirstRun) {
    instance.isFirstRun = isFirstRun;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.myBraze")
  public static void injectMyBraze(LaunchActivity instance, BrazeEventTracker myBraze) {
    // Static, so it can be called without an injector instance to set this one field.
    instance.myBraze = myBraze;
  }

  // The IO qualifier chooses which CoroutineDispatcher binding fills ioDispatcher.
  @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.ioDispatcher")
  public static void injectIoDispatcher(LaunchActivity instance, CoroutineDispatcher ioDispatcher) {
    // When reached through injectMembers, the value comes from the IO-qualified binding.
    instance.ioDispatcher = ioDispatcher;
  }

  // The Main qualifier chooses which CoroutineDispatcher binding fills mainDispatcher. Keep it
  // distinct from IO.
  @DispatcherQualifier(valraZoDispatchers = DispatcherType.Main)
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.mainDispatcher")
  public static void injectMainDispatcher(LaunchActivity instance, CoroutineDispatcher mainDispatcher) {
    // Set after ioDispatcher in injectMembers; neither field depends on the other.
    instance.mainDispatcher = mainDispatcher;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.createLandingIntent")
  public static void injectCreateLandingIntent(LaunchActivity instance,
      DeepLinkIntentFactory createLandingIntent) {
    // Holds the factory object itself; no intent is built here.
    instance.createLandingIntent = createLandingIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.home.view.LaunchActivity.landingIntent")
  public static void injectLandingIntent(LaunchActivity instance, LandingIntent landingIntent) {
    // After injectMembers, a set landingIntent means every earlier get() in that call returned.
    instance.landingIntent = landingIntent;
  }
}
