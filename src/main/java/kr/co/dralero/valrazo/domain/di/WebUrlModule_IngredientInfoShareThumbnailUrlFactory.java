/*
 * Produces the String bound under IngredientInfoShareThumbnailUrl from the StaticDomain string, so
 * it depends on WebUrlModule_StaticDomainFactory, which in turn needs the application Context. The
 * binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.ingredientInfoShareThumbnailUrl, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.IngredientInfoShareThumbnailUrl", "kr.co.dralero.valrazo.domain.di.StaticDomain"})
@DaggerGenerated
public final class WebUrlModule_IngredientInfoShareThumbnailUrlFactory implements Factory<java.lang.String> {
  // Supplies the StaticDomain string; its value is read at each get(), not at construction.
  private final Provider<java.lang.String> stringProvider;

  public WebUrlModule_IngredientInfoShareThumbnailUrlFactory(Provider<java.lang.String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // No caching: the provider and the module method both run on each call.
  @Override
  public java.lang.String get() {
    return ingredientInfoShareThumbnailUrl(stringProvider.get());
  }

  public static WebUrlModule_IngredientInfoShareThumbnailUrlFactory create(Provider<java.lang.String> stringProvider) {
    return new WebUrlModule_IngredientInfoShareThumbnailUrlFactory(stringProvider);
  }

  // A null result throws a NullPointerException.
  public static java.lang.String ingredientInfoShareThumbnailUrl(java.lang.String string) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.ingredientInfoShareThumbnailUrl(string));
  }
}
