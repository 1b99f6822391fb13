/*
 * Hosts the full-screen live player: a page WebView drawn over a video view, with a poster image
 * view and an error snapshot image behind it. The activity is the view model's listener, so the
 * view model drives it through calls such as prepareVideo, setVideoPosition, setScreenOrientation
 * and setAspectRatio. In the other direction, the activity forwards player, audio focus, headset,
 * phone-call and lifecycle events to the view model. It subscribes to SDK-wide LiveData for close,
 * user change, commands and PIP/full switches, and to system broadcasts, all set up in onCreate
 * and released in onDestroy. Minimizing either enters the OS picture-in-picture window or, for
 * in-app PIP, shrinks the whole window onto the preview position, captures a transition frame and
 * closes.
 */
package cloud.shoplive.sdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Rational
import android.view.OrientationEventListener
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cloud.shoplive.sdk.common.ShopLiveBaseActivity
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonErrorData
import cloud.shoplive.sdk.common.ShopLiveCommonNetwork
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import cloud.shoplive.sdk.common.ShopLiveResizeMode
import cloud.shoplive.sdk.common.chat.ShopLiveChatInputDialog
import cloud.shoplive.sdk.common.extension.*
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.utils.ShopLiveNetworkChecker
import cloud.shoplive.sdk.common.utils.ShopLiveVolumeObserver
import cloud.shoplive.sdk.common.view.ShopLiveCommonProgressBar
import cloud.shoplive.sdk.common.webview.ShopLiveWebViewClient
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer
import cloud.shoplive.sdk.extension.*
import cloud.shoplive.sdk.network.ShopLiveEvent
import cloud.shoplive.sdk.network.ShopLivePlayerServiceImpl
import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveOrientation
import cloud.shoplive.sdk.ui.ShopLivePlayerWebView
import cloud.shoplive.sdk.ui.ShopLiveWebViewPosterImageView

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import kotlin.math.min

class ShopLivePlayerActivity : ShopLiveBaseActivity(), ShopLivePlayerViewModelListener {

    /**
     * The text is what reaches setScreenOrientation(String?), where only "LANDSCAPE" gets its own
     * branch. PORTRAIT and UNKNOWN (null) both take the portrait branch.
     */
    enum class Orientation(val text: String?) {
        LANDSCAPE("LANDSCAPE"),
        PORTRAIT("PORTRAIT"),
        UNKNOWN(null)
    }

