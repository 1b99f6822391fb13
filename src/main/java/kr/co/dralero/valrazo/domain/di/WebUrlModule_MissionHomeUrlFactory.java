/*
 * Produces the String bound under MissionHomeUrl by passing the ValrazoWebDomain string into
 * WebUrlModule.missionHomeUrl. The qualifier metadata lists the result's qualifier first and the
 * input's second; the empty scope metadata marks the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.missionHomeUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.MissionHomeUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_MissionHomeUrlFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_MissionHomeUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Asks the provider and the module afresh each time; nothing is cached.
  @Override
  public java.lang.String get() {
    return missionHomeUrl(stringProvider.get());
  }

  public static WebUrlModule_MissionHomeUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_MissionHomeUrlFactory(stringProvider);
  }

  // A null from the module raises a NullPointerException.
  public static java.lang.String missionHomeUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.missionHomeUrl(string));
  }
}
