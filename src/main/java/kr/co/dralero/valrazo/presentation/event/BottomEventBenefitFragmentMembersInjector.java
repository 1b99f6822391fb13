/*
 * Fills twelve dependency fields of a BottomEventBenefitFragment from twelve providers stored at
 * construction. create and the constructor take the providers in one fixed order. injectMembers
 * walks that same order, calling get() on each provider and passing the value to a static inject
 * method that writes one field. The static methods carry InjectedFieldSignature strings naming the
 * target field. They can also be called one at a time without a MembersInjector instance. Several
 * field names do not match their types, so the type is the reliable guide to which binding feeds
 * which field.
 */
package kr.co.dralero.valrazo.presentation.event;

import notification.settings.IntentLauncher;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

import app.navigation.BenefitEventIntentFactory;
import app.navigation.BrandIntentFactory;
import app.navigation.DownloadIntents;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.PhotoIntentFactory;
import app.navigation.SearchIntentFactory;
import app.navigation.ShareIntents;

@ScopeMetadata
@QualifierMetadata
public final class BottomEventBenefitFragmentMembersInjector implements MembersInjector<BottomEventBenefitFragment> {
   /**
    * The fields are declared in a different order from the constructor parameters; assignment is
    * by name, so reordering declarations changes nothing.
    */
   public final Provider<IntentLauncher> appAlarmCheckerProvider;
   public final Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider;
   public final Provider<DownloadIntents> createCouponBoxIntentProvider;
   public final Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider;
   public final Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;
   /**
    * The name mentions a point list and the type is BrandIntentFactory; follow the type when
    * tracing where the value comes from.
    */
   public final Provider<BrandIntentFactory> createPointListIntentProvider;
   public final Provider<ShareIntents> createReviewWriteIntentProvider;
   /**
    * Holds a PhotoIntentFactory despite the today-benefits name; the field it feeds is
    * createTodayBenefitsIntent.
    */
   public final Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider;
   /**
    * Supplies a SearchIntentFactory to the eventContentIntent field.
    */
   public final Provider<SearchIntentFactory> eventContentIntentProvider;
   public final Provider<MainTabIntentFactory> mainIntentProvider;
   public final Provider<BrazeEventTracker> myBrazeProvider;
   public final Provider<InternalLinkManager> linkManagerProvider;

   /**
    * All twelve Provider types differ. Passing two arguments in swapped positions, for example the
    * SearchIntentFactory provider where the InternalLinkManager one belongs, is a compile error
    * rather than a silent mix-up.
    */
   public BottomEventBenefitFragmentMembersInjector(
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<InternalLinkManager> linkManagerProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider
   ) {
      this.appAlarmCheckerProvider = appAlarmCheckerProvider;
      this.linkManagerProvider = linkManagerProvider;
      this.eventContentIntentProvider = eventContentIntentProvider;
      this.myBrazeProvider = myBrazeProvider;
      this.createReviewWriteIntentProvider = createReviewWriteIntentProvider;
      this.createTodayBenefitsIntentProvider = createTodayBenefitsIntentProvider;
      this.createFreeTrialIntentProvider = createFreeTrialIntentProvider;
      this.createBenefitEventIntentProvider = createBenefitEventIntentProvider;
      this.createCouponBoxIntentProvider = createCouponBoxIntentProvider;
      this.createPointListIntentProvider = createPointListIntentProvider;
      this.createEventApplyHistoryIntentProvider = createEventApplyHistoryIntentProvider;
      this.mainIntentProvider = mainIntentProvider;
   }

   /**
    * Forwards its arguments unchanged and in the same order to the constructor, so callers of
    * create and of the constructor use one parameter order.
    */
   public static MembersInjector<BottomEventBenefitFragment> create(
      Provider<IntentLauncher> appAlarmCheckerProvider,
      Provider<InternalLinkManager> linkManagerProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider,
      Provider<ShareIntents> createReviewWriteIntentProvider,
      Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider,
      Provider<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      Provider<BenefitEventIntentFactory> createBenefitEventIntentProvider,
      Provider<DownloadIntents> createCouponBoxIntentProvider,
      Provider<BrandIntentFactory> createPointListIntentProvider,
      Provider<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      Provider<MainTabIntentFactory> mainIntentProvider
   ) {
      return new BottomEventBenefitFragmentMembersInjector(appAlarmCheckerProvider, linkManagerProvider, eventContentIntentProvider, myBrazeProvider, createReviewWriteIntentProvider, createTodayBenefitsIntentProvider, createFreeTrialIntentProvider, createBenefitEventIntentProvider, createCouponBoxIntentProvider, createPointListIntentProvider, createEventApplyHistoryIntentProvider, mainIntentProvider);
   }

