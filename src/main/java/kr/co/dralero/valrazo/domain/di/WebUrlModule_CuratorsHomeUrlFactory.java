/*
 * Yields the curator home URL pattern for Dagger, built from the provided web domain by
 * WebUrlModule.curatorsHomeUrl. The curator id and tab index %d slots are left for the caller to
 * fill.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.curatorsHomeUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CuratorsHomeUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_CuratorsHomeUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String the pattern is built on.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CuratorsHomeUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return curatorsHomeUrl(stringProvider.get());
  }

  public static WebUrlModule_CuratorsHomeUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CuratorsHomeUrlFactory(stringProvider);
  }

  // Static form of get(); checkNotNullFromProvides throws on a null module result.
  public static java.lang.String curatorsHomeUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.curatorsHomeUrl(string));
  }
}
