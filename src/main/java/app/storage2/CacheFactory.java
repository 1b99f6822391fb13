/*
 * Dagger factory that builds a new PrefsCache around the SharedPreferences from its provider on
 * each get call. It caches nothing itself, so any sharing depends on how the provider is scoped.
 * The static create and newInstance let generated code build the factory or the cache directly.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheFactory implements Factory<PrefsCache> {
  public final Provider<SharedPreferences> prefsProvider;

  public CacheFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.prefsProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsCache get() {
    return newInstance(prefsProvider.get());
  }

  public static CacheFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CacheFactory(sharedPreferencesProvider);
  }

  public static PrefsCache newInstance(SharedPreferences sharedPreferences) {
    return new PrefsCache(sharedPreferences);
  }
}
