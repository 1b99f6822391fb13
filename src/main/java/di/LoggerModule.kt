package di

import android.content.Context
import app.diagnostics.ErrorReporter
import app.diagnostics.NetworkCollector
import app.diagnostics.NetworkDetailCollectorImpl
import app.diagnostics.UserInfoDetailCollector
import app.diagnostics.UserInfoDetailCollectorImpl
import app.diagnostics.WebViewErrorLoggerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.dralero.valrazo.presentation.log.SessionManager

/** The session log's manager, and the web view error logger with what it collects. */
@Module
@InstallIn(SingletonComponent::class)
interface LoggerModule {

    @Binds
    fun bindErrorReporter(webViewErrorLogger: WebViewErrorLoggerImpl): ErrorReporter

    @Binds
    fun bindNetworkCollector(networkDetailCollector: NetworkDetailCollectorImpl): NetworkCollector

    @Binds
    fun bindUserInfoDetailCollector(userInfoDetailCollector: UserInfoDetailCollectorImpl): UserInfoDetailCollector

    companion object {
        @Provides
        @Singleton
        fun provideSessionManager(@ApplicationContext context: Context): SessionManager = SessionManager.getInstance(context)
    }
}
