/*
 * Sets up the process when the app starts. It runs the injected startup policies and configures
 * crash reporting, remote config, attribution, analytics, login and chat SDKs, and it installs a
 * global RxJava error handler. Blocking work goes to runOnIoThread: the stored-user lookup, the
 * database open, and cache, draft-review and temp-file cleanup. The user id is handed back to the
 * main thread for crash reporting. Memory callbacks forward to Glide and MemoryCache.
 */
package kr.co.dralero.valrazo.application

import android.content.SharedPreferences
import android.os.Build
import auth.AuthHandler
import app.di.factory.AuthErrorHandler
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.zoyi.channel.plugin.android.ChannelIO
import dagger.hilt.android.HiltAndroidApp
import app.db.dao.UserDao
import app.age.DeviceIdHelper
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kr.co.dralero.valrazo.R
import app.rx.runInBackground as runOnIoThread
import app.rx.runOnMain as runOnMainThread
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.VelraRaCacheHelper
import kr.co.dralero.valrazo.presentation.util.MemoryCache
import app.lifecycle.DevOverlayLifecycle
import app.lifecycle.IdleReturnListener
import timber.log.Timber
import app.braze2.AppCreatePolicy
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.auth.thirdparty.CrashReporter
import app.auth.thirdparty.KakaoLoginHelper
import thirdparty.LogTrees
import app.extension.DateTimeConverter
import tracker.LogTracker
import app.color.CacheClearer
import app.color.SampleGoodsChecker
import java.util.HashMap

@HiltAndroidApp
class ValraZo : BaseApplication() {
    @Deprecated(message = "GetUserUseCase 를 통해서 userDao 를 가져와야 합니다")
    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var appStatusLifecycleCallbacks: DevOverlayLifecycle

    @Inject
    lateinit var goToHomeLifecycleCallback: IdleReturnListener

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var velraRaCache: SimpleCache

    @Inject
    lateinit var getVelraRaCacheExpireRequiredUseCase: SampleGoodsChecker

    @Inject
    lateinit var updateVelraRaCacheExpiredUseCase: CacheClearer

    @Inject
    lateinit var kakaoAuthentication: KakaoLoginHelper

    @Inject
    lateinit var authErrorHandler: AuthErrorHandler

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    @Inject
    lateinit var reviewRepository: ReviewRepository

    @Inject
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var appCreatePolicies: Set<@JvmSuppressWildcards AppCreatePolicy>

    @Inject
    lateinit var deferredDeepLinkProcessor: DeferredDeepLinkProcessor

    override fun onCreate() {
        // Hilt fills the injected fields during super.onCreate(), so no field may be read before
        // this call.
        super.onCreate()

        // Every contributed policy receives the application before any other setup below runs.
        appCreatePolicies.forEach { policy -> policy.create(this) }

        applicationUtil.setAppId("kr.co.dralero.valrazo")
        applicationUtil.setAppVersion("10.49.0")
        applicationUtil.setAppVersionCode(579)

        setupRxErrorHandler()

        // Crashes that happen before the background user lookup finishes are reported with no user
        // id.
        CrashReporter.setUserId(null, applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CrashReporter.setWebViewVersion()
        }

        Timber.plant(LogTrees.CrashlyticsTree())

        // The DAO is read off the main thread. A null user, such as when nobody is signed in,
        // leads to a null user id being reported.
        runOnIoThread {
            val user = userDao.getUser()
            runOnMainThread {
                CrashReporter.setUserId(
                    user?.userId,
                    applicationContext
                )
                MyFirebase.checkGooglePlayServices(this)
            }
        }

        MyFirebase.initRemoteConfig()
        // Runs before initAppsFlyer, so the Braze id is already set as additional data when
        // AppsFlyer starts.
        sendBrazeIdToAppsFlyer()
        initAppsFlyer()
        DeviceIdHelper.initDeviceId(this)

        // Inside apply, this is LogTracker. It is initialised with the application and then
        // registered as the EventTracker logger.
        LogTracker.apply {
            init(this@ValraZo)
            EventTracker.setLogger(this)
        }

        registerActivityLifecycleCallbacks(appStatusLifecycleCallbacks)
        // The idle-return listener only gets events through the lifecycle callbacks registered on
        // the line above.
        appStatusLifecycleCallbacks.addActivityListener(goToHomeLifecycleCallback)

        // Builds the database instance off the main thread; the returned instance is discarded.
        runOnIoThread { AppDatabase.getDatabase(this) }

        kakaoAuthentication.initSdk()

        clearProductDetailCache()

        runOnIoThread {
            // When sample goods exist, the player cache is released first and the stored cache
            // state is cleared afterwards.
            if (getVelraRaCacheExpireRequiredUseCase.hasSampleGoods()) {
                VelraRaCacheHelper.release(velraRaCache)
                updateVelraRaCacheExpiredUseCase.clearCache()
            }
        }

        observeAuthErrors()

        deleteOldDraftReview()

        initChannelIo(this)
    }

