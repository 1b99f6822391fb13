/*
 * Hilt module in the singleton component. Three @Binds methods map the error reporter and the two
 * collector interfaces to their implementations. A static @Provides method hands out the
 * SessionManager from its own getInstance, so the abstract module never needs an instance.
 */
package di;

import android.content.Context;

import app.diagnostics.ErrorReporter;
import app.diagnostics.NetworkCollector;
import app.diagnostics.NetworkDetailCollectorImpl;
import app.diagnostics.UserInfoDetailCollector;
import app.diagnostics.UserInfoDetailCollectorImpl;
import app.diagnostics.WebViewErrorLoggerImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kr.co.dralero.valrazo.presentation.log.SessionManager;

/** The session log's manager, and the web view error logger with what it collects. */
@Module
@InstallIn(SingletonComponent.class)
public abstract class LoggerModule {

    /**
     * Any injection of ErrorReporter receives a WebViewErrorLoggerImpl, which Hilt must itself be
     * able to construct.
     */
    @Binds
    public abstract ErrorReporter bindErrorReporter(WebViewErrorLoggerImpl webViewErrorLogger);

    @Binds
    public abstract NetworkCollector bindNetworkCollector(NetworkDetailCollectorImpl networkDetailCollector);

    @Binds
    public abstract UserInfoDetailCollector bindUserInfoDetailCollector(UserInfoDetailCollectorImpl userInfoDetailCollector);

    @Provides
    @Singleton
    public static SessionManager provideSessionManager(@ApplicationContext Context context) {
        // @Singleton makes Hilt call getInstance at most once per component, always with the
        // application context.
        return SessionManager.Companion.getInstance(context);
    }
}
