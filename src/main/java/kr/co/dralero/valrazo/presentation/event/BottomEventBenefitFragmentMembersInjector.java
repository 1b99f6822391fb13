package kr.co.dralero.valrazo.presentation.event;

import notification.AppAlarmChecker;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import rn.c_2;

import app.navigation.BenefitEventIntentFactory;
import navigation.PointListIntentFactory;
import navigation.CouponBoxIntentFactory;
import app.navigation.EventApplyHistoryIntentFactory;
import app.navigation.FreeTrialIntentFactory;
import navigation.MainIntentFactory;
import navigation.TodayBenefitsIntentFactory;
import navigation.EventContentIntentFactory;
import navigation.ReviewWriteIntentFactory;

@e_2
@w_2
public final class BottomEventBenefitFragmentMembersInjector implements g_2<BottomEventBenefitFragment> {
   public final c_2<AppAlarmChecker> appAlarmCheckerProvider;
   public final c_2<BenefitEventIntentFactory> createBenefitEventIntentProvider;
   public final c_2<CouponBoxIntentFactory> createCouponBoxIntentProvider;
   public final c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider;
   public final c_2<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider;
   public final c_2<PointListIntentFactory> createPointListIntentProvider;
   public final c_2<ReviewWriteIntentFactory> createReviewWriteIntentProvider;
   public final c_2<TodayBenefitsIntentFactory> createTodayBenefitsIntentProvider;
   public final c_2<EventContentIntentFactory> eventContentIntentProvider;
   public final c_2<MainIntentFactory> mainIntentProvider;
   public final c_2<BrazeEventTracker> myBrazeProvider;
   public final c_2<InternalLinkManager> linkManagerProvider;

   /**
    * Every provider has a distinct type argument, so swapping two arguments fails to compile. The
    * parameter order must still match create and every caller.
    */
   public BottomEventBenefitFragmentMembersInjector(
      c_2<AppAlarmChecker> appAlarmCheckerProvider,
      c_2<InternalLinkManager> linkManagerProvider,
      c_2<EventContentIntentFactory> eventContentIntentProvider,
      c_2<BrazeEventTracker> myBrazeProvider,
      c_2<ReviewWriteIntentFactory> createReviewWriteIntentProvider,
      c_2<TodayBenefitsIntentFactory> createTodayBenefitsIntentProvider,
      c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      c_2<BenefitEventIntentFactory> createBenefitEventIntentProvider,
      c_2<CouponBoxIntentFactory> createCouponBoxIntentProvider,
      c_2<PointListIntentFactory> createPointListIntentProvider,
      c_2<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      c_2<MainIntentFactory> mainIntentProvider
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
    * This passes all twelve providers straight through in constructor order. Adding or removing a
    * field means updating the constructor, this method and injectMembers together.
    */
   public static g_2<BottomEventBenefitFragment> create(
      c_2<AppAlarmChecker> appAlarmCheckerProvider,
      c_2<InternalLinkManager> linkManagerProvider,
      c_2<EventContentIntentFactory> eventContentIntentProvider,
      c_2<BrazeEventTracker> myBrazeProvider,
      c_2<ReviewWriteIntentFactory> createReviewWriteIntentProvider,
      c_2<TodayBenefitsIntentFactory> createTodayBenefitsIntentProvider,
      c_2<FreeTrialIntentFactory> createFreeTrialIntentProvider,
      c_2<BenefitEventIntentFactory> createBenefitEventIntentProvider,
      c_2<CouponBoxIntentFactory> createCouponBoxIntentProvider,
      c_2<PointListIntentFactory> createPointListIntentProvider,
      c_2<EventApplyHistoryIntentFactory> createEventApplyHistoryIntentProvider,
      c_2<MainIntentFactory> mainIntentProvider
   ) {
      return new BottomEventBenefitFragmentMembersInjector(appAlarmCheckerProvider, linkManagerProvider, eventContentIntentProvider, myBrazeProvider, createReviewWriteIntentProvider, createTodayBenefitsIntentProvider, createFreeTrialIntentProvider, createBenefitEventIntentProvider, createCouponBoxIntentProvider, createPointListIntentProvider, createEventApplyHistoryIntentProvider, mainIntentProvider);
   }

   /**
    * Each static setter writes one field and can run without an injector instance. The annotation
    * string names the field written, so renaming a fragment field needs the matching string
    * changed.
    */
   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.appAlarmChecker")
   public static void injectAppAlarmChecker(BottomEventBenefitFragment instance, AppAlarmChecker appAlarmChecker) {
      instance.appAlarmChecker = appAlarmChecker;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createBenefitEventIntent")
   public static void injectCreateBenefitEventIntent(BottomEventBenefitFragment instance, BenefitEventIntentFactory createBenefitEventIntent) {
      instance.createBenefitEventIntent = createBenefitEventIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createCouponBoxIntent")
   public static void injectCreateCouponBoxIntent(BottomEventBenefitFragment instance, CouponBoxIntentFactory createCouponBoxIntent) {
      instance.createCouponBoxIntent = createCouponBoxIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createEventApplyHistoryIntent")
   public static void injectCreateEventApplyHistoryIntent(BottomEventBenefitFragment instance, EventApplyHistoryIntentFactory createEventApplyHistoryIntent) {
      instance.createEventApplyHistoryIntent = createEventApplyHistoryIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createFreeTrialIntent")
   public static void injectCreateFreeTrialIntent(BottomEventBenefitFragment instance, FreeTrialIntentFactory createFreeTrialIntent) {
      instance.createFreeTrialIntent = createFreeTrialIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createPointListIntent")
   public static void injectCreatePointListIntent(BottomEventBenefitFragment instance, PointListIntentFactory createPointListIntent) {
      instance.createPointListIntent = createPointListIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createReviewWriteIntent")
   public static void injectCreateReviewWriteIntent(BottomEventBenefitFragment instance, ReviewWriteIntentFactory createReviewWriteIntent) {
      instance.createReviewWriteIntent = createReviewWriteIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.createTodayBenefitsIntent")
   public static void injectCreateTodayBenefitsIntent(BottomEventBenefitFragment instance, TodayBenefitsIntentFactory createTodayBenefitsIntent) {
      instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.eventContentIntent")
   public static void injectEventContentIntent(BottomEventBenefitFragment instance, EventContentIntentFactory eventContentIntent) {
      instance.eventContentIntent = eventContentIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.linkManager")
   public static void injectLinkManager(BottomEventBenefitFragment instance, InternalLinkManager linkManager) {
      instance.linkManager = linkManager;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.mainIntent")
   public static void injectMainIntent(BottomEventBenefitFragment instance, MainIntentFactory mainIntent) {
      instance.mainIntent = mainIntent;
   }

   @k_2("kr.co.dralero.valrazo.presentation.event.BottomEventBenefitFragment.myBraze")
   public static void injectMyBraze(BottomEventBenefitFragment instance, BrazeEventTracker myBraze) {
      instance.myBraze = myBraze;
   }

   @Override
   public void injectMembers(BottomEventBenefitFragment instance) {
      // Setters run in constructor order, with one get() per provider per injected fragment. If a
      // get() throws, every field after it stays unset for that instance.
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
      // mainIntent is written last, so it is set only when all eleven earlier providers returned.
      injectMainIntent(instance, this.mainIntentProvider.get());
   }
}