    /**
     * The deep-link subscription is set up after init and before start, so results delivered after
     * start reach the callback.
     */
    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_TEMPLATE_ID")
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_sdk_key), null, applicationContext)
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            // only deferred deep links are handed to the processor
            if (result.deepLink.isDeferred == true) {
                deferredDeepLinkProcessor.process(result)
            }
        }
        AppsFlyerLib.getInstance().start(this)
    }

    private fun sendBrazeIdToAppsFlyer() {
        // Passing a null id still adds the key, with a null value.
        val customerId = myBraze.getDeviceId3(this)
        val data: MutableMap<String, Any?> = HashMap()
        data["brazeCustomerId"] = customerId
        AppsFlyerLib.getInstance().setAdditionalData(data)
    }

    private fun initChannelIo(app: ValraZo) {
        ChannelIO.initialize(app)
    }

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { handleRxError(it) }
    }

    @Suppress("CyclomaticComplexMethod", "ThrowableNotThrown")
    private fun handleRxError(error: Throwable?) {
        // Unwraps UndeliverableException so the real cause is classified. For example, an
        // UndeliverableException wrapping a SocketTimeoutException becomes an IOException and is
        // dropped.
        val errorCause = if (error is UndeliverableException) error.cause else error

        if (errorCause is IOException || errorCause is SocketException) {
            return
        }

        // Interruptions, such as those from disposed blocking work, are ignored.
        if (errorCause is InterruptedException) {
            return
        }

        if (
            errorCause is NullPointerException ||
            errorCause is IllegalArgumentException ||
            errorCause is IllegalStateException
        ) {
            // passed on to the thread's uncaught exception handler
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(
                Thread.currentThread(),
                errorCause,
            )
            return
        }

        // Every remaining error is logged at wtf level, which reaches the planted CrashlyticsTree.
        Timber.wtf(errorCause)
    }

    private fun observeAuthErrors() {
        // Each auth error logs the user out. Assigning the callback replaces any handler set
        // earlier.
        authErrorHandler.onAuthError = { signInManager.logout(this) }
    }

    /**
     * Clears Glide's in-memory caches along with MemoryCache.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        clearMemoryInGlide()
        MemoryCache.clear()
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Glide decides how much to evict from the given level.
        trimMemoryInGlide(level)
    }

    private fun clearMemoryInGlide() {
        Glide.get(this).clearMemory()
    }

    @Suppress("DEPRECATION")
    private fun trimMemoryInGlide(level: Int) {
        Glide.get(this).trimMemory(level)
    }

    /**
     * Removes cacheDir/product_detail and everything under it on the IO thread. A missing
     * directory is left alone.
     */
    private fun clearProductDetailCache() {
        runOnIoThread {
            val productDetailDir = File(cacheDir.path + "/product_detail")
            if (productDetailDir.exists()) {
                deleteDirectory(productDetailDir)
            }
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that is not empty. An
     * unreadable directory makes listFiles return null, so its children are skipped. Failed
     * deletes are ignored.
     */
    private fun deleteDirectory(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { child -> deleteDirectory(child) }
        }
        file.delete()
    }

    /**
     * Only direct entries of filesDir/temp are checked. A file modified 15 days ago gives 15 > 14
     * and is deleted, while one modified exactly 14 days ago is kept. A subdirectory is removed
     * only if it is empty. A missing folder lists null and nothing happens, and runCatching
     * swallows any other failure.
     */
    private fun deleteOldTempFiles() {
        runCatching {
            File(filesDir, "temp").listFiles()
                ?.filter { file ->
                    DateTimeConverter.daysSince(
                        DateTimeConverter.fromEpochMillis(file.lastModified(), TimeZone.currentSystemDefault()),
                    ) > DRAFT_MAX_AGE_DAYS
                }
                ?.forEach { file -> file.delete() }
        }
    }

    private fun deleteOldDraftReview() {
        // A dedicated scope on the IO dispatcher, used for this one cleanup job.
        val deleteScope = CoroutineScope(ioDispatcher + SupervisorJob())
        deleteScope.launch {
            try {
                // collect() drains the flow so the deletion actually runs. If it throws, the
                // temp-file cleanup is skipped and the error is logged.
                reviewRepository.deleteAllDraftReviewOver14Days().collect()
                deleteOldTempFiles()
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Cancelling the scope once the job ends means nothing else can run in it
                // afterwards.
                deleteScope.cancel()
            }
        }
    }

    companion object {
        /**
         * Age limit in days for both draft reviews and temp files. Temp files are compared
         * strictly greater than this value.
         */
        const val DRAFT_MAX_AGE_DAYS = 14
    }
}
