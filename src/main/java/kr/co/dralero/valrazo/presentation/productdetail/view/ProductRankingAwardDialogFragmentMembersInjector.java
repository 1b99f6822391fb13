/*
 * Fills three intent-factory fields of a ProductRankingAwardDialogFragment:
 * createAwardProductListIntent (an AwardProductListIntentFactory), createRankingIntent (a
 * PriceIntentFactory) and createAwardDetailActivityIntent (a ScrapIntentFactory). The three
 * providers are kept from construction. injectMembers takes one value from each and passes it to
 * the matching static setter. Each setter only assigns its field, so it can be used alone to set a
 * single field.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.AwardProductListIntentFactory;
import app.navigation.PriceIntentFactory;
import app.navigation.ScrapIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class ProductRankingAwardDialogFragmentMembersInjector implements MembersInjector<ProductRankingAwardDialogFragment> {
   /**
    * Paired one-to-one with the three fields, and read only when injectMembers runs.
    */
   public final Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider;
   public final Provider<PriceIntentFactory> createRankingIntentProvider;
   public final Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider;

   /**
    * The parameter order, award list then ranking then award detail, is the order create also
    * uses.
    */
   public ProductRankingAwardDialogFragmentMembersInjector(Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider, Provider<PriceIntentFactory> createRankingIntentProvider, Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider) {
      this.createAwardProductListIntentProvider = createAwardProductListIntentProvider;
      this.createRankingIntentProvider = createRankingIntentProvider;
      this.createAwardDetailActivityIntentProvider = createAwardDetailActivityIntentProvider;
   }

   public static MembersInjector<ProductRankingAwardDialogFragment> create(Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider, Provider<PriceIntentFactory> createRankingIntentProvider, Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider) {
      return new ProductRankingAwardDialogFragmentMembersInjector(createAwardProductListIntentProvider, createRankingIntentProvider, createAwardDetailActivityIntentProvider);
   }

   /**
    * The annotation ties this setter to its field by fully qualified name. The setter assigns
    * without checking for null.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createAwardDetailActivityIntent"
   )
   public static void injectCreateAwardDetailActivityIntent(ProductRankingAwardDialogFragment instance, ScrapIntentFactory createAwardDetailActivityIntent) {
      instance.createAwardDetailActivityIntent = createAwardDetailActivityIntent;
   }

   /**
    * Assigns the award product list factory as given, replacing any earlier value.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createAwardProductListIntent"
   )
   public static void injectCreateAwardProductListIntent(ProductRankingAwardDialogFragment instance, AwardProductListIntentFactory createAwardProductListIntent) {
      instance.createAwardProductListIntent = createAwardProductListIntent;
   }

   /**
    * Assigns the PriceIntentFactory into createRankingIntent, with no other effect.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductRankingAwardDialogFragment.createRankingIntent"
   )
   public static void injectCreateRankingIntent(ProductRankingAwardDialogFragment instance, PriceIntentFactory createRankingIntent) {
      instance.createRankingIntent = createRankingIntent;
   }

   /**
    * Injects in a fixed order: award product list, then ranking, then award detail. Each
    * provider's get runs once per call.
    */
   @Override
   public void injectMembers(ProductRankingAwardDialogFragment instance) {
      injectCreateAwardProductListIntent(instance, this.createAwardProductListIntentProvider.get());
      injectCreateRankingIntent(instance, this.createRankingIntentProvider.get());
      injectCreateAwardDetailActivityIntent(instance, this.createAwardDetailActivityIntentProvider.get());
   }
}
