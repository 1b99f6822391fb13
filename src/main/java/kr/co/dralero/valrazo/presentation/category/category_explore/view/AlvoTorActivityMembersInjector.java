/*
 * Fills the search-entrance intent factory, the product detail intent factory and the Braze
 * tracker of an AlvoTorActivity. The constructor and create both store three providers.
 * injectMembers reads one value from each and passes it to a static inject method that assigns the
 * field by name. Those static methods can also be called alone to set a single field.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

/**
 * Sets the three injectable fields of a AlvoTorActivity. The only state is the providers,
 * so one instance can serve many activities.
 */
@QualifierMetadata
@DaggerGenerated
public final class AlvoTorActivityMembersInjector implements MembersInjector<AlvoTorActivity> {
  /**
   * Each provider is queried on every injectMembers call rather than once at construction.
   */
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<BrazeEventTracker> myBrazeProvider;

  public AlvoTorActivityMembersInjector(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.myBrazeProvider = myBrazeProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds.
   */
  public static MembersInjector<AlvoTorActivity> create(
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<BrazeEventTracker> myBrazeProvider) {
    return new AlvoTorActivityMembersInjector(createSearchEntranceIntentProvider, createProductDetailIntentProvider, myBrazeProvider);
  }

  @Override
  public void injectMembers(AlvoTorActivity instance) {
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectMyBraze(instance, myBrazeProvider.get());
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivity.createSearchEntranceIntent"
  )
  public static void injectCreateSearchEntranceIntent(AlvoTorActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivity.createProductDetailIntent"
  )
  public static void injectCreateProductDetailIntent(AlvoTorActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature(
      value = "kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivity.myBraze"
  )
  public static void injectMyBraze(AlvoTorActivity instance, BrazeEventTracker myBraze) {
    instance.myBraze = myBraze;
  }
}
