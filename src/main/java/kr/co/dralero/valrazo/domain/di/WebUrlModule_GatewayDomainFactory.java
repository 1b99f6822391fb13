/*
 * Produces the String bound under GatewayDomain by passing the string qualified network.Domain3
 * into WebUrlModule.gatewayDomain; unlike most factories here, its input is not the
 * ValrazoWebDomain string. The binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.gatewayDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.GatewayDomain", "network.Domain3"})
@DaggerGenerated
public final class WebUrlModule_GatewayDomainFactory implements Factory<java.lang.String> {
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_GatewayDomainFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Recomputed on every call; the provider is asked each time.
  @Override
  public java.lang.String get() {
    return gatewayDomain(stringProvider.get());
  }

  public static WebUrlModule_GatewayDomainFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_GatewayDomainFactory(stringProvider);
  }

  // A null from the module fails with a NullPointerException rather than reaching the caller.
  public static java.lang.String gatewayDomain(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.gatewayDomain(string));
  }
}
