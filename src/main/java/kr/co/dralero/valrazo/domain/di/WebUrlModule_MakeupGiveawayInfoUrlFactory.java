/*
 * Produces the String bound under MakeupGiveawayInfoUrl: the ValrazoWebDomain string from its
 * provider is handed to WebUrlModule.makeupGiveawayInfoUrl, and its non-null result is returned.
 * Empty scope metadata marks the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.makeupGiveawayInfoUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MakeupGiveawayInfoUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_MakeupGiveawayInfoUrlFactory implements Factory<java.lang.String> {
  // Holds the ValrazoWebDomain provider; it is not read until get() runs.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_MakeupGiveawayInfoUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Recomputed on every call.
  @Override
  public java.lang.String get() {
    return makeupGiveawayInfoUrl(stringProvider.get());
  }

  public static WebUrlModule_MakeupGiveawayInfoUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_MakeupGiveawayInfoUrlFactory(stringProvider);
  }

  // Throws a NullPointerException if the module returns null, so callers never receive null.
  public static java.lang.String makeupGiveawayInfoUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.makeupGiveawayInfoUrl(string));
  }
}
