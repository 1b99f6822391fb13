/*
 * Produces the String bound under MakeupGiveawayConfirmUrl by passing the ValrazoWebDomain string
 * into WebUrlModule.makeupGiveawayConfirmUrl. The webDomain factory derives that string from the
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
 * Dagger's factory of WebUrlModule.makeupGiveawayConfirmUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MakeupGiveawayConfirmUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_MakeupGiveawayConfirmUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_MakeupGiveawayConfirmUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Each call re-reads the provider and re-runs the module method; no result is cached.
  @Override
  public java.lang.String get() {
    return makeupGiveawayConfirmUrl(stringProvider.get());
  }

  public static WebUrlModule_MakeupGiveawayConfirmUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_MakeupGiveawayConfirmUrlFactory(stringProvider);
  }

  // Static, so it works without a factory instance; a null result throws a NullPointerException.
  public static java.lang.String makeupGiveawayConfirmUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.makeupGiveawayConfirmUrl(string));
  }
}
