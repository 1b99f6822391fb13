/*
 * Produces the condition check page URL for Dagger. On every call, get() asks the provider for the
 * web domain and WebUrlModule.conditionCheckUrl appends the condition check path to it.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.conditionCheckUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ConditionCheckUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_ConditionCheckUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String, per the second QualifierMetadata entry.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_ConditionCheckUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return conditionCheckUrl(stringProvider.get());
  }

  // Builds the factory around the provider only; no URL is made until get().
  public static WebUrlModule_ConditionCheckUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_ConditionCheckUrlFactory(stringProvider);
  }

  // Static path that get() delegates to.
  public static java.lang.String conditionCheckUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.conditionCheckUrl(string));
  }
}
