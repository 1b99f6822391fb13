/*
 * Supplies the brand notification talk page URL to Dagger. get() takes the web domain from its
 * provider and hands it to WebUrlModule.brandNotificationTalkUrl, so each get() builds a new
 * String and nothing is held between calls.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.brandNotificationTalkUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.BrandNotificationTalkUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_BrandNotificationTalkUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String. The first QualifierMetadata entry is the qualifier
  // of this factory's result.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_BrandNotificationTalkUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return brandNotificationTalkUrl(stringProvider.get());
  }

  public static WebUrlModule_BrandNotificationTalkUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_BrandNotificationTalkUrlFactory(stringProvider);
  }

  public static java.lang.String brandNotificationTalkUrl(java.lang.String string) {
    // checkNotNullFromProvides throws if the module returns null, which its Kotlin String return
    // type excludes.
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.brandNotificationTalkUrl(string));
  }
}
