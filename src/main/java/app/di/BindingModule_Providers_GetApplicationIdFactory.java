/*
 * Supplies the application id string for injection. get() takes a Context from the provider on
 * each call and passes it to BindingModule.Providers.getApplicationId, keeping no result of its
 * own. The static getApplicationId lets callers reach the module method without a factory, and
 * checkNotNullFromProvides throws if the module returns null, so a null id is never injected.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of BindingModule.Providers.getApplicationId, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"app.storage2.PrefsScope", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BindingModule_Providers_GetApplicationIdFactory implements Factory<java.lang.String> {
  private final Provider<android.content.Context> contextProvider;

  public BindingModule_Providers_GetApplicationIdFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public java.lang.String get() {
    return getApplicationId(contextProvider.get());
  }

  public static BindingModule_Providers_GetApplicationIdFactory create(Provider<android.content.Context> contextProvider) {
    return new BindingModule_Providers_GetApplicationIdFactory(contextProvider);
  }

  public static java.lang.String getApplicationId(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(BindingModule.Providers.getApplicationId(context));
  }
}
