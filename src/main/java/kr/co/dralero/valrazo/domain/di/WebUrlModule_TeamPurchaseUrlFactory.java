/*
 * Produces the String bound under TeamPurchaseUrl by passing the ValrazoWebDomain string into
 * WebUrlModule.teamPurchaseUrl and returning the non-null result. The empty scope metadata marks
 * the binding unscoped.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.teamPurchaseUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.TeamPurchaseUrl", "kr.co.dralero.valrazo.domain.di.ValrazoWebDomain"})
@DaggerGenerated
public final class WebUrlModule_TeamPurchaseUrlFactory implements Factory<java.lang.String> {
  // Holds the ValrazoWebDomain provider; it is read at each get(), never at construction.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_TeamPurchaseUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Nothing is cached between calls.
  @Override
  public java.lang.String get() {
    return teamPurchaseUrl(stringProvider.get());
  }

  public static WebUrlModule_TeamPurchaseUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_TeamPurchaseUrlFactory(stringProvider);
  }

  // Usable without a factory; a null from the module raises a NullPointerException.
  public static java.lang.String teamPurchaseUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.teamPurchaseUrl(string));
  }
}
