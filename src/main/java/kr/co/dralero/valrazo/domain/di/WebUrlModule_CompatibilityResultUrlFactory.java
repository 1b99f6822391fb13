/*
 * Supplies the compatibility result page URL under the @WebViewUrl qualifier, not a qualifier
 * named after the method. get() feeds the provided web domain to
 * WebUrlModule.compatibilityResultUrl.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.compatibilityResultUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.WebViewUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_CompatibilityResultUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String that the path is appended to.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CompatibilityResultUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Builds a new String on each call.
  @Override
  public java.lang.String get() {
    return compatibilityResultUrl(stringProvider.get());
  }

  public static WebUrlModule_CompatibilityResultUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CompatibilityResultUrlFactory(stringProvider);
  }

  // Static call usable without an instance; checkNotNullFromProvides throws if the module returns
  // null.
  public static java.lang.String compatibilityResultUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.compatibilityResultUrl(string));
  }
}
