/*
 * Fills seven dependency fields of a RankingActivity. The constructor, or create, stores one
 * provider per field. injectMembers then calls get() on each provider and passes the value to a
 * matching static setter, which writes the activity's field directly. The setters also work alone,
 * given a ready value, without any injector. The String field is picked out from other strings
 * only by the RankingRulesUrl qualifier, which QualifierMetadata also names.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import app.db.dao.UserDao;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.PageIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ColorIntentFactory;
import app.navigation.SearchKeywordIntentFactory;
import app.navigation.SplashIntentFactory;

import kr.co.dralero.valrazo.domain.di.RankingRulesUrl;

/**
 * Same pattern as the fragment injector, but for RankingActivity. It sets seven fields in all,
 * adding userDao and createCartIntent.
 */
@QualifierMetadata({
    "kr.co.dralero.valrazo.domain.di.RankingRulesUrl"
})
@ScopeMetadata
public final class RankingActivity_MembersInjector implements dagger.MembersInjector<RankingActivity> {
  // Providers are kept instead of values, so each injectMembers call fetches again; whether that
  // returns a new object or a shared one depends on how each type is bound.
  public final javax.inject.Provider<UserDao> userDaoProvider;

  // The qualifier is not on this field; which String is bound here follows from RankingRulesUrl on
  // the setter and the QualifierMetadata entry.
  public final javax.inject.Provider<String> rankingRulesUrlProvider;

  public final javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final javax.inject.Provider<SplashIntentFactory> createCartIntentProvider;

  public final javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider;

  // The parameter order here differs from RankingFragment_MembersInjector, with userDao and the URL
  // first, so callers must follow this class's own order. All seven types are distinct, so a
  // misordered call fails to compile.
  public RankingActivity_MembersInjector(javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<String> rankingRulesUrlProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<SplashIntentFactory> createCartIntentProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.rankingRulesUrlProvider = rankingRulesUrlProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createCartIntentProvider = createCartIntentProvider;
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
  }

  // Adds nothing beyond the constructor: each call returns a separate injector sharing the given
  // providers, with the arguments in the same order.
  public static dagger.MembersInjector<RankingActivity> create(javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<String> rankingRulesUrlProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<SplashIntentFactory> createCartIntentProvider,
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider) {
    return new RankingActivity_MembersInjector(userDaoProvider, rankingRulesUrlProvider, createSearchEntranceIntentProvider, createCartIntentProvider, createValraZoSimpleWebActivityIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // Fields are written in this order on every call, each from a fresh get(). If one source
    // throws, the fields before it are already replaced and the ones after it are untouched.
    injectUserDao(instance, userDaoProvider.get());
    injectRankingRulesUrl(instance, rankingRulesUrlProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    // For example, if the fourth provider, for createCartIntent, throws, then userDao,
    // rankingRulesUrl and createSearchEntranceIntent already hold new values, while
    // createCartIntent and the three fields after it keep their old ones.
    injectCreateCartIntent(instance, createCartIntentProvider.get());
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
  }

  // Each target field on RankingActivity must stay non-private, because these static setters
  // assign it directly from the same package without any null check.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.userDao")
  public static void injectUserDao(RankingActivity instance, UserDao userDao) {
    // Overwrites whatever the field held, so a second injection swaps the DAO the activity uses.
    instance.userDao = userDao;
  }

  // The qualifier sits on the setter, matching the RankingRulesUrl entry in QualifierMetadata at
  // the class head.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.rankingRulesUrl")
  @RankingRulesUrl
  public static void injectRankingRulesUrl(RankingActivity instance, String rankingRulesUrl) {
    // The URL is stored as given, with no check for null or empty.
    instance.rankingRulesUrl = rankingRulesUrl;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(RankingActivity instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    // Like every setter here, this one is public and static, so a caller can set one field on an
    // activity without building the injector or touching the others.
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createCartIntent")
  public static void injectCreateCartIntent(RankingActivity instance,
      SplashIntentFactory createCartIntent) {
    // The field must accept a SplashIntentFactory, since the value is assigned with no conversion.
    instance.createCartIntent = createCartIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(RankingActivity instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    // Writes only this field; the other six are left as they are.
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(RankingActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // The factory reaches the activity exactly as the provider gave it, with no wrapping.
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity.createBrandIntent")
  public static void injectCreateBrandIntent(RankingActivity instance,
      ColorIntentFactory createBrandIntent) {
    // This is the last setter injectMembers calls, so this field is set only once all six before
    // it have succeeded.
    instance.createBrandIntent = createBrandIntent;
  }
}
