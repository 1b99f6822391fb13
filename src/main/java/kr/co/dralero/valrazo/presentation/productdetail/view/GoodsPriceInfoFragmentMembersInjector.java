package kr.co.dralero.valrazo.presentation.productdetail.view;

import fi.g_2;

import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import rn.c_2;

import app.navigation.BrandNotificationIntentFactory;
import app.navigation.PhotoIntentFactory;

@kj.e_2
@w_2
public final class GoodsPriceInfoFragmentMembersInjector implements g_2<GoodsPriceInfoFragment> {
   public final c_2<PhotoIntentFactory> createTodayBenefitsIntentProvider;
   public final c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;
   public final c_2<ApplicationUtil> applicationUtilProvider;

   public GoodsPriceInfoFragmentMembersInjector(c_2<PhotoIntentFactory> createTodayBenefitsIntentProvider, c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider, c_2<ApplicationUtil> applicationUtilProvider) {
      this.createTodayBenefitsIntentProvider = createTodayBenefitsIntentProvider;
      this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
      this.applicationUtilProvider = applicationUtilProvider;
   }

   /**
    * The argument order must match the constructor. All three are stored as given.
    */
   public static g_2<GoodsPriceInfoFragment> create(c_2<PhotoIntentFactory> createTodayBenefitsIntentProvider, c_2<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider, c_2<ApplicationUtil> applicationUtilProvider) {
      return new GoodsPriceInfoFragmentMembersInjector(createTodayBenefitsIntentProvider, createBrandNotificationMessageIntentProvider, applicationUtilProvider);
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.applicationUtil"
   )
   public static void injectApplicationUtil(GoodsPriceInfoFragment instance, ApplicationUtil applicationUtil) {
      instance.applicationUtil = applicationUtil;
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.createBrandNotificationMessageIntent"
   )
   public static void injectCreateBrandNotificationMessageIntent(GoodsPriceInfoFragment instance, BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
      instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
   }

   @k_2(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.createTodayBenefitsIntent"
   )
   public static void injectCreateTodayBenefitsIntent(GoodsPriceInfoFragment instance, PhotoIntentFactory createTodayBenefitsIntent) {
      instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
   }

   @Override
   public void injectMembers(GoodsPriceInfoFragment instance) {
      // Runs in this fixed order. If one provider throws, the fields before it are already set and
      // the rest are left as they were.
      injectCreateTodayBenefitsIntent(instance, this.createTodayBenefitsIntentProvider.get());
      injectCreateBrandNotificationMessageIntent(instance, this.createBrandNotificationMessageIntentProvider.get());
      injectApplicationUtil(instance, this.applicationUtilProvider.get());
   }
}
