/*
 * Stores a ProductDetailActivityIntentFactory in the createProductDetailIntent field of a
 * ProductBasedGoodsListDialogFragment. The provider given to the constructor or to create is asked
 * for a value each time injectMembers runs, and the value goes through the static setter.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class ProductBasedGoodsListDialogFragmentMembersInjector implements MembersInjector<ProductBasedGoodsListDialogFragment> {
   /**
    * The only dependency source for this injector. get is called per injection, not at
    * construction.
    */
   public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

   public ProductBasedGoodsListDialogFragmentMembersInjector(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      this.createProductDetailIntentProvider = createProductDetailIntentProvider;
   }

   public static MembersInjector<ProductBasedGoodsListDialogFragment> create(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
      return new ProductBasedGoodsListDialogFragmentMembersInjector(createProductDetailIntentProvider);
   }

   /**
    * The annotation names the target field in full. The setter assigns without checks, so repeated
    * calls overwrite.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragment.createProductDetailIntent"
   )
   public static void injectCreateProductDetailIntent(ProductBasedGoodsListDialogFragment instance, ProductDetailActivityIntentFactory createProductDetailIntent) {
      instance.createProductDetailIntent = createProductDetailIntent;
   }

   @Override
   public void injectMembers(ProductBasedGoodsListDialogFragment instance) {
      // One provider call and one assignment per injected fragment.
      injectCreateProductDetailIntent(instance, this.createProductDetailIntentProvider.get());
   }
}
