/*
 * Produces the String bound under EventUrl: the ValrazoWebDomain string from its provider goes
 * into WebUrlModule.eventUrl, and that result is returned. The binding is unscoped, as its empty
 * scope metadata shows.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.eventUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.EventUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_EventUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_EventUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Every call re-reads the provider and recomputes; no value is kept.
  @Override
  public java.lang.String get() {
    return eventUrl(stringProvider.get());
  }

  public static WebUrlModule_EventUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_EventUrlFactory(stringProvider);
  }

  // Static entry point; a null from the module raises a NullPointerException.
  public static java.lang.String eventUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.eventUrl(string));
  }
}
