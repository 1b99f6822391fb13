/*
 * Supplies the curators list page URL. Each get() takes the web domain from the provider, and
 * WebUrlModule.curatorsUrl appends the curators path, with nothing held between calls.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.curatorsUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CuratorsUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_CuratorsUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String, named second in QualifierMetadata.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CuratorsUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return curatorsUrl(stringProvider.get());
  }

  // Static creator equal to the constructor; it resolves nothing until get().
  public static WebUrlModule_CuratorsUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CuratorsUrlFactory(stringProvider);
  }

  // get() routes through this static call.
  public static java.lang.String curatorsUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.curatorsUrl(string));
  }
}
