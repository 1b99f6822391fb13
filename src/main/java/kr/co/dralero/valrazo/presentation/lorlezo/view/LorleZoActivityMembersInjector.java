/*
 * Builds a Dagger members injector that fills six fields of a LorleZoActivity. The constructor or
 * create stores one Provider per field. injectMembers then pulls one value from each provider in
 * declaration order and hands it to a matching public static setter, which writes the activity
 * field. Each static setter can also be called alone to set a single field without an injector
 * instance.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.ImageViewerIntents;
import app.navigation.SplashIntentFactory;

import javax.inject.Provider;

/**
 * Sets the six injected fields of LorleZoActivity. Each provider is held for this injector's
 * lifetime and queried again on every injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class LorleZoActivityMembersInjector implements MembersInjector<LorleZoActivity> {
  /**
   * Each provider field is named after the activity field it fills, not after the type it
   * supplies. For example, createCartIntentProvider supplies a SplashIntentFactory for the
   * createCartIntent field.
   */
  public final Provider<SplashIntentFactory> createCartIntentProvider;

  public final Provider<UserDao> userDaoProvider;

  public final Provider<ImageViewerIntents> createLorleZoContentIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public final Provider<UriEventParser> uriEventParserProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public LorleZoActivityMembersInjector(
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<UserDao> userDaoProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<UriEventParser> uriEventParserProvider) {
    this.createCartIntentProvider = createCartIntentProvider;
    this.userDaoProvider = userDaoProvider;
    this.createLorleZoContentIntentProvider = createLorleZoContentIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.myBrazeProvider = myBrazeProvider;
    this.uriEventParserProvider = uriEventParserProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<LorleZoActivity> create(
      Provider<SplashIntentFactory> createCartIntentProvider,
      Provider<UserDao> userDaoProvider,
      Provider<ImageViewerIntents> createLorleZoContentIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<UriEventParser> uriEventParserProvider) {
    return new LorleZoActivityMembersInjector(createCartIntentProvider, userDaoProvider, createLorleZoContentIntentProvider, internalLinkManagerProvider, myBrazeProvider, uriEventParserProvider);
  }

  @Override
  public void injectMembers(LorleZoActivity instance) {
    // Each get runs before its setter. With a null instance, the createCartIntent provider is
    // queried once, and the first setter then throws NullPointerException, so no field is written.
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectCreateLorleZoContentIntent(instance, createLorleZoContentIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
    // The six writes are independent, so their order matters only if a provider's get has side
    // effects. If one get throws, the fields set by earlier lines keep their new values.
    injectUriEventParser(instance, uriEventParserProvider.get());
  }

  /**
   * Writes the field directly, so LorleZoActivity must keep it non-private and reachable from
   * this package. The signature string has to follow any rename of the field.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.createCartIntent")
  public static void injectCreateCartIntent(LorleZoActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  /**
   * Like the other setters, it overwrites any value already in the field. A second injectMembers
   * call therefore replaces all six references with whatever the providers return at that time.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.userDao")
  public static void injectUserDao(LorleZoActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.createLorleZoContentIntent")
  public static void injectCreateLorleZoContentIntent(LorleZoActivity instance,
      ImageViewerIntents createLorleZoContentIntent) {
    instance.createLorleZoContentIntent = createLorleZoContentIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.internalLinkManager")
  public static void injectInternalLinkManager(LorleZoActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.myBraze")
  public static void injectMyBraze(LorleZoActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity.uriEventParser")
  public static void injectUriEventParser(LorleZoActivity instance,
      UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }
}
