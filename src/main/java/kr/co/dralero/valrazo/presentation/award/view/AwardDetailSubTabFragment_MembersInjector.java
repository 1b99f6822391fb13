/*
 * Fills two fields of AwardDetailSubTabFragment from providers: createProductDetailIntent with a
 * ProductDetailActivityIntentFactory, and createAwardBannerContentIntent with an
 * IngredientListIntentFactory. create and the constructor only store the providers, and nothing is
 * resolved until injectMembers. injectMembers calls each provider's get() and passes the results
 * to the static setters, which can also be called on their own to set a single field.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.IngredientListIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link
 * kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment}.
 */
@ScopeMetadata
@QualifierMetadata
public final class AwardDetailSubTabFragment_MembersInjector implements MembersInjector<AwardDetailSubTabFragment> {
  /**
   * Held, not resolved: get() is called once per injectMembers call, never at construction.
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider;

  public AwardDetailSubTabFragment_MembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createAwardBannerContentIntentProvider = createAwardBannerContentIntentProvider;
  }

  /**
   * Same as calling the constructor. It returns the MembersInjector interface so callers need not
   * name this class.
   */
  public static MembersInjector<AwardDetailSubTabFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider) {
    return new AwardDetailSubTabFragment_MembersInjector(createProductDetailIntentProvider, createAwardBannerContentIntentProvider);
  }

  @Override
  public void injectMembers(AwardDetailSubTabFragment instance) {
    // Fields are set in this order. If the first provider's get() throws,
    // createAwardBannerContentIntent is left unassigned.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateAwardBannerContentIntent(instance, createAwardBannerContentIntentProvider.get());
  }

  /**
   * Injects the "createProductDetailIntent" field in the {@link
   * AwardDetailSubTabFragment} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(AwardDetailSubTabFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Injects the "createAwardBannerContentIntent" field in the {@link
   * AwardDetailSubTabFragment} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment.createAwardBannerContentIntent")
  public static void injectCreateAwardBannerContentIntent(AwardDetailSubTabFragment instance,
      IngredientListIntentFactory createAwardBannerContentIntent) {
    // The field receives an IngredientListIntentFactory. Both setters write directly with no null
    // check, so a provider returning null leaves the field null.
    instance.createAwardBannerContentIntent = createAwardBannerContentIntent;
  }
}
