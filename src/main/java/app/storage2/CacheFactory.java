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
public final class CacheFactory implements h_2<PrefsCache> {
  public final c_2<SharedPreferences> prefsProvider;

  public CacheFactory(c_2<SharedPreferences> sharedPreferencesProvider) {
    this.prefsProvider = sharedPreferencesProvider;
  }

  /**
   * Each call pulls SharedPreferences from the provider again and returns a fresh PrefsCache, so
   * no instance is kept here.
   */
  @Override
  public PrefsCache get() {
    return newInstance(prefsProvider.get());
  }

  public static CacheFactory create(c_2<SharedPreferences> sharedPreferencesProvider) {
    return new CacheFactory(sharedPreferencesProvider);
  }

  public static PrefsCache newInstance(SharedPreferences sharedPreferences) {
    return new PrefsCache(sharedPreferences);
  }
}
