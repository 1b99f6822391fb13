/*
 * Dagger members injector that assigns the four navigation-factory fields of
 * IngredientSearchResultActivity. It keeps one provider per field, fixed at construction.
 * injectMembers reads each provider once per call and passes the value to a static setter that
 * writes a single field. Calling injectMembers again on the same activity gets new values from the
 * providers and overwrites the fields.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import app.navigation.CompareIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

import javax.inject.Provider;

/**
 * Sets four IngredientSearchResultActivity fields. Each field receives exactly the type its setter
 * takes; for example, createProductDetailIntent is a ProductDetailActivityIntentFactory.
 */
@ScopeMetadata
@QualifierMetadata
public final class IngredientSearchResultActivity_MembersInjector implements MembersInjector<IngredientSearchResultActivity> {
  /**
   * Source for createMainIntent. The four provider types all differ, so swapping constructor
   * arguments is a compile error.
   */
  public final Provider<MainTabIntentFactory> createMainIntentProvider;

  /**
   * Supplies the ProductDetailActivityIntentFactory that ends up in createProductDetailIntent.
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  /**
   * Supplies the SearchKeywordIntentFactory stored in createSearchEntranceIntent.
   */
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  /**
   * Supplies the CompareIntentFactory stored in createIngredientCompareIntent.
   */
  public final Provider<CompareIntentFactory> createIngredientCompareIntentProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public IngredientSearchResultActivity_MembersInjector(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    this.createMainIntentProvider = createMainIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createIngredientCompareIntentProvider = createIngredientCompareIntentProvider;
  }

  /**
   * Static factory that forwards its four arguments, in the same order, to the constructor.
   */
  public static MembersInjector<IngredientSearchResultActivity> create(
      Provider<MainTabIntentFactory> createMainIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<CompareIntentFactory> createIngredientCompareIntentProvider) {
    return new IngredientSearchResultActivity_MembersInjector(createMainIntentProvider, createProductDetailIntentProvider, createSearchEntranceIntentProvider, createIngredientCompareIntentProvider);
  }

  @Override
  public void injectMembers(IngredientSearchResultActivity instance) {
    // Fields are assigned in declaration order: main, product detail, search entrance, ingredient
    // compare. If one provider throws, the fields set before it keep their new values and the rest
    // keep whatever they held before.
    injectCreateMainIntent(instance, createMainIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateIngredientCompareIntent(instance, createIngredientCompareIntentProvider.get());
  }

  /**
   * Each setter is static and writes exactly one field, so it works without an injector instance;
   * the annotation string gives the field's fully qualified name.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity.createMainIntent")
  public static void injectCreateMainIntent(IngredientSearchResultActivity instance,
      MainTabIntentFactory createMainIntent) {
    instance.createMainIntent = createMainIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(IngredientSearchResultActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Assigns the value directly, with no null check, so a null from the provider is stored.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(IngredientSearchResultActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity.createIngredientCompareIntent")
  public static void injectCreateIngredientCompareIntent(IngredientSearchResultActivity instance,
      CompareIntentFactory createIngredientCompareIntent) {
    // Written last, so it changes only after the three earlier providers have returned normally.
    instance.createIngredientCompareIntent = createIngredientCompareIntent;
  }
}
