/*
 * Produces the String bound under ReviewGuideUrl by passing the ValrazoWebDomain string into
 * WebUrlModule.reviewGuideUrl. The qualifier metadata lists the result's qualifier, then the
 * input's; the binding is unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.reviewGuideUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ReviewGuideUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_ReviewGuideUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_ReviewGuideUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Asks the provider again and recomputes on each call, so any change in what the provider
  // returns shows up here.
  @Override
  public java.lang.String get() {
    return reviewGuideUrl(stringProvider.get());
  }

  public static WebUrlModule_ReviewGuideUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_ReviewGuideUrlFactory(stringProvider);
  }

  // Static, so no factory instance is needed; a null result throws a NullPointerException.
  public static java.lang.String reviewGuideUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.reviewGuideUrl(string));
  }
}