    companion object {
        /**
         * captureTransitionBitmap makes up to 10 frame grabs per source and waits 50 ms before
         * each attempt after the first. That adds at most 9 waits, or 450 ms, per source.
         */
        private const val BITMAP_CAPTURE_MAX_ATTEMPTS = 10
        private const val BITMAP_CAPTURE_RETRY_DELAY_MS = 50L

        /**
         * Length of the scale-and-translate animation in continueAnimateToPreview that shrinks the
         * window onto the preview spot.
         */
        private const val PREVIEW_TRANSITION_ANIMATION_DURATION_MS = 350L
        /**
         * Fallback top offset, in dp, used by getLandscapeVideoStartY when neither playerView.y
         * nor landscapeVideoY is positive.
         */
        private const val LANDSCAPE_VIDEO_TOP_TAB_BAR_HEIGHT_DP = 56

        /**
         * Set in onCreate and cleared in both close and onDestroy, so it is null once the player
         * starts closing. Volatile makes a write visible to readers on other threads, and the
         * setter is private to this class.
         */
        @JvmStatic
        @Volatile
        var currentInstance: ShopLivePlayerActivity? = null
            private set

        /**
         * A broadcast with this action makes systemReceiver register phoneStateListener.
         */
        private const val ACTION_PHONE_STATE = "android.intent.action.PHONE_STATE"

        private const val EXTRA_IS_PIP_MODE = "extra_is_pip_mode"
        private const val EXTRA_WEB_URL = "extra_web_url"
        private const val EXTRA_SHOPLIVE_SESSION_ID = "extra_shoplive_session_id"
        /**
         * NEW_TASK with NEW_DOCUMENT opens the player in its own task. CLEAR_TOP with SINGLE_TOP
         * reuses a running instance, which then receives the extras through onNewIntent instead of
         * being recreated.
         */
        fun intent(context: Context, webViewUrl: String, shopliveSessionId: String): Intent {
            val flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            val redirectIntent = Intent(context, ShopLivePlayerActivity::class.java)
                .setFlags(flags)

            // The window opens without an animation unless the SDK has transition options for the
            // preview-to-player transition.
            if (ShopLive.getActivityOptionsCompatForPreviewTransitionAnimation() == null) {
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            return redirectIntent.apply {
                putExtra(EXTRA_WEB_URL, webViewUrl)
                putExtra(EXTRA_SHOPLIVE_SESSION_ID, shopliveSessionId)
            }
        }
    }

    /**
     * System services are looked up on first use. telephonyManager serves both the call-state
     * listener and the mcc/mnc value in addDeviceInfo.
     */
    private val telephonyManager: TelephonyManager by lazy { getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    private val appOpsManager: AppOpsManager by lazy { getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager }
    private val activityManager: ActivityManager by lazy { getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }


    /** internal property **/
    @JvmField
    var preRotation: Int = 0

    /**
     * Last rotation quadrant (0–3) accepted by the orientation listener. preRotation holds the
     * previous one so the same quadrant is not sent twice.
     */
    @JvmField
    var currentRotation: Int = 0

    /**
     * True while the activity is in the OS picture-in-picture window. It is saved and restored
     * across recreation, and several layout callbacks return early while it is set.
     */
    var isPipMode: Boolean = false

    /** view binding **/
    internal val webView: ShopLivePlayerWebView by lazy { findViewById(R.id.playerWebView) }
    /**
     * Poster image view shown whenever the video view is hidden. Its layout and position are kept
     * identical to the player's.
     */
    private val backgroundWebView: ShopLiveWebViewPosterImageView by lazy { findViewById(R.id.backgroundWebView) }
    internal val transitionImageView: ImageView by lazy { findViewById(R.id.transitionImage) }
    internal val playerView: ShopLiveExoPlayer by lazy { findViewById(R.id.playerView) }
    private val progressBar: ShopLiveCommonProgressBar by lazy { findViewById(R.id.progressBar) }
    private val imageProgress: ImageView by lazy { findViewById(R.id.ivProgress) }
    internal val errorImageView: ImageView by lazy { findViewById(R.id.errorImage) }

    /** view model **/
    internal val viewModel: ShopLivePlayerViewModel by lazy {
        // Built lazily, so the first access has to come after setContentView, because the webView
        // passed in is resolved through findViewById.
        ShopLivePlayerViewModel(
            this,
            this,
            webView,
            ShopLivePlayerServiceImpl()
        )
    }

    /**
     * Taken from the launch intent, or generated when absent. Being lazy, it is fixed for the
     * activity's lifetime, and a later onNewIntent does not change it.
     */
    private val shopliveSessionId: String by lazy {
        intent.getStringExtra(EXTRA_SHOPLIVE_SESSION_ID) ?: ShopLiveCommon.makeShopliveSeesionId()
    }

    /** jobs **/
    private var progressJob: Job? = null
    /**
     * Coroutine that captures the in-app PIP transition bitmap. It is cancelled before a new
     * capture starts and in onDestroy.
     */
    private var animateToPreviewJob: Job? = null
    /**
     * Set by onStop when the position-reporting loop was running, so onStart knows to restart it.
     */
    private var isResumeProgressJob: Boolean = false
    /**
     * Content observer on system settings that reacts to volume changes. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    private var volumeObserver: ShopLiveVolumeObserver? = null

    /**
     * Frame animation used as the loading indicator when a custom animation drawable is
     * configured; otherwise the plain progress bar is used.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Registered with observeForever, so onDestroy removes it explicitly. Resetting the value to
     * null first consumes the event, so it is not replayed to a later observer.
     */
    private val closeObserver: Observer<Boolean?> = Observer {
        it?.let {
            ShopLive.getCloseLiveData().value = null
            close()
        }
    }

    private fun setScreenOrientation(orientation: Orientation) {
        setScreenOrientation(orientation.text)
    }

    /**
     * Consumes the change, switches off the web-progress flag so the loading indicator does not
     * reappear, and stores the new URL in the intent. initializeViews then reloads only if the URL
     * actually differs.
     */
    private val changeUserObserver: Observer<ShopLivePlayerChangeUser?> = Observer {
        it?.let {
            ShopLive.getChangeUserLiveData().value = null
            intent = intent.apply {
                putExtra("webViewProgress", false)
                putExtra(EXTRA_WEB_URL, it.url)
            }
            initializeViews(intent)
        }
    }

    /**
     * Called when a landscape video leaves PIP with rotation enabled. After the 500 ms debounce
     * wrapper, it hands orientation back to the sensor.
     */
    private val requestedOrientationTask: (Unit) -> Unit = debounce(500L, lifecycleScope) { _: Unit ->
        lifecycleScope.launch {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
    /**
     * Each lock is held while a share chooser is being launched. onUserLeaveHint checks both, so
     * opening the share sheet does not push the player into PIP.
     */
    private val shareLock = AtomicBoolean(false)
    private val shareCustomLock = AtomicBoolean(false)

    /**
     * Created on first use. The keyboard's bottom offset becomes the chat list's bottom margin,
     * and sent text goes to viewModel.sendChatMessage. The hint and button text set here can be
     * replaced later by setChatInputViewInfo.
     */
    private val chatInputDialog: ShopLiveChatInputDialog by lazy {
        ShopLiveChatInputDialog(this, object : ShopLiveChatInputDialog.Listener {
            override fun onShowKeyboard(screenHeight: Int, bottom: Int) = viewModel.setChatListMarginBottom(bottom)
            override fun getMessageCallback(): (String) -> Unit = { message ->
            viewModel.sendChatMessage(message)
        } }).apply {
            setHint(getString(R.string.shoplive_player_hint_chat_input))
            setSendBtnText(getString(R.string.shoplive_player_send))
        }
    }

    /**
     * Landscape video origin exactly as setVideoPosition received it (before toPx).
     * getLandscapeVideoStartY reads landscapeVideoY.
     */
    private var landscapeVideoX: Int = 0
    private var landscapeVideoY: Int = 0
    /**
     * Layout params from the last setVideoPosition. They are reapplied when leaving PIP and
     * cleared by resetInternalProperty.
     */
    private var landscapeLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Makes the player's fade-in run only on the first prepareVideo call of this activity.
     */
    private val isStartedAnimation = AtomicBoolean(false)
    private val bluetoothManager: BluetoothManager by lazy {
        getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
    }

    private var orientationListener: OrientationEventListener? = null
    /**
     * Start time used by getCanShowProgressBar to suppress the loading indicator during the first
     * second.
     */
    private var onCreateTimeMillis = 0L
    // Any call state other than idle, such as ringing or off-hook, drops audio focus.
    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                viewModel.lossAudioFocus(this@ShopLivePlayerActivity)
            }
        }
    }
    /**
     * Handles the four actions added in registerReceiver. Null intents are ignored.
     */
    private val systemReceiver = object: BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            "onReceive() : action = ${intent?.action}".debugShopLiveLog()
            val safeIntent = intent ?: return
            when(safeIntent.action) {
                // Every phone-state broadcast re-registers the one listener, which replaces its
                // earlier registration; onDestroy stops it.
                ACTION_PHONE_STATE -> telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                // Headset plug events are forwarded only once the video is initialized.
                Intent.ACTION_HEADSET_PLUG -> if (viewModel.isVideoInitialized)  {
                    viewModel.headsetPlugAction(this@ShopLivePlayerActivity, safeIntent)
                }
                // Sent when audio output is about to switch back to the speaker, for example when
                // wired headphones are pulled.
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                    viewModel.headsetOff(this@ShopLivePlayerActivity)
                }
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    val adapter = bluetoothManager.adapter
                    // Forwards the change when either the HEADSET or the A2DP profile is in a
                    // settled connected or disconnected state. It skips the case where both are
                    // still connecting or disconnecting.
                    if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_CONNECTED
                        || adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED
                        || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothHeadset.STATE_CONNECTED
                        || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothHeadset.STATE_DISCONNECTED) {

                        viewModel.bluetoothHeadsetConnectionStateChanged(this@ShopLivePlayerActivity, safeIntent)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a live stream URL. Otherwise it regains focus both in the view model
     * and in the player, and gainAudio itself returns early under mix-with-others.
     */
    private val audioGainCallback: (Unit) -> Unit = {
        if (!viewModel.isLiveStreamUrlEmpty) {
            viewModel.gainAudioFocus(this@ShopLivePlayerActivity)
            gainAudio()
        }
    }

    /**
     * Unmutes the page's video state and the player together, so the two stay in step.
     */
    private val videoUnmutedCallback: (Unit) -> Unit = {
        if (!viewModel.isLiveStreamUrlEmpty) {
            webView.setVideoMute(false)
            mute(false)
        }
    }

    /**
     * Mutes only when the music stream volume has reached 0, so lowering the volume to any
     * non-zero level keeps the sound on. If no AudioManager is available, nothing happens.
     */
    private val videoMutedCallback: (Unit) -> Unit = callback@{
        if (!viewModel.isLiveStreamUrlEmpty) {
            val audioManager = getSystemService(AUDIO_SERVICE) as? AudioManager ?: return@callback
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                webView.setVideoMute(true)
                mute(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published before anything else, so SDK code can reach the activity from the very start
        // of creation.
        currentInstance = this
        log("onCreate")
        registerReceiver()
        // The first callback regains audio focus unless mix-with-others is on, then unmutes. The
        // second requests a mute, which videoMutedCallback applies only at zero volume. Each
        // callback passes through throttleFirst with 300 ms. The observer watches the whole system
        // settings tree, including descendants.
        volumeObserver = ShopLiveVolumeObserver(this,
            {
                if (!ShopLive.isMixWithOthers()) {
                    throttleFirst(300L, lifecycleScope, audioGainCallback)(Unit)
                }
                throttleFirst(300L, lifecycleScope, videoUnmutedCallback)(Unit)
            },
            {
                throttleFirst(300L, lifecycleScope, videoMutedCallback)(Unit)
            }
        ).also {
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, it)
        }

        // Every lazy view property uses findViewById, so none of them may be touched before this
        // call.
        setContentView(R.layout.activity_live_player_shoplive)
        window.setBackgroundDrawableResource(R.drawable.bg_player_transparent_shoplive)

        // Asks for accessibility focus on the page so a screen reader starts there.
        // checkAccessibility repeats this on each start.
        if (!webView.isAccessibilityFocused) {
            webView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }

        // Without a handler or query parameters the player cannot run, so it brings the client app
        // forward and finishes. The return skips all the later registrations.
        if (ShopLive.handler == null || ShopLive.getQueryParameters().isEmpty()) {
            Log.e("ShopLive", "ShopLive handler not set.")
            activityManager.pullUpClientApp()
            finish()
            return
        }
        // Exposes this activity's fragment manager to the SDK for dialogs shown over the player.
        ShopLive.playerFragmentManager = supportFragmentManager

        // A frame handed over from the preview is shown under the shared transition name, with
        // scaling that matches how the video will be resized. The player background is made
        // transparent so the image shows through. The bitmap is cleared so it is used once, and
        // onRenderedFirstFrame fades it out.
        ShopLive.getTransitionBitmap()?.let { bitmap ->
            transitionImageView.transitionName = getString(R.string.shoplive_player_transition_preview)
            transitionImageView.visibility = View.VISIBLE
            if (viewModel.isLandscapeVideo() || isTablet || ShopLive.resizeMode == ShopLiveResizeMode.FIT) {
                transitionImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                transitionImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            transitionImageView.setImageBitmap(bitmap)
            playerView.setBackgroundColor(Color.TRANSPARENT)
            ShopLive.clearTransitionBitmap()
        }

        // The full player now shows the content, so the floating preview and the global preview
        // are hidden without closing them.
        ShopLive.hidePreviewPopup()
        ShopLiveGlobalPreviewManager.hide(false)

        ShopLive.registerActivityListener()
        // A colour of 0 means no tint is configured. API 29+ uses BlendModeColorFilter; older
        // versions use the deprecated PorterDuff equivalent with the same SRC_IN mode.
        if (ShopLive.getProgressColor() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.progress.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(
                        ShopLive.getProgressColor(),
                        BlendMode.SRC_IN
                    )
            } else {
                @Suppress("DEPRECATION")
                progressBar.progress.indeterminateDrawable.colorFilter =
                    PorterDuffColorFilter(
                        ShopLive.getProgressColor(),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }

        setSystemBarColor()

        // The configured resource has to be an AnimationDrawable, because the background is cast
        // to that type.
        if (ShopLive.getAnimationImageDrawable() != 0) {
            imageProgress.background = ContextCompat.getDrawable(this, ShopLive.getAnimationImageDrawable())
            animationDrawable = imageProgress.background as AnimationDrawable
        }

        // With mix-with-others enabled, focus changes are ignored, so other apps' audio neither
        // pauses nor resumes the player.
        playerView.setOnAudioFocusChangeListener(object : ShopLiveExoPlayer.OnAudioFocusChangeListener {
            override fun onGain() {
                if (ShopLive.isMixWithOthers()) return
                viewModel.gainAudioFocus(this@ShopLivePlayerActivity)
            }

            override fun onLoss() {
                if (ShopLive.isMixWithOthers()) return
                viewModel.lossAudioFocus(this@ShopLivePlayerActivity)
            }
        })

        // Mute requests from the SDK change both the page's video state and the player. They are
        // ignored when there is no live stream URL.
        ShopLive.setOnAudioMuteListener(object : OnAudioMuteListener {
            override fun onMute() {
                if (!viewModel.isLiveStreamUrlEmpty) {
                    webView.setVideoMute(true)
                    mute(true)
                }
            }

            override fun onUnmute() {
                if (!viewModel.isLiveStreamUrlEmpty) {
                    webView.setVideoMute(false)
                    mute(false)
                }
            }
        })

        // Share requests from the SDK open a system chooser guarded by shareCustomLock.
        ShopLive.setOnShareListener(object : OnShareListener {
            override fun onShare(intent: Intent) {
                super.onShare(intent)
                showShareCustomDialog(intent)
            }

            override fun onShare(url: String) {
                super.onShare(url)
                showShareCustomDialog(url)
            }
        })

        // After an SDK custom dialog closes, a landscape video gets system UI matching the current
        // orientation: shown in portrait, hidden in landscape.
        ShopLive.setOnCustomDialogDismissListener {
            if (viewModel.isLandscapeVideo()) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    showSystemUI()
                } else {
                    hideSystemUI()
                }
            }
        }

        // The web clients and the JavaScript bridge must be attached before initializeViews loads
        // the player URL.
        initWebView(webView)

        // On API 33+ back presses go through the dispatcher. Below that, the onBackPressed
        // override calls handleBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            })
        }

        // The status becomes Full before the page loads and before the view model's onCreate runs.
        ShopLive.setStatus(ShopLive.Status.Full)
        initializeViews(intent)
        viewModel.onCreate()

        // FLAG_SECURE blocks screenshots and screen recording of the player window when capture is
        // disabled.
        if (!ShopLive.isPlayerScreenCaptureEnabled()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        ShopLive.sendEvent(this, "player_start", ShopLiveLog.Feature.ACTION, mapOf("type" to if (isPipMode) "pip" else "normal"))
        // The "ak" and "ck" query parameters must both be present. They save the preview options
        // with the current mute state and request campaign metadata, whose result arrives in the
        // campaignMetaDataLiveData observer below.
        val webViewUrl = intent?.getStringExtra(EXTRA_WEB_URL) ?: webView.url ?: ""
        if (webViewUrl.isNotEmpty()) {
            runCatching { Uri.parse(webViewUrl) }
                .getOrNull()
                ?.let { uri ->
                    val akCode = uri.getQueryParameter("ak") ?: return@let
                    val campaignKey = uri.getQueryParameter("ck") ?: return@let
                    viewModel.savePreviewOptions(
                        campaignKey,
                        isVideoMuted() == true
                    )
                    viewModel.getCampaignMetaData(
                        akCode,
                        campaignKey
                    )
                }
        }

        // Both are observeForever registrations, so onDestroy removes them by hand.
        ShopLive.getCloseLiveData().observeForever(closeObserver)
        ShopLive.getChangeUserLiveData().observeForever(changeUserObserver)
        ShopLive.getSendCommandMessageLiveData().observeForStatic(this) { sendCommandMessage ->
            viewModel.sendCommandMessage(sendCommandMessage.command, sendCommandMessage.payload)
        }

        // Entering PIP only happens when the status is not already PIP, so repeated requests do
        // nothing.
        ShopLive.getSetPIPModeLiveData().observeForStatic(this) {
            if (ShopLive.getStatus() != ShopLive.Status.PIP) {
                ShopLive.setStatus(ShopLive.Status.PIP)
                minimize()
            }
        }

        // Re-launches this activity with "enterFull". initializeViews returns early for that
        // extra, so the page is not reloaded.
        ShopLive.getSetFullModeLiveData().observeForStatic(this) {
            if (ShopLive.getStatus() != ShopLive.Status.Full) {
                ShopLive.setStatus(ShopLive.Status.Full)
                Intent(this, ShopLivePlayerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("enterFull", true)
                }.also {
                    startActivity(it)
                }
            }
        }

        // Network type changes are passed to the page.
        ShopLiveNetworkChecker.networkTypeLiveData.observeForStatic(this) {
            webView.onChangedNetworkCapability(it)
        }

        // Stores the campaign id and type, then traces the show event. It returns early when there
        // is no live URL, the campaign is landscape, or the URL is already playing. Otherwise it
        // locks portrait, applies bar options and the aspect ratio, and picks a resize mode: zoom
        // with crop for a portrait campaign on a phone without FIT, fit otherwise. Finally it
        // starts the stream.
        viewModel.campaignMetaDataLiveData.observe(this, Observer { model ->
            viewModel.campaignConfig.apply {
                campaignId = model.campaignId
                activityType = model.activityType
            }

            viewModel.sendEventTrace(
                "DETAIL_ON_SDK_PLAYER_SHOW",
                ShopLiveEvent.EventCategory.DETAIL_PLAYER,
                ShopLiveEvent.EventType.SYSTEM,
                this.shopliveSessionId
            )

            val liveUrl = model.liveUrl ?: return@Observer

            if (model.orientation == ShopLivePlayerLiveOrientation.LANDSCAPE) {
                return@Observer
            }

            if (liveUrl == viewModel.liveStreamUrl) {
                return@Observer
            }
            setFixedPortrait()
            setStatusBarOption()
            setNavigationBarOption()
            model.videoAspectRatio?.let { videoAspectRatio -> setAspectRatio(videoAspectRatio, false) }
            if (model.orientation == ShopLivePlayerLiveOrientation.PORTRAIT && !isTablet && ShopLive.resizeMode != ShopLiveResizeMode.FIT) {
                playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            viewModel.setLiveStreamUrl(liveUrl)
            hideProgressBar()
        })

        // Network callbacks feed ShopLiveNetworkChecker.networkTypeLiveData, observed above. They
        // are unregistered in onDestroy.
        ShopLiveNetworkChecker.registerDefaultNetworkCallback(this)
        viewModel.setLifecycleObserver(this)
        onCreateTimeMillis = System.currentTimeMillis()
        // When the activity is recreated while in PIP, the page stays hidden, matching the small
        // window.
        isPipMode = savedInstanceState?.getBoolean(EXTRA_IS_PIP_MODE, false) ?: false
        if (isPipMode) hideWebView() else showWebView()

        ShopLive.logInternal("APP Version", ShopLive.getAppVersion().toString())
        ShopLive.logInternal("SDK Version", ShopLive.getSDKVersion().toString())
    }

    /**
     * Undoes the onCreate registrations: observers, the receiver, the phone listener, the volume
     * observer, SDK listeners and the network callback. It then releases the view model and the
     * SDK, and sends the close event.
     */
    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
        currentInstance = null
        // The global preview is hidden only if the activity dies while still in OS PIP.
        if (isPipMode && ShopLive.getStatus() == ShopLive.Status.PIP) {
            ShopLiveGlobalPreviewManager.hide(true)
        }
        ShopLive.getCloseLiveData().removeObserver(closeObserver)
        ShopLive.getChangeUserLiveData().removeObserver(changeUserObserver)
        unregisterReceiver(systemReceiver)
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        volumeObserver?.let { observer ->
            contentResolver.unregisterContentObserver(observer)
        }

        ShopLive.setOnAudioMuteListener(null)
        ShopLive.setOnShareListener(null)
        ShopLive.setOnCustomDialogDismissListener(null)
        ShopLiveNetworkChecker.unregisterNetworkCallback(this@ShopLivePlayerActivity)
        viewModel.destroy()
        animateToPreviewJob?.cancel()
        animateToPreviewJob = null
        ShopLive.unregisterActivityListener()
        ShopLive.release()
        ShopLivePreview.resetTransitioningFlag()

        ShopLive.sendEvent(this, "player_close", ShopLiveLog.Feature.ACTION, mapOf("type" to if (isPipMode) "pip" else "normal"))
        // The dismiss trace is sent only when campaign metadata arrived and set a campaign id.
        if (viewModel.campaignConfig.campaignId != null) {
            viewModel.sendEventTrace(
                "DETAIL_ON_SDK_PLAYER_DISMISS",
                ShopLiveEvent.EventCategory.DETAIL_PLAYER,
                ShopLiveEvent.EventType.SYSTEM,
                this.shopliveSessionId
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        handlePictureInPictureModeChanged(isInPictureInPictureMode)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // The base call hands the change on to the one-argument callback above, which handles it.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Mode, events and traces are updated only while the activity is at least STARTED. The layout
     * changes below run in every state.
     */
    private fun handlePictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        log("onPictureInPictureModeChanged", "onPictureInPictureModeChanged : $isInPictureInPictureMode")
        ShopLive.logInternal(
            "ShopLiveLogType.APP",
            "플레이어 윈도우 상태 : ${if (isInPictureInPictureMode) "pip" else "fullscreen"}"
        )
        val currentState = lifecycle.currentState
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isPipMode = isInPictureInPictureMode
            viewModel.onPIPModeChanged(isInPictureInPictureMode)
            @SuppressLint("SourceLockedOrientationActivity")
            if (!isInPictureInPictureMode) {if (isRotationScreenEnabled() && viewModel.isLandscapeVideo()) { requestedOrientationTask(Unit) } }
            if (isInPictureInPictureMode) {
                ShopLive.sendEvent(this, "player_to_pip_mode", ShopLiveLog.Feature.ACTION)
                viewModel.sendEventTrace(
                    "PLAYER_TO_PIP_MODE",
                    ShopLiveEvent.EventCategory.PIP,
                    ShopLiveEvent.EventType.USER,
                    this.shopliveSessionId
                )
            } else {
                // PIP may have changed the bar colours, so they are reapplied when the full window
                // returns.
                setSystemBarColor()
                ShopLive.sendEvent(this, "pip_to_player_mode", ShopLiveLog.Feature.ACTION)
                viewModel.sendEventTrace(
                    "PIP_TO_PLAYER_MODE",
                    ShopLiveEvent.EventCategory.PIP,
                    ShopLiveEvent.EventType.USER,
                    this.shopliveSessionId
                )
                ShopLiveGlobalPreviewManager.hide(true)
            }
        }

        val isLandscapeVideo = viewModel.isLandscapeVideo()
        // Entering PIP: a landscape video is reset to a full-size player at the origin in
        // portrait, dialogs close, the page hides, and the video is zoomed to fill the small
        // window.
        if (isInPictureInPictureMode) {
            if (isLandscapeVideo) {
                setPlayerViewLayoutParamsForLandscape(FrameLayout.LayoutParams(-1, -1))
                setPlayerViewPositionForLandscape(0f, 0f)
                setScreenOrientation(Orientation.PORTRAIT)
            }
            ShopLive.closeDialogFragment()
            hideWebView()
            if (playerView.isPlaying) {
                playerView.setBackgroundColor(Color.TRANSPARENT)
            }

            playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundWebView.showPipMode()
        } else {
            // Leaving PIP: saved landscape params come back. After 200 ms the poster reappears and
            // sensor rotation resumes, and the page fades in.
            if (isLandscapeVideo) {
                landscapeLayoutParams?.let { setPlayerViewLayoutParamsForLandscape(it) }
            }
            lifecycleScope.launch {
                delay(200)
                backgroundWebView.show(isTablet)
                if (isLandscapeVideo && isRotationScreenEnabled()) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
            showWebViewAnimation()
            if (playerView.isPlaying) {
                playerView.setBackgroundColor(Color.BLACK)
            }
            // The state was read before the changes above. When PIP ends while the activity is
            // below STARTED, as happens when the PIP window is dismissed rather than expanded, the
            // player closes.
            if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
                close()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility")
    private fun initWebView(webView: WebView) {
        if(webView is ShopLivePlayerWebView){
            // A swipe down does nothing unless PIP is enabled and the view model allows swiping. A
            // landscape video shown in landscape first returns to portrait instead of minimizing.
            webView.setOnSwipeDown {
                if (!ShopLive.isEnabledPictureInPictureMode()) return@setOnSwipeDown
                if(viewModel.isSwipeDown) {
                    if(viewModel.isLandscapeVideo() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        toPortrait()
                    } else {
                        ShopLive.sendEvent(this, "swipe_pip_mode", ShopLiveLog.Feature.ACTION)
                        minimize()
                    }
                }
            }
            webView.setEvaluateLogListener { it.debugShopLiveLog() }
        }
        (webView as? ShopLivePlayerWebView)?.setOnPinchInOutListener(object : ShopLivePlayerWebView.OnPinchInOutListener {
            override fun onPinch(pinch: ShopLivePlayerWebView.Pinch) {
                when {
                    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                        (webView as ShopLivePlayerWebView).setCanPinchInOut(false)
                    }
                    pinch == ShopLivePlayerWebView.Pinch.IN -> {
                        playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                        errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    pinch == ShopLivePlayerWebView.Pinch.OUT -> {
                        playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                        errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
        })

        // Page alerts and confirms are accepted at once without showing a dialog. Returning true
        // tells the WebView the call was handled.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm()
                return true
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm()
                return true
            }

            // The loading indicator appears only while the "webViewProgress" extra is true,
            // progress is below 100, and more than a second has passed since onCreate. At 100 it
            // is hidden in any case.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (intent.getBooleanExtra("webViewProgress", true) && newProgress < 100) {
                    if (!getCanShowProgressBar()) return
                    if (ShopLive.getAnimationImageDrawable() != 0) {
                        imageProgress.visibility = View.VISIBLE
                        animationDrawable?.start()
                    } else {
                        progressBar.visibility = View.VISIBLE
                    }
                }
                if (newProgress == 100) {
                    if (ShopLive.getAnimationImageDrawable() != 0) {
                        imageProgress.visibility = View.GONE
                        animationDrawable?.stop()
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

        // A finished page load hides the indicator and clears the web-progress flag.
        webView.webViewClient = object : ShopLiveWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgressBar()
            }
        }

        // Removing before adding leaves exactly one bridge under this name when the WebView is set
        // up again.
        val shopLiveInterface = ShopLiveAppInterface(webView, viewModel)
        webView.removeJavascriptInterface("ShopLiveAppInterface")
        webView.addJavascriptInterface(shopLiveInterface, "ShopLiveAppInterface")
    }

    /**
     * Suppresses the indicator during the first second. For example, 800 ms after onCreate it
     * returns false, and 1200 ms after it returns true.
     */
    private fun getCanShowProgressBar(): Boolean {
        return (System.currentTimeMillis() - onCreateTimeMillis) > 1000
    }

    /**
     * Appends osType=a, the OS release, the URL-encoded device model and the mcc/mnc to the player
     * URL. The UnsupportedEncodingException path is covered by the runCatching in initializeViews.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun Uri.Builder.addDeviceInfo(): Uri.Builder {
        val osVersion = Build.VERSION.RELEASE
        val model = URLEncoder.encode(Build.MODEL, "UTF-8")
        val mccMnc = telephonyManager.mccMnc()
        log("deviceInfo", "osVersion=$osVersion, model=$model, mcc_mnc=$mccMnc")
        return this
            .appendQueryParameter("osType", "a")
            .appendQueryParameter("osVersion", osVersion)
            .appendQueryParameter("device", model)
            .appendQueryParameter("mccmnc", mccMnc)
    }

    private fun Uri.Builder.addKeepAspectOnTabletPortrait(): Uri.Builder {
        return this
    }

    /**
     * Builds the player URL and loads it only when it differs from the one already loaded.
     */
    private fun initializeViews(intent: Intent?) {
        log("initializeViews", "")
        // A re-launch with "enterFull" (from the full-mode LiveData) must not reload the page.
        if (intent?.getBooleanExtra("enterFull", false) == true) {
            return
        }
        // The URL source is the intent extra, then the current page URL. The return inside the
        // inline runCatching leaves initializeViews when neither exists, and a parse failure also
        // ends it.
        val url = runCatching {
            Uri.parse(intent?.getStringExtra(EXTRA_WEB_URL) ?: webView.url ?: return)
                .buildUpon()
                .addKeepAspectOnTabletPortrait()
                .addDeviceInfo()
                .build()
        }.getOrNull() ?: return

        setResizeMode()

        // The current URL and the new one are both rebuilt from scheme, authority, path, fragment
        // and decoded query, so both sides use the same encoding before they are compared.
        val cachedUri = runCatching {
            webView.url?.let { webUrl ->
                val uri = Uri.parse(webUrl)
                val uriBuilder = Uri.Builder()
                    .scheme(uri.scheme)
                    .authority(uri.authority)
                    .fragment(uri.fragment)
                    .path(uri.path)

                uri.queryParameterNames.forEach { queryName ->
                    val value = uri.getQueryParameter(queryName)
                    uriBuilder.appendQueryParameter(queryName, value)
                }
                uriBuilder.build()
            }
        }.getOrNull()

        val targetUri = runCatching {
            val uri = url
            val uriBuilder = Uri.Builder()
                .scheme(uri.scheme)
                .authority(uri.authority)
                .fragment(uri.fragment)
                .path(uri.path)

            uri.queryParameterNames.forEach { queryName ->
                val value = uri.getQueryParameter(queryName)
                uriBuilder.appendQueryParameter(queryName, value)
            }
            uriBuilder.build()
        }.getOrNull()

        val newUrl: String = url.toString()
        // An empty new URL, or one equal to the loaded URL after rebuilding, leaves the page as it
        // is.
        val isUrlChanged = newUrl.isNotEmpty() && cachedUri != targetUri
        if (isUrlChanged) {
            log("initializeViews", "player url = $url")
            try {
                val currentUrl = webView.url
                if (currentUrl != null) {
                    val oldUri = Uri.parse(currentUrl)
                    val newUri = Uri.parse(newUrl)
                    // The video player is reset only when the "ak" or "ck" value differs, meaning
                    // another campaign. Other query changes keep the current player. A missing
                    // current URL or a parse error also resets it.
                    if (oldUri.getQueryParameter("ak") != newUri.getQueryParameter("ak") || oldUri.getQueryParameter("ck") != newUri.getQueryParameter("ck")) {
                        resetPlayer()
                    }
                } else {
                    resetPlayer()
                }
            } catch (e: Exception) {
                resetPlayer()
                log("initializeViews", "Exception = $e")
            }
            // The page is told its lifecycle ended before the new URL replaces it, and the load
            // happens only while the WebView is attached.
            webView.sendLifecycleState(Lifecycle.Event.ON_DESTROY)
            if (webView.parent != null) {
                webView.loadUrl(newUrl)
            }
        }
    }
    fun showWebView() {
        webView.clearAnimation()
        webView.visibility = View.VISIBLE
    }

    private fun hideWebView() {
        webView.clearAnimation()
        webView.visibility = View.INVISIBLE
    }

    /**
     * A fade-in starting after 400 ms and lasting 200 ms. The view itself becomes visible 100 ms
     * after the animation starts, unless the activity is already finishing.
     */
    private fun showWebViewAnimation() {
        webView.clearAnimation()
        webView.startAnimation(
            AnimationUtils.loadAnimation(webView.context, R.anim.shoplive_fade_in).apply {
                startOffset = 400L
                duration = 200L
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        lifecycleScope.launch {
                            delay(100)
                            if (isFinishing || isDestroyed) return@launch
                            showWebView()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // do notthing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // do notthing
                    }
                })
            }
        )
    }


    /**
     * A fade-out starting after 100 ms. The view is set invisible 100 ms after the animation ends,
     * unless the activity is finishing.
     */
    private fun hidWebViewAnimation() {
        webView.clearAnimation()
        webView.startAnimation(
            AnimationUtils.loadAnimation(webView.context, R.anim.shoplive_fade_out).apply {
                startOffset = 100L
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // do notthing
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // do notthing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        lifecycleScope.launch {
                            delay(100)
                            if (isFinishing || isDestroyed) return@launch
                            hideWebView()
                        }
                    }
                })
            }
        )
    }



    /**
     * Finishes directly when the video never initialized, or in in-app PIP mode with no host
     * activity to show a preview over. Otherwise the view model decides what back does.
     */
    private fun handleBackPressed() {
        if (!viewModel.isVideoInitialized || (ShopLive.isInAppPipMode() && !ShopLiveGlobalPreviewManager.hasActiveHostActivity())) {
            ShopLiveGlobalPreviewManager.hide(true)
            finish()
            return
        }
        viewModel.onActivityBackPressed()
    }

    /**
     * Checks the picture-in-picture app-op, which the user can turn off per app in system
     * settings. Q+ uses unsafeCheckOpNoThrow, and earlier versions use the older checkOpNoThrow.
     */
    override fun isAllowedPip(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            )
        } else {
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            )
        }
        val allowed = (mode == AppOpsManager.MODE_ALLOWED)
        return allowed
    }

    /**
     * In-app PIP animates onto the preview and closes. Otherwise the OS PIP window is used.
     */
    private fun minimize() {
        val inAppPip = ShopLive.isInAppPipMode()
        if (inAppPip) {
            animateToPreviewAndClose()
        } else {
            minimizeToOsPip()
        }
    }

    /**
     * When PIP is allowed, it notifies the switch listener, hides the page and applies the PIP
     * ratio through setPipRatio, then by default brings the client app forward. When the app-op is
     * off, it offers to open this app's PIP settings with a toast. Below API 26 it shows the
     * configured message, or reports UNSUPPORTED_OS_PIP_MODE when none is set.
     */
    private fun minimizeToOsPip(showClientApp: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isAllowedPip()) {
                ShopLive.getOnPipSwitchListener()?.onSwitch()
                hideWebView()
                setPipRatio()
                if (showClientApp) {
                    activityManager.pullUpClientApp()
                }
            } else {
                "Picture-in-Picture not allowed.".debugShopLiveLog()
                showConfirmDialog(
                    getString(R.string.shoplive_player_alert_move_to_pip_settings),
                    {
                        val settingsIntent = Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS)
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        settingsIntent.data = Uri.fromParts("package", packageName, null)
                        startActivity(settingsIntent)
                        try {
                            Toast.makeText(
                                this,
                                getString(
                                    R.string.shoplive_player_alert_move_to_pip_settings_text,
                                    applicationInfo.loadLabel(packageManager).toString()
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: Exception) {
                            e.errorShopLiveLog()
                        }
                    }
                )
            }
        } else {
            ShopLive.getUiMessage(ShopLive.UiMessageType.NOT_SUPPORT_PIP)?.let { message ->
                showAlertDialog(message)
            } ?: ShopLive.onError(
                this,
                ShopLiveCommonError(ShopLiveCommonErrorData.UNSUPPORTED_OS_PIP_MODE)
            )
        }
    }

    /**
     * Picks the ratio from the configured PIP ratio, flipped for landscape video. For example,
     * RATIO_2X3 gives 2:3 for portrait and 3:2 for landscape, and any other value falls back to
     * 9:16 or 16:9. The last argument is true only when not already in PIP.
     */
    private fun setPipRatio() {
        if (!isAllowedPip()) {
            return
        }

        val numerator: Int
        val denominator: Int
        val isLandscapeVideo = viewModel.isLandscapeVideo()
        when (ShopLive.getPIPRatio()) {
            ShopLivePIPRatio.RATIO_1X1 -> {
                numerator = 1
                denominator = 1
            }
            ShopLivePIPRatio.RATIO_1X2 -> {
                if (isLandscapeVideo) {
                    numerator = 2
                    denominator = 1
                } else {
                    numerator = 1
                    denominator = 2
                }
            }
            ShopLivePIPRatio.RATIO_2X3 -> {
                if (isLandscapeVideo) {
                    numerator = 3
                    denominator = 2
                } else {
                    numerator = 2
                    denominator = 3
                }
            }
            ShopLivePIPRatio.RATIO_3X4 -> {
                if (isLandscapeVideo) {
                    numerator = 4
                    denominator = 3
                } else {
                    numerator = 3
                    denominator = 4
                }
            }
            else -> {
                if (isLandscapeVideo) {
                    numerator = 16
                    denominator = 9
                } else {
                    numerator = 9
                    denominator = 16
                }
            }
        }
        viewModel.setRatio(numerator, denominator, !isPipMode)
    }

    /**
     * Every 500 ms while playing, it reports the position in seconds (12345 ms → 12.345).
     * Int.MAX_VALUE repeats make the loop run until it is cancelled by onStop, releasePlayer, a
     * restart, or the lifecycle scope ending.
     */
    private fun startDurationCheck() {
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                if (playerView.isPlaying) {
                    viewModel.videoTimeUpdated((playerView.currentPosition.toFloat() / 1000))
                }
                delay(500)
            }
        }
    }

    private fun playbackStateToString(state: ShopLiveExoPlayer.State): String {
        return when (state) {
            ShopLiveExoPlayer.State.STATE_IDLE -> "STATE_IDLE"
            ShopLiveExoPlayer.State.STATE_BUFFERING -> "STATE_BUFFERING"
            ShopLiveExoPlayer.State.STATE_READY -> "STATE_READY"
            ShopLiveExoPlayer.State.STATE_ENDED -> "STATE_ENDED"
            else -> "STATE_UNKNOWN"
        }
    }

    /**
     * Returning to portrait also shows the system bars that landscape mode hid.
     */
    private fun toPortrait() {
        setScreenOrientation(Orientation.PORTRAIT)
        showSystemUI()
    }

    /**
     * Clearing the flag in the intent keeps onProgressChanged from showing the indicator again for
     * this page. showProgressBar sets it back.
     */
    private fun hideProgressBar() {
        intent = intent.putExtra("webViewProgress", false)
        progressBar.visibility = View.GONE
        imageProgress.visibility = View.GONE
        if (ShopLive.getAnimationImageDrawable() != 0) {
            animationDrawable?.stop()
        }
    }

    private fun showProgressBar() {
        intent = intent.putExtra("webViewProgress", true)
        if (!getCanShowProgressBar()) return
        if (ShopLive.getAnimationImageDrawable() != 0) {
            imageProgress.visibility = View.VISIBLE
            animationDrawable?.start()
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun log(func: String, msg: String = "") {
        "ShopLivePlayerActivity::$func ${if (msg.isNotEmpty()) ">> $msg" else ""}".debugShopLiveLog()
    }

    /**
     * Listens for phone state, wired headset plugs, Bluetooth headset connection changes and
     * becoming-noisy. onDestroy unregisters it.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_PHONE_STATE)
            addAction(Intent.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        }
        registerReceiver(systemReceiver, intentFilter)
    }

    /**
     * Applies the SDK's status and navigation bar colours. A transparent status bar also gets
     * setStatusBarTextColorLight.
     */
    private fun setSystemBarColor() {
        val window = window
        window.statusBarColor = ShopLive.getSystemBarColorData().statusBarColor
        window.navigationBarColor = ShopLive.getSystemBarColorData().navigationBarColor

        if (ShopLive.getSystemBarColorData().statusBarColor == Color.TRANSPARENT) {
            setStatusBarTextColorLight()
        }
    }

    /**
     * finish() also routes here. Closing clears the static instance, reports CLOSING with the
     * current PIP flag, removes the task and hides the global preview.
     */
    override fun close() {
        currentInstance = null
        ShopLive.changedPlayerStatus(isPipMode, ShopLive.PlayerLifecycle.CLOSING)
        closeInternal()
        ShopLiveGlobalPreviewManager.hide(true)
    }

    /**
     * getAndSet makes a second request a no-op while the lock is held. The lock is released 100 ms
     * after the chooser is started.
     */
    private inline fun showShareSheet(crossinline callback: () -> Unit, lock: AtomicBoolean) {

        if (lock.getAndSet(true)) return
        lifecycleScope.launch {
            callback()
            delay(100)
            lock.set(false)
        }
    }

    /**
     * Shares a ready-made intent through the chooser, guarded by shareCustomLock.
     */
    private fun showShareCustomDialog(shareIntent: Intent) {
        showShareSheet({
            startActivity(Intent.createChooser(shareIntent, null))
        }, shareCustomLock)
    }

    /**
     * Wraps the URL in a plain-text ACTION_SEND under the same custom lock.
     */
    private fun showShareCustomDialog(url: String) {
        showShareSheet({
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }, shareCustomLock)
    }

    //#region Interface
    override fun setScreenOrientation(orientation: String?) {
        "setScreenOrientation - $orientation".debugShopLiveLog()
        // LANDSCAPE draws into short-edge cutouts, goes fullscreen without system UI and follows
        // the sensor within landscape. Any other value restores the default cutout mode and the
        // system UI. It follows the sensor within portrait when rotation is enabled, and leaves
        // orientation unspecified otherwise.
        val requested: Int
        if (orientation == "LANDSCAPE") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            hideSystemUI()
            requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            showSystemUI()
            requested = if (isRotationScreenEnabled()) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        requestedOrientation = requested
    }

    /**
     * Turns a rotation quadrant (0–3) into safe-area margins in dp and a degree value, for example
     * 3 → 270. Values outside 0–3 send nothing.
     */
    override fun sendSafeAreaOnRotationChanged(rotation: Int) {
        var leftMargin = 0
        var topMargin = 0
        var rightMargin = 0
        var bottomMargin = 0
        val degree = rotation * 90

        when(rotation) {
            // Upright: with translucent bars in portrait, the top margin is the status bar. With a
            // transparent navigation bar, the bottom margin is the navigation bar plus the task
            // bar padding.
            0 -> {
                if (isStatusBarTransparentOrTranslucent() || isNavigationBarTransparentOrTranslucent()) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        topMargin = statusBarHeight
                    }
                }

                if (ShopLive.isTransparentNavigationBar() || isNavigationBarTransparentOrTranslucent()) {
                    bottomMargin = getNavigationHeight() + getTaskBarPadding()
                }
            }

            // Quadrants 1 and 3 reserve the notch width on the left or the right, and fall back to
            // the status bar height when no notch is reported.
            1 -> {
                leftMargin = notchHeight
            }

            2 -> {
                // Upside down: the status bar is counted at the bottom unless it is a visible,
                // opaque bar.
                if (!(ShopLive.isVisibleStatusBar() && !ShopLive.isTransparentStatusBar())) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        bottomMargin = statusBarHeight
                    }
                }
            }

            3 -> {
                rightMargin = notchHeight
            }

            else -> return
        }

        viewModel.setSafeAreaMargin(leftMargin, topMargin, rightMargin, bottomMargin, degree)
    }

    /**
     * Removes the whole task, so the player leaves no entry in recents, and suppresses the exit
     * animation.
     */
    override fun closeInternal() {
        finishAndRemoveTask()
        overridePendingTransition(0, 0)
    }

    /**
     * Asks for accessibility focus, then reports to the page whether the WebView holds it. This is
     * the "useScreenReader" value.
     */
    override fun checkAccessibility() {
        val viewModel = viewModel
        if (!webView.isAccessibilityFocused) {
            webView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
        val useScreenReader = webView.isAccessibilityFocused
        viewModel.sendCommandMessage("SET_USE_SCREEN_READER", mapOf("useScreenReader" to useScreenReader))
    }

    override fun isChatInputViewShown(): Boolean {
        return chatInputDialog.isShowing
    }

    /**
     * null until setVideoMuted runs. Until then, the answer is true when mute-at-start is
     * configured, and otherwise true only if the music stream volume is 0.
     */
    private var isVideoMuted: Boolean? = null
    private fun isVideoMuted(): Boolean? {

        return isVideoMuted ?: if (!ShopLive.isMuteWhenPlayStart()) {
            val audioManager = getSystemService(AUDIO_SERVICE) as? AudioManager
            audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        } else {
            true
        }
    }

    /**
     * Volume 0 for true, and 1 for false or null. Storing null brings back the computed default in
     * isVideoMuted.
     */
    private fun setVideoMuted(value: Boolean?) {
        playerView.setVolume(
            if (value == true) { .0f } else { 1.0f }
        )
        ShopLive.sendEvent(
            this,
            if (value == true) { "video_muted" } else { "video_unmuted" },
            ShopLiveLog.Feature.ACTION)
        isVideoMuted = value
    }

    /**
     * When the video's height for the area below videoStartY is less than that area, only the
     * video band starting at videoStartY is rounded. Otherwise the whole view is rounded.
     */
    fun setVideoOutline(outline: Outline, view: View, radius: Float, videoStartY: Int = 0) {
        val videoHeight = calculateVideoHeight(
            viewModel.videoNumerator,
            viewModel.videoDenominator,
            view.width,
            view.height - videoStartY
        )
        if (videoHeight < view.height - videoStartY) {
            outline.setRoundRect(0, videoStartY, view.width, videoStartY + videoHeight, radius)
        } else {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * Ignored in PIP. Coordinates arrive in the page's units and are converted with toPx for the
     * layout. The raw values and the params are kept for getLandscapeVideoStartY and for restoring
     * after PIP.
     */
    override fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, isCenterCrop: Boolean) {
        if (isPipMode) return
        "setVideoPosition = ($x, $y, $width, $height, $isCenterCrop)".debugShopLiveLog()
        if (isCenterCrop) {
            playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_FIT)
            errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        landscapeVideoX = x
        landscapeVideoY = y
        val layoutParams = FrameLayout.LayoutParams(width.toPx(this).toInt(), height.toPx(this).toInt())
        setPlayerViewLayoutParamsForLandscape(layoutParams)
        setPlayerViewPositionForLandscape(x.toPx(this), y.toPx(this))
        this.landscapeLayoutParams = layoutParams
    }

    /**
     * Applies only outside PIP and in landscape. Pinching is allowed while expanded, and the video
     * zooms unless the page reports fit. Safe-area margins are then resent for the current
     * rotation.
     */
    override fun setVideoExpanded(isExpanded: Boolean) {
        if (isPipMode) return
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) return
        webView.setCanPinchInOut(isExpanded)
        if (isExpanded && !webView.isResizeModeFit()) {
            playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_FIT)
            errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        sendSafeAreaOnRotationChanged(getRotation())
    }

    /**
     * In landscape, the system UI is hidden and orientation is locked to landscape first.
     */
    override fun setLandscapeMode() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
            setScreenOrientation(Orientation.LANDSCAPE)
        }
        // Each call replaces the listener, stopping the earlier one. It reacts only to a landscape
        // video and is enabled only when the sensor can report orientation.
        orientationListener?.disable()
        orientationListener = object : OrientationEventListener(this) {
            // Degrees map to quadrants. For example, 90 → 3, 180 → 2, 270 → 1, and 10 or 330 → 0,
            // and the unknown value -1 also lands in the else branch as 0.
            override fun onOrientationChanged(orientation: Int) {

                if (!viewModel.isLandscapeVideo()) return

                var rotation = -1
                when (orientation) {
                    in 45..134 -> {
                        rotation = 3
                    }
                    in 135..224 -> {
                        rotation = 2
                    }
                    in 225..314 -> {
                        rotation = 1
                    }
                    else -> {
                        rotation = 0
                    }
                }
                val rotationTask = {
                    rotation.let { r ->
                        if (r != -1) {
                            // preRotation suppresses repeats, so margins are sent only when the
                            // quadrant changes.
                            if (preRotation == r) return@let
                            currentRotation = r
                            sendSafeAreaOnRotationChanged(r)
                            preRotation = r
                        }
                    }
                }


                // Only quadrants that match the current configuration are applied: 1 or 3 in
                // landscape, and 0 or 2 in portrait.
                when(resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        if (rotation == 1 || rotation == 3) {
                            rotationTask()
                        }
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        if (rotation == 0 || rotation == 2) {
                            rotationTask()
                        }
                    }
                }
            }
        }.also {
            if (it.canDetectOrientation()) { it.enable() }
        }
    }

    /**
     * Locks portrait, sends the upright safe area and shows the system UI.
     */
    override fun setFixedPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        sendSafeAreaOnRotationChanged(0)
        showSystemUI()
    }

    /**
     * A hidden status bar takes precedence over the transparent option.
     */
    override fun setStatusBarOption() {
        if (!ShopLive.isVisibleStatusBar()) {
            hideStatusBar()
        } else if (ShopLive.isTransparentStatusBar()) {
            makeStatusBarTransparent()
        }
    }

    override fun setNavigationBarOption() {
        if (ShopLive.isTransparentNavigationBar()) {
            makeNavigationBarTransparent()
        }
    }

    override fun resetStatusBarOption() {
        showSystemBars()
    }

    override fun resetNavigationBarOption() {
        showSystemBars()
    }

    /**
     * The dismiss listener is set again on each show. It tells the view model the keyboard is gone
     * and restores system UI for a landscape video according to the orientation.
     */
    override fun showChatInputView() {
        chatInputDialog.apply {
            setLandscapeVideo(viewModel.isLandscapeVideo())
            show()
            setOnDismissListener {
                val activity = this@ShopLivePlayerActivity
                viewModel.onKeyboardHide()
                if (viewModel.isLandscapeVideo()) {
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.showSystemUI()
                    } else {
                        activity.hideSystemUI()
                    }
                }
            }
        }
    }

    override fun clearChatInput() {
        chatInputDialog.clear()
    }

    /**
     * Null arguments keep the current hint, button text or length limit.
     */
    override fun setChatInputViewInfo(hint: String?, btnText: String?, maxLength: Int?) {
        hint?.let { chatInputDialog.setHint(it) }
        btnText?.let { chatInputDialog.setSendBtnText(it) }
        maxLength?.let { chatInputDialog.setMaxLength(it) }
    }

    override fun deviceMute() {
        playerView.setDeviceMuted(true)
    }

    override fun mute(isMuted: Boolean) {
        setVideoMuted(isMuted)
    }

    /**
     * With mix-with-others, the player does not take audio focus.
     */
    override fun gainAudio() {
        if (ShopLive.isMixWithOthers()) return
        playerView.gainAudio()
    }

    override fun pauseVideo() {
        playerView.pauseVideo()
    }

    override fun playVideo() {
        playerView.playVideo()
        log("playVideo", "하드웨어 가속 : ${playerView.isHardwareAccelerated}")
    }

    /**
     * The fade-in runs once per activity, after 300 ms. It lasts 600 ms for a portrait video on a
     * phone in FIT mode and 300 ms otherwise. The network header values are appended as query
     * parameters, and a null result skips preparing.
     */
    override fun prepareVideo(url: String?) {
        log("prepareVideo", url ?: "")
        if (!isStartedAnimation.getAndSet(true)) {
            playerView.clearAnimation()
            playerView.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.shoplive_fade_in).apply {
                    duration = if (!viewModel.isLandscapeVideo() && !isTablet && ShopLive.resizeMode == ShopLiveResizeMode.FIT) {
                        600L
                    } else {
                        300L
                    }
                    startOffset = 300L
                }
            )
        }
        playerView.prepareVideo(url.appendQueryParameters(ShopLiveCommonNetwork.getHeader()) ?: return)
    }

    override fun stopVideo() {
        playerView.stopVideo()
    }

    /**
     * Builds the player with the view model's cache, audio-focus, adaptive-quality and buffer
     * settings, attaches the listeners below and starts position reporting.
     */
    override fun initializePlayer(
        isCached: Boolean,
        handleAudioFocus: Boolean,
        minDurationForQualityIncreaseMs: Int,
        maxDurationForQualityDecreaseMs: Int,
        minDurationToRetainAfterDiscardMs: Int,
        bandwidthFraction: Float,
        bufferedFractionToLiveEdgeForQualityIncrease: Float,
        minBufferMs: Int,
        maxBufferMs: Int,
        bufferForPlaybackMs: Int,
        bufferForPlaybackAfterRebufferMs: Int
    ) {
        log("initializePlayer", "")
        playerView.initializePlayer(
            isCached,
            handleAudioFocus,
            minDurationForQualityIncreaseMs,
            maxDurationForQualityDecreaseMs,
            minDurationToRetainAfterDiscardMs,
            bandwidthFraction,
            bufferedFractionToLiveEdgeForQualityIncrease,
            minBufferMs,
            maxBufferMs,
            bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs,
        )

        playerView.addListener(object : ShopLiveExoPlayer.Listener() {

            private var errorBitmapJob: Job? = null
            // The view model sees every state first. Unless mix-with-others is on, READY takes
            // audio focus and IDLE or ENDED releases it.
            override fun onPlaybackStateChanged(state: ShopLiveExoPlayer.State) {
                "onPlaybackStateChanged : ${playbackStateToString(state)}".debugShopLiveLog()

                viewModel.onPlaybackStateChanged(state)

                if (ShopLive.isMixWithOthers()) return

                when (state) {
                    ShopLiveExoPlayer.State.STATE_READY -> {
                        playerView.gainAudio()
                    }
                    ShopLiveExoPlayer.State.STATE_IDLE, ShopLiveExoPlayer.State.STATE_ENDED -> {
                        playerView.releaseAudio()
                    }
                    else -> {
                        // do notthing
                    }
                }
            }

            // Once real video is on screen, the hand-over image fades out after 300 ms and is then
            // removed. The black background returns, and the preview's transition flag is cleared.
            override fun onRenderedFirstFrame() {
                "onRenderedFirstFrame".debugShopLiveLog()
                if (transitionImageView.visibility == View.VISIBLE) {
                    transitionImageView.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@ShopLivePlayerActivity,
                            R.anim.shoplive_fade_out
                        ).apply {
                            startOffset = 300L
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    // do notthing
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                    // do notthing
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    lifecycleScope.launch {
                                        transitionImageView.visibility = View.GONE
                                    }
                                }
                            })

                        }
                    )
                }
                playerView.setBackgroundColor(Color.BLACK)
                ShopLivePreview.resetTransitioningFlag()
            }

            // Playing hides the snapshot. When paused with a stream URL, after 400 ms the last
            // frame is shown as a still, captured once on IO and cached in the view model.
            // Resuming within the 400 ms cancels the pending snapshot.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                viewModel.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    errorBitmapJob?.cancel()
                    errorImageView.visibility = View.INVISIBLE
                } else {
                    if (viewModel.isLiveStreamUrlEmpty) return
                    errorBitmapJob?.cancel()
                    errorBitmapJob = lifecycleScope.launch {
                        delay(400)
                        if (viewModel.isLiveStreamUrlEmpty) return@launch

                        val cachedBitmap = viewModel.playerImageCacheBitmap
                        if (cachedBitmap == null) {
                            val bitmap = withContext(Dispatchers.IO) {playerView.captureInAppPipTransitionFrame()}
                            viewModel.playerImageCacheBitmap = bitmap
                            errorImageView.setImageBitmap(viewModel.playerImageCacheBitmap)
                        } else {
                            errorImageView.setImageBitmap(cachedBitmap)
                        }
                        errorImageView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPlayerError(error: ShopLiveExoPlayer.PlayerException) {
                viewModel.onPlayerError()
            }

            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean,
                reason: ShopLiveExoPlayer.PlayWhenReadyChangeReason
            ) {
                viewModel.onPlayWhenReadyChanged(
                    this@ShopLivePlayerActivity,
                    playWhenReady,
                    reason
                )
            }

            override fun onMetadata(jsonObject: JSONObject?) {
                jsonObject?.let {
                    viewModel.metadataUpdated(it.toString())
                }
            }
        })

        // The code is an HTTP status. A 404 with a negative duration hides the video in favour of
        // the poster. Any non-2xx code is reported to the view model with the stream URL.
        playerView.shopLiveExoEventListener = ShopLiveExoPlayer.ShopLiveExoEventListener { code ->
            if (code == 404 && playerView.duration < 0L) {
                hidePlayerView()
            }
            if (code !in 200..299) {
                viewModel.onVideoError(
                    mapOf(
                        "liveUrl" to viewModel.liveStreamUrl,
                        "reason" to code.toString()
                    )
                )
            }
        }

        startDurationCheck()
    }

    override fun releasePlayer() {
        log("releasePlayer", "")
        progressJob?.cancel()
        playerView.releasePlayer()
    }

    /**
     * Does nothing until the view model has its configuration. It releases an existing player and
     * rebuilds it, with caching only for replays when replay caching is on.
     */
    override fun resetPlayer() {
        if (!viewModel.isInitConfiguration) return
        if (isPlayerInit()) {
            releasePlayer()
        }
        val isCached = viewModel.isReplayCached && (viewModel.isReplayMode ?: false)
        initializePlayer(
            isCached,
            viewModel.handleAudioFocus,
            viewModel.minDurationForQualityIncreaseMs,
            viewModel.maxDurationForQualityDecreaseMs,
            viewModel.minDurationToRetainAfterDiscardMs,
            viewModel.bandwidthFraction,
            viewModel.bufferedFractionToLiveEdgeForQualityIncrease,
            viewModel.minBufferMs,
            viewModel.maxBufferMs,
            viewModel.bufferForPlaybackMs,
            viewModel.bufferForPlaybackAfterRebufferMs
        )
    }

    override fun seekTo(positionMs: Long) {
        playerView.seekTo(positionMs)
    }

    override fun setPlaybackSpeed(rate: Float) {
        playerView.setPlaybackSpeed(rate)
    }

    /**
     * The video view and the poster swap visibility, and hiding also removes the paused-frame
     * snapshot.
     */
    override fun showPlayerView() {
        playerView.visibility = View.VISIBLE
        backgroundWebView.visibility = View.INVISIBLE
    }

    override fun hidePlayerView() {
        errorImageView.visibility = View.INVISIBLE
        playerView.visibility = View.INVISIBLE
        backgroundWebView.visibility = View.VISIBLE
    }

    override fun setAspectRatio(ratio: String, isLandscape: Boolean) {
        backgroundWebView.setAspectRatio(ratio, isLandscape)
        backgroundWebView.show(isTablet)
    }

    /**
     * A null URL changes nothing. Without a stream URL, the player background turns transparent so
     * the poster shows through.
     */
    override fun showPosterImage(url: String?, isHidePlayerView: Boolean) {
        url?.let {
            backgroundWebView.setImage(it, viewModel.isLandscapeVideo())
            backgroundWebView.show(isTablet)
            if (isHidePlayerView) {
                errorImageView.visibility = View.INVISIBLE
            }

            if (viewModel.isLiveStreamUrlEmpty) {
                playerView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun initializeWeb() {
    }

    override fun isMuted(): Boolean {
        return isVideoMuted() ?: false
    }

    override fun isPlaying(): Boolean {
        return playerView.isPlaying
    }

    override fun isPlayerInit(): Boolean {
        return playerView.isInitPlayer
    }

    /**
     * Both web and native requests go through the same minimize path.
     */
    override fun enterPIP(isCalledByWeb: Boolean) {
        minimize()
    }

    override fun duration(): Long {
        return playerView.duration
    }

    /**
     * Restores a full-size player at the origin and the default resize mode, and forgets the saved
     * landscape params.
     */
    override fun resetInternalProperty() {
        setPlayerViewLayoutParamsForLandscape(FrameLayout.LayoutParams(-1, -1))
        setPlayerViewPositionForLandscape(0f, 0f)
        landscapeLayoutParams = null
        setResizeMode()
    }

    /**
     * The handler's share uses shareLock, separate from the custom-share lock.
     */
    override fun showShareSheet(data: ShopLivePlayerShareData) {
        showShareSheet({
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, data.url)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }, shareLock)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun setAspectRatio(numerator: Int, denominator: Int, withEnterOsPip: Boolean) {
        // The source rect comes from the video view when it is on screen, otherwise from the
        // poster, and is trimmed to the target ratio by getSourceRectHint. Seamless resize is
        // turned off on API 31+.
        try {
            var sourceRectHint: Rect
            if (playerView.isShown) {
                sourceRectHint = playerView.getGlobalVisibleRect()
            } else {
                sourceRectHint = Rect().also {
                    backgroundWebView.getGlobalVisibleRect(it)
                }
            }
            sourceRectHint = getSourceRectHint(numerator, denominator, sourceRectHint)
            val pictureInPictureParamsBuilder = PictureInPictureParams.Builder()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pictureInPictureParamsBuilder.setSeamlessResizeEnabled(false)
            }

            pictureInPictureParamsBuilder
                .setAspectRatio(Rational(numerator, denominator))
                .setSourceRectHint(sourceRectHint)
            val pictureInPictureParams = pictureInPictureParamsBuilder.build()

            // Below API 33 it enters PIP if requested and then stores the params in every case. On
            // 33+ it either enters and returns, or only stores the params. A failed entry, or an
            // exception while entering, calls onPipTransitionFailed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (withEnterOsPip && !enterPictureInPictureMode(pictureInPictureParams)) {
                    viewModel.onPipTransitionFailed()
                }
            } else if (withEnterOsPip) {
                if (!enterPictureInPictureMode(pictureInPictureParams)) {
                    viewModel.onPipTransitionFailed()
                }
                return
            }
            setPictureInPictureParams(pictureInPictureParams)
        } catch (e: Exception) {
            e.errorShopLiveLog()
            if(withEnterOsPip) {
                viewModel.onPipTransitionFailed()
            }
        }

    }

    /**
     * Reports whether bringing the client app forward succeeded.
     */
    override fun moveToFront(onComplete: ((result: Boolean) -> Unit)?) {
        val result =  activityManager.pullUpClientApp()
        onComplete?.invoke(result)
    }

    override fun enterPipOrSkip() {
        minimize()
    }

    /**
     * For a landscape video, it matches orientation and system UI to the new configuration
     * (orientation is not forced in PIP), closes the chat input and resends the safe area.
     * Otherwise, outside PIP, the URL is rebuilt and reloaded only if it changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (viewModel.isLandscapeVideo()) {
            when(newConfig.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (!isPipMode) {
                        setScreenOrientation(Orientation.PORTRAIT)
                    }
                    showSystemUI()
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    hideSystemUI()
                    if (!isPipMode) {
                        setScreenOrientation(Orientation.LANDSCAPE)
                    }
                }
            }
            chatInputDialog.dismiss()
            sendSafeAreaOnRotationChanged(getRotation())
        }
        if (!isPipMode && !viewModel.isLandscapeVideo()) {
            initializeViews(intent)
        }
    }

    /**
     * Reached through the single-top launch flags. It replaces the intent, loads the new URL if it
     * differs, hides the preview and resets the landscape layout.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log("onNewIntent")
        this.intent = intent
        initializeViews(intent)
        ShopLiveGlobalPreviewManager.hide(false)
        resetInternalProperty()
    }

    /**
     * Restarts position reporting that onStop paused, then rechecks screen-reader focus.
     */
    override fun onStart() {
        super.onStart()
        log("onStart")
        if (isResumeProgressJob) {
            startDurationCheck()
            isResumeProgressJob = false
        }
        viewModel.onStart()

        checkAccessibility()
    }

    /**
     * Every PIP entry in this class passes through this gate and returns false when PIP is
     * disabled in the SDK.
     */
    override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
        return if (ShopLive.isEnabledPictureInPictureMode()) {
            super.enterPictureInPictureMode(params)
        } else {
            false
        }
    }

    /**
     * Stops the position loop while not visible, recording that it should resume.
     */
    override fun onStop() {
        super.onStop()
        log("onStop")
        progressJob?.let { job ->
            if (job.isActive) {
                isResumeProgressJob = true
                progressJob?.cancel()
            }
        }

        viewModel.onStop()
    }

    /**
     * The orientation listener runs only while resumed. onResume re-enables it when the sensor can
     * report orientation.
     */
    override fun onPause() {
        super.onPause()
        log("onPause")
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        // Clears the preview's transitioning flag, fades the page in if it is hidden outside PIP,
        // and hides the system UI in landscape.
        ShopLiveBasePreview.setTransitioningToFullscreen(false)
        if (!isPipMode && webView.visibility != View.VISIBLE) {
            showWebViewAnimation()
        }
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
        }

    }

    /**
     * Below API 33 this path replaces the dispatcher callback that onCreate adds on 33+.
     */
    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            super.onBackPressed()
        } else {
            handleBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isPipMode = savedInstanceState.getBoolean(EXTRA_IS_PIP_MODE, false)
    }

    /**
     * Every finish becomes close(), which ends in finishAndRemoveTask, so super.finish is never
     * called from here.
     */
    override fun finish() {
        log("finish")
        close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_PIP_MODE, isPipMode)
    }

    /**
     * Called when the user leaves, for example with Home. It is skipped while a share chooser is
     * opening, and minimizes only when PIP is enabled.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        log("onUserLeaveHint")
        if (shareLock.get() || shareCustomLock.get()) return

        if(ShopLive.isEnabledPictureInPictureMode()) {
            minimize()
        }
    }
    //endregion

    private fun getSourceRectHint(numerator: Int, denominator: Int, rect: Rect): Rect {
        // Trims the rect in place to the target ratio around its centre, with integer division.
        // Example: a 1080×1920 rect at 16:9 gives expectedHeight = 1080/16*9 = 603. Since 1920 >
        // 603, the height shrinks to 602 (2×301) around the centre, and the width stays.
        val left = rect.left
        val height = rect.bottom - rect.top
        val expectedHeight = (rect.right - left) / numerator * denominator
        val expectedWidth = numerator * height / denominator
        if (height > expectedHeight) {
            val halfHeight = expectedHeight / 2
            rect.set(left, rect.exactCenterY().toInt() - halfHeight, rect.right, rect.exactCenterY().toInt() + halfHeight)
        } else {
            val halfWidth = expectedWidth / 2
            rect.set(rect.exactCenterX().toInt() - halfWidth, rect.top, rect.exactCenterX().toInt() + halfWidth, rect.bottom)
        }
        return rect
    }

    /**
     * Forces an exact measure and layout for a view that has not been laid out yet, so its size is
     * usable for the animation and the capture.
     */
    private fun ensureViewLayout(view: View, width: Int, height: Int) {
        if (view.width <= 0 || view.height <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }

    /**
     * The video's displayed height. For a landscape video, the area above the video start is
     * removed first.
     */
    private fun calculateEffectiveActivityHeight(
        isLandscapeVideo: Boolean,
        rootWidth: Int,
        rootHeight: Int
    ): Int {
        val activityHeight = if (isLandscapeVideo) {
            val videoStartY = getLandscapeVideoStartY().toInt()
            rootHeight - videoStartY
        } else {
            rootHeight
        }
        return calculateVideoHeight(
            viewModel.videoNumerator,
            viewModel.videoDenominator,
            rootWidth,
            activityHeight
        )
    }

    /**
     * Places the preview in its corner using the margins. Top corners sit below the status bar,
     * and bottom corners add the notch height. Example: TOP_RIGHT with usable width 1080, preview
     * 300 and margin 20 gives x = 760.
     */
    private fun calculatePreviewTargetPosition(
        position: ShopLivePreviewPositionConfig,
        previewData: ShopLivePreviewData,
        previewWidth: Int,
        previewHeight: Int,
        statusBarHeight: Int,
        notchHeight: Int
    ): Pair<Float, Float> {
        return when (position) {
            ShopLivePreviewPositionConfig.TOP_LEFT -> {
                val x = previewData.marginLeft.toFloat()
                val y = (statusBarHeight + previewData.marginTop).toFloat()
                x to y
            }
            ShopLivePreviewPositionConfig.TOP_RIGHT -> {
                val x = (getUsableViewWidth() - previewWidth - previewData.marginRight).toFloat()
                val y = (statusBarHeight + previewData.marginTop).toFloat()
                x to y
            }
            ShopLivePreviewPositionConfig.BOTTOM_LEFT -> {
                val x = previewData.marginLeft.toFloat()
                val y = (getUsableViewHeight() - previewHeight + notchHeight - previewData.marginBottom).toFloat()
                x to y
            }
            ShopLivePreviewPositionConfig.BOTTOM_RIGHT -> {
                val x = (getUsableViewWidth() - previewWidth - previewData.marginRight).toFloat()
                val y = (getUsableViewHeight() - previewHeight + notchHeight - previewData.marginBottom).toFloat()
                x to y
            }
        }
    }

    /**
     * Fallback without an animation: the switch listener is notified, any capture is cancelled,
     * the global preview appears and the task closes.
     */
    private fun closeAndShowGlobalPreview() {
        ShopLive.getOnPipSwitchListener()?.onSwitch()
        animateToPreviewJob?.cancel()
        animateToPreviewJob = null
        ShopLiveGlobalPreviewManager.show()
        closeInternal()
    }

    /**
     * Falls back to an immediate close when there is no decor view, no preview options, or a
     * landscape window.
     */
    private fun continueAnimateToPreview() {
        viewModel.restorePreviewOptions()
        val rootView = window?.decorView ?: run {
            closeAndShowGlobalPreview()
            return
        }

        val previewData = ShopLive.getPreviewOptions()
            ?: run {
                closeAndShowGlobalPreview()
                return
            }

        val rootW = rootView.width
        val rootH = rootView.height

        if (rootW > rootH) {
            closeAndShowGlobalPreview()
            return
        }

        // 레이아웃이 아직 계산되지 않았으면 대기
        if (rootW == 0 || rootH == 0) {
            val activityRef = WeakReference(rootView)
            val weakActivityRef = WeakReference(this@ShopLivePlayerActivity)
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val view = activityRef.get() ?: return
                    val activity = weakActivityRef.get() ?: return
                    val currentRootW = view.width
                    val currentRootH = view.height
                    if (currentRootW > 0 && currentRootH > 0) {
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        activity.continueAnimateToPreview()
                    }
                }
            }
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            return
        }

        val isLandscapeVideo = viewModel.isLandscapeVideo()
        val previewWidth = previewData.width
        val previewHeight = previewData.height
        val statusBarHeight = getStatusBarHeight()
        // One scale for both axes, preview height over displayed video height. For example, 480 /
        // 1920 = 0.25. The saved global position, if any, overrides the corner calculation.
        val rootScaleX = previewHeight.toFloat() / calculateEffectiveActivityHeight(isLandscapeVideo, rootW, rootH)
        val notchHeight = getNotchHeight().takeIf { it != 0 } ?: statusBarHeight
        val globalPos = ShopLiveGlobalPreviewManager.getSavedPosition()
        val targetPos = globalPos?.toFloatPair() ?: calculatePreviewTargetPosition(
            previewData.position,
            previewData,
            previewWidth,
            previewHeight,
            statusBarHeight,
            notchHeight
        )
        val targetX = targetPos.first
        val targetY = targetPos.second
        val rootTranslateX = targetX
        // The pivot sits at the left edge and the top of the video content. Translating by target
        // minus pivot lands that point on the preview's top-left.
        val biasBottomPx = if (isLandscapeVideo) {
            getLandscapeVideoStartY()
        } else {
            if (isStatusBarTransparentOrTranslucent()) {
                0f
            } else {
                statusBarHeight.toFloat()
            }
        }

        rootView.pivotX = 0f
        rootView.pivotY = biasBottomPx

        val rootTransitionY = targetY - rootView.pivotY

        // Clips the shrinking window to rounded corners: half the smaller side for a circular
        // preview, or the configured radius for a fixed-ratio one. A landscape video is clipped to
        // its video band only.
        rootView.clipToOutline = true
        rootView.outlineProvider = object : ViewOutlineProvider() {
            private val previewCornerRadius = when (previewData.type) {
                ShopLivePreviewData.ClientViewType.VIEWTYPE_CIRCLE_VIEWTYPE -> min(previewData.width, previewData.height) / 2f
                ShopLivePreviewData.ClientViewType.VIEWTYPE_FIXED_RATIO -> previewData.radius.toDp(this@ShopLivePlayerActivity).toFloat()
            }
            override fun getOutline(view: View, outline: Outline) {
                if (isLandscapeVideo) {
                    setVideoOutline(outline, view, previewCornerRadius, getLandscapeVideoStartY().toInt())
                } else {
                    val topInset = if (isStatusBarTransparentOrTranslucent()) statusBarHeight else 0
                    outline.setRoundRect(0, topInset, view.width, view.height, previewCornerRadius)
                }
            }
        }
        playerView.transitionName = getString(R.string.shoplive_player_transition_preview)

        ensureViewLayout(rootView, rootW, rootH)
        ensureViewLayout(playerView, rootW, rootH)

        // 이전 애니메이션 job 취소
        animateToPreviewJob?.cancel()

        val weakActivityRef = WeakReference(this)
        // The transition frame is captured concurrently with the animation and handed to the SDK
        // for the preview to display.
        ShopLive.clearInAppPipTransitionBitmap()

        animateToPreviewJob = lifecycleScope.launch {
            val activity = weakActivityRef.get() ?: return@launch
            val bitmap = captureTransitionBitmap(activity)
            ShopLive.setInAppPipTransitionBitmap(bitmap)
        }

        val activityRef = WeakReference(rootView)

        // View post로 애니메이션 실행
        rootView.post {
            val view = activityRef.get() ?: return@post
            val activity = weakActivityRef.get() ?: return@post
            if (activity.isFinishing || activity.isDestroyed) return@post

            try {
                view.animate()
                    .scaleX(rootScaleX)
                    .scaleY(rootScaleX)
                    .translationX(rootTranslateX)
                    .translationY(rootTransitionY)
                    .setDuration(PREVIEW_TRANSITION_ANIMATION_DURATION_MS)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withStartAction {
                        val activity = weakActivityRef.get()
                        if (activity == null || activity.isFinishing || activity.isDestroyed) return@withStartAction
                        activity.hideWebView()
                    }
                    .withEndAction {
                        val activity = weakActivityRef.get()
                        if (activity == null || activity.isFinishing || activity.isDestroyed) return@withEndAction
                        activity.closeInternal()
                    }
                    .start()
            } catch (e: Exception) {
                e.errorShopLiveLog()
                weakActivityRef.get()?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.closeInternal()
                    }
                }
            }
        }
    }

    /**
     * Tries, in order: the TextureView's bitmap, cropped to the video and copied as immutable;
     * then up to 10 frame grabs; and, when the video is not playing or not visible, up to 10 grabs
     * of the poster view. It returns null if nothing passes isBitmapValid.
     */
    internal suspend fun captureTransitionBitmap(activity: ShopLivePlayerActivity): Bitmap? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }

        val playerTextureView = activity.playerView.getVideoSurfaceView() as? TextureView
        val isVideoPlaying = activity.viewModel.isPlaying()
        val isPlayerVisible = activity.playerView.visibility == View.VISIBLE && activity.playerView.isShown

        // 재생중이고 플레이어가 보일때, baseBitmap 시도
        if (isVideoPlaying && isPlayerVisible) {

            // TextureView에서 바로 캡처
            if (playerTextureView != null) {
                val textureBitmap = playerTextureView.bitmap
                if (textureBitmap != null && !textureBitmap.isRecycled && textureBitmap.width > 0 && textureBitmap.height > 0) {
                    // 비디오 비율로 자르기
                    val croppedBitmap = cropBitmapForLandscapeVideo(textureBitmap, activity)
                    val config = croppedBitmap.config ?: Bitmap.Config.ARGB_8888
                    val copiedBitmap: Bitmap? = croppedBitmap.copy(config, false)
                    if (croppedBitmap != textureBitmap) {
                        croppedBitmap.recycle()
                    }
                    if (copiedBitmap != null && isBitmapValid(copiedBitmap)) {
                        return copiedBitmap
                    }
                }
            }

            // TextureView로 캡처 실패 시 frame grab 시도
            repeat(BITMAP_CAPTURE_MAX_ATTEMPTS) { attempt ->
                if (attempt > 0) delay(BITMAP_CAPTURE_RETRY_DELAY_MS)
                val frameBitmap = activity.playerView.captureInAppPipTransitionFrame()
                // 비디오 비율로 자르기
                val croppedBitmap = frameBitmap?.let { cropBitmapForLandscapeVideo(it, activity) }
                if (croppedBitmap != null && croppedBitmap.width > 0 && croppedBitmap.height > 0 && isBitmapValid(croppedBitmap)) {
                    return croppedBitmap
                }
            }
            return null
        }

        // 재생중이 아니거나 플레이어가 보이지 않으면 poster image
        if (activity.backgroundWebView.visibility == View.VISIBLE && 
            activity.backgroundWebView.width > 0 && 
            activity.backgroundWebView.height > 0) {
            
            repeat(BITMAP_CAPTURE_MAX_ATTEMPTS) { attempt ->
                if (attempt > 0) delay(BITMAP_CAPTURE_RETRY_DELAY_MS)
                val frameBitmap = activity.backgroundWebView.getBitmapFromView()?.let { 
                    cropBitmapForLandscapeVideo(it, activity)
                }
                if (frameBitmap != null && frameBitmap.width > 0 && frameBitmap.height > 0 && isBitmapValid(frameBitmap)) {
                    return frameBitmap
                }
            }
        }

        // 모든 시도 실패 시 null
        return null
    }

    /**
     * Samples about a 10×10 grid and needs more than 5% of the points non-transparent. Example:
     * 1000×500 gives steps of 100×50, so 100 points, and needs at least 6 with alpha above 0. Any
     * error counts as invalid.
     */
    private fun isBitmapValid(bitmap: Bitmap): Boolean {
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return false
        }
        val sampleWidth = maxOf(1, bitmap.width / 10)
        val sampleHeight = maxOf(1, bitmap.height / 10)
        var nonTransparentPixelCount = 0
        
        return try {

            val samplePoints = mutableListOf<Pair<Int, Int>>()
            for (y in 0 until bitmap.height step sampleHeight) {
                for (x in 0 until bitmap.width step sampleWidth) {
                    samplePoints.add(y to x)
                }
            }

            for ((y, x) in samplePoints) {
                val pixel = bitmap.getPixel(x, y)
                val alpha = Color.alpha(pixel)
                if (alpha > 0) {
                    nonTransparentPixelCount++
                }
            }
            val nonTransparentRatio = nonTransparentPixelCount.toFloat() / samplePoints.size
            nonTransparentRatio > 0.05f
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 비디오 영역의 비율로 bitmap을 자르기
     */
    private fun cropBitmapForLandscapeVideo(bitmap: Bitmap, activity: ShopLivePlayerActivity): Bitmap {
        // Returns the input unchanged when it is empty, when the video band fills it, or on any
        // error. Otherwise it returns a new bitmap of the video's height starting at
        // calculateCropStartY.
        return try {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            if (bitmapWidth <= 0 || bitmapHeight <= 0) return bitmap

            val videoHeightInBitmap = calculateVideoHeight(
                viewModel.videoNumerator,
                viewModel.videoDenominator,
                bitmapWidth,
                bitmapHeight
            )

            if (videoHeightInBitmap <= 0 || videoHeightInBitmap >= bitmapHeight) return bitmap

            val cropStartY = calculateCropStartY(bitmapHeight, videoHeightInBitmap)
            val cropHeight = videoHeightInBitmap.coerceAtMost(bitmapHeight - cropStartY)

            if (cropHeight <= 0) return bitmap

            Bitmap.createBitmap(bitmap, 0, cropStartY, bitmapWidth, cropHeight)
        } catch (e: Exception) {
            bitmap
        }
    }

    /**
     * Animates only when a host activity exists to show the preview. Otherwise it brings the
     * client app forward and closes without a preview.
     */
    fun animateToPreviewAndClose() {
        if (ShopLiveGlobalPreviewManager.hasActiveHostActivity()) {
            continueAnimateToPreview()
            return
        }
        activityManager.pullUpClientApp()
        closeInternal()
    }

    /**
     * Status bar height passed through toDp, as used for safe-area margins.
     */
    private val statusBarHeight: Int
        get() = getStatusBarHeight().toDp(this).toInt()

    private fun getNavigationHeight(): Int {
        return getSoftNavigationHeight().toDp(this).toInt()
    }

    /**
     * Falls back to the status bar height when no notch is reported.
     */
    private val notchHeight: Int
        get() {
            val notchHeight = getNotchHeight().toDp(this).toInt()
            return if (notchHeight != 0) notchHeight else statusBarHeight
        }

    /**
     * The task bar reserves 100 converted through toDp when it is reported open, and 0 otherwise.
     */
    private fun getTaskBarPadding(): Int {
        return if (ShopLive.isTaskBarIsOpened()) 100.toDp(this).toInt() else 0
    }

    /**
     * With a transparent navigation bar and targetSdk ≤ 34, it returns the navigation bar height
     * in dp. For example, 126 px at density 3.0 gives 42. With a higher targetSdk it returns minus
     * the status bar height, and with an opaque bar it returns 0.
     */
    fun getAdditionalSystemBarCorrection(): Int {
        val density = resources.displayMetrics.density
        val targetSdkVersion = applicationContext.applicationInfo.targetSdkVersion
        return if (isNavigationBarTransparentOrTranslucent() && targetSdkVersion <= 34) {
            val softNavigationBar = getSoftNavigationHeight()
            // 소프트 네비게이션바 높이를 보정해 반환한다.
            (softNavigationBar / density).toInt()
        } else if (isNavigationBarTransparentOrTranslucent()) {
            val statusBar = getStatusBarHeight()
            -(statusBar / density).toInt()
        } else {
            0
        }
    }
    /**
     * Returns pixels: the video view's y when positive, otherwise the page-supplied
     * landscapeVideoY (or 56) converted with toPx.
     */
    fun getLandscapeVideoStartY(): Float {
        return if (playerView.y > 0) {
            playerView.y
        } else {
            val contentTop = landscapeVideoY.takeIf { it > 0 } ?: LANDSCAPE_VIDEO_TOP_TAB_BAR_HEIGHT_DP
            contentTop.toPx(this)
        }
    }

    /**
     * The error snapshot is moved with them too, so the still frame covers the video exactly.
     */
    private fun setPlayerViewLayoutParamsForLandscape(layoutParams: ViewGroup.LayoutParams) {
        // playerView와 backgroundWebView의 layoutParams를 항상 함께 설정
        playerView.layoutParams = FrameLayout.LayoutParams(layoutParams)
        backgroundWebView.layoutParams = FrameLayout.LayoutParams(layoutParams)
        errorImageView.layoutParams = FrameLayout.LayoutParams(layoutParams)
    }

    private fun setPlayerViewPositionForLandscape(x: Float, y: Float) {
        // playerView와 backgroundWebView의 position을 항상 함께 설정
        this@ShopLivePlayerActivity.playerView.x = x
        this@ShopLivePlayerActivity.playerView.y = y

        backgroundWebView.x = x
        backgroundWebView.y = y

        errorImageView.x = x
        errorImageView.y = y
    }


    private val isTablet: Boolean
        get() = isTablet()

    /**
     * Tablets and FIT mode fit the whole video. Phones otherwise zoom to fill, and the error image
     * scales to match.
     */
    private fun setResizeMode() {
        when {
            isTablet || ShopLive.resizeMode == ShopLiveResizeMode.FIT -> {
                playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_FIT)
                errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            else -> {
                playerView.setResizeMode(ShopLiveExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
                errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }
}
