/*
 * Produces the String bound under MyWrittenReviewUrl by passing the ValrazoWebDomain string to
 * WebUrlModule.myWrittenReviewUrl. It is a separate binding from MyReviewUrl, though both start
 * from the same domain string. The binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.myWrittenReviewUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MyWrittenReviewUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_MyWrittenReviewUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_MyWrittenReviewUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Recomputed on each call from a fresh provider read.
  @Override
  public java.lang.String get() {
    return myWrittenReviewUrl(stringProvider.get());
  }

  public static WebUrlModule_MyWrittenReviewUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_MyWrittenReviewUrlFactory(stringProvider);
  }

  // A null from the module throws a NullPointerException instead of being returned.
  public static java.lang.String myWrittenReviewUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.myWrittenReviewUrl(string));
  }
}
