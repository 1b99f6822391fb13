/*
 * Sets three fields of a GoodsPriceInfoFragment: createTodayBenefitsIntent (a PhotoIntentFactory),
 * createBrandNotificationMessageIntent (a BrandNotificationIntentFactory) and applicationUtil.
 * Each field has its own provider, fixed at construction, and its own static setter. injectMembers
 * pulls one value from each provider and hands it to the matching setter. The setters can also be
 * called one at a time, for example to put a test double into a single field.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.util.ApplicationUtil;

import javax.inject.Provider;

import app.navigation.BrandNotificationIntentFactory;
import app.navigation.PhotoIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class GoodsPriceInfoFragmentMembersInjector implements MembersInjector<GoodsPriceInfoFragment> {
   /**
    * One provider per injected field, and each is read only inside injectMembers, never at
    * construction.
    */
   public final Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider;
   public final Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider;
   public final Provider<ApplicationUtil> applicationUtilProvider;

   public GoodsPriceInfoFragmentMembersInjector(Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider, Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider, Provider<ApplicationUtil> applicationUtilProvider) {
      this.createTodayBenefitsIntentProvider = createTodayBenefitsIntentProvider;
      this.createBrandNotificationMessageIntentProvider = createBrandNotificationMessageIntentProvider;
      this.applicationUtilProvider = applicationUtilProvider;
   }

   /**
    * Static entry point that does the same as the constructor, taking the providers in the same
    * order.
    */
   public static MembersInjector<GoodsPriceInfoFragment> create(Provider<PhotoIntentFactory> createTodayBenefitsIntentProvider, Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider, Provider<ApplicationUtil> applicationUtilProvider) {
      return new GoodsPriceInfoFragmentMembersInjector(createTodayBenefitsIntentProvider, createBrandNotificationMessageIntentProvider, applicationUtilProvider);
   }

   /**
    * The annotation names the fully qualified field this setter writes. The setter only assigns,
    * so a second call replaces the earlier value.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.applicationUtil"
   )
   public static void injectApplicationUtil(GoodsPriceInfoFragment instance, ApplicationUtil applicationUtil) {
      instance.applicationUtil = applicationUtil;
   }

   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.createBrandNotificationMessageIntent"
   )
   public static void injectCreateBrandNotificationMessageIntent(GoodsPriceInfoFragment instance, BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
      instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
   }

   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment.createTodayBenefitsIntent"
   )
   public static void injectCreateTodayBenefitsIntent(GoodsPriceInfoFragment instance, PhotoIntentFactory createTodayBenefitsIntent) {
      instance.createTodayBenefitsIntent = createTodayBenefitsIntent;
   }

   /**
    * Fills the fields in a fixed order: the today-benefits factory, then the brand-notification
    * factory, then applicationUtil. Each provider's get runs once per injection.
    */
   @Override
   public void injectMembers(GoodsPriceInfoFragment instance) {
      injectCreateTodayBenefitsIntent(instance, this.createTodayBenefitsIntentProvider.get());
      injectCreateBrandNotificationMessageIntent(instance, this.createBrandNotificationMessageIntentProvider.get());
      // No value is checked for null before it is stored.
      injectApplicationUtil(instance, this.applicationUtilProvider.get());
   }
}
