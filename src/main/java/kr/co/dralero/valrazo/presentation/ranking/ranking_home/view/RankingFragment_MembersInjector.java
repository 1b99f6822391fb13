/*
 * Fills the injectable fields of a RankingFragment from Dagger providers. The constructor, or
 * create, only stores five providers. Each injectMembers call asks every provider for a value once
 * and passes it to a static inject method that assigns one field. The ranking rules URL is a plain
 * String told apart from other String bindings by the RankingRulesUrl qualifier.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.PageIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ColorIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

import kr.co.dralero.valrazo.domain.di.RankingRulesUrl;

/**
 * Lists RankingRulesUrl because one injected field carries that qualifier; the empty ScopeMetadata
 * gives the injector no scope.
 */
@QualifierMetadata({
    "kr.co.dralero.valrazo.domain.di.RankingRulesUrl"
})
@ScopeMetadata
public final class RankingFragment_MembersInjector implements dagger.MembersInjector<RankingFragment> {
  public final javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider;

  public final javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  // Holds the ColorIntentFactory binding that ends up in the fragment's createBrandIntent field.
  public final javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider;

  public final javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  // Without the RankingRulesUrl qualifier this String binding could not be told apart from any
  // other String binding.
  public final javax.inject.Provider<String> rankingRulesUrlProvider;

  // Nothing is resolved here: no get() is called until injectMembers, so building the injector
  // never creates the dependencies.
  public RankingFragment_MembersInjector(
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<String> rankingRulesUrlProvider) {
    this.createValraZoSimpleWebActivityIntentProvider = createValraZoSimpleWebActivityIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.createBrandIntentProvider = createBrandIntentProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.rankingRulesUrlProvider = rankingRulesUrlProvider;
  }

  // Returns a new injector on each call; the argument order matches the constructor's and the
  // field order.
  public static dagger.MembersInjector<RankingFragment> create(
      javax.inject.Provider<PageIntentFactory> createValraZoSimpleWebActivityIntentProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      javax.inject.Provider<ColorIntentFactory> createBrandIntentProvider,
      javax.inject.Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      javax.inject.Provider<String> rankingRulesUrlProvider) {
    return new RankingFragment_MembersInjector(createValraZoSimpleWebActivityIntentProvider, createProductDetailIntentProvider, createBrandIntentProvider, createSearchEntranceIntentProvider, rankingRulesUrlProvider);
  }

  // Resolves the providers at injection time, so each call gets whatever instance the binding's
  // scope gives, new or shared.
  @Override
  public void injectMembers(RankingFragment instance) {
    // Fields are set in this order; if a provider's get() throws, the fields after it stay unset.
    injectCreateValraZoSimpleWebActivityIntent(instance, createValraZoSimpleWebActivityIntentProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectCreateBrandIntent(instance, createBrandIntentProvider.get());
    injectCreateSearchEntranceIntent(instance, createSearchEntranceIntentProvider.get());
    injectRankingRulesUrl(instance, rankingRulesUrlProvider.get());
  }

  // Public and static so the field can be set from an already-held value without a provider; the
  // signature annotation records which field it writes.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment.createValraZoSimpleWebActivityIntent")
  public static void injectCreateValraZoSimpleWebActivityIntent(RankingFragment instance,
      PageIntentFactory createValraZoSimpleWebActivityIntent) {
    instance.createValraZoSimpleWebActivityIntent = createValraZoSimpleWebActivityIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(RankingFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment.createBrandIntent")
  public static void injectCreateBrandIntent(RankingFragment instance,
      ColorIntentFactory createBrandIntent) {
    instance.createBrandIntent = createBrandIntent;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment.createSearchEntranceIntent")
  public static void injectCreateSearchEntranceIntent(RankingFragment instance,
      SearchKeywordIntentFactory createSearchEntranceIntent) {
    instance.createSearchEntranceIntent = createSearchEntranceIntent;
  }

  // Carries the same qualifier as the field, so the String it expects is the RankingRulesUrl
  // binding.
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment.rankingRulesUrl")
  @RankingRulesUrl
  public static void injectRankingRulesUrl(RankingFragment instance, String rankingRulesUrl) {
    // The string is stored as given, with no check for null or empty text.
    instance.rankingRulesUrl = rankingRulesUrl;
  }
}
