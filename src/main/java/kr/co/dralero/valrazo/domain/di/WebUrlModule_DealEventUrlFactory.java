/*
 * Supplies the String bound under DealEventUrl by feeding the ValrazoWebDomain string from its
 * provider into WebUrlModule.dealEventUrl. Empty scope metadata marks the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.dealEventUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.DealEventUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_DealEventUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_DealEventUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Nothing is cached: each call asks the provider again and re-runs the module method.
  @Override
  public java.lang.String get() {
    return dealEventUrl(stringProvider.get());
  }

  public static WebUrlModule_DealEventUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_DealEventUrlFactory(stringProvider);
  }

  // Usable without a factory instance; a null result from the module throws a NullPointerException
  // instead of being returned.
  public static java.lang.String dealEventUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.dealEventUrl(string));
  }
}
