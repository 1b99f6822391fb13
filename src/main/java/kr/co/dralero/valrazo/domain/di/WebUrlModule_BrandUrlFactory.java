/*
 * Yields the brand page URL for Dagger. It asks its provider for the web domain on every get() and
 * appends the brand path through WebUrlModule.brandUrl, holding no result between calls.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.brandUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.BrandUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_BrandUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_BrandUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return brandUrl(stringProvider.get());
  }

  // Static creator, same as the constructor; it only stores the provider and resolves nothing yet.
  public static WebUrlModule_BrandUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_BrandUrlFactory(stringProvider);
  }

  // Static form of the call, usable without a factory instance; get() routes through it.
  public static java.lang.String brandUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.brandUrl(string));
  }
}
