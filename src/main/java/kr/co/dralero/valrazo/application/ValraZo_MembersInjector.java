/*
 * Fills ValraZo's seventeen fields from seventeen providers, one field per provider. injectMembers
 * takes a value from each provider in turn and hands it to the matching static inject method,
 * which does nothing but assign the field; those static methods can also be called on their own.
 * The providers are fixed in the constructor or create() and are asked again on every
 * injectMembers call.
 */
package kr.co.dralero.valrazo.application;

import android.content.SharedPreferences;
import app.auth.thirdparty.KakaoLoginHelper;
import app.binding.DispatcherQualifier;
import app.binding.DispatcherType;
import app.braze2.AppCreatePolicy;
import app.color.CacheClearer;
import app.color.SampleGoodsChecker;
import app.db.dao.UserDao;
import app.di.factory.AuthErrorHandler;
import app.lifecycle.DevOverlayLifecycle;
import app.lifecycle.IdleReturnListener;
import auth.AuthHandler;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

/**
 * Injects ValraZo's fields, in the order they are declared.
 */
@DaggerGenerated
@QualifierMetadata({"app.binding.DispatcherQualifier"})
public final class ValraZo_MembersInjector implements MembersInjector<ValraZo> {
  // Supplies the UserDao for ValraZo.userDao; like every provider here it is read only in
  // injectMembers and never replaced after construction.
  private final Provider<UserDao> userDaoProvider;

  // Supplies an AuthHandler, which goes into the field named signInManager.
  private final Provider<AuthHandler> signInManagerProvider;

  // Supplies the SharedPreferences stored in ValraZo.sharedPreferences.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Supplies the InternalLinkManager for the field of the same name.
  private final Provider<InternalLinkManager> internalLinkManagerProvider;

  // Supplies a DevOverlayLifecycle, stored in the field appStatusLifecycleCallbacks.
  private final Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider;

  // Supplies an IdleReturnListener, stored in the field goToHomeLifecycleCallback.
  private final Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider;

  // Supplies the BrazeEventTracker stored in the field myBraze.
  private final Provider<BrazeEventTracker> myBrazeProvider;

  // Supplies the SimpleCache stored in the field velraRaCache.
  private final Provider<SimpleCache> velraRaCacheProvider;

  // Supplies a SampleGoodsChecker; the field it fills is getVelraRaCacheExpireRequiredUseCase.
  private final Provider<SampleGoodsChecker> getVelraRaCacheExpireRequiredUseCaseProvider;

  // Supplies a CacheClearer for the field updateVelraRaCacheExpiredUseCase.
  private final Provider<CacheClearer> updateVelraRaCacheExpiredUseCaseProvider;

  // Supplies the KakaoLoginHelper stored in the field kakaoAuthentication.
  private final Provider<KakaoLoginHelper> kakaoAuthenticationProvider;

  // Supplies the AuthErrorHandler for the field of the same name.
  private final Provider<AuthErrorHandler> authErrorHandlerProvider;

  // Supplies the ApplicationUtil for ValraZo.applicationUtil.
  private final Provider<ApplicationUtil> applicationUtilProvider;

  // Supplies the ReviewRepository for ValraZo.reviewRepository.
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  // Supplies the CoroutineDispatcher stored in ioDispatcher; the matching qualifier sits on
  // injectIoDispatcher, not on this field.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Supplies the whole Set of AppCreatePolicy values in one get() call, not one policy at a time.
  private final Provider<Set<AppCreatePolicy>> appCreatePoliciesProvider;

  // Supplies the DeferredDeepLinkProcessor; that type is not imported, so it lives in this same
  // package.
  private final Provider<DeferredDeepLinkProcessor> deferredDeepLinkProcessorProvider;

