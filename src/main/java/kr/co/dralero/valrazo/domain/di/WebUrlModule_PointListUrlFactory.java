/*
 * Produces the String bound under PointListUrl: the ValrazoWebDomain string from its provider goes
 * into WebUrlModule.pointListUrl. The empty scope metadata makes the binding unscoped, so this
 * factory hands consumers no shared instance.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.pointListUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.PointListUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_PointListUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_PointListUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Runs the provider and the module method on every call.
  @Override
  public java.lang.String get() {
    return pointListUrl(stringProvider.get());
  }

  public static WebUrlModule_PointListUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_PointListUrlFactory(stringProvider);
  }

  // Static form of the same computation; a null result throws a NullPointerException.
  public static java.lang.String pointListUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.pointListUrl(string));
  }
}
