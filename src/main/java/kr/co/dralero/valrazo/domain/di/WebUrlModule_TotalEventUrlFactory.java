/*
 * Produces the String bound under TotalEventUrl from the ValrazoWebDomain string via
 * WebUrlModule.totalEventUrl. It is its own binding, apart from EventUrl and DealEventUrl, though
 * all three take the same domain string. The binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.totalEventUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.TotalEventUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_TotalEventUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_TotalEventUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Re-reads the provider and recomputes on every call.
  @Override
  public java.lang.String get() {
    return totalEventUrl(stringProvider.get());
  }

  public static WebUrlModule_TotalEventUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_TotalEventUrlFactory(stringProvider);
  }

  // A null result throws a NullPointerException.
  public static java.lang.String totalEventUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.totalEventUrl(string));
  }
}