  // Stores the seventeen providers without calling any of them, so building the injector creates
  // none of the dependencies yet.
  public ValraZo_MembersInjector(Provider<UserDao> userDaoProvider, Provider<AuthHandler> signInManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider, Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider, Provider<BrazeEventTracker> myBrazeProvider, Provider<SimpleCache> velraRaCacheProvider, Provider<SampleGoodsChecker> getVelraRaCacheExpireRequiredUseCaseProvider, Provider<CacheClearer> updateVelraRaCacheExpiredUseCaseProvider, Provider<KakaoLoginHelper> kakaoAuthenticationProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ApplicationUtil> applicationUtilProvider, Provider<ReviewRepository> reviewRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Set<AppCreatePolicy>> appCreatePoliciesProvider, Provider<DeferredDeepLinkProcessor> deferredDeepLinkProcessorProvider) {
    this.userDaoProvider = userDaoProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.appStatusLifecycleCallbacksProvider = appStatusLifecycleCallbacksProvider;
    this.goToHomeLifecycleCallbackProvider = goToHomeLifecycleCallbackProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.velraRaCacheProvider = velraRaCacheProvider;
    this.getVelraRaCacheExpireRequiredUseCaseProvider = getVelraRaCacheExpireRequiredUseCaseProvider;
    this.updateVelraRaCacheExpiredUseCaseProvider = updateVelraRaCacheExpiredUseCaseProvider;
    this.kakaoAuthenticationProvider = kakaoAuthenticationProvider;
    this.authErrorHandlerProvider = authErrorHandlerProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appCreatePoliciesProvider = appCreatePoliciesProvider;
    // Null providers are not rejected here; a null one would only surface as a
    // NullPointerException when injectMembers calls get() on it.
    this.deferredDeepLinkProcessorProvider = deferredDeepLinkProcessorProvider;
  }

  // Takes the same parameters as the constructor and returns the result typed as
  // MembersInjector<ValraZo>, so callers hold the interface rather than this class.
  public static MembersInjector<ValraZo> create(Provider<UserDao> userDaoProvider, Provider<AuthHandler> signInManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<DevOverlayLifecycle> appStatusLifecycleCallbacksProvider, Provider<IdleReturnListener> goToHomeLifecycleCallbackProvider, Provider<BrazeEventTracker> myBrazeProvider, Provider<SimpleCache> velraRaCacheProvider, Provider<SampleGoodsChecker> getVelraRaCacheExpireRequiredUseCaseProvider, Provider<CacheClearer> updateVelraRaCacheExpiredUseCaseProvider, Provider<KakaoLoginHelper> kakaoAuthenticationProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ApplicationUtil> applicationUtilProvider, Provider<ReviewRepository> reviewRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Set<AppCreatePolicy>> appCreatePoliciesProvider, Provider<DeferredDeepLinkProcessor> deferredDeepLinkProcessorProvider) {
    return new ValraZo_MembersInjector(userDaoProvider, signInManagerProvider, sharedPreferencesProvider, internalLinkManagerProvider, appStatusLifecycleCallbacksProvider, goToHomeLifecycleCallbackProvider, myBrazeProvider, velraRaCacheProvider, getVelraRaCacheExpireRequiredUseCaseProvider, updateVelraRaCacheExpiredUseCaseProvider, kakaoAuthenticationProvider, authErrorHandlerProvider, applicationUtilProvider, reviewRepositoryProvider, ioDispatcherProvider, appCreatePoliciesProvider, deferredDeepLinkProcessorProvider);
  }

