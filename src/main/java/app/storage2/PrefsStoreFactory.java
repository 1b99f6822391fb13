/*
 * Dagger factory that wraps the provided SharedPreferences in a new CategoryInfo on each get call,
 * resolving the preferences only at that moment. It keeps no instance, so any reuse comes from the
 * provider's scope. The static create and newInstance give generated components direct entry
 * points.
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
public final class PrefsStoreFactory implements Factory<CategoryInfo> {
  public final Provider<SharedPreferences> prefsProvider;

  public PrefsStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.prefsProvider = sharedPreferencesProvider;
  }

  @Override
  public CategoryInfo get() {
    return newInstance(prefsProvider.get());
  }

  public static PrefsStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsStoreFactory(sharedPreferencesProvider);
  }

  public static CategoryInfo newInstance(SharedPreferences sharedPreferences) {
    return new CategoryInfo(sharedPreferences);
  }
}
