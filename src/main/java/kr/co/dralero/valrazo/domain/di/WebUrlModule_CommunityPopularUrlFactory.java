/*
 * Yields the community popular page URL. Each get() pulls the web domain from the provider, and
 * WebUrlModule.communityPopularUrl appends the community popular path.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.communityPopularUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CommunityPopularUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_CommunityPopularUrlFactory implements Factory<java.lang.String> {
  // Provider of the @ValrazoWebDomain String, named second in QualifierMetadata after this
  // factory's own @CommunityPopularUrl.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CommunityPopularUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Nothing is cached, so if the provider returns a different domain, the next get() builds on it.
  @Override
  public java.lang.String get() {
    return communityPopularUrl(stringProvider.get());
  }

  public static WebUrlModule_CommunityPopularUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CommunityPopularUrlFactory(stringProvider);
  }

  public static java.lang.String communityPopularUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.communityPopularUrl(string));
  }
}
