/*
 * Turns an internal request URL into one action and then closes itself, showing no screen of its
 * own. onCreate reads the screen name, attaches the authentication helper to the lifecycle,
 * subscribes to the view model's LiveData and only then dispatches on the URL host. Each dispatch
 * branch starts one view-model call, and its outcome comes back through an observer that shows a
 * toast or dialog or opens another screen. Most outcomes end in closeActivity. The loading spinner
 * is one lazily built dialog, shown and hidden by the loadingState observer. CreateIntent builds
 * the launching intent using the same extra keys the activity reads.
 */
package kr.co.dralero.valrazo.presentation.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import app.age.DeviceIdHelper
import dialog.DelegatingDialog
import app.extension.getIntParameterOrNull
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationLifecycleObserver
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationResultListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.showAlertText
import kr.co.dralero.valrazo.presentation.util.showYesNoDialogById as showConfirmDialog
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import javax.inject.Inject
import timber.log.Timber
import app.navigation.DownloadIntents
import app.navigation.InternalRequestIntentFactory
import app.navigation.NotificationIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class InternalRequestActivity : BaseInjectActivity() {
    @Inject
    lateinit var createCouponBoxIntent: DownloadIntents

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    @Inject
    lateinit var createSyroRexWriteIntent: NotificationIntentFactory

    /**
     * One view model, scoped to this activity, serves both the dispatch in handleIntentUri and
     * every observer in observeViewModel.
     */
    val viewModel: SyroRexWriteViewModel by viewModels()

    /**
     * Built on first use, so showLoadingSpinner, dismissLoadingSpinner and isLoadingSpinnerShowing
     * all work on the same dialog instance.
     */
    private val loadingSpinnerDialog by lazy {
        LoadingProgressDialog.create(this)
    }

    val authenticationHelper by lazy {
        // The result is not read here: this screen closes right after launching the flow.
        AuthenticationLifecycleObserver(activityResultRegistry, object : AuthenticationResultListener {
            override fun onLoginResult(uid: String?, token: String?, secretAgreement: Int?) {}
            override fun onError(message: String?) {}
            override fun onCancel() {}
        })
    }

    /**
     * Returning null tells the base activity that this screen has no toolbar.
     */
    override val toolbar: Toolbar?
        get() = null

    private fun dismissLoadingSpinner() {
        // Skips the dismiss once finish has been called, so the dialog is not touched while the
        // activity is going away.
        if (!isFinishing) {
            loadingSpinnerDialog.dismiss()
        }
    }

    /**
     * 뷰모델 데이터 감시 변수 세팅
     */
    private fun observeViewModel() {
        viewModel.apply {
            //로딩 여부
            loadingState.observe(this@InternalRequestActivity) { loading ->
                if (loading) {
                    // A repeated true value would otherwise call show on a dialog that is already
                    // visible.
                    if (!isLoadingSpinnerShowing) {
                        showLoadingSpinner()
                    }
                } else {
                    dismissLoadingSpinner()
                }
            }

            // The alert text is shown for every event, whether it succeeded or failed, and this
            // branch does not close the screen. The first-purchase event is tracked only when
            // success is true and isFirstPurchase is exactly true; a null flag counts as false.
            userState.observe(this@InternalRequestActivity) { event ->
                if (event.success && event.isFirstPurchase == true) {
                    // first Purchase
                    myBraze.trackFirstPurchasePointReceive(this@InternalRequestActivity)
                }
                this@InternalRequestActivity.showAlertText(event.message)
            }
            productResult.observe(this@InternalRequestActivity) {
                this@InternalRequestActivity.showConfirmDialog(
                    R.string.coupon_download_success,
                    null,
                    R.string.check,
                    R.string.cancel
                ) {
                    // A true answer (the check button) opens the coupon box first; closeActivity
                    // runs for either answer.
                    if (it) {
                        startActivity(createCouponBoxIntent.createIntent(this@InternalRequestActivity, null))
                    }
                    closeActivity()
                }
            }
            errorMessage.observe(this@InternalRequestActivity) { message ->
                ToastUtils.showToast(this@InternalRequestActivity, message!!)
                closeActivity()
            }
            // Only the dialog branches below close the screen when confirmed. ErrorState and
            // GenericError show the fail alert and leave the activity open.
            errorState.observe(this@InternalRequestActivity) { resource ->
                when (resource.content) {
                    is SyroRexWriteViewModel.ErrorState -> {
                        (resource.content as? SyroRexWriteViewModel.ErrorState)?.let {
                            Timber.e(it.throwable)
                            this@InternalRequestActivity.showDataReceiveFailAlert()
                        }
                    }

                    is SyroRexWriteViewModel.LoginRequiredState -> {
                        // LoginRequiredState reuses the black-list title and message strings, and
                        // its single button closes the screen.
                        DelegatingDialog(this@InternalRequestActivity)
                            .setTitle(R.string.black_list_error_message_title)
                            .setMessageRes(R.string.black_list_error_message)
                            .setNeutralButtonRes(R.string.check) { _, _, _ ->
                                closeActivity()
                            }
                            .show()
                    }

                    is SyroRexWriteViewModel.NoEventState -> {
                        DelegatingDialog(this@InternalRequestActivity)
                            .setTitle(R.string.upload_count_error_message_title)
                            .setMessageRes(R.string.upload_count_error_message)
                            .setNeutralButtonRes(R.string.check) { _, _, _ ->
                                closeActivity()
                            }
                            .show()
                    }

                    is SyroRexWriteViewModel.SuccessState -> {
                        // Unlike the other dialogs, the title and message come from the view
                        // model, not from string resources.
                        DelegatingDialog(this@InternalRequestActivity)
                            .setTitle(viewModel.validationTitle)
                            .setMessage(viewModel.validationMessage)
                            .setNeutralButtonRes(R.string.check) { _, _, _ ->
                                closeActivity()
                            }
                            .setOnKeyListener2 { _, keyCode, keyEvent ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    // For the back key, the close happens only on key release, so
                                    // one press does not close twice. Returning false lets the
                                    // dialog's default back handling run as well.
                                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                                        closeActivity()
                                    }
                                    return@setOnKeyListener2 false
                                }

                                // Every key other than back is consumed and does nothing, so the
                                // check button and back are the only ways out.
                                return@setOnKeyListener2 true
                            }
                            .show()
                    }

                    is MviBaseViewModel.GenericError -> {
                        this@InternalRequestActivity.showDataReceiveFailAlert()
                    }
                }
            }
            // A false value is ignored and the screen stays open; a true value opens the write
            // screen and closes this one.
            eligible.observe(this@InternalRequestActivity) { canUpload ->
                if (canUpload) {
                    startActivity(createSyroRexWriteIntent.createIntent(this@InternalRequestActivity))
                    closeActivity()
                }
            }
            // The value here is an authentication flag. If the user is not authenticated, the flow
            // is launched; if they are, a toast is shown. In both cases the activity closes
            // straight away.
            loading.observe(this@InternalRequestActivity) { isAuthenticated ->
                if (!isAuthenticated) {
                    authenticationHelper.launchAuthentication()
                } else {
                    ToastUtils.showToastRes(this@InternalRequestActivity, R.string.already_authentication_toast)
                }

                closeActivity()
            }
            // Whatever value arrives, it is treated as a completed point save.
            syroRexState.observe(this@InternalRequestActivity) {
                ToastUtils.showToast(this@InternalRequestActivity, getString(R.string.get_valrazo_point_message))
                closeActivity()
            }
        }
    }

    private val isLoadingSpinnerShowing: Boolean
        get() {
            return loadingSpinnerDialog.isShowing
        }

    /**
     * The activity closes without any request if the URL extra is missing or empty, if the host
     * matches no listed case, or if a required parameter is absent. For example, a URL whose host
     * maps to COUPON_DOWNLOAD with query id=42 calls downloadCoupon("42") and logs a click event
     * whose item_id is "42".
     */
    fun handleIntentUri() {
        val uri = intent?.extras?.getString(EXTRA_REQUEST_URL)
        if (!uri.isNullOrEmpty()) {
            val parsedUri = Uri.parse(uri)
            when (LinkHost.findByValue(parsedUri.host)) {
                LinkHost.POINT_EVENT -> {
                    // The id is passed to the view model as a raw string, together with the hashed
                    // device id and the app version name.
                    val eventId = parsedUri.getQueryParameter("id")
                    if (eventId != null) {
                        viewModel.fetchUserData(
                            eventId,
                            DeviceIdHelper.getHashedAndroidId(this)!!,
                            applicationUtil.versionName
                        )
                    } else {
                        closeActivity()
                    }
                }
                LinkHost.COUPON_DOWNLOAD -> {
                    val eventId = parsedUri.getQueryParameter("id")
                    if (eventId != null) {
                        viewModel.downloadCoupon(eventId)
                        EventTracker.logEvent(
                            this,
                            EventLogger.LogEvent.UI_CLICK,
                            BundleUtils.bundleOf(
                                "ui_name" to "coupon_item_download_btn",
                                "item_id" to eventId
                            )
                        )
                    } else {
                        closeActivity()
                    }
                }
                LinkHost.PIGMENT_IMAGE_UPLOAD -> {
                    // This case needs no query parameter. Its result arrives through the eligible
                    // or errorState observer.
                    viewModel.validateSyroRex()
                    EventTracker.logEvent(
                        this,
                        EventLogger.LogEvent.UI_CLICK,
                        BundleUtils.bundleOf("ui_name" to "participate_pigment_review_event_btn")
                    )
                }

                LinkHost.REQUEST_AUTHENTICATION -> {
                    // The answer comes back through the loading observer, which either launches
                    // authentication or shows a toast.
                    viewModel.checkAuthentication()
                }
                LinkHost.SAVE_POINT -> {
                    // If the preset id parameter is missing or the extension yields null for it,
                    // the activity closes instead of posting.
                    val presetId = parsedUri.getIntParameterOrNull(EXTRA_POINT_PRESET_ID)
                    if (presetId != null) {
                        viewModel.postPointPreset(presetId)
                    } else {
                        closeActivity()
                    }
                }
                else -> {
                    closeActivity()
                }
            }
        } else {
            closeActivity()
        }
    }

    fun closeActivity() {
        // overridePendingTransition is called after finish so the exit plays no animation, which
        // keeps this invisible screen from flashing.
        finish()
        overridePendingTransition(0, 0)
    }

    private fun showLoadingSpinner() {
        // Prevents showing a dialog on an activity that is already finishing, for example when
        // loading turns true after closeActivity.
        if (!isFinishing) {
            loadingSpinnerDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewTreeOwners()
        val pageName = intent?.extras?.getString(EXTRA_SCREEN_NAME)
        // The screen name stays null when the launching intent omitted it.
        screenName = pageName
        // Adding the observer is also the first access to the lazy helper, so it is created here
        // during onCreate.
        lifecycle.addObserver(authenticationHelper)
        observeViewModel()
        // Dispatch runs last, after every observer above is subscribed.
        handleIntentUri()
    }

    /**
     * These keys are shared between CreateIntent, which writes them, and onCreate and
     * handleIntentUri, which read them.
     */
    companion object {
        const val EXTRA_REQUEST_URL = "requestUrl"
        const val EXTRA_SCREEN_NAME = "screenName"
        const val EXTRA_POINT_PRESET_ID = "point_preset_id"
    }

    /**
     * The screen-name extra is added only when it is non-null, which is why onCreate must handle a
     * missing value.
     */
    class CreateIntent @Inject constructor() : InternalRequestIntentFactory {
        override fun openKeyword(context: Context, requestUrl: String, screenName: String?): Intent {
            return Intent(
                context,
                InternalRequestActivity::class.java
            ).apply {
                putExtra(EXTRA_REQUEST_URL, requestUrl)
                screenName?.let {
                    putExtra(EXTRA_SCREEN_NAME, it)
                }
            }
        }
    }
}
