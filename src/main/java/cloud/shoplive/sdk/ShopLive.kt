/*
 * Keeps the SDK's state in one process-wide companion object and starts, steers and reports on a
 * live player activity from it. A shared query-parameter map is the center. Setters and the play
 * paths write keys into it, and buildShopLiveUri adds the user, auth and tracking values before
 * turning it into the player URL that ShopLivePlayerActivity receives. Each play call compares
 * status, the join flag, the running-task check and the previous campaign key to choose between
 * reusing the running player, finishing and relaunching it, or starting a fresh one. Requests to a
 * running player are posted on the main looper into ShopLiveStaticLiveData channels, which are
 * exposed through internal getters. Events back to the host go through the ShopLiveHandler, and
 * most public calls do nothing until ShopLiveCommon's atomic context is set.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.ShopLiveCommonUser
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import cloud.shoplive.sdk.common.ShopLiveResizeMode
import cloud.shoplive.sdk.common.extension.isTablet
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.utils.ShopLiveStaticLiveData

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@Keep
class ShopLive {

    /**
     * Implements both Input and Output, so the interface docs below describe its public surface.
     * All state is held in plain vars with no locking, and only showPreviewPopup(activity,
     * campaignKey) checks which thread it runs on.
     */
    companion object INSTANCE : Input, Output {
        const val TAG = "ShopLive"
        /**
         * Key in queryParameters that holds the host app version. getAppVersion reads it, and
         * buildShopLiveUri fills it from the package info when it is missing or empty.
         */
        private const val APP_VERSION = "appVersion"
        /**
         * Public so other SDK classes can log the same text. The internal callback forwarders log
         * it and return without forwarding whenever handler is null.
         */
        const val ERROR_HANDLER_WAS_NOT_SET = "ShopLive handler not set."
        /**
         * Logged by every entry point that bails out because getContext() returned null.
         */
        private const val ERROR_NOT_INITIALIZED = "ShopLive is not initialized."

        //region Variables
        private var status: Status = Status.None
        /**
         * Starts as not-PIP with a null lifecycle, and release() restores exactly that value.
         * changedPlayerStatus and release write it with setValue, which LiveData only allows on
         * the main thread.
         */
        private val _playerStatusLiveData =
            MutableLiveData(ShopLivePlayerStatus(isPip = false, playerLifecycle = null))

        /**
         * A null or empty value makes buildShopLiveUri fall back to its built-in default address.
         */
        private var endpoint: String? = null
        /**
         * Shared map behind the player URL. Every entry is appended as a query parameter on each
         * build. Entries persist across launches, except "_from" and "referrer", which
         * volatilizeParameters removes right after each build.
         */
        private var queryParameters: MutableMap<String, String?> = HashMap()
        /**
         * startLivePlayerActivity installs an empty ShopLiveHandler when this is null. After the
         * first launch, the forwarders' null checks therefore pass even if the host never called
         * setHandler.
         */
        internal var handler: ShopLiveHandler? = null
        /**
         * Assigned from elsewhere inside the SDK and cleared by release().
         * showDialogFragment(dialogFragment) does nothing while it is null.
         */
        internal var playerFragmentManager: FragmentManager? = null
        /**
         * Holds at most one host dialog at a time. Registering a new one dismisses this one first,
         * and closeDialogFragment nulls it only after a successful dismiss.
         */
        private var customerDialogFragment: DialogFragment? = null
        /**
         * Attached to the registered dialog only if its Dialog already exists when
         * showDialogFragment adds it.
         */
        private var onCustomDialogDismissListener: DialogInterface.OnDismissListener? = null
        /**
         * The five ShopLiveStaticLiveData channels carry requests to a running player. Each value
         * is set inside a main-looper post, from close, sendCommandMessage, startPictureInPicture,
         * stopPictureInPicture and the user-refresh paths.
         */
        private val closeLiveData = ShopLiveStaticLiveData<Boolean>()
        private val sendCommandMessageLiveData = ShopLiveStaticLiveData<ShopLivePlayerSendCommandMessage>()
        private val setPIPModeLiveData = ShopLiveStaticLiveData<Boolean>()
        private val setFullModeLiveData = ShopLiveStaticLiveData<Boolean>()
        /**
         * Carries a freshly built player URL to a player that is already running, so user and auth
         * changes reach it without a relaunch.
         */
        private val changeUserLiveData = ShopLiveStaticLiveData<ShopLivePlayerChangeUser>()
        /**
         * Set only through the internal setOnShareListener. While it is null, both showShareDialog
         * overloads just log an error.
         */
        private var onShareListener: OnShareListener? = null
        private var onPipSwitchListener: OnPipSwitchListener? = null
        /**
         * Mirrors the "shareUrl" entry that setShareScheme writes into queryParameters.
         * getShareSchemeUrl reads this copy, so later edits to the map do not change it.
         */
        private var _shareSchemeUrl: String? = null
        private var onAudioMuteListener: OnAudioMuteListener? = null
        /**
         * Defaults to CENTER_CROP. resetOptions does not restore it.
         */
        internal var resizeMode: ShopLiveResizeMode = ShopLiveResizeMode.CENTER_CROP
        /**
         * Written by both setNextActionOnHandleNavigation and setActionTypeOnHandleNavigation.
         * Both getters return this same field. resetOptions restores PIP.
         */
        private var actionTypeOnHandleNavigation: ActionType = ActionType.PIP
        /**
         * Defaults to 9:16, which resetOptions restores. It is stored and returned here only.
         */
        private var pipRatio: ShopLivePIPRatio = ShopLivePIPRatio.RATIO_9X16
        /**
         * Set together with the mute flag below by setKeepPlayVideoOnHeadphoneUnplugged.
         * resetOptions sets both back to false.
         */
        private var isKeepPlayVideoOnHeadphoneUnplugged = false
        private var isMuteVideoOnHeadphoneUnplugged = false
        /**
         * Only stored and returned, through deprecated accessors. resetOptions leaves it alone.
         */
        private var isKeepAspectOnTabletPortrait = true
        private var isAutoResumeVideoOnCallEnded = true
        /**
         * Exposed through isEnterPipModeOnBackPressed. resetOptions sets it back to false.
         */
        private var isEnterPipModeOnBackPressed = false
        /**
         * Replaced wholesale by setSystemBarColor, setSystemBarColorData and
         * setStatusBarTransparent. The isTransparent* helpers compare its colors with
         * Color.TRANSPARENT.
         */
        private var systemBarColorData = ShopLivePlayerSystemBarColorData()

        /**
         * Written together with useInAppPip by setEnabledPictureInPictureMode. showInAppPip needs
         * both to be true.
         */
        private var isEnabledPictureInPictureMode = true
        private var useInAppPip = false
        /**
         * Read by the lifecycle callback from registerActivityListener. It decides whether
         * destroying the player outside PIP sends a close request.
         */
        private var isAutoCloseWhenAppDestroyed = true
        /**
         * Written through setSuccessCampaignJoin. While it is false, play(context, data) always
         * finishes any running player and launches a new one, unless isKeepState holds.
         */
        private var isSuccessCampaignJoin = false
        /**
         * Exposed through isVisibleStatusBar. resetOptions does not touch it.
         */
        private var isVisibleStatusBar = false
        private var usingLocalLanding = true
        /**
         * Exposed through isMuteWhenPlayStart. resetOptions sets it back to false.
         */
        private var isMuteWhenPlayStart = false
        /**
         * Defaults to true. setSoundFocusHandling forces it to false even when the listener it
         * receives is null.
         */
        private var isMixAudio = true
        /**
         * Returned by getOnAudioFocusListener, which gives it to the player side. Set only by
         * setSoundFocusHandling.
         */
        private var onAudioFocusListener: OnAudioFocusListener? = null
        /**
         * Non-null means registerActivityListener has already run. It is nulled again only by
         * unregisterActivityListener.
         */
        private var activityLifecycleCallbacks: ActivityLifecycleCallbacks? = null
        /**
         * progressColor and animationImageDrawable are used one at a time. setLoadingProgressColor
         * zeroes the drawable, setLoadingAnimation zeroes the color, and 0 means unset for both.
         */
        @ColorInt
        private var progressColor = 0
        private var animationImageDrawable = 0
        /**
         * The preview frame captured by setPreviewTransitionAnimation, kept together with the
         * transition options below. clearTransitionBitmap drops both at once.
         */
        private var transitionBitmap: Bitmap? = null
        /**
         * clearInAppPipTransitionBitmap recycles this bitmap before nulling it, so nothing else
         * may still draw it by then. updateInAppPipTransitionBitmap replaces it without recycling
         * the old one.
         */
        private var inAppPipTransitionBitmap: Bitmap? = null
        /**
         * Only stored and returned by isPlayerScreenCaptureEnabled. resetOptions leaves it
         * unchanged.
         */
        private var isPlayerScreenCaptureEnabled: Boolean = true
        /**
         * When non-null, startLivePlayerActivity passes its bundle as launch options.
         * setPreviewTransitionAnimation returns early while it is set, so clearTransitionBitmap
         * must run before a new animation can be captured.
         */
        private var activityOptionsCompatForPreviewTransitionAnimation: ActivityOptionsCompat? = null

        /**
         * Runs on Dispatchers.Main with a SupervisorJob, so one failed child does not cancel later
         * launches. Used only by launchAfterCloseNavigation and never cancelled here.
         */
        private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /**
         * Only stored and returned through the deprecated setUiMessage and getUiMessage. Nothing
         * else in this object reads it.
         */
        @Deprecated("Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        private var notSupportPipMessage: String? = null
        /**
         * Cached preview options. showPreviewPopup(activity, data) and setPreviewOptions overwrite
         * it, showPreviewPopup(activity, campaignKey) reuses it, and setLoadingProgressColor(Int)
         * and resetOptions clear it.
         */
        private var savedPreviewOptions: ShopLivePreviewData? = null
        //endregion

        //region Decorated Functions
        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun init(app: Application) {
        }
        //endregion

        //region Launch
        @JvmStatic
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        override fun play(context: Context, campaignKey: String) {
            // Writes only "ck" and no "eSlSid", so the new session id reaches the intent but not
            // the URL map.
            queryParameters["ck"] = campaignKey
            startLivePlayerActivity(context, ShopLiveCommon.makeShopliveSeesionId())
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        override fun play(campaignKey: String) {
            queryParameters["ck"] = campaignKey
            // Uses the SDK's stored context instead of one from the caller.
            // startLivePlayerActivity returns without launching when that context is null.
            startLivePlayerActivity(getContext(), ShopLiveCommon.makeShopliveSeesionId())
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        override fun play(context: Context, campaignKey: String, keepWindowStateOnPlayExecuted: Boolean) {
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }

            // Captured before "ck" is overwritten below, so the comparison is against the campaign
            // that was last launched or set.
            val prevCampaignKey = queryParameters["ck"]
            val isSamePreviousCampaign = (prevCampaignKey == campaignKey)
            // All five conditions must hold. Example: campaign "A" joined, its player running in
            // status PIP, and play("A", true) is called: the player is reused. The same call in
            // status Full, or play("B", true), relaunches.
            val isKeepState = isSuccessCampaignJoin
                    && isRunningPlayer(getContext())
                    && isSamePreviousCampaign
                    && keepWindowStateOnPlayExecuted
                    && status == Status.PIP

            if (isKeepState) {
                // 같은 캠페인이고 PIP 상태 → 현재 플레이어 재사용
                Handler(Looper.getMainLooper()).post {
                    changeUserLiveData.value = ShopLivePlayerChangeUser(buildShopLiveUri().toString())
                }
                // Returns without writing "ck" or "eSlSid", so the map keeps the values of the
                // running session.
                return
            }

            val sessionId = ShopLiveCommon.makeShopliveSeesionId()
            // The session id goes into the map before the intent is built, so it ends up both in
            // the URL and in the intent extras passed by videoViewIntent.
            queryParameters["eSlSid"] = sessionId

            queryParameters["ck"] = campaignKey
            startLivePlayerActivity(context, sessionId)
        }

        @JvmStatic
        override fun play(context: Context, data: ShopLivePlayerData) {
            // Each public call creates a new session id. The internal overload below lets SDK code
            // pass one in.
            play(context, data, ShopLiveCommon.makeShopliveSeesionId())
        }

        internal fun play(context: Context, data: ShopLivePlayerData, shopliveSessionId: String) {
            // Returns before any map writes, so a call made before ShopLiveCommon has a context
            // leaves queryParameters untouched.
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }

            val prevCampaignKey = queryParameters["ck"]
            // Only the keep flag and status InAppPIP are needed here. When true, it alone stops
            // shouldReplacePlayer, whatever the join flag, running state or campaign key.
            val isKeepState = data.keepWindowStateOnPlayExecuted
                    && status == Status.InAppPIP
            // A null "ck" from the map never equals a campaign key, so the first play after
            // clearParameters counts as a different campaign.
            val isSamePreviousCampaign = (prevCampaignKey == data.campaignKey)

            data.referrer?.let {
                // Capped at 1024 characters. volatilizeParameters drops it after the next URL
                // build, so it applies to a single launch only.
                queryParameters["referrer"] = it.take(1024)
            }

            // Example: joined, player running, same key, keep flag false, status Full gives false,
            // and branch C relaunches. Join flag false gives true, and branch A replaces the
            // player.
            val shouldReplacePlayer =
                !isKeepState && (!isSuccessCampaignJoin || !isRunningPlayer(getContext()) || !isSamePreviousCampaign)

            // Used as both the "eSlSid" value and the intent's session id in every branch.
            val sessionId = shopliveSessionId

            when {
                // A) 최초 입장(라이브 미접속) 또는 조건 불충족 → 무조건 새 플레이어
                shouldReplacePlayer -> {
                    // Any task started by the player activity is removed first, so only one player
                    // task exists after the new launch.
                    if (isRunningPlayer(getContext())) {
                        finishActivityWhenRunning(context)
                    }
                    // Uses data.campaignKey. Branches B and C below reuse the stored "ck" instead.
                    launchPlayer(data.campaignKey, sessionId, context)
                }

                // B) 라이브 시청 중 && 요구조건 동일 && 이전 창상태 유지
                data.keepWindowStateOnPlayExecuted -> {
                    // Reached either with isKeepState true or with matching keys on a running,
                    // joined player. PIP and InAppPIP only push a rebuilt URL, and other statuses
                    // relaunch.
                    when (status) {
                        Status.PIP -> {
                            // No relaunch happens and "ck" is not rewritten. The running player
                            // receives a URL rebuilt from the current map.
                            refreshUserData()
                        }

                        Status.InAppPIP -> {
                            refreshUserData()
                        }

                        else -> { // status == Status.None 또는 Status.Full 인 경우
                            // Relaunches with the stored "ck" without finishing the running task
                            // first, unlike branch C.
                            launchPlayer(getCampaignKey(), sessionId, context)
                        }
                    }
                }

                // C) 라이브 시청 중 && 요구조건 동일 && 이전 창상태 유지 안함
                else -> {
                    // Branch C: same campaign on a joined, running player, and no request to keep
                    // the window. The old task is removed and the player starts again.
                    if (isRunningPlayer(getContext())) {
                        finishActivityWhenRunning(context)
                    }
                    launchPlayer(getCampaignKey(), sessionId, context)
                }
            }
        }

        @JvmStatic
        override fun intentPlay(context: Context, data: ShopLivePlayerData): Intent {
            // Prepares the map the way play does but only returns the Intent. The caller starts
            // it, and no context check, default handler or preview-manager registration takes
            // place.
            queryParameters["ck"] = data.campaignKey

            data.referrer?.let {
                queryParameters["referrer"] = it.take(1024)
            }

            val sessionId = ShopLiveCommon.makeShopliveSeesionId()
            queryParameters["eSlSid"] = sessionId

            // The URL is built inside videoViewIntent, so the referrer and "_from" are consumed at
            // this point, not when the intent is finally started.
            return context.videoViewIntent(sessionId)
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead. ShopLivePlayerData `keepWindowStateOnPlayExecuted` argument")
        override fun fullSize() {
            // Acts only in status PIP, and starts the player with a new session id that is not
            // stored under "eSlSid".
            if (status == Status.PIP) {
                startLivePlayerActivity(getContext(), ShopLiveCommon.makeShopliveSeesionId())
            }
        }

        @JvmStatic
        override fun getPlayerFragmentManager(): FragmentManager? {
            // Null before a player has supplied it and again after release().
            return playerFragmentManager
        }

        @JvmStatic
        override fun getPlayerStatusLiveData(): LiveData<ShopLivePlayerStatus> {
            return _playerStatusLiveData
        }

        @JvmStatic
        override fun getStatus(): Status {
            return status
        }

        /**
         * Status drives the play branches, hideInAppPip and the auto-close check in the lifecycle
         * callback. It is set only through this internal setter.
         */
        internal fun setStatus(status: Status) {
            this.status = status
        }

        @JvmStatic
        override fun close() {
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // Does not finish any task itself. It posts true on the close channel, and whatever
            // observes that channel performs the close.
            Handler(Looper.getMainLooper()).post {
                closeLiveData.value = true
            }
        }

        @JvmStatic
        private fun finishActivityWhenRunning(context: Context) {
            // Matches the class of each task's base intent, the activity that started the task.
            // isRunningActivity checks the top activity instead.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (task in manager.appTasks) {
                if (task.taskInfo.baseIntent.component?.className == ShopLivePlayerActivity::class.java.name) {
                    task.finishAndRemoveTask()
                }
            }
        }
        //endregion

        //region CommandMessage
        @JvmStatic
        @Throws(JSONException::class)
        @Deprecated(message = "Use `ShopLiveCommon.sendCommandMessage(command: String?, payload: Map<String, Any?>)` instead.")
        override fun sendCommandMessage(command: String?, payload: String?) {
            // Parses payload as a JSON object and converts only its top level. Malformed text
            // throws JSONException to the caller, as declared.
            val map = JSONObject(payload ?: "").toMap()
            // toMap returns null only for a null receiver, so the empty-map fallback is just a
            // type fallback here.
            sendCommandMessage(command, map ?: mapOf())
        }

        @JvmStatic
        override fun sendCommandMessage(command: String?, payload: Map<String, Any?>) {
            if (getContext() == null) {
                Log.d(TAG, "ShopLive is not initialized.")
                return
            }
            // The command and payload are wrapped together and posted on the main looper. Before
            // ShopLiveCommon has a context, the message is only logged and dropped.
            Handler(Looper.getMainLooper()).post {
                sendCommandMessageLiveData.value = ShopLivePlayerSendCommandMessage(command, payload)
            }
        }
        //endregion

        //region Event
        @JvmStatic
        override fun sendEvent(context: Context, name: String, feature: ShopLiveLog.Feature, campaignKey: String?, parameter: Map<String, Any?>?) {
            // The same event reaches the handler three ways, in this order: onReceivedCommand with
            // "EVENT_LOG" and the JSON form, then log, then onEvent. With no handler, nothing
            // happens.
            val data = ShopLiveLog.Data(name, feature.text, campaignKey, parameter)
            handler?.onReceivedCommand(context, "EVENT_LOG", data.toJSONObject())
            handler?.log(data)
            handler?.onEvent(context, data)
        }

        @JvmStatic
        override fun sendEvent(context: Context, name: String, feature: ShopLiveLog.Feature, parameter: Map<String, Any?>?) {
            // The campaign key comes from the current "ck" entry and may be null.
            sendEvent(context, name, feature, getCampaignKey(), parameter)
        }
        //endregion

        //region Listeners
        @JvmStatic
        override fun setHandler(handler: ShopLiveHandler) {
            // Replaces any earlier handler, including the empty default that
            // startLivePlayerActivity installs.
            this.handler = handler
        }

        internal fun setOnShareListener(listener: OnShareListener?) {
            this.onShareListener = listener
        }

        internal fun setOnCustomDialogDismissListener(listener: DialogInterface.OnDismissListener?) {
            this.onCustomDialogDismissListener = listener
        }

        internal fun getOnPipSwitchListener(): OnPipSwitchListener? {
            return onPipSwitchListener
        }

        fun setOnPipSwitchListener(listener: OnPipSwitchListener?) {
            this.onPipSwitchListener = listener
        }

        @JvmStatic
        override fun showShareDialog(url: String) {
            // With no listener, only an error built from the common string resources is logged,
            // and only when a context exists. The URL is then dropped.
            if (onShareListener == null) {
                if (getContext() != null) {
                    getContext()?.getString(cloud.shoplive.sdk.common.R.string.shoplive_common_null_log, "Not init")?.let {
                        Log.e(getContext()?.getString(cloud.shoplive.sdk.common.R.string.shoplive_common_log_tag), it)
                    }
                }
            } else {
                onShareListener?.onShare(url)
            }
        }

        @JvmStatic
        override fun showShareDialog(intent: Intent) {
            // Same rule as the URL overload, but the listener receives the Intent instead.
            if (onShareListener == null) {
                if (getContext() != null) {
                    getContext()?.getString(cloud.shoplive.sdk.common.R.string.shoplive_common_null_log, "Not init")?.let {
                        Log.e(getContext()?.getString(cloud.shoplive.sdk.common.R.string.shoplive_common_log_tag), it)
                    }
                }
            } else {
                onShareListener?.onShare(intent)
            }
        }
        //endregion

        //region Audio Control
        internal fun setOnAudioMuteListener(listener: OnAudioMuteListener?) {
            this.onAudioMuteListener = listener
        }

        @JvmStatic
        override fun mute() {
            // Both calls go to the listener that the player side registers. They are no-ops while
            // none is set.
            onAudioMuteListener?.onMute()
        }

        @JvmStatic
        override fun unmute() {
            onAudioMuteListener?.onUnmute()
        }
        //endregion

        //region Loading Indicator
        @JvmStatic
        @Deprecated(message = "Use `ShopLive.setLoadingProgressColor(@ColorInt colorInt: Int)` instead.")
        override fun setLoadingProgressColor(hexColor: String?) {
            // Null or empty input is ignored. Text that Color.parseColor rejects is caught
            // silently, so no color change happens.
            if (hexColor != null && hexColor.isNotEmpty()) {
                try {
                    val color = Color.parseColor(hexColor)
                    setLoadingProgressColor(color)
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        override fun setLoadingProgressColor(@ColorInt colorInt: Int) {
            // Besides setting the color, this clears the cached preview options and zeroes the
            // loading drawable.
            savedPreviewOptions = null
            setProgressColor(colorInt)
            setAnimationImageDrawable(0)
        }

        @JvmStatic
        override fun setLoadingAnimation(@DrawableRes drawableRes: Int) {
            // The drawable takes over and the progress color is zeroed. Calling
            // setLoadingProgressColor later switches back.
            setAnimationImageDrawable(drawableRes)
            setProgressColor(0)
        }
        //endregion

        //region Customer Fragment
        @JvmStatic
        override fun showDialogFragment(dialogFragment: DialogFragment?) {
            // Returns silently when there is no fragment, no player fragment manager, or the
            // manager has already saved state, since committing after that point throws.
            if (dialogFragment == null) return
            val fragmentManager = playerFragmentManager ?: return
            if (fragmentManager.isStateSaved) {
                return
            }

            // The previous host dialog is dismissed before the new one is recorded, keeping a
            // single registered dialog.
            closeDialogFragment()
            customerDialogFragment = dialogFragment
            try {
                fragmentManager.beginTransaction().apply {
                    add(dialogFragment, "ShopLive")
                    commit()
                }
                // commit() runs later, so the Dialog may not exist yet. The dismiss listener is
                // set only when it already does.
                if (dialogFragment.dialog != null) {
                    dialogFragment.dialog?.setOnDismissListener(onCustomDialogDismissListener)
                }
            } catch (_: Exception) {
            }
        }

        @JvmStatic
        override fun showDialogFragment() {
            // Re-shows the registered fragment's existing Dialog without adding the fragment
            // again. Exceptions are logged.
            if (customerDialogFragment != null) {
                try {
                    customerDialogFragment?.dialog?.show()
                } catch (e: Exception) {
                    errorShopLiveLog(e)
                }
            }
        }

        @JvmStatic
        override fun hideDialogFragment() {
            if (customerDialogFragment != null) {
                try {
                    // Hides the Dialog window only. The fragment stays registered and
                    // showDialogFragment() can bring it back.
                    customerDialogFragment?.dialog?.hide()
                } catch (e: Exception) {
                    errorShopLiveLog(e)
                }
            }
        }

        @JvmStatic
        override fun closeDialogFragment() {
            if (customerDialogFragment != null) {
                try {
                    // dismissAllowingStateLoss does not throw after state is saved. The reference
                    // is cleared only when the dismiss itself did not throw.
                    customerDialogFragment?.dismissAllowingStateLoss()
                    customerDialogFragment = null
                } catch (e: Exception) {
                    errorShopLiveLog(e)
                }
            }
        }
        //endregion

        //region Preview Popup
        @JvmStatic
        @Deprecated(message = "Use `ShopLive.showPreviewPopup(activity: Activity, data: ShopLivePreviewData)` instead.")
        override fun showPreviewPopup(data: ShopLivePreviewData) {
            // Takes the activity from the data object and does nothing when that is null. Unlike
            // the newer overload, it does not update the cached options.
            val activity = data.getActivity() ?: return
            showPreviewInternal(activity, data)
        }

        @JvmStatic
        override fun showPreviewPopup(activity: Activity, data: ShopLivePreviewData): ShopLivePreview? {
            // 명시적 옵션 전달 → 전역 캐시 갱신 후 내부 경로로 위임
            savedPreviewOptions = data
            return showPreviewInternal(activity, data)
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.showPreviewPopup(activity: Activity, data: ShopLivePreviewData)` instead.")
        override fun showPreviewPopup(
            activity: Activity,
            accessKey: String,
            campaignKey: String,
            canTransition: Boolean,
            canVibrated: Boolean,
            useCloseButton: Boolean,
            position: ShopLivePreviewPositionConfig
        ) {
            // Copies the separate arguments into a new data object. The cached options are not
            // updated by this overload.
            val data = ShopLivePreviewData(activity, accessKey, campaignKey)
            data.canTransition = canTransition
            data.canVibrated = canVibrated
            data.useCloseButton = useCloseButton
            data.position = position
            showPreviewInternal(activity, data)
        }

        /**
         * 프리뷰 팝업의 캠페인만 교체합니다.
         * - 저장된 나머지 설정은 유지됩니다.
         * - 캠페인이 바뀌면 프리뷰 상태를 초기화합니다.
         */
        @JvmStatic
        fun showPreviewPopup(activity: Activity, campaignKey: String): ShopLivePreview? {
            // 반드시 메인스레드에서만 실행
            val onMain = Looper.getMainLooper().thread === Thread.currentThread()
            // Off the main thread, this posts itself to the main looper and returns null at once.
            // The posted call's result is not delivered to anyone.
            if (!onMain) {
                Log.w(TAG, "showPreviewPopup should be called on main thread. Posting to main thread.")
                Handler(Looper.getMainLooper()).post { showPreviewPopup(activity, campaignKey) }
                return null
            }

            // 1) savedPreviewOptions가 null이거나, campaignKey가 다르면 강제 reset
            if (savedPreviewOptions?.campaignKey != campaignKey) {
                ShopLiveGlobalPreviewManager.resetForCampaignChange()
            }

            // 2) data 복원(없으면 새로 만듦)
            val data = savedPreviewOptions ?: ShopLivePreviewData(campaignKey)
            data.campaignKey = campaignKey
            savedPreviewOptions = data

            // 3) 호출
            return showPreviewPopup(activity, data)
        }

        @JvmStatic
        fun getPreviewOptions(): ShopLivePreviewData? {
            return savedPreviewOptions
        }

        @JvmStatic
        fun setPreviewOptions(data: ShopLivePreviewData) {
            savedPreviewOptions = data
        }

        @JvmStatic
        override fun isShowingPreviewPopup(): Boolean {
            // Reports the shared preview base class's state, not a value tracked in this object.
            return ShopLiveBasePreview.isShowing()
        }

        @JvmStatic
        override fun hidePreviewPopup() {
            // Closes only the popup. The cached options and any captured transition are kept.
            ShopLivePreview.hidePopup() // 팝업만 닫기
        }

        @JvmStatic
        override fun setPreviewTransitionAnimation(activity: Activity, view: View?) {
            // Captures once. Later calls do nothing until clearTransitionBitmap nulls the options.
            if (activityOptionsCompatForPreviewTransitionAnimation != null) {
                return
            }
            // Needs API level 29 or higher and a view that is a ShopLivePreview or contains one
            // with id preview. Otherwise it returns without capturing.
            if (Build.VERSION.SDK_INT >= 29 && view != null) {
                val preview = view as? ShopLivePreview
                    ?: view.findViewById<View>(R.id.preview) as? ShopLivePreview
                    ?: return
                // Captures only when the transition view is portrait or square and the device is
                // not a tablet. Example: 180x320 is captured and 320x180 is skipped.
                if (preview.transitionView.width <= preview.transitionView.height && !activity.isTablet()) {
                    try {
                        setActivityOptionsCompatForPreviewTransitionAnimation(
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                preview.transitionView,
                                preview.transitionView.transitionName
                            )
                        )
                        // Kept until clearTransitionBitmap. The options set just above are passed
                        // into the next startLivePlayerActivity.
                        setTransitionBitmap(preview.currentBitmap)
                    } catch (e: Exception) {
                        // On failure, both the bitmap and the options are cleared, so the next
                        // call can try again.
                        e.printStackTrace()
                        clearTransitionBitmap()
                    }
                }
            }
        }

        @JvmStatic
        override fun showInAppPip(activity: Activity) {
            // Does nothing while the player activity is on top of a task or the host is finishing.
            // It needs both the PIP flag and the in-app PIP flag.
            if (isRunningPlayer(activity)) return
            if (activity.isFinishing) return
            if (isEnabledPictureInPictureMode() && isInAppPipMode()) {
                ShopLivePreview.showInAppPopupInternal(activity)
            }
        }

        @JvmStatic
        fun hideInAppPip() {
            // Acts only in status InAppPIP. It returns to None before hiding through the global
            // preview manager.
            if (getStatus() == Status.InAppPIP) {
                setStatus(Status.None)
                ShopLiveGlobalPreviewManager.hide(true)
            }
        }

        @JvmStatic
        override fun startPictureInPicture() {
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // Posts true on the PIP channel. The mode switch itself is left to whatever observes
            // that channel.
            Handler(Looper.getMainLooper()).post {
                setPIPModeLiveData.value = true
            }
        }

        @JvmStatic
        override fun stopPictureInPicture() {
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // Posts true on the full-mode channel, not false on the PIP channel. The two requests
            // travel on separate channels.
            Handler(Looper.getMainLooper()).post {
                setFullModeLiveData.value = true
            }
        }
        //endregion

        //region Misc Setters
        @JvmStatic
        override fun setResizeMode(resizeMode: ShopLiveResizeMode) {
            // Only stored. It is read from elsewhere through the internal resizeMode field.
            this.resizeMode = resizeMode
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        override fun setUiMessage(type: UiMessageType, @StringRes res: Int) {
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // UiMessageType has a single value, so this when covers every case. The string is
            // resolved right away with the stored context.
            when(type) {
                UiMessageType.NOT_SUPPORT_PIP -> {
                    notSupportPipMessage =  getContext()?.getString(res)
                }
            }
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        override fun setUiMessage(type: UiMessageType, message: String) {
            when (type) {
                UiMessageType.NOT_SUPPORT_PIP -> {
                    notSupportPipMessage = message
                }
            }
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        override fun getUiMessage(type: UiMessageType): String? {
            return when (type) {
                UiMessageType.NOT_SUPPORT_PIP -> notSupportPipMessage
            }
        }

        @JvmStatic
        override fun setChatViewTypeface(typeface: Typeface?) {
            // A single typeface, set through ShopLiveCommon. Nothing is stored in this object.
            ShopLiveCommon.setTextTypeface(typeface);
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLiveCommon.setTextTypeface(typeface: Typeface?)` instead.", ReplaceWith("ShopLiveCommon.setTextTypeface(typeface: Typeface?)"))
        override fun setChatViewTypeface(inputBoxTypeface: Typeface?, sendButtonTypeface: Typeface?) {
            // The input-box typeface wins when both are given. Otherwise the send-button one is
            // used, even when it is null.
            if(inputBoxTypeface != null) {
                ShopLiveCommon.setTextTypeface(inputBoxTypeface)
            } else {
                ShopLiveCommon.setTextTypeface(sendButtonTypeface)
            }
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.setUser(user: ShopLiveCommonUser?)` instead.", ReplaceWith("ShopLive.setUser(user: ShopLiveCommonUser?)"))
        override fun setUser(user: ShopLiveUser) {
            // Converts the deprecated user type and uses the same path as the common-user
            // overload.
            setUser(user.toCommonUser())
        }

        @JvmStatic
        override fun setUser(user: ShopLiveCommonUser?) {
            // Null clears authentication in ShopLiveCommon. A user is stored globally and, when an
            // access key exists, also under that key.
            if (user == null) {
                ShopLiveCommon.clearAuth()
            } else {
                ShopLiveCommon.setUser(user)
                ShopLiveCommon.getAccessKey()?.let { accessKey ->
                    ShopLiveCommon.setUser(accessKey, user)
                }
            }
        }

        @JvmStatic
        override fun resetUser() {
            // The cast picks the ShopLiveCommonUser? overload instead of the deprecated
            // ShopLiveUser one.
            setUser(null as ShopLiveCommonUser?)
        }

        @JvmStatic
        @Deprecated("Use `ShopLive.setAccessKey(accessKey: String)` instead.", ReplaceWith("ShopLive.setAccessKey(accessKey: String)"))
        override fun configure(accessKey: String) {
            setAccessKey(accessKey)
        }

        @JvmStatic
        override fun setAccessKey(accessKey: String) {
            // Written both to ShopLiveCommon and to "ak". buildShopLiveUri rewrites "ak" from
            // ShopLiveCommon on every build anyway.
            ShopLiveCommon.setAccessKey(accessKey)
            queryParameters["ak"] = accessKey
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.setUtmSource(utmSource: String?)` instead.")
        override fun setAdId(adId: String?) {
            // Null removes the "adId" entry, and any other value overwrites it.
            if (adId == null) {
                queryParameters.remove("adId")
                return
            }
            queryParameters["adId"] = adId
        }

        @JvmStatic
        override fun setAppVersion(appVersion: String) {
            // Once set to a non-empty value, buildShopLiveUri keeps it and skips the package-info
            // lookup.
            queryParameters[APP_VERSION] = appVersion
        }

        @JvmStatic
        override fun getAppVersion(): String? {
            return queryParameters[APP_VERSION]
        }

        @JvmStatic
        override fun setAuthToken(authToken: String) {
            // "tk" is overwritten on every URL build with the JWT from ShopLiveCommon.getAuth(),
            // or with "" when none exists. getAuthToken then returns that value.
            ShopLiveCommon.setAuthToken(authToken)
            queryParameters["tk"] = authToken
        }

        @JvmStatic
        override fun getAuthToken(): String? {
            return queryParameters["tk"]
        }

        @JvmStatic
        override fun setCampaignKey(campaignKey: String) {
            // Only the map changes. The next build or launch uses it, unless a play path
            // overwrites "ck" first.
            queryParameters["ck"] = campaignKey
        }

        @JvmStatic
        override fun addParameter(key: String, value: String?) {
            // Can overwrite any key, including "ck" and "eSlSid", and can store null. Keys that
            // buildShopLiveUri rewrites, such as "tk" and "ak", lose a value set here.
            queryParameters[key] = value
        }

        @JvmStatic
        override fun removeParameter(key: String) {
            queryParameters.remove(key)
        }

        @JvmStatic
        override fun setUtmSource(utmSource: String?) {
            // Stored in ShopLiveCommon and in the map. Null removes the map entry, but the next
            // build re-adds it if ShopLiveCommon still returns a value. The other three UTM
            // setters follow the same rule.
            ShopLiveCommon.setUtmSource(utmSource)
            if (utmSource == null) {
                queryParameters.remove("utm_source")
                return
            }
            queryParameters["utm_source"] = utmSource
        }

        @JvmStatic
        override fun setUtmMedium(utmMedium: String?) {
            ShopLiveCommon.setUtmMedium(utmMedium)
            if (utmMedium == null) {
                queryParameters.remove("utm_medium")
                return
            }
            queryParameters["utm_medium"] = utmMedium
        }

        @JvmStatic
        override fun setUtmCampaign(utmCampaign: String?) {
            ShopLiveCommon.setUtmCampaign(utmCampaign)
            if (utmCampaign == null) {
                queryParameters.remove("utm_campaign")
                return
            }
            queryParameters["utm_campaign"] = utmCampaign
        }

        @JvmStatic
        override fun setUtmContent(utmContent: String?) {
            ShopLiveCommon.setUtmContent(utmContent)
            if (utmContent == null) {
                queryParameters.remove("utm_content")
                return
            }
            queryParameters["utm_content"] = utmContent
        }

        @JvmStatic
        override fun setShareScheme(shareSchemeUrl: String?) {
            // A null value is kept as a null entry, not removed, and is still appended on the next
            // URL build.
            queryParameters["shareUrl"] = shareSchemeUrl
            _shareSchemeUrl = shareSchemeUrl
        }

        @JvmStatic
        override fun setEndpoint(endpoint: String?) {
            // Qualified with INSTANCE because the parameter has the same name as the field.
            INSTANCE.endpoint = endpoint
        }

        @JvmStatic
        override fun setNextActionOnHandleNavigation(type: ActionType) {
            actionTypeOnHandleNavigation = type
        }

        @JvmStatic
        override fun getNextActionOnHandleNavigation(): ActionType {
            return actionTypeOnHandleNavigation
        }

        @JvmStatic
        override fun setActionTypeOnHandleNavigation(type: ActionType) {
            // Same field as setNextActionOnHandleNavigation. The two setters are interchangeable.
            this.actionTypeOnHandleNavigation = type
        }

        @JvmStatic
        override fun getActionTypeOnHandleNavigation(): ActionType {
            return actionTypeOnHandleNavigation
        }

        @JvmStatic
        override fun setPIPRatio(pipRatio: ShopLivePIPRatio) {
            this.pipRatio = pipRatio
        }

        @JvmStatic
        override fun getPIPRatio(): ShopLivePIPRatio {
            return pipRatio
        }

        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun setKeepAspectOnTabletPortrait(isKeep: Boolean) {
            // Stored only. The deprecated getter returns it.
            isKeepAspectOnTabletPortrait = isKeep
        }

        @JvmStatic
        override fun setPlayerScreenCaptureEnabled(isEnabled: Boolean) {
            isPlayerScreenCaptureEnabled = isEnabled
        }

        @JvmStatic
        override fun setKeepPlayVideoOnHeadphoneUnplugged(isKeep: Boolean, isMute: Boolean) {
            isKeepPlayVideoOnHeadphoneUnplugged = isKeep
            isMuteVideoOnHeadphoneUnplugged = isMute
        }

        @JvmStatic
        override fun setAutoResumeVideoOnCallEnded(isAutoResume: Boolean) {
            isAutoResumeVideoOnCallEnded = isAutoResume
        }

        @JvmStatic
        override fun setEnterPipModeOnBackPressed(isEnterPipMode: Boolean) {
            isEnterPipModeOnBackPressed = isEnterPipMode
        }

        @JvmStatic
        override fun setEnabledPictureInPictureMode(isEnabled: Boolean, useInAppPip: Boolean) {
            // The second argument is stored unconditionally, even when PIP itself is disabled.
            this.isEnabledPictureInPictureMode = isEnabled
            this.useInAppPip = useInAppPip
        }

        @JvmStatic
        override fun setAutoCloseWhenAppDestroyed(isAutoClosed: Boolean) {
            isAutoCloseWhenAppDestroyed = isAutoClosed
        }

        @JvmStatic
        override fun setUsingLocalLanding(isUsed: Boolean) {
            usingLocalLanding = isUsed
        }

        @JvmStatic
        override fun setMuteWhenPlayStart(isMuted: Boolean) {
            isMuteWhenPlayStart = isMuted
        }

        @JvmStatic
        override fun setMixWithOthers(isMixAudio: Boolean) {
            this.isMixAudio = isMixAudio
        }

        @JvmStatic
        override fun isMixWithOthers(): Boolean {
            return isMixAudio
        }

        @JvmStatic
        override fun setSoundFocusHandling(listener: OnAudioFocusListener?) {
            // Registering a focus handler switches audio mixing off, so isMixWithOthers returns
            // false afterwards.
            this.isMixAudio = false
            this.onAudioFocusListener = listener
        }

        @JvmStatic
        @Deprecated(message = "Use `ShopLive.setSystemBarColor(ShopLivePlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })` instead.", ReplaceWith("ShopLive.setSystemBarColor(ShopLivePlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })"))
        override fun setStatusBarTransparent(isEnabled: Boolean) {
            // Replaces the whole system-bar data with a fresh default whose status bar is
            // transparent. Any earlier navigation-bar setting is discarded.
            systemBarColorData = ShopLivePlayerSystemBarColorData()
            systemBarColorData.statusBarColor = Color.TRANSPARENT
        }

        @JvmStatic
        override fun setSystemBarColor(data: ShopLivePlayerSystemBarColorData) {
            systemBarColorData = data
        }

        @JvmStatic
        override fun setVisibleStatusBar(isVisible: Boolean) {
            isVisibleStatusBar = isVisible
        }
        //endregion

        //region Internal
        internal fun changedPlayerStatus(isPipMode: Boolean, playerLifecycle: PlayerLifecycle) {
            // Without a handler, even the status LiveData is left unchanged, not just the
            // callback.
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // setValue requires the main thread, so callers must be on it. The LiveData is updated
            // before the handler callback runs.
            _playerStatusLiveData.value = ShopLivePlayerStatus(
                isPip = isPipMode,
                playerLifecycle = playerLifecycle
            )
            handler?.onChangedPlayerStatus(isPipMode, playerLifecycle)
            logInternal("ShopLiveLogType.CALLBACK", "onChangedPlayerStatus >> isPipMode=$isPipMode, playerLifecycle=${playerLifecycle.name}")
        }

        internal fun onError(context: Context, error: ShopLiveCommonError) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // Each error is delivered twice, first as a code string with the message ("" when the
            // message is null), then as the error object.
            handler?.onError(context, error.code.toString(), error.message ?: "")
            handler?.onError(context,error)
            logInternal("ShopLiveLogType.CALLBACK", "onError >> $error")
        }

        internal fun navigation(context: Context, url: String) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // The URL goes to the handler unchanged. The forwarders below follow the same
            // null-check, forward, then debug-log pattern.
            handler?.handleNavigation(context, url)
            logInternal("ShopLiveLogType.CALLBACK", "handleNavigation >> url=${url}")
        }

        internal fun downloadCoupon(context: Context, couponId: String, callback: ShopLiveHandlerCallback) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // The callback is passed straight through so the host can answer asynchronously.
            handler?.handleDownloadCoupon(context, couponId, callback)
            logInternal("ShopLiveLogType.CALLBACK", "handleDownloadCoupon >> couponId=${couponId}")
        }

        internal fun customAction(context: Context, id: String, type: String, payload: JSONObject, callback: ShopLiveHandlerCallback) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // The payload goes to two overloads, first as a JSONObject and then as its JSON
            // string, so a handler overriding both sees each call.
            handler?.handleCustomAction(context, id, type, payload, callback)
            handler?.handleCustomAction(context, id, type, payload.toString(), callback)
            logInternal("ShopLiveLogType.CALLBACK", "handleCustomAction >> id=$id, type=$type, payload=$payload")
        }

        internal fun release() {
            // Drops the fragment manager reference and restores the initial status value. setValue
            // requires the main thread here as well.
            playerFragmentManager = null
            _playerStatusLiveData.setValue(
                ShopLivePlayerStatus(
                    isPip = false,
                    null
                )
            )
        }

        /**
         * Restores the playback and navigation options and disposes ShopLiveCommon. Status,
         * handler, queryParameters, PIP flags, resize mode and system bars are left unchanged.
         */
        internal fun resetOptions() {
            actionTypeOnHandleNavigation = ActionType.PIP
            pipRatio = ShopLivePIPRatio.RATIO_9X16
            isKeepPlayVideoOnHeadphoneUnplugged = false
            isMuteVideoOnHeadphoneUnplugged = false
            isAutoResumeVideoOnCallEnded = true
            isEnterPipModeOnBackPressed = false
            isAutoCloseWhenAppDestroyed = true
            isMuteWhenPlayStart = false
            isMixAudio = true
            ShopLiveCommon.dispose()
            progressColor = 0
            animationImageDrawable = 0
            savedPreviewOptions = null
        }

        internal fun getQueryParameters(): MutableMap<String, String?> {
            // Returns the live map, not a copy, so changes made by callers affect the next URL
            // build.
            return queryParameters
        }

        internal fun setQueryParameters(map: MutableMap<String, String?>) {
            // Swaps the map reference. Later writes go into the caller's map, and buildShopLiveUri
            // iterates it in that map's order.
            queryParameters = map
        }

        internal fun clearParameters() {
            // Removes every key, including "ak", "ck" and the app version. The app version is
            // looked up again on the next build.
            queryParameters.clear()
        }

        internal fun getOnAudioFocusListener(): OnAudioFocusListener? {
            return onAudioFocusListener
        }

        internal fun getCloseLiveData(): ShopLiveStaticLiveData<Boolean> {
            return closeLiveData
        }

        internal fun getSendCommandMessageLiveData(): ShopLiveStaticLiveData<ShopLivePlayerSendCommandMessage> {
            return sendCommandMessageLiveData
        }

        internal fun getSetPIPModeLiveData(): ShopLiveStaticLiveData<Boolean> {
            return setPIPModeLiveData
        }

        internal fun getSetFullModeLiveData(): ShopLiveStaticLiveData<Boolean> {
            return setFullModeLiveData
        }

        internal fun getChangeUserLiveData(): ShopLiveStaticLiveData<ShopLivePlayerChangeUser> {
            return changeUserLiveData
        }

        internal fun getSystemBarColorData(): ShopLivePlayerSystemBarColorData {
            return systemBarColorData
        }

        internal fun setSystemBarColorData(data: ShopLivePlayerSystemBarColorData) {
            systemBarColorData = data
        }

        internal fun getShareSchemeUrl(): String? {
            return this._shareSchemeUrl
        }
        internal fun getProgressColor(): Int {
            return progressColor
        }

        internal fun setProgressColor(i: Int) {
            this.progressColor = i
        }

        internal fun getAnimationImageDrawable(): Int {
            return animationImageDrawable
        }

        internal fun setAnimationImageDrawable(i: Int) {
            this.animationImageDrawable = i
        }

        internal fun isTransparentNavigationBar(): Boolean {
            // Only an exact Color.TRANSPARENT value counts. Any other color, even one with zero
            // alpha, returns false.
            return getSystemBarColorData().navigationBarColor == Color.TRANSPARENT
        }

        internal fun isTransparentStatusBar(): Boolean {
            return getSystemBarColorData().statusBarColor == Color.TRANSPARENT
        }

        internal fun isTaskBarIsOpened(): Boolean {
            // Passes on the flag stored in the current system-bar data.
            return getSystemBarColorData().isTaskBarOpened
        }

        internal fun getTransitionBitmap(): Bitmap? {
            return transitionBitmap
        }

        internal fun setTransitionBitmap(bitmap: Bitmap?) {
            transitionBitmap = bitmap
        }

        internal fun getActivityOptionsCompatForPreviewTransitionAnimation(): ActivityOptionsCompat? {
            return activityOptionsCompatForPreviewTransitionAnimation
        }

        internal fun setActivityOptionsCompatForPreviewTransitionAnimation(activityOptionsCompat: ActivityOptionsCompat?) {
            activityOptionsCompatForPreviewTransitionAnimation = activityOptionsCompat
        }

        internal fun getInAppPipTransitionBitmap(): Bitmap? {
            return inAppPipTransitionBitmap
        }

        internal fun setInAppPipTransitionBitmap(bitmap: Bitmap?) {
            inAppPipTransitionBitmap = bitmap
        }

        internal fun updateInAppPipTransitionBitmap(bitmap: Bitmap?) {
            // Only delegates to the setter. The previous bitmap is not recycled here.
            setInAppPipTransitionBitmap(bitmap)
        }

        internal fun clearTransitionBitmap() {
            // The bitmap and the launch options are cleared together, which re-enables
            // setPreviewTransitionAnimation.
            transitionBitmap = null
            activityOptionsCompatForPreviewTransitionAnimation = null
        }

        internal fun clearInAppPipTransitionBitmap() {
            // Recycles only a bitmap that is not recycled yet. Nulling the field afterwards makes
            // a second call a no-op.
            inAppPipTransitionBitmap?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            inAppPipTransitionBitmap = null
        }

        internal fun logInternal(type: String, message: String) {
            // Goes through the SDK's debug logger with the type label and message.
            debugShopLiveLog("ShopLive Log internal type : $type message : $message")
        }
        //endregion

        //region Private
        private fun startLivePlayerActivity(context: Context?, shopliveSessionId: String) {
            // Order matters: context check, then the default handler, then the launch. The intent
            // built below also rebuilds the URL from the map.
            if (getContext() == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }

            if (handler == null) {
                // An empty anonymous object that relies entirely on the interface's default
                // methods, so the forwarders find a handler.
                handler = object : ShopLiveHandler {}
            }

            if (activityOptionsCompatForPreviewTransitionAnimation == null) {
                context?.startActivity(context.videoViewIntent(shopliveSessionId))
            } else {
                // The options bundle is not cleared after use, so later launches animate from the
                // same view until clearTransitionBitmap runs.
                context?.startActivity(context.videoViewIntent(shopliveSessionId), activityOptionsCompatForPreviewTransitionAnimation?.toBundle())
            }
        }

        private fun getCampaignKey(): String? {
            // Returns the current "ck" entry, which may be null after clearParameters.
            return queryParameters["ck"]
        }

        private fun isRunningActivity(context: Context, activityName: String): Boolean {
            // True when any app task has this class as its top activity and a positive activity
            // count. A missing service or any exception gives false.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            try {
                for (task in manager.appTasks) {
                    if (task.taskInfo == null) continue
                    if (task.taskInfo.topActivity != null && task.taskInfo.topActivity?.className == activityName) {
                        if (task.taskInfo.numActivities > 0) {
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        /**
         * Copies only top-level keys. Nested objects, arrays and JSONObject.NULL stay as the
         * values JSONObject returns.
         */
        private fun JSONObject?.toMap(): Map<String, Any>? {
            if (this == null) {
                return null
            }

            val map = HashMap<String, Any>()
            this.keys().forEach { key ->
                this[key].let {
                    map[key] = it
                }
            }
            return map
        }

        /**
         * Adds up the activity counts of all app tasks, but skips any task consisting only of the
         * player activity. Example: one player-only task gives 0 and false, and a host task with
         * three activities gives true.
         */
        private fun Context?.isAlive(): Boolean {
            return this?.getSystemService(Context.ACTIVITY_SERVICE)?.let {
                it as? ActivityManager
            }?.let {
                try {
                    it.appTasks.let { tasks ->
                        tasks.fold(0) { acc, task ->
                            if (task.taskInfo == null) {
                                return@fold acc
                            }
                            if (task.taskInfo.numActivities == 1
                                && task.taskInfo.topActivity != null
                                && task.taskInfo.topActivity?.className == ShopLivePlayerActivity::class.java.name) {
                                return@fold acc
                            }
                            acc + task.taskInfo.numActivities
                        }.let { sum ->
                            sum > 0
                        }
                    }
                } catch (e: Exception) {
                    false
                }
            } ?: false
        }

        private fun volatilizeParameters() {
            // Removes the one-shot entries after each build so they never carry over to a later
            // launch.
            queryParameters.remove("_from")
            queryParameters.remove("referrer")
        }

        private fun Context.videoViewIntent(shopliveSessionId: String): Intent {
            // The URL string is built at intent creation, together with the session id the caller
            // passes in.
            return ShopLivePlayerActivity.intent(
                this,
                buildShopLiveUri().toString(),
                shopliveSessionId
            )
        }

        /**
         * Writes ShopLiveCommon's current values into the shared map, serializes every entry, and
         * then drops the one-shot keys. The map is therefore changed as a side effect of every
         * build.
         */
        private fun buildShopLiveUri(): Uri {
            val isUsingLocalLanding = usingLocalLanding
            val targetEndpoint =
                endpoint?.takeIf { it.isNotEmpty() } ?: "https://www.live-player.example/v1/sdk.html"

            // A key set in ShopLiveCommon overrides any "ak" written earlier by setters or
            // addParameter.
            ShopLiveCommon.getAccessKey()?.let { queryParameters["ak"] = it }

            // Non-null user fields are stored as strings. With no user, every ShopLiveCommonUser
            // key is removed, so a previous user's values do not carry over.
            ShopLiveCommon.getUser()?.let { user ->
                queryParameters.putAll(user.toMap().filter { it.value != null }.mapValues {
                    it.value?.toString()
                })
            } ?: run {
                ShopLiveCommonUser.toKey().forEach { key ->
                    queryParameters.remove(key)
                }
            }

            // Always written: the JWT when present, otherwise an empty string, which replaces any
            // value from setAuthToken.
            queryParameters["tk"] =
                if (ShopLiveCommon.getAuth()?.userJWT.isNullOrEmpty()) {
                    ""
                } else {
                    ShopLiveCommon.getAuth()?.userJWT ?: ""
                }

            // The same identifier is stored under two keys.
            ShopLiveCommon.getAdIdentifier()?.let {
                queryParameters["adIdentifier"] = it
                queryParameters["gaId"] = it
            }

            ShopLiveCommon.getAnonId()?.let {
                queryParameters["anonId"] = it
            }

            ShopLiveCommon.getCeId()?.let {
                queryParameters["ceId"] = it
            }

            // The UTM values from ShopLiveCommon override the map entries. When ShopLiveCommon
            // returns null, the existing entry is kept.
            ShopLiveCommon.getUtmSource()?.let {
                queryParameters["utm_source"] = it
            }

            ShopLiveCommon.getUtmMedium()?.let {
                queryParameters["utm_medium"] = it
            }

            ShopLiveCommon.getUtmCampaign()?.let {
                queryParameters["utm_campaign"] = it
            }

            ShopLiveCommon.getUtmContent()?.let {
                queryParameters["utm_content"] = it
            }

            // Fills the app version from the package version name only when missing or empty.
            // Lookup failures are logged and the build continues without it.
            if (queryParameters[APP_VERSION].isNullOrEmpty()) {
                try {
                    if (getContext() == null) {
                        Log.d(TAG, ERROR_NOT_INITIALIZED)
                    } else {
                        getContext()?.let { context ->
                            context.packageManager?.let { packageManager ->
                                packageManager.getPackageInfo(context.packageName, 0).let {
                                    queryParameters[APP_VERSION] = it.versionName
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    errorShopLiveLog(e)
                }
            }

            // Because "_from" is removed after each build, every build gets the SDK_DIRECT default
            // unless setFromForAnalytics ran just before it.
            if (!queryParameters.containsKey("_from")) {
                setFromForAnalytics(ShopLiveAnalytics.From.SDK_DIRECT)
            }

            // Entries are appended in the map's iteration order. With the default HashMap, that
            // order is not fixed.
            val uriBuilder = Uri.parse(targetEndpoint).buildUpon().apply {
                queryParameters.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }
            // Appended after all map entries. It is the same literal that getSDKVersion returns.
            uriBuilder.appendQueryParameter("version", "1.8.4")
            // Runs after the builder has copied the values, so the URL still contains the one-shot
            // keys that are removed here.
            volatilizeParameters()

            return uriBuilder.build()
        }

        private fun launchPlayer(campaignKey: String?, sid: String, context: Context) {
            // Writes "ck", possibly null when taken from the map, and "eSlSid", then registers the
            // preview manager before starting the activity.
            queryParameters["ck"] = campaignKey
            queryParameters["eSlSid"] = sid
            ensurePreviewManagerInitialized(context)
            startLivePlayerActivity(context, sid)
        }

        private fun ensurePreviewManagerInitialized(context: Context) {
            // Skips all registration when the application context is not an Application. A host
            // activity is registered only when the context is an Activity.
            val application = context.applicationContext as? Application ?: return
            ShopLiveGlobalPreviewManager.registerIfNeeded(application)
            (context as? Activity)?.let {
                ShopLiveGlobalPreviewManager.registerHostActivity(it)
            }
        }

        private fun refreshUserData() {
            // The URL is built inside the post, so it reflects the map when the main looper runs
            // it, not when this call was made.
            Handler(Looper.getMainLooper()).post {
                changeUserLiveData.value = ShopLivePlayerChangeUser(buildShopLiveUri().toString())
            }
        }

        private fun showPreviewInternal(activity: Activity, data: ShopLivePreviewData): ShopLivePreview? {
            // Returns null while the player is on top of a task or the activity is finishing.
            // Otherwise it returns whatever showPopup returns.
            if (isRunningPlayer(activity)) return null
            if (activity.isFinishing) return null
            return ShopLivePreview.showPopup(activity, data)
        }

        internal fun makeLandingUrl(accessKey: String, campaignKey: String, referrer: String?): String {
            referrer?.let {
                // The referrer is consumed by the build below, like the one-shot entries from the
                // play paths.
                queryParameters["referrer"] = it.take(1024)
            }
            return makeLandingUrl(accessKey, campaignKey)
        }

        private fun makeLandingUrl(accessKey: String, campaignKey: String): String {
            // Writes "ak" and "ck" into the shared map, so they stay there for later launches.
            // Building the URL also consumes the one-shot keys.
            queryParameters["ak"] = accessKey
            queryParameters["ck"] = campaignKey
            return buildShopLiveUri().toString()
        }

        @JvmStatic
        override fun isRunningPlayer(context: Context?): Boolean {
            // A null context counts as not running. Otherwise only the top-activity check in
            // isRunningActivity applies.
            return if (context == null) false else isRunningActivity(context, ShopLivePlayerActivity::class.java.name)
        }

        /**
         * Reads the player activity's current instance. It is false when no instance exists.
         */
        @JvmStatic
        val isShowingOSPIP: Boolean
            get() = ShopLivePlayerActivity.currentInstance?.isPipMode ?: false

        @JvmStatic
        override fun isEnabledPictureInPictureMode(): Boolean {
            return isEnabledPictureInPictureMode
        }

        @JvmStatic
        override fun isInAppPipMode(): Boolean {
            // Returns the second argument of setEnabledPictureInPictureMode, which is stored even
            // when PIP is disabled.
            return useInAppPip
        }

        @JvmStatic
        override fun isSuccessCampaignJoin(): Boolean {
            return isSuccessCampaignJoin
        }

        internal fun setSuccessCampaignJoin(isSuccess: Boolean) {
            // Feeds the join check in both play paths.
            this.isSuccessCampaignJoin = isSuccess
        }

        internal fun setFromForAnalytics(from: ShopLiveAnalytics.From) {
            // Stores the lowercased enum name, for example sdk_direct for SDK_DIRECT under an
            // English locale. The value lasts only until the next URL build.
            val name = from.name.lowercase(Locale.getDefault())
            queryParameters["_from"] = name
        }

        @JvmStatic
        override fun isMuteWhenPlayStart(): Boolean {
            return isMuteWhenPlayStart
        }

        @JvmStatic
        override fun isVisibleStatusBar(): Boolean {
            return isVisibleStatusBar
        }

        private fun getContext(): Context? {
            // Every context check in this object goes through here. Null means ShopLiveCommon has
            // no context yet.
            return ShopLiveCommon.getAtomicContext().get()
        }

        @JvmStatic
        override fun isAutoCloseWhenAppDestroyed(): Boolean {
            return isAutoCloseWhenAppDestroyed
        }

        @JvmStatic
        override fun isAutoResumeVideoOnCallEnded(): Boolean {
            return isAutoResumeVideoOnCallEnded
        }

        @JvmStatic
        override fun isEnterPipModeOnBackPressed(): Boolean {
            return isEnterPipModeOnBackPressed
        }

        @JvmStatic
        override fun isKeepPlayVideoOnHeadphoneUnplugged(): Boolean {
            return isKeepPlayVideoOnHeadphoneUnplugged
        }

        @JvmStatic
        override fun isMuteVideoOnHeadphoneUnplugged(): Boolean {
            return isMuteVideoOnHeadphoneUnplugged
        }

        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun isKeepAspectOnTabletPortrait(): Boolean {
            return isKeepAspectOnTabletPortrait
        }

        @JvmStatic
        override fun isPlayerScreenCaptureEnabled(): Boolean {
            return isPlayerScreenCaptureEnabled
        }

        @JvmStatic
        override fun getSDKVersion(): String {
            return "1.8.4"
        }

        internal fun registerActivityListener() {
            // Idempotent. The field is set even when getContext() is not an Application and
            // nothing gets registered, so later calls still return early.
            if (activityLifecycleCallbacks != null) {
                return
            }
            activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Sends a close request only when the destroyed activity is the player, the
                    // status is neither PIP nor InAppPIP, and auto-close is enabled.
                    if (activity is ShopLivePlayerActivity &&
                        status != Status.PIP &&
                        status != Status.InAppPIP
                        && isAutoCloseWhenAppDestroyed()
                    ) {
                        close()
                    }
                }
            }
            (getContext() as? Application)?.registerActivityLifecycleCallbacks(
                activityLifecycleCallbacks
            )
        }

        /**
         * Unregisters with the current context, then nulls the field so registerActivityListener
         * can run again.
         */
        internal fun unregisterActivityListener() {
            (getContext() as? Application)?.unregisterActivityLifecycleCallbacks(
                activityLifecycleCallbacks
            )
            activityLifecycleCallbacks = null
        }
        //endregion

        internal fun launchAfterCloseNavigation(context: Context, url: String, delayMs: Long) {
            // Returns at once. navigateWithDelay runs on the main dispatcher in the supervisor
            // scope, with the delay, context and URL passed in.
            applicationScope.launch {
                navigateWithDelay(
                    delayMs,
                    context,
                    url
                )
            }
        }
    }

    //region Interfaces
    @Keep
    interface Input {

        /**
         * 엑세스키를 설정합니다.
         * @param accessKey 엑세스 키
         */
        @Deprecated("Use `ShopLive.setAccessKey(accessKey: String)` instead.", ReplaceWith("ShopLive.setAccessKey(accessKey: String)"))
        fun configure(accessKey: String)

        /**
         * Deprecated. The implementation above does nothing.
         */
        @Deprecated(message = "Not used.")
        fun init(app: Application)

        /**
         * 플레이어를 시작합니다.
         *
         * @param context 화면 인텐트 처리를 위한 [Context]
         * @param data 캠페인 시청을 위해 필요한 인자 입니다.
         */
        fun play(context: Context, data: ShopLivePlayerData)

        /** 더 이상 사용하지 않습니다.
         * @see ShopLive.Input.play
         * */
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        fun play(context: Context, campaignKey: String)

        /** 더 이상 사용하지 않습니다.
         * @see ShopLive.Input.play
         * */
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        fun play(context: Context, campaignKey: String, keepWindowStateOnPlayExecuted: Boolean)

        /** 더 이상 사용하지 않습니다.
         * @see ShopLive.Input.play
         * */
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead.")
        fun play(campaignKey: String)

        /** 더 이상 사용하지 않습니다.
         *
         * @param command 커스텀 커맨드명입니다.
         * @param payload 커스텀 커맨드 데이터 JSON 문자열입니다.
         */
        @Throws(JSONException::class)
        @Deprecated(message = "Use `ShopLiveCommon.sendCommandMessage(command: String?, payload: Map<String, Any?>)` instead.")
        fun sendCommandMessage(command: String?, payload: String?)

        /**
         * 앱에서 커스텀 커맨드 전송 메소드입니다.
         *
         * @param command 커스텀 커맨드명입니다.
         * @param payload 커스텀 커맨드 데이터입니다.
         */
        fun sendCommandMessage(command: String?, payload: Map<String, Any?>)

        /**
         * 이벤트 로그를 핸들러로 전달합니다.
         *
         * @param context android_context
         * @param name 로그 이름입니다.
         * @param feature 로그 유형입니다.
         * @param parameter 추가로 필요한 파라미터 (optional)
         */
        fun sendEvent(context: Context, name: String, feature: ShopLiveLog.Feature, parameter: Map<String, Any?>? = null)

        /**
         * 이벤트 로그를 핸들러로 전달합니다.
         *
         * @param context android_context
         * @param name 로그 이름입니다.
         * @param feature 로그 유형입니다.
         * @param campaignKey 캠페인
         * @param parameter 추가로 필요한 파라미터 (optional)
         */
        fun sendEvent(context: Context, name: String, feature: ShopLiveLog.Feature, campaignKey: String?, parameter: Map<String, Any?>? = null)

        /** PIP 모드 사용 여부, 기본 `true`
         * @param useInAppPip true인 경우 인앱 PIP 기능을 또한 사용할 수 있습니다.
         */
        fun setEnabledPictureInPictureMode(isEnabled: Boolean, useInAppPip: Boolean = false)

        /** 시청창 닫기
         * 시청중인 플레이어 창을 닫습니다.
         */
        fun close()

        /** PIP 상태인 경우 플레이어를 다시 띄웁니다.
         */
        @Deprecated(message = "Use `ShopLive.play(context: Context, data: ShopLivePlayerData)` instead. ShopLivePlayerData `keepWindowStateOnPlayExecuted` argument")
        fun fullSize()

        /** 이벤트 처리를 위한 콜백을 설정합니다.
         *
         * @param handler 다양한 이벤트에 대한 콜백을 통해 이벤트를 리스너 구독형태로 사용하는 인터페이스입니다.
         */
        fun setHandler(handler: ShopLiveHandler)

        /** 엑세스키를 설정합니다.
         *
         * @param accessKey 엑세스 키
         */
        fun setAccessKey(accessKey: String)

        /** 시청로그에 전달하는 광고 ID값을 설정합니다.
         *
         * @param adId 유저의 광고 ID 값
         */
        @Deprecated(message = "Use `ShopLive.setUtmSource(utmSource: String?)` instead.")
        fun setAdId(adId: String?)

        /** 시청로그에 전달하는 앱 버전 값을 설정합니다.
         *
         * @param appVersion 유저의 앱 버전 값
         */
        fun setAppVersion(appVersion: String)

        /** 권한 정보로 사용할 JWT를 설정합니다.
         *
         * @param authToken 권한 정보를 담은 JWT 문자열
         */
        fun setAuthToken(authToken: String)

        /** 캠페인 키를 설정합니다.
         */
        fun setCampaignKey(campaignKey: String)

        /** 플레이어 주소에 전달할 파라미터를 추가합니다.
         */
        fun addParameter(key: String, value: String?)

        /** 추가한 파라미터를 제거합니다.
         */
        fun removeParameter(key: String)

        /** 사용하지 않습니다.
         */
        @Deprecated(message = "Not used.")
        fun setKeepAspectOnTabletPortrait(isKeep: Boolean)

        /** 이어폰 등 Output 장치가 연결해제 시 동영상 재생 속성 설정 정의
         * @param isKeep 이어폰 연결 해제시 영상재생 상태유지/정지, 기본값 : 정지
         * @param isMute 이어폰 연결 해제 이후 그 다음 영상재생 상태 유지/재생시 음소거, 기본값 : false (음소거 해제)
         */
        fun setKeepPlayVideoOnHeadphoneUnplugged(isKeep: Boolean, isMute: Boolean)

        /** 통화 등 이벤트 발행되어 음소거가 되었을 경우, 고객이 클릭 등으로 종료 시 자동으로 재생되도록 설정
         * 기본 ‘true’ 설정, 기능을 끄기 위해서는 isAutoResume 값을 false로 해주시면 됩니다.
         *
         * @param isAutoResume 전화 종료 후, 자동 재생 여부
         */
        fun setAutoResumeVideoOnCallEnded(isAutoResume: Boolean)

        /** 뒤로가기 시 PIP 모드 진입 여부를 설정합니다.
         */
        fun setEnterPipModeOnBackPressed(isEnterPipMode: Boolean)

        /** 플레이어 화면의 상태바 노출 여부를 설정합니다.
         *
         * @param isVisible 노출 여부
         */
        fun setVisibleStatusBar(isVisible: Boolean)

        /**
         * The implementation ignores the flag and always makes the status bar transparent.
         */
        @Deprecated(message = "Use `ShopLive.setSystemBarColor(ShopLivePlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })` instead.")
        fun setStatusBarTransparent(isEnabled: Boolean)

        /** 플레이어 화면의 시스템바 색상을 설정합니다.
         */
        fun setSystemBarColor(data: ShopLivePlayerSystemBarColorData)

        /** 시청로그에 전달하는 UTM값을 설정합니다.
         *
         * @param utmSource 광고 매체
         */
        fun setUtmSource(utmSource: String?)

        /** 시청로그에 전달하는 UTM값을 설정합니다.
         *
         * @param utmMedium 광고 매체(채널) 유형
         */
        fun setUtmMedium(utmMedium: String?)

        /** 시청로그에 전달하는 UTM값을 설정합니다.
         *
         * @param utmCampaign 광고 캠페인
         */
        fun setUtmCampaign(utmCampaign: String?)

        /** 시청로그에 전달하는 UTM값을 설정합니다.
         *
         * @param utmContent 광고 콘텐츠 종류
         */
        fun setUtmContent(utmContent: String?)

        /** 최초 앱이 메모리에서 해제될 때 시청중인 화면도 함께 닫히도록 설정
         *
         * @param isAutoClosed 자동 닫힘 여부, 기본값 : `true`
         */
        fun setAutoCloseWhenAppDestroyed(isAutoClosed: Boolean)

        /**
         * 로컬 랜딩페이지 사용 여부를 설정합니다.
         *
         * @param isUsed 사용 여부, 기본값 `true`
         */
        fun setUsingLocalLanding(isUsed: Boolean)

        /**
         * 재생 시작 시 음소거 여부를 설정합니다.
         *
         * @param isMuted 음소거 여부, 기본값 `false`
         */
        fun setMuteWhenPlayStart(isMuted: Boolean)

        /**
         * 사운드 중첩 허용
         *
         * @param isMixAudio 사운드 중첩 허용 여부, 기본값 `true`
         */
        fun setMixWithOthers(isMixAudio: Boolean)

        /**
         * 플레이어 화면 캡처 허용 여부를 설정합니다.
         */
        fun setPlayerScreenCaptureEnabled(isEnabled: Boolean)

        /**
         * 오디오 정책 핸들링 전달
         *
         * @param listener [OnAudioFocusListener] 음원 포커스 제어 인터페이스
         */
        fun setSoundFocusHandling(listener: OnAudioFocusListener?)

        /**
         * UI 메세지를 설정합니다.
         *
         * @param type 메세지 유형
         * @param res 메세지 리소스
         */
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        fun setUiMessage(type: UiMessageType, @StringRes res: Int)

        /**
         * UI 메세지를 설정합니다.
         *
         * @param type 메세지 유형
         * @param message 메세지 문구
         */
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        fun setUiMessage(type: UiMessageType, message: String)

        /**
         * @param typeface 업데이트할 텍스트에 들어갈 폰트 타입
         * 라이브사용 화면에 적용할 폰트 타입 설정
         */
        fun setChatViewTypeface(typeface: Typeface?)

        /**
         * @param inputBoxTypeface 입력창에 들어갈 폰트 타입
         * @param sendButtonTypeface 전송버튼에 들어갈 폰트 타입
         * 라이브사용 화면에 적용할 폰트 타입 설정
         */
        @Deprecated(message = "Use `ShopLiveCommon.setTextTypeface(typeface: Typeface?)` instead.", ReplaceWith("ShopLiveCommon.setTextTypeface(typeface: Typeface?)"))
        fun setChatViewTypeface(inputBoxTypeface: Typeface?, sendButtonTypeface: Typeface?)

        /**
         * 로딩 애니메이션 리소스를 설정합니다.
         */
        fun setLoadingAnimation(@DrawableRes drawableRes: Int)

        /**
         * 로딩 프로그레스 색상을 설정합니다.
         */
        fun setLoadingProgressColor(@ColorInt colorInt: Int)

        @Deprecated(message = "Use `ShopLive.setLoadingAnimation(@DrawableRes drawableRes: Int)` instead.")
        fun setLoadingProgressColor(hexColor: String?)

        /**
         * SDK에서 사용할 [User] 정보를 설정합니다.
         *
         * @param user [User] 객체
         */
        @Deprecated(message = "Use `ShopLive.setUser(user: ShopLiveCommonUser?)` instead.")
        fun setUser(user: ShopLiveUser)
        /**
         * Null clears authentication, and a user is also stored under the current access key when
         * one exists.
         */
        fun setUser(user: ShopLiveCommonUser?)

        /**
         * 엔드포인트를 설정합니다.
         *
         * @param endpoint 엔드포인트 주소
         */
        fun setEndpoint(endpoint: String?)

        /**
         * 플레이어 화면에서 각 버튼에 대한 액션을 핸들링 합니다.
         */
        fun setNextActionOnHandleNavigation(type: ActionType)

        /**
         * 설정된 사용자 정보를 초기화합니다.
         */
        fun resetUser()

        /**
         * 플레이어 화면에서 각 버튼에 대한 액션을 핸들링 합니다.
         * @param type 액션 타입
         */
        fun setActionTypeOnHandleNavigation(type: ActionType)

        /**
         * @param pipRatio PIP 모드 비율
         */
        fun setPIPRatio(pipRatio: ShopLivePIPRatio)

        /** 코드 영역 내 [DialogFragment] 를 등록합니다.
         *
         * @param dialogFragment 등록할 [DialogFragment]
         */
        fun showDialogFragment(dialogFragment: DialogFragment?)

        /** 등록된 [DialogFragment] 를 보입니다.
         */
        fun showDialogFragment()

        /** 등록된 [DialogFragment] 를 숨깁니다.
         */
        fun hideDialogFragment()

        /** 등록된 [DialogFragment] 를 제거합니다.
         */
        fun closeDialogFragment()

        /** 라이브 방송 화면 보기 옵션 설정.
         * 기본 값은 center_crop
         */
        fun setResizeMode(resizeMode: ShopLiveResizeMode)

        /** 공유하기 scheme 자리 설정
         * 해당 기능 호출시 라이브 사용화면에서 공유하기 기능 사용할 수 있도록 전달하는 메소드
         * @param shareSchemeUrl
         */
        fun setShareScheme(shareSchemeUrl: String?)

        /**
         * 오디오 뮤트 처리
         */
        fun mute()

        /**
         * 오디오 언뮤트 처리
         */
        fun unmute()

        /**
         * 공유 리스너로 인텐트를 전달합니다.
         * @param intent : 공유에 사용할 인텐트
         */
        fun showShareDialog(intent: Intent)


        /**
         * 공유 리스너로 URL을 전달합니다.
         * @param url : 공유할 문자열
         */
        fun showShareDialog(url: String)

        /**
         *  PIP 모드 강제 진입
         */
        fun startPictureInPicture()

        /**
         * PIP 모드 해제
         */
        fun stopPictureInPicture()

        /**
         *  프리뷰 팝업창 보이기
         *  @param activity : 팝업창을 띄우기 위한 액티비티
         *  @param accessKey : 발급받은 액세스키
         *  @param campaignKey : 발급받은 캠페인 키
         *  @param canTransition : 전환 애니메이션 사용여부 Default : true
         *  @param canVibrated : 팝업을 터치시 진동 사용 여부 Default : true
         *  @param useCloseButton : 팝업에서 닫기버튼 보여줄것인지 여부 Default : false
         *  @param position : 팝업창의 위치 Default : BOTTOM_RIGHT
         */
        @Deprecated(message = "Use `ShopLive.showPreviewPopup(activity: Activity, data: ShopLivePreviewData)` instead.")
        fun showPreviewPopup(activity: Activity, accessKey: String, campaignKey: String, canTransition: Boolean = true, canVibrated: Boolean = true, useCloseButton: Boolean = false, position : ShopLivePreviewPositionConfig = ShopLivePreviewPositionConfig.BOTTOM_RIGHT)

        /**
         *  프리뷰 팝업창 보이기
         *  @param data : 프리뷰 팝업창을 띄우기 위한 정보 @see ShopLivePreviewData
         */
        @Deprecated(message = "Use `ShopLive.showPreviewPopup(activity: Activity, data: ShopLivePreviewData)` instead.")
        fun showPreviewPopup(data: ShopLivePreviewData)

        /**
         * 프리뷰 팝업창을 닫습니다.
         */
        fun hidePreviewPopup()

        /**
         * 프리뷰에서 플레이어로 전환할 때의 애니메이션을 설정합니다.
         * @param activity : 전환 애니메이션에 사용할 액티비티
         * @param view : 전환 애니메이션에 사용할 프리뷰 뷰
         */
        fun setPreviewTransitionAnimation(activity: Activity, view: View?)

        /**
         * Also caches data as the preview options for showPreviewPopup(activity, campaignKey). It
         * returns null when the player is running or the activity is finishing.
         */
        fun showPreviewPopup(activity: Activity, data: ShopLivePreviewData): ShopLivePreview?

        /**
         * 인앱 PIP 팝업을 보여줍니다.
         * @param activity : 인앱 PIP를 띄울 액티비티를 전달합니다.
         */
        fun showInAppPip(activity: Activity)
    }

    /**
     * Read-only accessors over the state that the companion object keeps.
     */
    @Keep
    interface Output {

        /**
         * SDK 버전
         */
        fun getSDKVersion(): String

        /**
         * 플레이어 스테이터스를 모니터를 위한 liveData.
         */
        fun getPlayerStatusLiveData(): LiveData<ShopLivePlayerStatus>

        /**
         * The player screen manager
         */
        fun getPlayerFragmentManager(): FragmentManager?

        /**
         * 시청중 앱 버전값
         */
        fun getAppVersion(): String?

        /**
         * JWT 권한 정보
         */
        fun getAuthToken(): String?

        /**
         * 설정된 UI 메세지를 가져옵니다.
         */
        @Deprecated(message = "Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
        fun getUiMessage(type: UiMessageType): String?

        /**
         * Intent Play
         * data is [ShopLivePlayerData] object
         */
        fun intentPlay(context: Context, data: ShopLivePlayerData): Intent

        /**
         * 사용하지 않습니다.
         */
        @Deprecated(message = "Not used.")
        fun isKeepAspectOnTabletPortrait(): Boolean


        /**
         * PIP 기능 활성화 여부 확인
         * 기본 ‘true’ 설정
         */
        fun isEnabledPictureInPictureMode(): Boolean

        /**
         * 인앱 PIP 사용 여부 확인
         */
        fun isInAppPipMode(): Boolean

        /**
         * 이어폰 등 Output 장치가 연결해제 시 동영상 재생 속성 설정 정의
         * @return 이어폰 연결 해제시 영상재생 상태유지/정지, 기본값 : 정지
         */
        fun isKeepPlayVideoOnHeadphoneUnplugged(): Boolean

        /**
         * 이어폰 연결 해제 이후 음소거 여부
         */
        fun isMuteVideoOnHeadphoneUnplugged(): Boolean

        /**
         * 재생 시작 시 음소거 여부
         */
        fun isMuteWhenPlayStart(): Boolean

        /**
         * 통화 등 이벤트 발행되어 음소거가 되었을 경우, 고객이 클릭 등으로 종료 시 자동으로 재생되도록 설정 여부 확인
         * */
        fun isAutoResumeVideoOnCallEnded(): Boolean

        /**
         * 뒤로가기 시 PIP 모드 진입 여부
         */
        fun isEnterPipModeOnBackPressed(): Boolean

        /**
         * 플레이어 화면에서 각 버튼에 대한 액션 타입을 가져옵니다
         * @return 플레이어 화면에서 발생하는 버튼에 대한 액션타입
         */
        fun getActionTypeOnHandleNavigation(): ActionType

        /**
         * Returns the same field as getActionTypeOnHandleNavigation.
         */
        fun getNextActionOnHandleNavigation(): ActionType

        /**
         * Defaults to 9:16, which resetOptions restores.
         */
        fun getPIPRatio(): ShopLivePIPRatio

        /**
         * 최초 앱이 메모리에서 해제될 때 시청중인 화면도 함께 닫히도록 설정
         * 기본값 : `true`
         */
        fun isAutoCloseWhenAppDestroyed(): Boolean

        /**
         * 이미 실행중인지 확인
         *
         * @param context 화면 인텐트 처리를 위한 android [Context]
         */
        fun isRunningPlayer(context: Context?): Boolean

        /**
         * 캠페인 접속 여부
         */
        fun isSuccessCampaignJoin(): Boolean

        /**
         * SDK 현재 상태
         */
        fun getStatus(): Status

        /**
         * @see ShopLivePreview
         */
        fun isShowingPreviewPopup(): Boolean

        /**
         * 플레이어 화면의 상태바 노출 여부
         */
        fun isVisibleStatusBar(): Boolean

        /**
         * 플레이어 화면 캡처 허용 여부
         * */
        fun isPlayerScreenCaptureEnabled(): Boolean

        /**
         * 사운드 중첩 허용 여부
         * */
        fun isMixWithOthers(): Boolean
    }
    //endregion

    //region Enums
    @Keep
    enum class Status {
        /**
         * Initial status, and the value hideInAppPip returns to.
         */
        None,
        /**
         * Needed by the deprecated keep-state play and by fullSize. It also blocks auto-close when
         * the player is destroyed.
         */
        PIP,
        /**
         * In play's keep-window branch, this status triggers a relaunch instead of a URL refresh.
         */
        Full,
        /**
         * Together with the keep flag, this status alone makes play(data) skip replacing the
         * player. hideInAppPip acts only here.
         */
        InAppPIP
    }

    @Keep
    enum class PlayerLifecycle {
        /**
         * Passed to changedPlayerStatus, which puts it in the status LiveData and forwards it to
         * the handler.
         */
        CREATED,
        CLOSING,
        DESTROYED
    }

    @Keep
    enum class ActionType {
        /**
         * The default navigation action, restored by resetOptions.
         */
        PIP,
        KEEP,
        CLOSE,
    }

    @Keep
    enum class CouponPopupStatus {
        SHOW,
        HIDE,
        KEEP,
    }

    @Keep
    enum class CouponPopupResultAlertType {
        ALERT,
        TOAST,
    }

    /**
     *  `NOT_SUPPORT_PIP` : PIP 를 사용하지 못하는 디바이스에 대한 안내 메세지
     */
    @Deprecated("Use `ShopLiveHandler.onError(context: Context, code: String, message: String)` instead.")
    @Keep
    enum class UiMessageType {
        /**
         * The only value, so the when blocks over this type need no else branch.
         */
        NOT_SUPPORT_PIP
    }
    //endregion
}