   /**
    * Static, so a single field can be set with a value already in hand and no provider is
    * involved.
    */
   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.appAlarmChecker")
   public static void injectAppAlarmChecker(BottomEventBenefitFragment instance, IntentLauncher appAlarmChecker) {
      instance.appAlarmChecker = appAlarmChecker;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createBenefitEventIntent")
   public static void injectCreateBenefitEventIntent(BottomEventBenefitFragment instance, BenefitEventIntentFactory createBenefitEventIntent) {
      instance.createBenefitEventIntent = createBenefitEventIntent;
   }

   /**
    * The DownloadIntents value goes into the field named createCouponBoxIntent.
    */
   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createCouponBoxIntent")
   public static void injectCreateCouponBoxIntent(BottomEventBenefitFragment instance, DownloadIntents createCouponBoxIntent) {
      instance.createCouponBoxIntent = createCouponBoxIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createEventApplyHistoryIntent")
   public static void injectCreateEventApplyHistoryIntent(BottomEventBenefitFragment instance, EventApplyHistoryIntentFactory createEventApplyHistoryIntent) {
      instance.createEventApplyHistoryIntent = createEventApplyHistoryIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createFreeTrialIntent")
   public static void injectCreateFreeTrialIntent(BottomEventBenefitFragment instance, FreeTrialIntentFactory createFreeTrialIntent) {
      instance.createFreeTrialIntent = createFreeTrialIntent;
   }

   /**
    * Writes a BrandIntentFactory into createPointListIntent; the name and type differ, and only
    * the type is checked by the compiler.
    */
   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createPointListIntent")
   public static void injectCreatePointListIntent(BottomEventBenefitFragment instance, BrandIntentFactory createPointListIntent) {
      instance.createPointListIntent = createPointListIntent;
   }

   /**
    * A ShareIntents value is stored in createReviewWriteIntent.
    */
   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createReviewWriteIntent")
   public static void injectCreateReviewWriteIntent(BottomEventBenefitFragment instance, ShareIntents createReviewWriteIntent) {
      instance.createReviewWriteIntent = createReviewWriteIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createTodayBenefitsIntent")
   public static void injectCreateTodayBenefitsIntent(BottomEventBenefitFragment instance, PhotoIntentFactory createTodayBenefitsIntent) {
      instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.eventContentIntent")
   public static void injectEventContentIntent(BottomEventBenefitFragment instance, SearchIntentFactory eventContentIntent) {
      instance.eventContentIntent = eventContentIntent;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.linkManager")
   public static void injectLinkManager(BottomEventBenefitFragment instance, InternalLinkManager linkManager) {
      instance.linkManager = linkManager;
   }

   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.mainIntent")
   public static void injectMainIntent(BottomEventBenefitFragment instance, MainTabIntentFactory mainIntent) {
      instance.mainIntent = mainIntent;
   }

   /**
    * The field name myBraze receives a BrazeEventTracker; nothing here checks for null, so
    * whatever the caller passes is stored as is.
    */
   @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.myBraze")
   public static void injectMyBraze(BottomEventBenefitFragment instance, BrazeEventTracker myBraze) {
      instance.myBraze = myBraze;
   }

   @Override
   public void injectMembers(BottomEventBenefitFragment instance) {
      // Each provider's get() is called once per injectMembers call, in constructor order. If a
      // get() throws, fields earlier in this list are already set and later ones keep their
      // previous values.
      injectAppAlarmChecker(instance, this.appAlarmCheckerProvider.get());
      injectLinkManager(instance, this.linkManagerProvider.get());
      injectEventContentIntent(instance, this.eventContentIntentProvider.get());
      injectMyBraze(instance, this.myBrazeProvider.get());
      injectCreateReviewWriteIntent(instance, this.createReviewWriteIntentProvider.get());
      injectCreateTodayBenefitsIntent(instance, this.createTodayBenefitsIntentProvider.get());
      injectCreateFreeTrialIntent(instance, this.createFreeTrialIntentProvider.get());
      injectCreateBenefitEventIntent(instance, this.createBenefitEventIntentProvider.get());
      injectCreateCouponBoxIntent(instance, this.createCouponBoxIntentProvider.get());
      injectCreatePointListIntent(instance, this.createPointListIntentProvider.get());
      injectCreateEventApplyHistoryIntent(instance, this.createEventApplyHistoryIntentProvider.get());
      // mainIntent is the last field written; when this line runs, all twelve fields have been
      // assigned in this call.
      injectMainIntent(instance, this.mainIntentProvider.get());
   }
}
