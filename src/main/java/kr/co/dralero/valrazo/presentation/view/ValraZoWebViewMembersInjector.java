/*
 * Fills thirteen dependency fields of a ValraZoWebView. The constructor and the static create
 * factory only store one Provider per field. injectMembers calls get() on each provider, in the
 * order the fields are declared, and hands the value to a static setter that assigns the matching
 * field directly. Because get() runs on every injectMembers call, injecting the same view twice
 * fetches again from every provider and overwrites each field.
 */
package kr.co.dralero.valrazo.presentation.view;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNicknameUseCase;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;
import app.age.ConfigurationProvider;
import app.navigation.AlvoTorIntents;
import app.navigation.DownloadIntents;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.diagnostics.ErrorReporter;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class ValraZoWebViewMembersInjector implements MembersInjector<ValraZoWebView> {
  /**
   * Each provider is final, stored once by the constructor and queried only in injectMembers. Its
   * type, not its name, decides what is written, since the setter takes whatever that provider
   * returns.
   */
  private final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  private final Provider<GetUserNicknameUseCase> getUserSessionIdUseCaseProvider;

  private final Provider<ApplicationUtil> applicationUtilProvider;

  private final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Supplies the createAlvoTorIntent field with an AlvoTorIntents; the four providers after it
   * follow the same one-provider-per-field pattern.
   */
  private final Provider<AlvoTorIntents> createAlvoTorIntentProvider;

  private final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  private final Provider<DownloadIntents> createCouponBoxIntentProvider;

  private final Provider<MainTabIntentFactory> createMainIntentProvider;

  private final Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider;

  private final Provider<BrazeEventTracker> brazeProvider;

  /**
   * This is the only provider whose name matches its target field exactly: it fills
   * instance.configurationProvider, not a field named configuration.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<UriEventParser> uriEventParserProvider;

  /**
   * Fills the webViewErrorLogger field, whose declared type must accept an ErrorReporter because
   * the assignment is direct.
   */
  private final Provider<ErrorReporter> webViewErrorLoggerProvider;

  /**
   * Arguments are stored without null checks, so a null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ValraZoWebViewMembersInjector(Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserSessionIdUseCaseProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<ErrorReporter> webViewErrorLoggerProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getUserSessionIdUseCaseProvider = getUserSessionIdUseCaseProvider;
    this.applicationUtilProvider = applicationUtilProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.createAlvoTorIntentProvider = createAlvoTorIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
    this.createMainIntentProvider = createMainIntentProvider;
    this.createSampleGoodsReviewWriteIntentProvider = createSampleGoodsReviewWriteIntentProvider;
    this.brazeProvider = brazeProvider;
    this.configurationProvider = configurationProvider;
    this.uriEventParserProvider = uriEventParserProvider;
    this.webViewErrorLoggerProvider = webViewErrorLoggerProvider;
  }

  /**
   * Takes the same thirteen providers in the same positional order as the constructor and queries
   * none of them. All thirteen provider types differ, so passing two arguments in the wrong order
   * fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ValraZoWebView> create(
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserSessionIdUseCaseProvider,
      Provider<ApplicationUtil> applicationUtilProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductIntentFactory> createSampleGoodsReviewWriteIntentProvider,
      Provider<BrazeEventTracker> brazeProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriEventParser> uriEventParserProvider,
      Provider<ErrorReporter> webViewErrorLoggerProvider) {
    return new ValraZoWebViewMembersInjector(getUserIdUseCaseProvider, getUserSessionIdUseCaseProvider, applicationUtilProvider, internalLinkManagerProvider, createAlvoTorIntentProvider, createProductDetailIntentProvider, createCouponBoxIntentProvider, createMainIntentProvider, createSampleGoodsReviewWriteIntentProvider, brazeProvider, configurationProvider, uriEventParserProvider, webViewErrorLoggerProvider);
  }

  /**
   * Each provider is queried exactly once per call. The setters do not depend on one another, so
   * if a get() throws, injection stops partway: the earlier fields stay set and the later ones
   * keep their previous values.
   */
  @Override
  public void injectMembers(ValraZoWebView instance) {
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectGetUserSessionIdUseCase(instance, getUserSessionIdUseCaseProvider.get());
    injectApplicationUtil(instance, applicationUtilProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectCreateAlvoTorIntent(instance, createAlvoTorIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateCouponBoxIntent(instance, createCouponBoxIntentProvider.get());
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateSampleGoodsReviewWriteIntent(instance, createSampleGoodsReviewWriteIntentProvider.get());
    injectBraze(instance, brazeProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectUriEventParser(instance, uriEventParserProvider.get());
    injectWebViewErrorLogger(instance, webViewErrorLoggerProvider.get());
  }

  /**
   * The annotation string matches the ValraZoWebView field written below; keep them in step if the
   * field is renamed.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.getUserIdUseCase")
  public static void injectGetUserIdUseCase(ValraZoWebView instance,
      GetUserNameUseCase getUserIdUseCase) {
    // The field is written directly, so it cannot be private in ValraZoWebView.
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  /**
   * Every setter is public and static, so one field can be set on its own without an injector
   * instance or any provider.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.getUserSessionIdUseCase")
  public static void injectGetUserSessionIdUseCase(ValraZoWebView instance,
      GetUserNicknameUseCase getUserSessionIdUseCase) {
    instance.getUserSessionIdUseCase = getUserSessionIdUseCase;
  }

  /**
   * Assigns the value exactly as given, null included, with no check.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.applicationUtil")
  public static void injectApplicationUtil(ValraZoWebView instance, ApplicationUtil applicationUtil) {
    instance.applicationUtil = applicationUtil;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.internalLinkManager")
  public static void injectInternalLinkManager(ValraZoWebView instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.createAlvoTorIntent")
  public static void injectCreateAlvoTorIntent(ValraZoWebView instance,
      AlvoTorIntents createAlvoTorIntent) {
    instance.createAlvoTorIntent = createAlvoTorIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ValraZoWebView instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * createCouponBoxIntent receives a DownloadIntents instance; the field's name and the type's
   * name differ, so rely on the type shown here.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.createCouponBoxIntent")
  public static void injectCreateCouponBoxIntent(ValraZoWebView instance,
      DownloadIntents createCouponBoxIntent) {
    instance.createCouponBoxIntent = createCouponBoxIntent;
  }

  /**
   * Changing the provider passed for this field affects only createMainIntent, since no setter
   * reads another field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.createMainIntent")
  public static void injectCreateMainIntent(ValraZoWebView instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.createSampleGoodsReviewWriteIntent")
  public static void injectCreateSampleGoodsReviewWriteIntent(ValraZoWebView instance,
      ProductIntentFactory createSampleGoodsReviewWriteIntent) {
    instance.createSampleGoodsReviewWriteIntent = createSampleGoodsReviewWriteIntent;
  }

  /**
   * The method and the field are both named braze, and the value written is a BrazeEventTracker.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.braze")
  public static void injectBraze(ValraZoWebView instance, BrazeEventTracker braze) {
    instance.braze = braze;
  }

  /**
   * The method is named injectConfiguration, but the field it writes is configurationProvider; the
   * annotation string, not the method name, records which field is filled.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.configurationProvider")
  public static void injectConfiguration(ValraZoWebView instance,
      ConfigurationProvider configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.uriEventParser")
  public static void injectUriEventParser(ValraZoWebView instance, UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }

  /**
   * This is the last setter injectMembers calls; once it returns, all thirteen fields of the view
   * have been assigned.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.view.ValraZoWebView.webViewErrorLogger")
  public static void injectWebViewErrorLogger(ValraZoWebView instance,
      ErrorReporter webViewErrorLogger) {
    instance.webViewErrorLogger = webViewErrorLogger;
  }
}
