/*
 * Supplies the commerce web view domain. get() takes the application Context from its provider,
 * and WebUrlModule.commerceWebViewDomain reads the commerce_webview_domain_url string resource
 * from it anew on every get().
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.commerceWebViewDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CommerceWebViewDomain", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class WebUrlModule_CommerceWebViewDomainFactory implements Factory<java.lang.String> {
  // Provider of the Context bound under @ApplicationContext, which the resource lookup uses.
  private final Provider<android.content.Context> contextProvider;

  public WebUrlModule_CommerceWebViewDomainFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public java.lang.String get() {
    return commerceWebViewDomain(contextProvider.get());
  }

  public static WebUrlModule_CommerceWebViewDomainFactory create(Provider<android.content.Context> contextProvider) {
    return new WebUrlModule_CommerceWebViewDomainFactory(contextProvider);
  }

  // Static path that reads the resource from whatever Context it is given; get() passes the
  // provided one.
  public static java.lang.String commerceWebViewDomain(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.commerceWebViewDomain(context));
  }
}
