package kr.co.dralero.valrazo.presentation.shopping.view;

import fi.g_2;

import kj.e_2;

import app.db.dao.UserDao;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.link.UriEventParser;

import rn.c_2;

import app.navigation.BrandIntentFactory;
import app.navigation.AlvoTorIntents;
import app.navigation.ChatIntentFactory;
import app.navigation.ProductCategoryIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.SearchIntentFactory;

/**
 * Fills nine ShoppingHomeFragment fields, one per provider, with a fresh get() on each
 * injectMembers call.
 */
@e_2
@kj.w_2
public final class ShoppingHomeFragmentMembersInjector implements g_2<ShoppingHomeFragment> {
  /**
   * Field names follow the target fields, not the types. This holds a ProductListIntentFactory2
   * for createProductDetailIntent.
   */
  public final c_2<ProductListIntentFactory2> productDetailIntentProvider;

  public final c_2<UserDao> userDaoProvider;

  public final c_2<ChatIntentFactory> shoppingIntentProvider;

  public final c_2<AlvoTorIntents> alvoTorIntentProvider;

  public final c_2<SearchIntentFactory> eventContentIntentProvider;

  public final c_2<BrandIntentFactory> pointListIntentProvider;

  public final c_2<InternalLinkManager> internalLinkManagerProvider;

  public final c_2<ProductCategoryIntentFactory> recommendationHerbIntentProvider;

  public final c_2<UriEventParser> uriEventParserProvider;

  /**
   * create passes the same nine providers in the same order. Each has a distinct type argument, so
   * a reordered argument fails to compile.
   */
  public ShoppingHomeFragmentMembersInjector(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<UserDao> userDaoProvider,
      c_2<ChatIntentFactory> createShoppingIntentProvider,
      c_2<AlvoTorIntents> createAlvoTorIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider,
      c_2<BrandIntentFactory> pointListIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<UriEventParser> uriEventParserProvider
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

  public static g_2<ShoppingHomeFragment> create(
      c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      c_2<UserDao> userDaoProvider, c_2<ChatIntentFactory> createShoppingIntentProvider,
      c_2<AlvoTorIntents> createAlvoTorIntentProvider,
      c_2<SearchIntentFactory> eventContentIntentProvider,
      c_2<BrandIntentFactory> pointListIntentProvider,
      c_2<InternalLinkManager> internalLinkManagerProvider,
      c_2<ProductCategoryIntentFactory> createRecommendationHerbIntentProvider,
      c_2<UriEventParser> uriEventParserProvider) {
    return new ShoppingHomeFragmentMembersInjector(createProductDetailIntentProvider, userDaoProvider, createShoppingIntentProvider, createAlvoTorIntentProvider, eventContentIntentProvider, pointListIntentProvider, internalLinkManagerProvider, createRecommendationHerbIntentProvider, uriEventParserProvider);
  }

  @Override
  public void injectMembers(ShoppingHomeFragment instance) {
    // Fields are set in this order. If a get() throws, earlier fields keep their values and later
    // ones stay unset.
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
   * Each setter is public and static, so one field can be set without building the injector. It
   * overwrites the previous value.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createAlvoTorIntent")
  public static void injectAlvoTorIntent(ShoppingHomeFragment instance,
      AlvoTorIntents createAlvoTorIntent) {
    instance.createAlvoTorIntent = createAlvoTorIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createProductDetailIntent")
  public static void injectProductDetailIntent(ShoppingHomeFragment instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * createRecommendationHerbIntent takes a ProductCategoryIntentFactory.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createRecommendationHerbIntent")
  public static void injectRecommendationHerbIntent(ShoppingHomeFragment instance,
      ProductCategoryIntentFactory createRecommendationHerbIntent) {
    instance.createRecommendationHerbIntent = createRecommendationHerbIntent;
  }

  /**
   * createShoppingIntent receives a ChatIntentFactory. The field's declared type must accept it or
   * this line stops compiling.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.createShoppingIntent")
  public static void injectShoppingIntent(ShoppingHomeFragment instance,
      ChatIntentFactory createShoppingIntent) {
    instance.createShoppingIntent = createShoppingIntent;
  }

  /**
   * eventContentIntent receives a SearchIntentFactory, not a type named after event content.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.eventContentIntent")
  public static void injectEventContentIntent(ShoppingHomeFragment instance,
      SearchIntentFactory eventContentIntent) {
    instance.eventContentIntent = eventContentIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(ShoppingHomeFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * pointListIntent is filled from a BrandIntentFactory provider.
   */
  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.pointListIntent")
  public static void injectPointListIntent(ShoppingHomeFragment instance,
      BrandIntentFactory pointListIntent) {
    instance.pointListIntent = pointListIntent;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.uriEventParser")
  public static void injectUriEventParser(ShoppingHomeFragment instance,
      UriEventParser uriEventParser) {
    instance.uriEventParser = uriEventParser;
  }

  @kj.k_2("kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment.userDao")
  public static void injectUserDao(ShoppingHomeFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
