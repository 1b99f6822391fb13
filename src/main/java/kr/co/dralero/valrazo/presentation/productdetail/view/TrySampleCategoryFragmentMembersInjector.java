/*
 * Injects a CreateSampleGoodsRequestIntent into the createSampleGoodsRequestIntent field of a
 * TrySampleCategoryFragment. The provider given at construction supplies one value per
 * injectMembers call, which the static setter then assigns.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.CreateSampleGoodsRequestIntent;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class TrySampleCategoryFragmentMembersInjector implements MembersInjector<TrySampleCategoryFragment> {
   /**
    * Read only inside injectMembers, so construction does not touch the provider.
    */
   public final Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider;

   public TrySampleCategoryFragmentMembersInjector(Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider) {
      this.createSampleGoodsRequestIntentProvider = createSampleGoodsRequestIntentProvider;
   }

   public static MembersInjector<TrySampleCategoryFragment> create(Provider<CreateSampleGoodsRequestIntent> createSampleGoodsRequestIntentProvider) {
      return new TrySampleCategoryFragmentMembersInjector(createSampleGoodsRequestIntentProvider);
   }

   /**
    * The annotation records the target field by fully qualified name. The setter replaces any
    * earlier value without checks.
    */
   @InjectedFieldSignature(
      "kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment.createSampleGoodsRequestIntent"
   )
   public static void injectCreateSampleGoodsRequestIntent(TrySampleCategoryFragment instance, CreateSampleGoodsRequestIntent createSampleGoodsRequestIntent) {
      instance.createSampleGoodsRequestIntent = createSampleGoodsRequestIntent;
   }

   @Override
   public void injectMembers(TrySampleCategoryFragment instance) {
      // One get call and one assignment for each injected fragment.
      injectCreateSampleGoodsRequestIntent(instance, this.createSampleGoodsRequestIntentProvider.get());
   }
}
