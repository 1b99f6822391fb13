package analytics;

import com.braze.BrazeActivityLifecycleCallbackListener;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.RemoteSchemeHandler;

/** Braze's pieces: its activity lifecycle listener, and which link schemes it opens itself. */
@Module
@InstallIn(SingletonComponent.class)
public final class AnalyticsModule {

    private AnalyticsModule() {
    }

    @Provides
    @Singleton
    public static BrazeActivityLifecycleCallbackListener provideBrazeActivityLifecycleCallbackListener() {
        return new BrazeActivityLifecycleCallbackListener();
    }

    /** Braze opens a link itself only when its scheme is not one of the app's own. */
    @Provides
    public static RemoteSchemeHandler provideRemoteSchemeHandler(InternalLinkManager internalLinkManager) {
        return scheme -> !internalLinkManager.isSupportedScheme(scheme);
    }
}
