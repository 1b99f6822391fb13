/*
 * Puts a ProductDetailActivityIntentFactory into the createProductDetailIntent field of a
 * SampleGoodsReviewFragment. The provider from construction is asked for a value on each
 * injectMembers call, and that value is handed to the static setter, which can also be called
 * directly.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class SampleGoodsReviewFragmentMembersInjector implements MembersInjector<SampleGoodsReviewFragment> {
   /**
    * Kept for the injector's lifetime and queried once per injection.
    */
   public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

   public SampleGoodsReviewFragmentMembersInjector(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   public static MembersInjector<SampleGoodsReviewFragment> create(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      return new SampleGoodsReviewFragmentMembersInjector(createProductDetailIntentProvider);
   }

   /**
    * Named by the annotation as the writer of this field. It assigns the given factory as is.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(SampleGoodsReviewFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(SampleGoodsReviewFragment instance) {
      // A null from the provider would be stored unchanged.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
