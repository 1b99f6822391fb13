/*
 * Supplies the curator collections URL pattern. get() passes the provided web domain to
 * WebUrlModule.curatorsCollectionsUrl and returns the pattern with its two %d slots still
 * unfilled.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.curatorsCollectionsUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CuratorsCollectionsUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_CuratorsCollectionsUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CuratorsCollectionsUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // The result must still go through String.format with curator id and collection id before it is
  // a page address.
  @Override
  public java.lang.String get() {
    return curatorsCollectionsUrl(stringProvider.get());
  }

  public static WebUrlModule_CuratorsCollectionsUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CuratorsCollectionsUrlFactory(stringProvider);
  }

  // This is a null check only; it does not check the pattern's format slots.
  public static java.lang.String curatorsCollectionsUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.curatorsCollectionsUrl(string));
  }
}