  // Each get() is called right before its field is assigned, so a provider that throws leaves the
  // fields before it set and those after it untouched. Calling this again asks every provider anew
  // and overwrites all seventeen fields.
  @Override
  public void injectMembers(ValraZo instance) {
    // A null from a provider is stored as is; no inject method checks its argument.
    injectUserDao(instance, userDaoProvider.get());
    injectSignInManager(instance, signInManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectAppStatusLifecycleCallbacks(instance, appStatusLifecycleCallbacksProvider.get());
    injectGoToHomeLifecycleCallback(instance, goToHomeLifecycleCallbackProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    injectVelraRaCache(instance, velraRaCacheProvider.get());
    injectGetVelraRaCacheExpireRequiredUseCase(instance, getVelraRaCacheExpireRequiredUseCaseProvider.get());
    injectUpdateVelraRaCacheExpiredUseCase(instance, updateVelraRaCacheExpiredUseCaseProvider.get());
    injectKakaoAuthentication(instance, kakaoAuthenticationProvider.get());
    injectAuthErrorHandler(instance, authErrorHandlerProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    // The set is stored by reference, exactly as the provider returned it.
    injectAppCreatePolicies(instance, appCreatePoliciesProvider.get());
    injectDeferredDeepLinkProcessor(instance, deferredDeepLinkProcessorProvider.get());
  }

  // Assigns with no check; the field cannot be private, since this class writes it directly from
  // the same package.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.userDao")
  public static void injectUserDao(ValraZo instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  // Stores an AuthHandler, so ValraZo.signInManager must accept that type.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.signInManager")
  public static void injectSignInManager(ValraZo instance, AuthHandler signInManager) {
    instance.signInManager = signInManager;
  }

  // Overwrites whatever SharedPreferences the field already held.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.sharedPreferences")
  public static void injectSharedPreferences(ValraZo instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Direct field write; being public and static, it can set just this field outside injectMembers.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.internalLinkManager")
  public static void injectInternalLinkManager(ValraZo instance, InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  // The DevOverlayLifecycle lands in appStatusLifecycleCallbacks.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.appStatusLifecycleCallbacks")
  public static void injectAppStatusLifecycleCallbacks(ValraZo instance, DevOverlayLifecycle appStatusLifecycleCallbacks) {
    instance.appStatusLifecycleCallbacks = appStatusLifecycleCallbacks;
  }

  // The IdleReturnListener lands in goToHomeLifecycleCallback.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.goToHomeLifecycleCallback")
  public static void injectGoToHomeLifecycleCallback(ValraZo instance, IdleReturnListener goToHomeLifecycleCallback) {
    instance.goToHomeLifecycleCallback = goToHomeLifecycleCallback;
  }

  // Stores the BrazeEventTracker as given, null included.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.myBraze")
  public static void injectMyBraze(ValraZo instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  // Stores the SimpleCache reference; no cache is created or opened here.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.velraRaCache")
  public static void injectVelraRaCache(ValraZo instance, SimpleCache velraRaCache) {
    instance.velraRaCache = velraRaCache;
  }

  // The SampleGoodsChecker lands in getVelraRaCacheExpireRequiredUseCase.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.getVelraRaCacheExpireRequiredUseCase")
  public static void injectGetVelraRaCacheExpireRequiredUseCase(ValraZo instance, SampleGoodsChecker getVelraRaCacheExpireRequiredUseCase) {
    instance.getVelraRaCacheExpireRequiredUseCase = getVelraRaCacheExpireRequiredUseCase;
  }

  // The CacheClearer lands in updateVelraRaCacheExpiredUseCase.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.updateVelraRaCacheExpiredUseCase")
  public static void injectUpdateVelraRaCacheExpiredUseCase(ValraZo instance, CacheClearer updateVelraRaCacheExpiredUseCase) {
    instance.updateVelraRaCacheExpiredUseCase = updateVelraRaCacheExpiredUseCase;
  }

  // Stores the KakaoLoginHelper in kakaoAuthentication.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.kakaoAuthentication")
  public static void injectKakaoAuthentication(ValraZo instance, KakaoLoginHelper kakaoAuthentication) {
    instance.kakaoAuthentication = kakaoAuthentication;
  }

  // Plain assignment of the AuthErrorHandler, with no check.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.authErrorHandler")
  public static void injectAuthErrorHandler(ValraZo instance, AuthErrorHandler authErrorHandler) {
    instance.authErrorHandler = authErrorHandler;
  }

  // Plain assignment of the ApplicationUtil, with no check.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.applicationUtil")
  public static void injectApplicationUtil(ValraZo instance, ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  // Plain assignment of the ReviewRepository, with no check.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.reviewRepository")
  public static void injectReviewRepository(ValraZo instance, ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }

  // Carries DispatcherQualifier with DispatcherType.IO, the qualifier type that QualifierMetadata
  // lists on the class, next to the field signature of ioDispatcher.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.ioDispatcher")
  @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
  public static void injectIoDispatcher(ValraZo instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  // Replaces the whole set field at once; ValraZo sees whatever set the caller passed, including
  // an empty one.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.appCreatePolicies")
  public static void injectAppCreatePolicies(ValraZo instance, Set<AppCreatePolicy> appCreatePolicies) {
    instance.appCreatePolicies = appCreatePolicies;
  }

  // The last field filled by injectMembers, so once a call has set it, every other field from that
  // call is set too.
  @InjectedFieldSignature("kr.co.dralero.valrazo.application.ValraZo.deferredDeepLinkProcessor")
  public static void injectDeferredDeepLinkProcessor(ValraZo instance, DeferredDeepLinkProcessor deferredDeepLinkProcessor) {
    instance.deferredDeepLinkProcessor = deferredDeepLinkProcessor;
  }
}
