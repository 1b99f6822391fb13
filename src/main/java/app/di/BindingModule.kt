/*
 * Declares the app-wide Hilt bindings. The interface's @Binds methods map each implementation
 * class to the type other classes inject. The Providers companion supplies objects that need
 * construction code. Dagger generates all the wiring, so nothing here is called directly: a class
 * that injects a bound type receives the implementation named in that method's parameter.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.age.ConfigurationProvider
import app.age.DeviceIdHelper
import app.braze2.BrazeAppCreatePolicy
import app.deeplink.ShareIntentBuilder
import app.deeplink.TextShareIntentBuilder
import app.di.factory.AuthErrorHandler
import app.di.factory.AuthErrorListener
import app.di.factory.NetworkErrorHandler
import app.di.factory.NetworkErrorListener
import app.lifecycle.AppStatusLifecycleCallbacksImpl
import app.lifecycle.DevOverlayLifecycle
import app.location.FusedLocationProvider
import app.location.LocationProvider
import app.notice.NoticePopupState
import app.storage2.BoolCheck
import app.storage2.PrefsScope
import app.ui.link.LinkOpener
import auth.AuthHandler
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import java.io.File
import javax.inject.Singleton
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealPresenter
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.WelcomeDealSessionChecker
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.AndroidResourceProvider
import kr.co.dralero.valrazo.presentation.util.CacheConfig
import kr.co.dralero.valrazo.presentation.util.DeviceInfo
import kr.co.dralero.valrazo.presentation.util.SignInManager
import kr.co.dralero.valrazo.presentation.util.StringProvider
import notification.settings.AppNotificationSettingsImpl
import notification.settings.IntentLauncher
import weekcheck.WeekChecker
import weekcheck.impl.WeekCheckerImpl

@Module
@InstallIn(SingletonComponent::class)
interface BindingModule {

    @Binds
    @Singleton
    fun bindAppStatusLifecycle(appStatusLifecycle: AppStatusLifecycleCallbacksImpl): DevOverlayLifecycle

    @Binds
    @Singleton
    fun bindNetworkErrorHandler(networkErrorHandler: NetworkErrorHandler): NetworkErrorListener

    @Binds
    @Singleton
    fun bindBrazeTrackerLogBuilder(brazeEventTracker: BrazeEventTracker): LinkOpener

    @Binds
    @IntoSet
    fun bindCouponRepository(brazeAppCreatePolicy: BrazeAppCreatePolicy): app.braze2.AppCreatePolicy

    @Binds
    @Singleton
    fun bindNoticeRepository(
        appNotificationSettings: AppNotificationSettingsImpl
    ): IntentLauncher

    @Binds
    @Singleton
    fun bindAppExitManager(
        authErrorHandler: AuthErrorHandler
    ): AuthErrorListener

    @Binds
    @Singleton
    fun bindBannerStateObserver(
        androidResourceProvider: AndroidResourceProvider
    ): StringProvider

    @Binds
    @Singleton
    fun bindMakeupBoxLogger(
        fusedLocationProvider: FusedLocationProvider
    ): LocationProvider

    @Binds
    @Singleton
    fun bindPasswordChecker(
        firstPurchaseDealPresenter: FirstPurchaseDealPresenter
    ): WelcomeDealSessionChecker

    @Binds
    @Singleton
    fun bindReviewListLoader(androidResourceProvider: DeviceInfo): ConfigurationProvider

    /**
     * This binding has no scope, so each injection of AuthHandler gets a new SignInManager unless
     * SignInManager's own class declares a scope.
     */
    @Binds
    fun bindSignInManager(
        signInManager: SignInManager
    ): AuthHandler

    @Binds
    @Singleton
    fun bindInquiryErrorHandler(
        inquiryEventLogger: WeekCheckerImpl
    ): WeekChecker

    /**
     * Like the AuthHandler binding, this one has no scope, so each ShareIntentBuilder request may
     * get a fresh TextShareIntentBuilder.
     */
    @Binds
    fun bindShareIntentBuilder(shareIntentFactory: TextShareIntentBuilder): ShareIntentBuilder

    companion object Providers {

        /**
         * Returns the EventTracker object itself, so injected users and direct references share
         * the same instance.
         */
        @Provides
        @Singleton
        fun provideLogger(): EventTracker {
            return EventTracker
        }

        @Provides
        @Singleton
        fun provideSettings(): NoticePopupState {
            return NoticePopupState()
        }

        /**
         * The check reads applicationIdKey with an empty default on every invoke, not once at
         * creation. It returns true when the preference was never written or holds an empty
         * string, and false once any non-empty value is stored.
         */
        @Provides
        @Singleton
        fun provideApplicationIdCheck(sharedPreferences: SharedPreferences): BoolCheck {
            return object : BoolCheck {
                override fun invoke(): Boolean {
                    return sharedPreferences.getString(applicationIdKey, "")!!.isEmpty()
                }
            }
        }

        /**
         * SimpleCache must stay a single instance, because the library locks its folder and throws
         * if a second instance opens the same directory. Entries under cacheDir/home_sample are
         * evicted least-recently-used once their total size passes CacheConfig.maxCacheSize(). The
         * cache index is kept in an ExoDatabaseProvider database.
         */
        @Provides
        @Singleton
        fun provideSimpleCache(
            @ApplicationContext context: Context,
        ): SimpleCache {
            val evictor = LeastRecentlyUsedCacheEvictor(CacheConfig.maxCacheSize())
            return SimpleCache(
                File(context.cacheDir, "home_sample"),
                evictor,
                ExoDatabaseProvider(context)
            )
        }

        @Provides
        @Singleton
        @PrefsScope
        fun getApplicationId(
            @ApplicationContext context: Context,
        ): String {
            return DeviceIdHelper.getHashedAndroidId(context).orEmpty()
        }

        /**
         * The key is shared with the BoolCheck provider above; renaming it makes that check read a
         * different preference.
         */
        const val applicationIdKey = "applicationId"
    }
}
