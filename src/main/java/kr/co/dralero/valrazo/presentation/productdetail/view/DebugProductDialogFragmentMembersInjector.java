/*
 * Assigns a ProductDetailActivityIntentFactory to the createProductDetailIntent field of a
 * ProductIdInfoDialogFragment. The provider given at construction is kept, and each injectMembers
 * call asks it for one value and passes that value to the static setter, which can also be called
 * on its own.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class DebugProductDialogFragmentMembersInjector implements MembersInjector<ProductIdInfoDialogFragment> {
   /**
    * Read on every injectMembers call, so whether two injections share one factory depends only on
    * what this provider returns.
    */
   public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

   public DebugProductDialogFragmentMembersInjector(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   public static MembersInjector<ProductIdInfoDialogFragment> create(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      return new DebugProductDialogFragmentMembersInjector(createProductDetailIntentProvider);
   }

   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductIdInfoDialogFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(ProductIdInfoDialogFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(ProductIdInfoDialogFragment instance) {
      // The provider's result, null included, is stored without a check, and a later call
      // overwrites the field.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
