/*
 * Produces the String bound under ValrazoWebDomain from the ApplicationContext-qualified Context
 * via WebUrlModule.webDomain. That String is the input of the DealEventUrl, EventUrl,
 * ReviewGuideUrl and other URL factories in this package. The binding is unscoped, per its empty
 * scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.webDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ValrazoWebDomain", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class WebUrlModule_WebDomainFactory implements Factory<java.lang.String> {
  private final Provider<android.content.Context> contextProvider;

  public WebUrlModule_WebDomainFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Fetches the Context and calls the module on every call; nothing is cached.
  @Override
  public java.lang.String get() {
    return webDomain(contextProvider.get());
  }

  public static WebUrlModule_WebDomainFactory create(Provider<android.content.Context> contextProvider) {
    return new WebUrlModule_WebDomainFactory(contextProvider);
  }

  // A null result throws a NullPointerException.
  public static java.lang.String webDomain(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.webDomain(context));
  }
}
