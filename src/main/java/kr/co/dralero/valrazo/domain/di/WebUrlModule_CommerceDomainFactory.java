/*
 * Supplies the @CommerceDomain String. get() reads the @Domain2 String from its provider and
 * returns it unchanged through WebUrlModule.commerceDomain, so both qualifiers yield the same
 * value.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.commerceDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.CommerceDomain", "network.Domain2"})
@DaggerGenerated
public final class WebUrlModule_CommerceDomainFactory implements Factory<java.lang.String> {
  // Provider of the @Domain2 String, as the second QualifierMetadata entry names.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_CommerceDomainFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public java.lang.String get() {
    return commerceDomain(stringProvider.get());
  }

  public static WebUrlModule_CommerceDomainFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_CommerceDomainFactory(stringProvider);
  }

  public static java.lang.String commerceDomain(java.lang.String string) {
    // Throws NullPointerException if commerceDomain returns null, which the module's non-null
    // String return excludes.
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.commerceDomain(string));
  }
}
