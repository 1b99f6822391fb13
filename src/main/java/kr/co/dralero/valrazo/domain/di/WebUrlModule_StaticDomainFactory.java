/*
 * Produces the String bound under StaticDomain from the ApplicationContext-qualified Context via
 * WebUrlModule.staticDomain. That String is in turn the input of
 * WebUrlModule_IngredientInfoShareThumbnailUrlFactory, so this binding must resolve for that one
 * to work. The binding is unscoped, per its empty scope metadata.
 */
package kr.co.dralero.valrazo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of WebUrlModule.staticDomain, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata
@QualifierMetadata({"kr.co.dralero.valrazo.domain.di.StaticDomain", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class WebUrlModule_StaticDomainFactory implements Factory<java.lang.String> {
  private final Provider<android.content.Context> contextProvider;

  public WebUrlModule_StaticDomainFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Fetches the Context and calls the module every time.
  @Override
  public java.lang.String get() {
    return staticDomain(contextProvider.get());
  }

  public static WebUrlModule_StaticDomainFactory create(Provider<android.content.Context> contextProvider) {
    return new WebUrlModule_StaticDomainFactory(contextProvider);
  }

  // A null result throws a NullPointerException.
  public static java.lang.String staticDomain(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(WebUrlModule.INSTANCE.staticDomain(context));
  }
}
