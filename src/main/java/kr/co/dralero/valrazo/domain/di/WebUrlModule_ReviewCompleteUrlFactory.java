/*
 * Produces the String bound under ReviewCompleteUrl: get() passes the ValrazoWebDomain string from
 * its provider to WebUrlModule.reviewCompleteUrl and returns the checked result. Empty scope
 * metadata marks the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.reviewCompleteUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ReviewCompleteUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_ReviewCompleteUrlFactory implements Factory<java.lang.String> {
  // Supplies the ValrazoWebDomain string; it is read only when get() runs, never at construction.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_ReviewCompleteUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Recomputed on every call; no value is kept.
  @Override
  public java.lang.String get() {
    return reviewCompleteUrl(stringProvider.get());
  }

  public static WebUrlModule_ReviewCompleteUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_ReviewCompleteUrlFactory(stringProvider);
  }

  // Throws a NullPointerException when the module returns null.
  public static java.lang.String reviewCompleteUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.reviewCompleteUrl(string));
  }
}
