package network;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kr.co.dralero.valrazo.presentation.R;

/** The backend's base URLs, read from the settings in res/values (domain_url_*). */
@Module
@InstallIn(SingletonComponent.class)
public final class DomainModule {

    private DomainModule() {
    }

    @Provides
    @Domain1
    public static String provideDomain1(@ApplicationContext Context context) {
        return context.getString(R.string.domain_url_1);
    }

    @Provides
    @Domain2
    public static String provideDomain2(@ApplicationContext Context context) {
        return context.getString(R.string.domain_url_2);
    }

    @Provides
    @Domain3
    public static String provideDomain3(@ApplicationContext Context context) {
        return context.getString(R.string.domain_url_3);
    }
}
