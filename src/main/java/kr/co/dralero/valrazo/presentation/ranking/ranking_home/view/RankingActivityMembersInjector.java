package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import app.db.dao.UserDao;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import app.navigation.PageIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.ColorIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SplashIntentFactory;

import app.di.RankingRulesUrl;

/**
 * Same pattern as the fragment injector, but for RankingActivity. It sets seven fields in all,
 * adding userDao and createCartIntent.
 */
@w_2({
    "kr.co.dralero.valrazo.domain.di.RankingRulesUrl"
})
@e_2
public final class RankingActivityMembersInjector implements fi.g_2<RankingActivity> {
  public final rn.c_2<UserDao> userDaoProvider;

  public final rn.c_2<String> rankingRulesUrlProvider;

  public final rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final rn.c_2<SplashIntentFactory> createCartIntentProvider;

  public final rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

  public final rn.c_2<ColorIntentFactory> createBrandIntentProvider;

  // The parameter order here differs from RankingFragmentMembersInjector, with userDao and the URL
  // first, so callers must follow this class's own order. All seven types are distinct, so a
  // misordered call fails to compile.
  public RankingActivityMembersInjector(rn.c_2<UserDao> userDaoProvider,
      rn.c_2<String> rankingRulesUrlProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      rn.c_2<SplashIntentFactory> createCartIntentProvider,
      rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      rn.c_2<ColorIntentFactory> createBrandIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.rankingRulesUrlProvider = rankingRulesUrlProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
  }

  public static fi.g_2<RankingActivity> create(rn.c_2<UserDao> userDaoProvider,
      rn.c_2<String> rankingRulesUrlProvider,
      rn.c_2<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      rn.c_2<SplashIntentFactory> createCartIntentProvider,
      rn.c_2<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
      rn.c_2<ColorIntentFactory> createBrandIntentProvider) {
    return new RankingActivityMembersInjector(userDaoProvider, rankingRulesUrlProvider, createSearchEntranceIntentProvider, createCartIntentProvider, createValraZoSimpleWebActivityIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // Fields are written in this order on every call, each from a fresh get(). If one source
    // throws, the fields before it are already replaced and the ones after it are untouched.
    injectUserDao(instance, userDaoProvider.get());
    injectRankingRulesUrl(instance, rankingRulesUrlProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
  }

  // Each target field on RankingActivity must stay non-private, because these static setters
  // assign it directly from the same package without any null check.
  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.userDao")
  public static void injectUserDao(RankingActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.rankingRulesUrl")
  @RankingRulesUrl
  public static void injectRankingRulesUrl(RankingActivity instance, String rankingRulesUrl) {
    // The URL is stored as given, with no check for null or empty.
    instance.rankingRulesUrl = rankingRulesUrl;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(RankingActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createCartIntent")
  public static void injectCreateCartIntent(RankingActivity instance,
      SplashIntentFactory createCartIntent) {
    instance.createCartIntent = createCartIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(RankingActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(RankingActivity instance,
      ProductListIntentFactory2 createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @k_2("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createBrandIntent")
  public static void injectCreateBrandIntent(RankingActivity instance,
      ColorIntentFactory createBrandIntent) {
    instance.createBrandIntent = createBrandIntent;
  }
}
