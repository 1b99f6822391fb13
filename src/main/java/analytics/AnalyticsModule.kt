package analytics

import com.braze.BrazeActivityLifecycleCallbackListener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.thirdparty.braze.RemoteSchemeHandler

/** Braze's pieces: its activity lifecycle listener, and which link schemes it opens itself. */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideBrazeActivityLifecycleCallbackListener(): BrazeActivityLifecycleCallbackListener =
        BrazeActivityLifecycleCallbackListener()

    /** Braze opens a link itself only when its scheme is not one of the app's own. */
    @Provides
    fun provideRemoteSchemeHandler(internalLinkManager: InternalLinkManager): RemoteSchemeHandler =
        RemoteSchemeHandler { scheme -> !internalLinkManager.isSupportedScheme(scheme) }
}
