/*
 * Produces the String bound under IngredientWebDomain from the Context qualified
 * ApplicationContext, passed to WebUrlModule.ingredientWebDomain. Unlike the URL factories built
 * on a domain string, its only input is the Context. The binding is unscoped, per its empty scope
 * metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.ingredientWebDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.IngredientWebDomain", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class WebUrlModule_IngredientWebDomainFactory implements Factory<java.lang.String> {
  // Hilt's application Context, fetched anew at each get().
  private final Provider<android.content.Context> contextProvider;

  public WebUrlModule_IngredientWebDomainFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Calls the module method every time; nothing is stored.
  @Override
  public java.lang.String get() {
    return ingredientWebDomain(contextProvider.get());
  }

  public static WebUrlModule_IngredientWebDomainFactory create(Provider<android.content.Context> contextProvider) {
    return new WebUrlModule_IngredientWebDomainFactory(contextProvider);
  }

  // A null result throws a NullPointerException.
  public static java.lang.String ingredientWebDomain(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.ingredientWebDomain(context));
  }
}
