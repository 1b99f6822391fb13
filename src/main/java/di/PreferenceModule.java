/*
 * Supplies one SharedPreferences instance for the whole app, backed by the private file named
 * pref.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/** The app's SharedPreferences: the "pref" file that ApplicationUtil also writes. */
@Module
@InstallIn(SingletonComponent.class)
public final class PreferenceModule {

    private PreferenceModule() {
    }

    @Provides
    @Singleton
    public static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        // MODE_PRIVATE keeps the file to this app. Any code that opens the same name reads and
        // writes these same values.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }
}
