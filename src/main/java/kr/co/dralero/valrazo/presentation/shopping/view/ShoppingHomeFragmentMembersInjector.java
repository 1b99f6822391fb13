/*
 * Dagger members injector for ShoppingHomeFragment. It holds nine providers, and injectMembers
 * asks each one for a value in a fixed order and writes the result into the matching fragment
 * field through a static setter. The setters are public and static, so a value can be set without
 * an injector. create and the constructor take the providers in the same order.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;

import app.db.dao.UserDao;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;

import javax.inject.Provider;

import app.navigation.BrandIntentFactory;
import app.navigation.AlvoTorIntents;
import app.navigation.ChatIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SearchIntentFactory;

@ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ShoppingHomeFragmentMembersInjector implements MembersInjector<ShoppingHomeFragment> {
  /**
   * Field names follow the target fields, not the types. This holds a ProductDetailActivityIntentFactory
   * for createProductDetailIntent.
   */
  public final Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider;

  /**
   * Feeds the userDao field.
   */
  public final Provider<UserDao> userDaoProvider;

  /**
   * Holds a ChatIntentFactory for createShoppingIntent.
   */
  public final Provider<ChatIntentFactory> shoppingIntentProvider;

  /**
   * Feeds the createAlvoTorIntent field.
   */
  public final Provider<AlvoTorIntents> alvoTorIntentProvider;

  /**
   * Holds a SearchIntentFactory for eventContentIntent.
   */
  public final Provider<SearchIntentFactory> eventContentIntentProvider;

  /**
   * Holds a BrandIntentFactory for pointListIntent.
   */
  public final Provider<BrandIntentFactory> pointListIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * Holds a ProductCategoryIntentFactory for createRecommendationHerbIntent.
   */
  public final Provider<ProductCategoryIntentFactory> recommendationHerbIntentProvider;

  /**
   * Feeds the uriEventParser field.
   */
  public final Provider<UriEventParser> uriEventParserProvider;

  /**
   * All nine parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public ShoppingHomeFragmentMembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<UserDao> userDaoProvider,
      Provider<ChatIntentFactory> createShoppingIntentProvider,
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<BrandIntentFactory> pointListIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<UriEventParser> uriEventParserProvider
  ) {
    this.productDetailIntentProvider = createProductDetailIntentProvider;
    this.userDaoProvider = userDaoProvider;
    this.shoppingIntentProvider = createShoppingIntentProvider;
    this.alvoTorIntentProvider = createAlvoTorIntentProvider;
    this.eventContentIntentProvider = eventContentIntentProvider;
    this.pointListIntentProvider = pointListIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.recommendationHerbIntentProvider = createRecommendationHerbIntentProvider;
    this.uriEventParserProvider = uriEventParserProvider;
  }

  public static MembersInjector<ShoppingHomeFragment> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<UserDao> userDaoProvider, Provider<ChatIntentFactory> createShoppingIntentProvider,
      Provider<AlvoTorIntents> createAlvoTorIntentProvider,
      Provider<SearchIntentFactory> eventContentIntentProvider,
      Provider<BrandIntentFactory> pointListIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      Provider<UriEventParser> uriEventParserProvider) {
    return new ShoppingHomeFragmentMembersInjector(createProductDetailIntentProvider, userDaoProvider, createShoppingIntentProvider, createAlvoTorIntentProvider, eventContentIntentProvider, pointListIntentProvider, internalLinkManagerProvider, createRecommendationHerbIntentProvider, uriEventParserProvider);
  }

  @Override
  public void injectMembers(ShoppingHomeFragment instance) {
    // Each provider is queried once per injection in this order; if one get() throws, the fields
    // after it are left unset.
    injectProductDetailIntent(instance, productDetailIntentProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectShoppingIntent(instance, shoppingIntentProvider.get());
    injectAlvoTorIntent(instance, alvoTorIntentProvider.get());
    injectEventContentIntent(instance, eventContentIntentProvider.get());
    injectPointListIntent(instance, pointListIntentProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectRecommendationHerbIntent(instance, recommendationHerbIntentProvider.get());
    injectUriEventParser(instance, uriEventParserProvider.get());
  }

  /**
   * Stores the AlvoTorIntents value in createAlvoTorIntent without a null check.
   */
  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createAlvoTorIntent")
  public static void injectAlvoTorIntent(ShoppingHomeFragment instance,
      AlvoTorIntents createAlvoTorIntent) {
    instance.createAlvoTorIntent = createAlvoTorIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createProductDetailIntent")
  public static void injectProductDetailIntent(ShoppingHomeFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // The setter name drops the "create" prefix, but the field written is
    // createProductDetailIntent.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createRecommendationHerbIntent")
  public static void injectRecommendationHerbIntent(ShoppingHomeFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    // Writes the ProductCategoryIntentFactory into createRecommendationHerbIntent.
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createShoppingIntent")
  public static void injectShoppingIntent(ShoppingHomeFragment instance,
      ChatIntentFactory createShoppingIntent) {
    // A ChatIntentFactory is what lands in createShoppingIntent.
    instance.createShoppingIntent = createShoppingIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.eventContentIntent")
  public static void injectEventContentIntent(ShoppingHomeFragment instance,
      SearchIntentFactory eventContentIntent) {
    // A SearchIntentFactory is what lands in eventContentIntent.
    instance.eventContentIntent = eventContentIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(ShoppingHomeFragment instance,
      InternalLinkManager internalLinkManager) {
    // Assigns the InternalLinkManager as given, shared or not according to its binding.
    instance.internalLinkManager = internalLinkManager;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.pointListIntent")
  public static void injectPointListIntent(ShoppingHomeFragment instance,
      BrandIntentFactory pointListIntent) {
    // A BrandIntentFactory is what lands in pointListIntent.
    instance.pointListIntent = pointListIntent;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.uriEventParser")
  public static void injectUriEventParser(ShoppingHomeFragment instance,
      UriEventParser uriEventParser) {
    // Assigns the UriEventParser as given.
    instance.uriEventParser = uriEventParser;
  }

  @dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.userDao")
  public static void injectUserDao(ShoppingHomeFragment instance, UserDao userDao) {
    // Assigns the UserDao as given; a null from the provider is stored unchanged.
    instance.userDao = userDao;
  }
}
