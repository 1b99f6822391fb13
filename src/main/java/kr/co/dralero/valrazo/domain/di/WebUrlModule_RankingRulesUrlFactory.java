/*
 * Produces the String bound under RankingRulesUrl from the ValrazoWebDomain string through
 * WebUrlModule.rankingRulesUrl. The domain string itself comes from the webDomain factory and the
 * application Context. The binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.rankingRulesUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.RankingRulesUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_RankingRulesUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_RankingRulesUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Each call asks the provider again and re-runs the module method.
  @Override
  public java.lang.String get() {
    return rankingRulesUrl(stringProvider.get());
  }

  public static WebUrlModule_RankingRulesUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_RankingRulesUrlFactory(stringProvider);
  }

  // Usable without a factory instance; a null result throws a NullPointerException.
  public static java.lang.String rankingRulesUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.rankingRulesUrl(string));
  }
}
