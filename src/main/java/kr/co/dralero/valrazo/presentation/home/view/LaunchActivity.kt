/*
 * Runs the app's launch screen, which either forwards an incoming deep link or runs a fixed chain
 * of startup checks before moving on. When canShowOverlay is true, onCreate and onNewIntent close
 * the screen, forwarding any intent data first; otherwise dispatchAppStatus starts a
 * lifecycleScope coroutine. That coroutine does first-run setup and awaits validate(), which runs
 * signature, network, rooting and update checks one after another, then review count, user and
 * splash steps. It then sends launch events and calls checkDeepLink, which picks the next screen
 * and finishes. Validator exceptions cancel the chain and are mapped to dialogs in
 * handleValidationError; the force-update dialog is cached in forceUpdateDialog across calls.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import auth.AuthHandler
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LaunchBinding
import dialog.DelegatingDialog
import dialog.DialogBuilder
import dialog.ExitConfirmDialog
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.util.Locale
import app.db.entity.UserEntity as User
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.data.launch.NetworkValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.ReviewCountValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.RootingCheckValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.SignatureValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.UpdateValidator
import kr.co.dralero.valrazo.presentation.home.data.launch.UserValidator
import kr.co.dralero.valrazo.presentation.home.viewmodel.BannerIconPreloadViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeScreenState
import kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.SessionManager
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCTAViewModel
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ImageLoader2
import kr.co.dralero.valrazo.presentation.util.await
import kr.co.dralero.valrazo.presentation.util.awaitAnimationEnd
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import app.deal2.StatusLandingEntity
import app.lifecycle.DevOverlayLifecycle
import timber.log.Timber
import app.navigation.BundleIntentFactory
import app.navigation.DeepLinkIntentFactory
import androidx.core.os.bundleOf
import app.dialog.HdsDialogController
import app.product.repo.ProductRepository
import app.storage2.BoolCheck

/**
 * 앱 실행 시 서명, 네트워크, 루팅, 강제 업데이트, 유저 정보를 검증하고
 * 딥링크 또는 다음 화면으로 이동한 뒤 종료되는 Activity
 */
@AndroidEntryPoint
class LaunchActivity : InjectableComponentActivity() {

    /**
     * Builds the intent that opens this screen, turning a null bundle into empty extras.
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an activity.
     */
    class IntentFactory @Inject constructor() : BundleIntentFactory {
        override fun openWithBundle(context: Context, bundle: Bundle?) =
            Intent(context, LaunchActivity::class.java).apply {
                putExtras(bundle ?: Bundle())
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }

    companion object {
        private const val LOG_TAG = "[Launch]"

        /**
         * Splash timing: showSplash waits 400 ms for the image, then holds 600 ms more only if it
         * appeared. showSplash writes these same numbers as literals.
         */
        internal const val SPLASH_FADE_DELAY_MS = 400L
        internal const val SPLASH_HOLD_MS = 600L
        /**
         * The review counter runs 1000 ms from 0 up to the fetched count, then holds 300 ms before
         * validate continues.
         */
        internal const val REVIEW_COUNT_ANIMATION_MS = 1000L
        internal const val REVIEW_COUNT_HOLD_MS = 300L
    }

