/*
 * Produces the String bound under MyReviewUrl from the ValrazoWebDomain string via
 * WebUrlModule.myReviewUrl, so a change to the web domain binding changes this URL too. The
 * binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.myReviewUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MyReviewUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_MyReviewUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_MyReviewUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Each call re-reads the domain and recomputes the URL; nothing is cached.
  @Override
  public java.lang.String get() {
    return myReviewUrl(stringProvider.get());
  }

  public static WebUrlModule_MyReviewUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_MyReviewUrlFactory(stringProvider);
  }

  // Usable without a factory; a null result throws a NullPointerException.
  public static java.lang.String myReviewUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.myReviewUrl(string));
  }
}
