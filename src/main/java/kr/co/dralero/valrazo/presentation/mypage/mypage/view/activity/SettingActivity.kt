/*
 * Hosts the settings screen. Compose draws SettingScreen from the view model's state and sends
 * user intents back to it, while the activity collects one-shot effects and error events and turns
 * them into navigation, dialogs and push-setting flows. Push subscription toggles go through
 * PushSettingPopup, whose callback logs the change and dispatches PutBenefitAgreedPolicy. Device
 * notification checks go through the injected IntentLauncher, which is handed its callbacks and
 * result launcher before each launch. The two dialogs are kept in fields so that showing one again
 * replaces the old one and onDestroy can dismiss both.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.PushSettingPopup
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SettingViewModel.SettingEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SettingViewModel
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import app.navigation.CartIntentFactory
import app.navigation.MyPageIntentFactory
import app.navigation.PageIntentFactory
import app.navigation.SettingIntentFactory
import notification.settings.IntentLauncher
import app.screen.MviBaseViewModel.ViewError
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.SettingScreen

@AndroidEntryPoint
class SettingActivity : SettingActivityBase() {

    /**
     * The type Nothing? admits only null, so this screen gives the base class no toolbar.
     */
    override val toolbar: Nothing? = null

    override var screenName: String? = SCREEN_NAME

    /**
     * Used only by openContactUs to build a web page intent from the link and a title.
     */
    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    /**
     * Reports whether alarms are available, runs the device-settings flow from launch(), and is
     * reset from the device alarm dialog's confirm button.
     */
    @Inject
    lateinit var appAlarmChecker: IntentLauncher

    @Inject
    lateinit var createDevToolIntent: CartIntentFactory

    @Inject
    lateinit var createAccountSettingIntent: MyPageIntentFactory

    /**
     * Assigned in registerPushSettingLauncher during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherForPushSetting: ActivityResultLauncher<Intent>

    /**
     * Kept so a repeated show first dismisses the previous dialog, and so onDestroy can close it.
     */
    private var deviceAlarmDialog: AlertDialog? = null
    private var networkErrorDialog: AlertDialog? = null

    val settingViewModel: SettingViewModel by viewModels()

    /**
     * Built lazily on the first effect that needs it. The callback gets the subscription type and
     * the new state, logs push_on or push_off, then asks the view model to save it.
     */
    val alarmViewModel by lazy {
        PushSettingPopup(this) { type, isSubscribed ->
            EventTracker.logEvent(
                this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                    "event_name_hint" to if (isSubscribed) "push_on" else "push_off",
                    "ui_name" to if (isSubscribed) "push_subscribe_btn" else "push_subscribe_cancel_btn",
                    "item_name" to "event_benefit_agreed"
                )
            )
            settingViewModel.dispatchIntent(
                SettingViewModel.SettingIntent.PutBenefitAgreedPolicy(type, isSubscribed)
            )
        }
    }

    /**
     * Only PUSH_SETTING_ITEM acts: it fetches the benefit policy at start. A missing extra or any
     * other value is ignored.
     */
    private fun handleMoveItemIntent(intent: Intent?) {
        intent?.getStringExtra(EXTRA_MOVE_ITEM)?.let { moveItem ->
            when (moveItem) {
                PUSH_SETTING_ITEM -> sendPushSettingAction()
            }
        }
    }

    private fun registerPushSettingLauncher() {
        // Registered in onCreate, because result launchers must be registered before the activity
        // is started.
        launcherForPushSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from the device settings: refresh only when alarms are now allowed
            if (appAlarmChecker.isAvailable()) {
                sendPushSettingAction()
            }
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    private fun logDeviceAlarmConfirmClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "push_setting_popup_confirm_btn",
                "value" to "device"
            )
        )
    }

    private fun logDeviceAlarmPopupShown() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "push_setting_popup",
                "value" to "device"
            )
        )
    }

    /**
     * Effects the when does not list fall into else and are ignored.
     */
    private fun startCollectingState() {
        // Both collectors live until the activity is destroyed. A failed benefit request puts its
        // toggle back, and its ViewError shows the network dialog.
        lifecycleScope.launch {
            settingViewModel.effects
                .collect { effect ->
                    when (effect) {
                        is SettingEffect.TogglePushPopup -> alarmViewModel.setToggleState(effect.type, effect.isAgreed)
                        is SettingEffect.ShowBenefitAgreedPolicyPopup -> alarmViewModel.showForSubscription(effect.policy)
                        // The device check starts openPushSettings, which logs the click and hands
                        // control to appAlarmChecker.
                        SettingEffect.CheckDevicePush -> openPushSettings()
                        SettingEffect.StartAccountSetting -> openAccountManagement()
                        is SettingEffect.OnClickContact -> openContactUs(effect.allianceLink)
                        SettingEffect.OnClickTerms -> openTermsOfUse()
                        is SettingEffect.ShowDebugInfo -> showDebugInfoDialog(effect.message)
                        SettingEffect.StartDevTool -> startActivity(createDevToolIntent.createIntent(this@SettingActivity))
                        // Goes through the dispatcher, so the callback from handleBackPressed
                        // runs: it logs the back click and finishes.
                        SettingEffect.OnBackPressed -> onBackPressedDispatcher.onBackPressed()
                        else -> Unit
                    }
                }
        }
        lifecycleScope.launch {
            // errorState is LiveData of wrapped events. Only content of type ViewError opens the
            // network dialog; other errors show nothing here.
            settingViewModel.errorState
                .asFlow()
                .collect { event ->
                    if (event.content is ViewError) {
                        showNetworkErrorDialog()
                    }
                }
        }
    }

    private fun handleBackPressed() {
        // Bound to this activity's lifecycle and replaces the default back handling, so every back
        // press is logged before finish().
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    private fun showDeviceAlarmDialog() {
        // Any exception while building or showing is swallowed, so the screen goes on without the
        // dialog.
        runCatching {
            // Dismissing first keeps dialogs from stacking when the checker cancels more than
            // once.
            deviceAlarmDialog?.dismiss()
            deviceAlarmDialog = DelegatingDialog(this)
                .setTitle(getString(R.string.device_alarm_management))
                .setMessage(getString(R.string.device_alarm_management_description))
                .setPositiveButton(getString(R.string.device_alarm_on)) { dialog, _, _ ->
                    appAlarmChecker.reset()
                    dialog.dismiss()
                    logDeviceAlarmConfirmClick()
                }.setNegativeButton(getString(R.string.device_alarm_cancel)) { dialog, _, _ ->
                    dialog.dismiss()
                    logDeviceAlarmCancelClick()
                }.build()

            deviceAlarmDialog?.show()

            logDeviceAlarmPopupShown()
        }
    }

    /**
     * Same replace-then-show pattern as the device dialog, so repeated errors leave a single
     * dialog open.
     */
    private fun showNetworkErrorDialog() {
        runCatching {
            networkErrorDialog?.dismiss()
            networkErrorDialog = DelegatingDialog(this).apply {
                setTitle(R.string.network_error_title)
                setMessageRes(R.string.network_error_message)
                setPositiveButtonRes(R.string.check) { dialog, _, _ ->
                    dialog.dismiss()
                }
            }.build()

            networkErrorDialog?.show()
        }
    }

    /**
     * The result callback given to appAlarmChecker. Only true refetches the policy; false changes
     * nothing.
     */
    fun onAppAlarmSettingChanged(isAppAlarmSetting: Boolean) {
        if (isAppAlarmSetting) sendPushSettingAction()
    }

    fun openPushSettings() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "push_setting_btn",
                "value" to "device"
            )
        )

        // Callbacks and launcher are passed again on each call, just before launch(), so the
        // checker reports through this activity's current handlers.
        setAppAlarmCallbacks(
            showAppAlarmSettingDialogParam = { showDeviceAlarmDialog() },
            appAlarmSettingCallbackToWebParam = { onAppAlarmSettingChanged(it) },
            activityResultLauncherParam = launcherForPushSetting
        )

        appAlarmChecker.launch()
    }

    /**
     * Reached from the move-item extra, from returning out of device settings with alarms
     * available, and from a true result callback.
     */
    fun sendPushSettingAction() {
        settingViewModel.dispatchIntent(SettingViewModel.SettingIntent.FetchBenefitAgreedPolicy)
    }

    fun logDeviceAlarmCancelClick() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "push_setting_popup_cancel_btn",
                "event_name_hint" to "push_off"
            )
        )
    }

    /**
     * The cancel callback maps to the device alarm dialog, the result callback to
     * onAppAlarmSettingChanged, and the launcher to the one from registerPushSettingLauncher.
     */
    fun setAppAlarmCallbacks(
        showAppAlarmSettingDialogParam: () -> Unit,
        appAlarmSettingCallbackToWebParam: (Boolean) -> Unit,
        activityResultLauncherParam: ActivityResultLauncher<Intent>
    ) {
        appAlarmChecker.setCancelCallback(showAppAlarmSettingDialogParam)
        appAlarmChecker.setResultCallback(appAlarmSettingCallbackToWebParam)
        appAlarmChecker.registerLauncher(activityResultLauncherParam)
    }

    /**
     * This dialog is not held in a field, so onDestroy does not dismiss it.
     */
    fun showDebugInfoDialog(message: String) {
        lifecycleScope.launch {
            runCatching {
                DelegatingDialog(this@SettingActivity)
                    .setTitle("Debug Info")
                    .setMessage(message)
                    .setNegativeButton("Copy") { _, _, _ ->
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip gets an empty label; only the message text is copied.
                        val clip = ClipData.newPlainText("", message)
                        clipboard.setPrimaryClip(clip)
                        ToastUtils.show(this@SettingActivity, "복사 되었습니다.")
                    }
                    .setPositiveButton("확인") { dialog, _, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectAsStateWithLifecycle stops collecting while the activity is below STARTED.
        // SettingScreen reads state through a lambda and sends its intents straight to the view
        // model.
        setContent {
            Scaffold { paddingValues ->
                val viewState by settingViewModel.state.collectAsStateWithLifecycle()
                SettingScreen(
                    getViewState = { viewState },
                    modifier = Modifier.padding(paddingValues),
                    dispatchViewIntent = settingViewModel::dispatchIntent
                )
            }
        }

        // Runs before the collectors start. With the push_setting extra, FetchBenefitAgreedPolicy
        // is dispatched here.
        handleMoveItemIntent(intent)
        startCollectingState()
        handleBackPressed()
        registerPushSettingLauncher()
    }

    /**
     * Dialogs are dismissed before super.onDestroy so none outlives the activity window. Clearing
     * the fields drops the references.
     */
    override fun onDestroy() {
        deviceAlarmDialog?.dismiss()
        deviceAlarmDialog = null
        networkErrorDialog?.dismiss()
        networkErrorDialog = null
        super.onDestroy()
    }

    fun openAccountManagement() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "account_management_btn")
        )

        startActivity(createAccountSettingIntent.createIntent(this))
    }

    fun openContactUs(allianceLink: String) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "contact_us_btn")
        )

        val intent = createValraZoSimpleWebActivityIntent.createIntent(
            this, allianceLink, getString(R.string.alliance_request)
        ).apply {
            // SINGLE_TOP reuses the web activity if it is already on top of the task instead of
            // stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openTermsOfUse() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "terms_of_use_btn")
        )

        startActivity(Intent(this, TermsActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing TermsActivity in the task to the front instead
            // of creating a new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        })
    }

    /**
     * A null moveItem adds no extra, so handleMoveItemIntent does nothing. Passing
     * PUSH_SETTING_ITEM makes the screen fetch the benefit policy when it opens.
     */
    class CreateIntent @Inject constructor() : SettingIntentFactory {
        override fun create(
            context: Context, moveItem: String?
        ): Intent {
            return Intent(context, SettingActivity::class.java).apply {
                moveItem?.let { putExtra(EXTRA_MOVE_ITEM, it) }
            }
        }
    }

    companion object {
        const val SCREEN_NAME: String = "setting"
        /**
         * Extra key read by handleMoveItemIntent and written by CreateIntent.
         */
        const val EXTRA_MOVE_ITEM: String = "MOVE_ITEM"
        const val PUSH_SETTING_ITEM: String = "push_setting"
    }

}
