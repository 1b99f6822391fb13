/*
 * Produces the String bound under ProductReviewUrl by handing the ValrazoWebDomain string to
 * WebUrlModule.productReviewUrl. The qualifier metadata gives the result's qualifier first, then
 * the input's; the empty scope metadata marks the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.productReviewUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ProductReviewUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_ProductReviewUrlFactory implements Factory<java.lang.String> {
  // The ValrazoWebDomain provider, read lazily at each get().
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_ProductReviewUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Nothing is cached between calls.
  @Override
  public java.lang.String get() {
    return productReviewUrl(stringProvider.get());
  }

  public static WebUrlModule_ProductReviewUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_ProductReviewUrlFactory(stringProvider);
  }

  // A null from the module ends in a NullPointerException.
  public static java.lang.String productReviewUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.productReviewUrl(string));
  }
}
