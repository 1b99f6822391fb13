package kr.co.dralero.valrazo.presentation.log

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle

import app.keystore.DeprecatedApplicationUtil
import dagger.hilt.android.EntryPointAccessors
import app.age.DeviceIdHelper
import app.binding.ScopeProvider

import com.appsflyer.AppsFlyerLib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import kr.co.dralero.valrazo.data.db.AppDatabase

import timber.log.Timber

import org.json.JSONObject

import java.util.UUID

/**
 * 세션 관리 + firehose 로그 전송을 함께 담당하는 컴포넌트.
 *
 * 아래 로그를 관장
 * - valrazo-log-install              (install 시작 시점이 기록된 경우)
 * - valrazo-log-session-opened       (channel 변화 / opened / foreground background 다녀온 opened)
 *
 * [resume] -> [pause]: active
 * [startSession] 에서 새로운 [sessionId] 부여 및 [isTimedOut] 인 경우 새로운 로그 전송
 */
class SessionManager private constructor(
    val appContext: Context,
) {

    private var sessionId: String? = null

    private var pendingChannel: String? = null
    private var channelData: EventData? = null

    private var lastActiveTime = 0L
    private val scope = EntryPointAccessors.fromApplication(appContext, ScopeProvider::class.java).scope()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private var coroutineScope = CoroutineScope(scope) + SupervisorJob()

    /** install 시작 시각 — 있으면 session-opened 전에 install 로그를 보냄 */
    private var installTimestamp = 0L

    /** pause 후 true → 다음 resume 에서 sessionId 를 초기화 */
    private var paused = false

    /**
     * Asking for the id when none exists starts a session and sends session-opened as a side
     * effect.
     */
    fun currentSessionId(): String {
        if (sessionId == null) startSession(appContext)
        return sessionId!!
    }

    fun resume() {
        if (!paused) lastActiveTime = System.currentTimeMillis()
        // Only a resume that follows a pause drops the id. The next currentSessionId or
        // refreshSession then opens a fresh session.
        if (paused) {
            paused = false
            sessionId = null
            coroutineScope = CoroutineScope(scope) + SupervisorJob()
        }
    }

    fun pause() {
        paused = true
        lastActiveTime = System.currentTimeMillis()
        flagged = false
        coroutineScope.cancel()
    }

    var flagged = false

    /** Ends the session when the user leaves the app; the next start opens a new one. */
    fun finishSession() {
        sessionId = null
        lastActiveTime = 0L
    }

    private fun needsNewSession(): Boolean = sessionId == null || isTimedOut()

    private fun isTimedOut(): Boolean {
        // A zero lastActiveTime means no pause or resume since the last session start, which never
        // counts as a timeout.
        return lastActiveTime > 0 &&
            System.currentTimeMillis() - lastActiveTime > SESSION_TIMEOUT_MS
    }

    /**
     * 세션이 없거나 타임아웃된 세션이면 새 세션을 시작한다.
     * 아직 유효한 세션이면 아무 것도 하지 않는다.
     */
    fun refreshSession() {
        if (needsNewSession()) startSession(appContext)
    }

    /**
     * 새 세션 시작. session-opened 로그를 전송한다.
     */
    fun startSession(context: Context) {
        // The new id is assigned before the timeout check so the login log below carries the new
        // session.
        sessionId = UUID.randomUUID().toString()

        // The timeout is measured from the last pause. A gap over one hour also sends a
        // return-to-foreground login log.
        if (isTimedOut()) {
            val userDao = AppDatabase.getDatabase(context).userDao
            val userId = try {
                userDao.getUserId()
            } catch (e: SQLiteException) {
                Timber.e(e)
                null
            }

            val appVersion = DeprecatedApplicationUtil.getVersionName(context)
            val applicationId = DeprecatedApplicationUtil.getApplicationId(context)
            sendAuthLoginLog(applicationId, sessionId!!, "login_return_foreground", appVersion, userId)
            EventTracker.logEvent(context, EventLogger.LogEvent.LOGIN, Bundle().apply {
                putString("login_type", "login_return_foreground")
            })
        }
        // Clearing the active time stops the same gap from counting as a timeout again on the next
        // refreshSession. It also stops it from sending a second login log.
        lastActiveTime = 0L

        // Taken before the asynchronous advertising-id lookup, so session-opened records when the
        // session began, not when the id arrived.
        val logTime = System.currentTimeMillis()
        DeviceIdHelper.fetchAdvertisingId(context) { adid, limitEnabled ->
            sendSessionOpened(context, logTime, adid, limitEnabled)
        }
    }

    /**
     * install 시작 시점을 기록한다.
     */
    fun markInstallStarted() {
        installTimestamp = System.currentTimeMillis()
    }

    /**
     * 채널이 변경되었을 때 호출한다.
     * 다음 session-opened 로그에 채널 정보가 포함되며, 채널이 바뀐 것이므로 새 세션을 시작한다.
     */
    fun updateChannel(channel: String, channelData: EventData) {
        Timber.tag("SessionManager").d("channel=$channel eventData=$channelData")
        pendingChannel = channel
        this.channelData = channelData
        // Always starts a new session, even if the current one has not timed out.
        startSession(appContext)
    }

    private fun sendSessionOpened(context: Context, timestamp: Long, adid: String?, limitEnabled: Boolean) {
        // The install log goes out before session-opened. installTimestamp is reset in
        // sendInstall, so it is sent once per markInstallStarted.
        if (installTimestamp > 0) {
            sendInstall(context, adid)
        }

        // Channel data and channel are consumed here, so they attach only to the next
        // session-opened.
        val eventData = channelData?.let { JSONObject(it) } ?: JSONObject()
        channelData = null
        pendingChannel?.let {
            eventData.put("channel", it)
            pendingChannel = null
        }
        eventData.put("session_id", sessionId)
        eventData.put("status", STATUS_OPENED)
        eventData.put("platform", "android")
        eventData.put("android_id", DeviceIdHelper.getAndroidId(context))
        eventData.put("adid", adid)
        eventData.put("device_model", Build.MODEL)
        eventData.put("device", Build.DEVICE)
        eventData.put("os_version", Build.VERSION.SDK_INT)
        eventData.put("application_id", DeprecatedApplicationUtil.getApplicationId(context))
        eventData.put("app_version", DeprecatedApplicationUtil.getVersionName(context))

        FirehoseLogger.getInstance(context)
            .recordAt(eventData, "valrazo-log-session-opened", timestamp)
    }

    private fun sendInstall(context: Context, adid: String?) {
        val data = JSONObject().apply {
            put("session_id", sessionId)
            put("platform", "android")
            put("android_id", DeviceIdHelper.getAndroidId(context))
            put("adid", adid)
            put("device_model", Build.MODEL)
            put("device", Build.DEVICE)
            put("os_version", Build.VERSION.SDK_INT)
            put("uuid", DeprecatedApplicationUtil.getApplicationId(context))
            put("app_version", DeprecatedApplicationUtil.getVersionName(context))
        }
        FirehoseLogger.getInstance(context).recordAt(data, "valrazo-log-install", installTimestamp)
        installTimestamp = 0
    }

    fun sendAuthLoginLog(uuid: String, sessionId: String, action: String, appVersion: String, userId: String?) {
        // Flow errors are logged and swallowed. The customer user id is set only after the flow
        // completes, and it may be null.
        coroutineScope.launch {
            EntryPointAccessors.fromApplication(appContext, ScopeProvider::class.java).context()
                .postAuthLoginLog(uuid, sessionId, action, appVersion)
                .catch { Timber.e(it) }
                .collect { }

            AppsFlyerLib.getInstance().setCustomerUserId(userId)
        }
    }

    companion object {

        /** 세션 타임아웃 기준 시간 (1시간) */
        private const val SESSION_TIMEOUT_MS = 60 * 60 * 1000L

        /** firehose session-opened 의 STATUS */
        const val STATUS_OPENED = "opened"

        const val STATUS_BACKGROUND = "background"

        const val EVENT_CHANNEL_CHANGED = "channel_changed"

        @Volatile
        private var instance: SessionManager? = null

        fun getInstance(context: Context): SessionManager =
            instance ?: synchronized(this) {
                // Holds the application context so the singleton does not keep an Activity alive.
                instance ?: SessionManager(context.applicationContext).also { instance = it }
            }
    }
}