    /**
     * Lazy, so inflation happens on first access in onCreate's setContentView, once layoutInflater
     * is available.
     */
    private val binding by lazy {
        LaunchBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var createLandingIntent: DeepLinkIntentFactory

    @Inject
    lateinit var landingIntent: LandingIntent

    override var screenName: String? = "landing"

    override fun isStatusBarDark(): Boolean {
        return true
    }
    override val toolbar: Toolbar? = null

    /**
     * Kept so that repeated calls to showForceUpdate reuse one dialog instead of stacking new
     * ones.
     */
    private var forceUpdateDialog: DialogBuilder? = null

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var appStatusLifecycleCallbacks: DevOverlayLifecycle

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var compareProductRepository: ProductRepository

    @Inject
    lateinit var applicationUtil: ApplicationUtil
    @Inject
    lateinit var isFirstRun: BoolCheck
    @Inject
    lateinit var myBraze: BrazeEventTracker



    @Inject
    @DispatcherQualifier(
        valraZoDispatchers = DispatcherType.IO,
    )
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @DispatcherQualifier(
        valraZoDispatchers = DispatcherType.Main,
    )
    lateinit var mainDispatcher: CoroutineDispatcher


    private val homeViewModel: BannerIconPreloadViewModel by viewModels()
    private val launchViewModel: LaunchViewModel by viewModels()
    private val myPageViewModel: UserViewModel by viewModels()
    private val signInViewModel : SignInViewModel by viewModels()
    private val productDetailViewModel: GoodsCTAViewModel by viewModels()


    /**
     * The empty callback consumes every back press, so the user cannot leave while checks run;
     * dialogs shown here close the app through their own buttons.
     */
    private fun registerBackCallback() {
        // 런치 화면에서는 뒤로가기를 무시
        onBackPressedDispatcher.addCallback(this) {
        }
    }
    /**
     * isFirstRun is invoked as a function; first-run setup and a new session happen only when it
     * returns true.
     */
    private fun handleFirstRun() {
        if (isFirstRun()) {
            applicationUtil.initFirstRun()
            SessionManager.getInstance(this).startSession(this)
        }
    }

    private fun logAppOpen() {
        EventTracker.logEvent(this, LogEvent.APP_OPEN)
    }

    /**
     * Runs only after validate finished without an exception. Order: Braze launch tracking first,
     * then the APP_OPEN event.
     */
    private fun sendLaunchEvent() {
        Timber.tag(LOG_TAG).i("Send launch event log")
        initBraze()
        logAppOpen()
    }

    private fun initBraze() {
        myBraze.trackAppLaunch(this)
    }

    private fun logForceUpdateConfirm() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "force_update_popup_confirm_btn"),
        )
    }

    /**
     * Uses the same overlay condition as clearCompareBasket, so the tooltip is hidden only when no
     * overlay is showing.
     */
    private fun checkAppStatusLifeCycle() {
        if (appStatusLifecycleCallbacks.isOverlayVisible.not()) {
            productDetailViewModel.hideTooltip()
        }
    }

    private fun showRootDialog(message: String) {
        DelegatingDialog(this)
            .setMessage(message)
            .setOnKeyListener2(null)
            .setNegativeButton(getString(R.string.check)) { dialog, _, _ ->
                dialog.dismiss()
                ActivityCompat.finishAffinity(this)
            }
            .show()
    }

    private fun showSignatureDialog() {
        HdsDialogController(false).show(
            this,
            getString(R.string.signature_popup_title),
            getString(R.string.signature_popup_content),
            getString(R.string.signature_popup_confirm),
            { ActivityCompat.finishAffinity(this) },
        )
    }

    /**
     * A user counts as logged in whenever a user id is stored, whatever its value.
     */
    private fun isUserLoggedIn(): Boolean = userDataManager.getUserId() != null

    private fun clearCompareBasket() {
        if (appStatusLifecycleCallbacks.isOverlayVisible.not()) {
            Timber.tag(LOG_TAG).i("비교함 담기 초기화")
            compareProductRepository.clear()
        }
    }

    /**
     * The handler is attached to this launched coroutine, so an exception escaping validate
     * cancels the remaining steps and goes to handleValidationError. launch returns at once, so
     * dispatchHomeAction at the end runs immediately and icon preloading overlaps validation.
     */
    private fun dispatchAppStatus() {
        (lifecycleScope + CoroutineExceptionHandler { _, throwable ->
            handleValidationError(throwable)
        }).launch {
            handleFirstRun()
            clearCompareBasket()
            checkAppStatusLifeCycle()
            // join suspends until validation completes. A failure inside cancels this parent, so
            // sendLaunchEvent and checkDeepLink never run.
            launch {
                validate()
            }.join()
            sendLaunchEvent()
            checkDeepLink()
        }
        dispatchHomeAction()
    }

    /**
     * coroutineScope keeps validate suspended until every child ends, and rethrows the first child
     * failure to the caller after cancelling siblings. Each step is launched and joined at once,
     * so the checks run strictly in sequence.
     */
    private suspend fun validate(): Unit = coroutineScope {
        Timber.tag(LOG_TAG).i("== Validate start ==")
        Timber.tag(LOG_TAG).i("1. Signature Validate")
        launch {
            SignatureValidator(this@LaunchActivity).validate()
        }.join()

        Timber.tag(LOG_TAG).i("2. Network")
        launch {
            NetworkValidator(this@LaunchActivity).validate()
        }.join()

        Timber.tag(LOG_TAG).i("3. Rooting check")
        launch {
            RootingCheckValidator(ioDispatcher).validate()
        }.join()

        Timber.tag(LOG_TAG).i("4. Force update & Splash")
        // async followed directly by await is sequential. The nullable splash result is kept for
        // the last step.
        val updateValidator = async {
            UpdateValidator(launchViewModel::observeStatusLanding).validate()
        }
        val splash = updateValidator.await()

        Timber.tag(LOG_TAG).i("5. Get review count")
        // The animation job is started but not joined here, so the counter animates while user
        // migration and checks proceed; it is joined before the splash.
        val reviewCount = async {
            ReviewCountValidator(launchViewModel::fetchStatus).validate()
        }.await()
        val animateReviewCounter = launch {
            animateReviewCount(reviewCount)
        }

        Timber.tag(LOG_TAG).i("6. Migrate user")
        // After initUser, if a user id is still stored, the session is logged out (second argument
        // false) and local user data is cleared.
        launchViewModel.initUser()
        if (isUserLoggedIn()) {
            signInManager.logout(this@LaunchActivity, false)
            userDataManager.clear()
        }

        Timber.tag(LOG_TAG).i("7. User check")
        // If userConfirmed is true after the user check, the session is logged out and user
        // becomes null. AppsFlyer and loadReviews then see no user.
        var user: User? = launchViewModel.loadUser().await()
        launch {
            UserValidator(user, launchViewModel::refreshMyInfo).validate()
        }.join()
        if (launchViewModel.userConfirmed.value == true) {
            signInManager.logout(this@LaunchActivity, false)
            user = null
        }
        user?.let {
            AppsFlyerLib.getInstance().setCustomerUserId(it.userId)
        }
        // Server sync of user info runs only when the remote flag is enabled.
        if (MyFirebase.isRefreshUserInfoEnabled) {
            myPageViewModel.syncUserFromServer()
        }
        // Waits for reviews and then for the counter animation, so the splash never starts while
        // the counter is still running.
        launchViewModel.loadReviews(user)
        launchViewModel.reviews.await()
        animateReviewCounter.join()

        Timber.tag(LOG_TAG).i("Show Splash after review count animation")
        // Shows the splash only when the update step returned a non-null entity with needsDisplay
        // true; otherwise the job completes at once.
        val animateSplash = launch {
            splash
                ?.takeIf {
                    it.needsDisplay
                }?.let {
                    showSplash(it)
                }
        }
        animateSplash.join()
        Timber.tag(LOG_TAG).i("== Validate end ==")
    }

    private fun showAnniversaryLogo() {
        binding.anniversaryLogo.isVisible = MyFirebase.isAnniversaryLogoEnabled
    }

    /**
     * The confirm button dismisses the dialog, opens the market link, logs the click and finishes
     * this activity.
     */
    private fun createUpdateDialog(updateMessage: String, marketLink: Uri): DialogBuilder {
        return DelegatingDialog(this)
            .setMessage(updateMessage)
            .setOnKeyListener2(null)
            .setNegativeButton(getString(R.string.check)) { dialog, _, _ ->
                dialog.dismiss()
                openMarketLink(marketLink)
                logForceUpdateConfirm()
                finish()
            }
    }

    /**
     * The first call creates and caches the dialog, so later calls keep the first message and
     * link. The show event is logged only when the dialog was not already showing.
     */
    fun showForceUpdate(updateMessage: String, marketLink: Uri) {
        val dialog = forceUpdateDialog ?: createUpdateDialog(updateMessage, marketLink)
            .also { forceUpdateDialog = it }

        if (dialog.isShowing.not()) {
            dialog.show()
            EventTracker.logEvent(
                this,
                LogEvent.UI_SHOW,
                bundleOf("ui_name" to "force_update_popup"),
            )
        }
    }


    /**
     * This coroutine has its own handler: any failure is logged and the activity finishes. A
     * non-null second element of the registration result marks the optional-permission popup as
     * shown before the deep link is checked. If landingIntent does not handle the link, the next
     * activity starts. Either way the screen finishes with a 350 ms fade.
     */
    private fun checkDeepLink() {
        (lifecycleScope + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            finish()
        }).launch {
            val userRegTypesResult = signInViewModel.getUserRegisterTypes().await()
            val userRegState = userRegTypesResult.second
            if (userRegState != null) {
                signInViewModel.updateShownOptionalPermissionPopup()
            }
            val isDeepLinkHandled = landingIntent.checkDeepLink(
                LOG_TAG,
                this@LaunchActivity,
                intent,
                userRegState,
            )
            if (!isDeepLinkHandled) {
                landingIntent.startNextActivity(this@LaunchActivity, signInViewModel)
            }
            finish()
            overridePendingTransition(
                R.anim.fade_in_350,
                R.anim.fade_out_350,
            )
        }
    }


    /**
     * imageLoaded is set by Glide's listener. After 400 ms, a ready image gets another 600 ms, so
     * the splash shows for about a second. An image not ready by then is skipped and validate ends
     * at once. Both callbacks return false, leaving Glide's default target handling in place.
     */
    private suspend fun showSplash(
        splash: StatusLandingEntity.SplashEntity,
    ) {
        var imageLoaded = false
        binding.apply {
            ImageLoader2.loadImage(
                splashImage,
                splash.image,
                requestListener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoaded = false
                        Timber.e(e)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoaded = false
                        binding.splashImage.apply {
                            setBackgroundColor(Color.parseColor(splash.backgroundColor))
                            visibility = View.VISIBLE
                            startAnimation(AnimationUtils.loadAnimation(this@LaunchActivity, R.anim.fade_in_350).apply {
                                fillAfter = true
                            })
                        }
                        imageLoaded = true
                        return false
                    }
                },
                diskCacheStrategy = DiskCacheStrategy.RESOURCE,
                )

            delay(400)
            val visible = imageLoaded
            if (visible) {
                delay(600)
            }
        }
    }


    /**
     * The evaluator interpolates linearly. For example, with count 1200 at fraction 0.5 it yields
     * 0 + 1200 × 0.5 = 600. Locale.US grouping shows 1200 as "1,200". The method suspends in
     * awaitAnimationEnd until the animator ends.
     */
    private suspend fun animateCountText(countTextView: TextView, reviewCount: Int) {
        val animator = ValueAnimator().apply {
            setObjectValues(0, reviewCount)

            setEvaluator { v, s, e -> ((s as Int) + ((e as Int) - s) * v).toInt() }

            duration = REVIEW_COUNT_ANIMATION_MS
            ValueAnimator.setFrameDelay(50)
            addUpdateListener {
                countTextView.text = String.format(Locale.US, "%,d", it.animatedValue)
            }
        }

        animator.start()
        awaitAnimationEnd(animator)
    }

    /**
     * After the count animation, a further 300 ms delay keeps the final number on screen.
     */
    private suspend fun animateReviewCount(reviewCount: Int) {
        launchViewModel.removeReview(reviewCount)
        animateCountText(binding.reviewCount, reviewCount)
        delay(REVIEW_COUNT_HOLD_MS)
    }

    /**
     * Hands this intent's data and extras to the deep-link factory and starts the intent it
     * returns.
     */
    private fun openLandingWithDeeplink() {
        Timber.tag(LOG_TAG).i("Move to landing activity to check deeplink")
        createLandingIntent.openDeepLink(this, this.intent.data, this.intent.extras)
            .also { startActivity(it) }
    }

    /**
     * SINGLE_TOP is set on the view intent. If no app can open the link, the error is logged and a
     * short toast is shown instead.
     */
    private fun openMarketLink(marketLink: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, marketLink).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            Toast.makeText(this, getString(R.string.no_market_app), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A launch from recents replays the original intent. Clearing data and extras stops an old
     * deep link from being handled again. This must run before handleIntent, which reads both.
     */
    private fun clearHistoryData() {
        // 히스토리를 통해 들어온 경우 intent 초기화
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            Timber.tag(LOG_TAG).i("Clear data if launched from history")
            intent.data = null
            intent.replaceExtras(Bundle())
        }
    }

    private fun dispatchHomeAction() {
        homeViewModel.dispatchIntent(HomeScreenState.PreLoadIcon.INSTANCE)
    }

    /**
     * Throwables not matched below are only logged and show no dialog.
     */
    private fun handleValidationError(throwable: Throwable) {
        Timber.tag(LOG_TAG).i("Validate error : $throwable")
        when (throwable) {
            is NetworkValidator.NetworkException -> showNetworkError()
            is RootingCheckValidator.RootedDeviceException -> showRootDialog(
                getString(R.string.detected_root_device),
            )
            is UpdateValidator.UpdateException ->
                showForceUpdate(throwable.updateMessage, throwable.marketLink)
            is UserValidator.UserCheckException -> showDataReceiveFailAlert()
            is SignatureValidator.NotValidSignatureException -> showSignatureDialog()
        }
    }

    private fun showNetworkError() {
        ExitConfirmDialog(this)
            .setMessage(R.string.network_not_connected_message)
            .create()
            .show()
    }

    /**
     * setContentView must precede showAnniversaryLogo, which touches the binding, and
     * clearHistoryData must precede handleIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerBackCallback()
        clearHistoryData()
        handleIntent()
        showAnniversaryLogo()
    }

    /**
     * setIntent makes handleIntent read the new intent instead of the one from creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    /**
     * When canShowOverlay is true, no checks run. An intent with no data and no or empty extras
     * simply closes, and any other intent is forwarded as a deep link and closed without
     * animation. Otherwise the full validation chain starts.
     */
    private fun handleIntent() {
        if (appStatusLifecycleCallbacks.canShowOverlay(this)) {
            if (intent.data == null && (intent.extras == null || intent.extras?.isEmpty == true)) {
                finish()
            } else {
                openLandingWithDeeplink()
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
            }
        } else {
            dispatchAppStatus()
        }
    }
}
