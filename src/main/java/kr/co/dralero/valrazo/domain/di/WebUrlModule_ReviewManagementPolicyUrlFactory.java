/*
 * Produces the String bound under ReviewManagementPolicyUrl from the ValrazoWebDomain string via
 * WebUrlModule.reviewManagementPolicyUrl. Like the other URL factories built on that domain, it
 * neither stores its result nor applies a scope, as the empty scope metadata shows.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.reviewManagementPolicyUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_ReviewManagementPolicyUrlFactory implements Factory<java.lang.String> {
  // The ValrazoWebDomain provider, read only inside get().
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_ReviewManagementPolicyUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Each call re-reads the provider and re-runs the module method.
  @Override
  public java.lang.String get() {
    return reviewManagementPolicyUrl(stringProvider.get());
  }

  public static WebUrlModule_ReviewManagementPolicyUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_ReviewManagementPolicyUrlFactory(stringProvider);
  }

  // A null from the module throws a NullPointerException rather than being returned.
  public static java.lang.String reviewManagementPolicyUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.reviewManagementPolicyUrl(string));
  }
}
