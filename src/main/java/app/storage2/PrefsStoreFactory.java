package app.storage2;

import android.content.SharedPreferences;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import rn.c_2;

@e_2
@w_2
@x_2
public final class PrefsStoreFactory implements h_2<CategoryInfo> {
  public final c_2<SharedPreferences> prefsProvider;

  public PrefsStoreFactory(c_2<SharedPreferences> sharedPreferencesProvider) {
    this.prefsProvider = sharedPreferencesProvider;
  }

  /**
   * Reads the provider on every call and builds a new CategoryInfo each time, so this factory
   * never hands out a shared instance.
   */
  @Override
  public CategoryInfo get() {
    return newInstance(prefsProvider.get());
  }

  public static PrefsStoreFactory create(c_2<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsStoreFactory(sharedPreferencesProvider);
  }

  public static CategoryInfo newInstance(SharedPreferences sharedPreferences) {
    return new CategoryInfo(sharedPreferences);
  }
}
