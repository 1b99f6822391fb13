/*
 * Supplies a BoolCheck built from SharedPreferences. get() fetches the preferences from the
 * provider on every call and hands them to BindingModule.Providers.provideApplicationIdCheck,
 * storing nothing between calls. create only wraps the provider, so nothing is read until get()
 * runs. The static provideApplicationIdCheck serves callers without a factory instance, and
 * checkNotNullFromProvides throws on a null result instead of letting it be injected.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory of BindingModule.Providers.provideApplicationIdCheck, which kotlinc compiles without the Dagger processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BindingModule_Providers_ProvideApplicationIdCheckFactory implements Factory<app.storage2.BoolCheck> {
  private final Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  public BindingModule_Providers_ProvideApplicationIdCheckFactory(Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public app.storage2.BoolCheck get() {
    return provideApplicationIdCheck(sharedPreferencesProvider.get());
  }

  public static BindingModule_Providers_ProvideApplicationIdCheckFactory create(Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    return new BindingModule_Providers_ProvideApplicationIdCheckFactory(sharedPreferencesProvider);
  }

  public static app.storage2.BoolCheck provideApplicationIdCheck(android.content.SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(BindingModule.Providers.provideApplicationIdCheck(sharedPreferences));
  }
}
