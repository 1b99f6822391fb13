/*
 * Routes links from push notifications, incoming intents and in-app taps to app screens. Entry
 * methods check the scheme and host, turn web-host links into app links, log the open, and then
 * call openUriToPage. openUriToPage picks a DeepLinkPolicy by host, sets clear-top and new-task
 * choices per LinkHost, and builds a deal-event intent when no policy gives one. launchIntents
 * then either starts the activities at once or stores a one-shot PendingIntent in this singleton.
 * resumePendingIntent later sends that stored intent, or opens home or the entrance screen when
 * nothing is stored. Any link that cannot be resolved also ends on home or the entrance screen.
 */
package kr.co.dralero.valrazo.presentation.link

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.core.os.bundleOf

import app.db.entity.UserEntity
import app.extension.buildPrefixedQuery
import app.extension.getIntParameter
import app.extension.getPrefixedValues
import app.lifecycle.DevOverlayLifecycle

import applink.policy.AppLinkConverter

import kr.co.dralero.valrazo.presentation.di.RootActivityName

import java.net.URLDecoder

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy
import kr.co.dralero.valrazo.presentation.log.EventData
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.SessionManager
import kr.co.dralero.valrazo.presentation.main.model.MainTab

import timber.log.Timber

import app.navigation.InternalRequestIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import app.navigation.WebIntentFactory

/**
 * A singleton because pendingIntent must survive between the call that defers navigation and the
 * later resumePendingIntent call. All collaborators are filled by member injection, so every
 * lateinit field must be injected before any method runs.
 */
@Singleton
class InternalLinkManager @Inject constructor() {

    @Inject
    lateinit var appStatusLifecycleCallbacks: DevOverlayLifecycle

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var internalRequestIntent: InternalRequestIntentFactory

    @Inject
    @RootActivityName
    lateinit var rootActivityName: String

    @Inject
    lateinit var createEntranceIntent: WebIntentFactory

    @Inject
    lateinit var createDealEventIntent: ShoppingPromotionIntentFactory

    @Inject
    lateinit var getUserUseCase: GetUserSessionUseCase

    /**
     * Looked up by comparing each policy's host with LinkHost.findByValue(uri.host). find returns
     * the first match, so if two policies share a host, the one the set yields first is used.
     */
    @Inject
    lateinit var deepLinkPolicies: Set<@JvmSuppressWildcards DeepLinkPolicy>

    @Inject
    lateinit var uriEventParser: UriEventParser

    @Inject
    lateinit var appLinkConverter: AppLinkConverter

    // Navigation kept back until resumePendingIntent is called
    private var pendingIntent: android.app.PendingIntent? = null

    /**
     * Returns true only when the push link is an internal-link URI that openUriToPage opens. The
     * channel update and notification logging still run for any push with a non-empty push_link or
     * the braze flag, even when the result is false.
     */
    fun handlePushIntent(
        context: Context,
        intent: Intent?,
        isClearTop: Boolean = false,
        loginResult: UserEntity?
    ): Boolean {
        val extras = intent?.extras

        val isBrazePush = intent?.extras?.getBoolean(BRAZE_PUSH_EXTRA, false) ?: false
        val data = intent?.extras?.getString(PUSH_LINK_EXTRA)

        Timber.i("Handle push Intent extra = $extras, data = ${intent?.data}")

        if (!data.isNullOrEmpty() || isBrazePush) {
            val type = LinkChannel.PUSH
            val pushTaskId = intent?.getStringExtra(PUSH_TASK_ID_EXTRA)
            val uri = if (data != null) Uri.parse(data) else null
            // For a braze push with no parseable host, the host is "app_open". For example, a
            // missing push_link with the flag set gives uri null, host "app_open" and an empty
            // link value.
            val host = if(isBrazePush) uri?.host ?: "app_open" else uri?.host.orEmpty()
            val linkValue = if (isBrazePush) data.orEmpty() else uri?.query.orEmpty()
            val eventData = EventData().apply {
                addParam("data_1", pushTaskId)
                addParam("data_2", host)
                addParam("data_3", linkValue)
            }
            // The session channel is updated before navigation, so the open is credited to PUSH
            // even when no page is opened.
            SessionManager.getInstance(context).updateChannel(type.name, eventData)

            logNotificationOpen(context, intent, uri, isBrazePush)

            if (uri != null && uri.isInternalLinkUri()) {
                return openUriToPage(
                    context = context,
                    channel = type,
                    uri = uri,
                    isNeedLogin = isClearTop,
                    isDeeplink = true
                )
            }
        }
        return false
    }

    /**
     * A null loginResult makes isClearTop true. Intent data is checked first, and the push extras
     * are read only when the intent carries no data URI.
     */
    fun handleIntentLink(
        context: Context,
        intent: Intent?,
        loginResult: UserEntity? = null
    ): Boolean {

        val extras = intent?.extras
        val uri = intent?.data

        Timber.i("Intent Link to page extra = $extras, data = $uri")

        val isClearTop = loginResult == null
        uri?.let {
            val scheme = it.scheme
            // For the scheme from R.string.kakao_scheme, the real target is read from its "link"
            // query parameter and handled as a deep link.
            if (scheme == context.getString(R.string.kakao_scheme)) {
                return handleKakaoUri(context, uri, isClearTop)
            } else if (scheme != SCHEME_SHORT_LINK && !uri.isWebHostUri()) {
                return false
            }

            return handleDeepLink(context, uri, isClearTop)
        }

        return handlePushIntent(context, intent, isClearTop, loginResult)
    }

    /**
     * onProcessed receives true when the link is handled in the app and false when it is handed to
     * the system. A supported scheme with an unknown host only logs a warning and never calls
     * onProcessed.
     */
    fun openInternalLinkOrView(
        context: Context,
        uri: Uri,
        onProcessed: ((Boolean) -> Unit)? = null,
        isClearTop: Boolean = false
    ) {
        Timber.i("internalLinkAndActionView: uri = $uri")
        if (uri.isInternalLinkUri()) {
            onProcessed?.invoke(true)
            openInternalLink(context, uri, isClearTop = isClearTop)
            return
        }

        if (!isSupportedScheme(uri.scheme)) {
            onProcessed?.invoke(false)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w("is not supported link :" + uri)
            }
            return
        } else {
            Timber.w("is not supported link : $uri")
        }
    }

    fun isSupportedScheme(scheme: String?): Boolean {
        return isAppScheme(scheme) || isShortLinkScheme(scheme)
    }

    fun isShortLinkScheme(scheme: String?): Boolean {
        return SCHEME_SHORT_LINK == scheme
    }

    private fun isAppScheme(scheme: String?): Boolean {
        return SCHEME_APP == scheme ||
                SCHEME_REQUEST == scheme
    }

    private fun Uri.isWebHostUri(): Boolean {
        val host = authority
        return (host == HOST_WEB || host == HOST_WEB_WWW) && (scheme == "http" || scheme == "https")
    }

    /**
     * The isNeedLogin argument is passed on as openUriToPage's isFund, which makes launchIntents
     * add FLAG_ACTIVITY_NEW_TASK on the immediate path.
     */
    fun openInternalLink(
        context: Context,
        uri: Uri,
        keywordCode: String? = null,
        isNeedLogin: Boolean = false,
        isClearTop: Boolean = false
    ) {
        openUriToPage(
            context = context,
            channel = InternalLinkManager.LinkChannel.INTERNAL,
            uri = uri,
            keywordCode = keywordCode,
            isFund = isNeedLogin,
            isClearTop = isClearTop
        )
    }

    /**
     * The isNeedLogin argument becomes openUriToPage's isClearTop, not its isNeedLogin.
     */
    fun openLinkString(
        context: Context,
        link: String,
        isNeedLogin: Boolean = false,
    ) {
        val uri = link.toUri()
        openUriToPage(
            context = context,
            channel = InternalLinkManager.LinkChannel.INTERNAL,
            uri = uri,
            isClearTop = isNeedLogin,
        )
    }

    /**
     * After this call, the next resumePendingIntent opens home or the entrance screen instead of
     * the deferred navigation.
     */
    fun clearPendingIntent() {
        pendingIntent = null
    }

    /**
     * The converted URI chooses the analytics event type, and the original URI is logged as its
     * value. isClearTop is passed as openUriToPage's isNeedLogin, and enableFund as its
     * isClearTop.
     */
    fun handleDeepLink(
        context: Context,
        uri: Uri,
        isClearTop: Boolean = false,
        enableFund: Boolean = false
    ): Boolean {
        val convertedUri = if (uri.isWebHostUri()) {
            uri.resolveDeepLinkUri()
        } else {
            uri
        }

        logDeepLinkEvent(convertedUri, uri, context)
        Timber.d("InternalLinkManager > deepLink > uri: $uri, convertedUri: $convertedUri")


        return openUriToPage(
            context = context,
            channel = InternalLinkManager.LinkChannel.DEEPLINK,
            uri = convertedUri,
            isNeedLogin = isClearTop,
            isClearTop = enableFund,
        )
    }

    fun convertToValrazoLink(uri: Uri): Uri {
        if (!uri.isWebHostUri()) return uri

        val pathSegments = uri.pathSegments
        val builder = Uri.Builder().scheme(SCHEME_SHORT_LINK)


        if (pathSegments.isEmpty()) {
            builder.authority(HOME_HOST)
        } else {
            builder.authority(pathSegments[0])
        }

        // The query is copied in encoded form so that percent-escapes are not encoded a second
        // time.
        uri.encodedQuery
            ?.takeIf { it.isNotEmpty() }
            ?.let(builder::encodedQuery)

        return builder.build()
    }

    /**
     * appLinkConverter is tried first, and the path-based conversion is used only when it returns
     * null.
     */
    private fun Uri.resolveDeepLinkUri(): Uri =
        appLinkConverter.convert(this) ?: convertToValrazoLink(this)



    /**
     * Declared as a member extension, so it can be called only where an InternalLinkManager is in
     * scope. Both conditions must hold: a supported scheme and a host known to LinkHost.
     */
    fun Uri?.isInternalLinkUri(): Boolean {
        val uri = this ?: return false
        val scheme = uri.scheme
        val host = uri.host

        return isSupportedScheme(scheme) && LinkHost.hasValue(host)
    }

    /**
     * originalUri receives the converted URI from handleDeepLink. Nothing is logged when toLogType
     * returns null for it.
     */
    private fun logDeepLinkEvent(originalUri: Uri, sourceUri: Uri, context: Context) {
        val logType = uriEventParser.toLogType(originalUri)
        logType?.let {
            val eventData = uriEventParser.toAnalyticsBundle(originalUri).apply {
                putString("ui_name", "deeplink")

                try {
                    val decodedValue = URLDecoder.decode(sourceUri.toString(), "UTF-8")

                    // A decoded string of 100 or more characters is cut to its first
                    // MAX_VALUE_LENGTH (99) characters. For example, 150 characters become 99,
                    // while a 99-character string is kept whole.
                    if (decodedValue.length >= 100) {
                        val trimmedValue = decodedValue.substring(0, MAX_VALUE_LENGTH)
                        putString("value", trimmedValue)
                    } else {
                        putString("value", decodedValue)
                    }
                } catch (e: Exception) {
                    // If decoding fails, for example on a malformed %-sequence, the raw URI string
                    // is logged instead.
                    putString("value", sourceUri.toString())
                }
            }
            EventTracker.logEvent(context, it, eventData)
        }
    }

    /**
     * Returns false for the request scheme and for rejected schemes. Returns true after falling
     * back to home or entrance. Otherwise it returns the launchIntents result: true if started
     * now, false if deferred.
     */
    private fun openUriToPage(
        context: Context,
        channel: LinkChannel,
        uri: Uri,
        isNeedLogin: Boolean = false,
        keywordCode: String? = null,
        isFund: Boolean = false,
        isClearTop: Boolean = false,
        isDeeplink: Boolean = false,
    ): Boolean {
        Timber.i("Uri to page. channel = $channel, uri = $uri")
        try {
            val scheme = uri.scheme
            val host = uri.host

            // Request links skip policies, flags and deferral. They start the keyword screen
            // directly and still return false.
            if (SCHEME_REQUEST == scheme) {
                openRequestIntent(context, uri, keywordCode)
                return false
            }

            if (SCHEME_APP != scheme && SCHEME_SHORT_LINK != scheme) {
                showInvalidDeepLinkToast(context)
                Timber.w("scheme is not valrazo, valrazo.link")
                return false
            }

            val intents = mutableListOf<Intent>()
            var intent: Intent? = null
            var localIsClearTop = isClearTop
            var localIsFlagNewTask = false

            // The chain stops at the first non-null intent: resolveIntent, then uriToIntent, then
            // buildIntentWithFlags. buildIntents runs whatever the chain returns, and its intents
            // are launched below the main one.
            val deepLinkPolicy = deepLinkPolicies.find { it.host == LinkHost.findByValue(host) }
            deepLinkPolicy?.let { policy ->
                intent = policy.resolveIntent(context, uri, channel)
                    ?: policy.uriToIntent(context, uri, channel, keywordCode)
                    ?: policy.buildIntentWithFlags(
                        context, channel, uri, isNeedLogin, keywordCode, isFund, isClearTop, isDeeplink
                    )
                policy.buildIntents(context)?.let {
                    intents.addAll(it)
                }
            }

            // These flag changes apply whether or not a policy produced the intent. A clear-top
            // value of true stops launchIntents from adding REORDER_TO_FRONT.
            when (LinkHost.findByValue(host)) {
                LinkHost.LORLEZO,
                LinkHost.HOME,
                LinkHost.VALRAZO_RANK_MAIN,
                LinkHost.VALRAZO_RANK,
                LinkHost.VALRAZO_AWARD,
                LinkHost.PRODUCT_SEARCH,
                LinkHost.BRAND_SEARCH_PRODUCT,
                LinkHost.VALRAZO_EVENT,
                LinkHost.INGREDIENT_SEARCH,
                LinkHost.VALRAZO_SHOPPING_MAIN,
                LinkHost.COMMUNITY_BOARD_DETAIL,
                LinkHost.CURATORS,
                LinkHost.CURATORS_HOME,
                LinkHost.CURATORS_COLLECTIONS,
                LinkHost.DEAL_EVENT_PREVIEW,
                LinkHost.INGREDIENT_INFO,
                -> {
                    localIsClearTop = true
                }

                LinkHost.MY_INFO_EDIT -> {
                    localIsFlagNewTask = true
                }

                LinkHost.PRODUCT_INFORMATION,
                LinkHost.GOODS_VIEW,
                -> {
                    // getBooleanQueryParameter treats "false" and "0" as false and any other
                    // present value as true. So is_preserve_stack=1 sets clear-top, and a missing
                    // parameter leaves REORDER_TO_FRONT to be added.
                    localIsClearTop = uri.getBooleanQueryParameter("is_preserve_stack", false)
                }

                else -> {}
            }

            // Runs only when no policy produced an intent, so a policy for the same host overrides
            // this branch.
            if (intent == null) {
                when (LinkHost.findByValue(host)) {

                    LinkHost.DEAL_EVENT -> {
                        val anchor = uri.getPrefixedValues("active_anchor")
                        val parsedActiveAnchor = anchor.buildPrefixedQuery("active_anchor")

                        // A missing id gives 0. sharer_id is kept only when it is positive, so a
                        // missing value or 0 becomes null.
                        val dealEventId = uri.getIntParameter(ID_QUERY_KEY, ZERO_FLAG)
                        val sharerId = uri.getIntParameter("sharer_id", ZERO_FLAG)
                            .takeIf { it > ZERO_FLAG }
                        val componentCode = uri.getQueryParameter("component_code")
                        val dealEventIntent = createDealEventIntent.createIntent(
                            context = context,
                            id = dealEventId,
                            componentCode = componentCode,
                            sharerId = sharerId,
                            activeAnchor = parsedActiveAnchor
                        )

                        localIsClearTop = true
                        // Opened from outside: put the shopping tab underneath
                        if (isDeeplink) {
                            // Added to the list before the deal-event intent, so the shopping tab
                            // ends up beneath it in the started stack.
                            intents.add(mainIntent.openTab(context, MainTab.SHOPPING))
                            localIsFlagNewTask = true
                        }

                        intent = dealEventIntent
                    }

                    else -> {
                        Timber.w("Unknown Host")
                    }
                }
            }

            val finalIntent = intent
            // When nothing resolves, home or the entrance screen opens and the method still
            // returns true.
            return if (finalIntent != null) {
                launchIntents(context, finalIntent, intents, isNeedLogin, localIsClearTop, isFund, localIsFlagNewTask, host)
            } else {
                startHomeOrEntrance(context)
                true
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }

        startHomeOrEntrance(context)

        return true
    }


    private fun showInvalidDeepLinkToast(context: Context) {
        Toast.makeText(
            context,
            context.getString(R.string.error_message_deeplink_invalid),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Navigates at once only when isOverlayVisible is true and isNeedLogin is false. Otherwise it
     * stores the stack in pendingIntent and returns false.
     */
    private fun launchIntents(
        context: Context,
        switchIntent: Intent,
        externalIntents: List<Intent>? = null,
        isNeedLogin: Boolean = false,
        isClearTop: Boolean,
        isFund: Boolean = false,
        isMyInfoEdit: Boolean = false,
        host: String? = null
    ): Boolean {
        if (appStatusLifecycleCallbacks.isOverlayVisible && !isNeedLogin) {
            if (isClearTop.not()) {
                switchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            if (isFund || isMyInfoEdit) {
                switchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // openUriToPage always passes a list, possibly empty. The array is that list followed
            // by switchIntent, so switchIntent becomes the top activity.
            context.startActivities(
                externalIntents?.toTypedArray()?.plus(switchIntent)
            )

            // prepare runs only on this immediate path, not when navigation is deferred.
            dispatchDeepLinkPolicy(context, host)

            return true
        }

        // Not ready to navigate yet: keep the task stack for resumePendingIntent
        val builder = TaskStackBuilder.create(context)
        // When the target is not the root activity, home is placed beneath it, or the policy's
        // extra intents are placed there instead if any exist.
        if (switchIntent.component?.className != rootActivityName) {
            if(externalIntents.isNullOrEmpty())
                builder.addNextIntent(createHomeIntent(context))
            else externalIntents.forEach { builder.addNextIntent(it) }
        }
        // Adds the manifest parent chain of the target. FLAG_ONE_SHOT below makes the
        // PendingIntent usable once, and each deferral replaces the previous stored one.
        builder.addNextIntentWithParentStack(switchIntent)
        pendingIntent = builder.getPendingIntent(
            0,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        return false
    }

    /**
     * Records a DEEPLINK channel with the host and query, in the same form as the push update but
     * without data_1.
     */
    fun logDeepLinkParams(context: Context, uri: Uri) {
        val eventData = EventData()

        eventData.addParam("data_2", uri.host)
        eventData.addParam("data_3", uri.query)

        SessionManager.getInstance(context).updateChannel("DEEPLINK", eventData)
    }

    /**
     * Uses the same host lookup as openUriToPage, so it reaches the same policy that built the
     * intent.
     */
    private fun dispatchDeepLinkPolicy(context: Context, host: String?) {
        val deepLinkPolicy = deepLinkPolicies.find { it.host == LinkHost.findByValue(host) }
        deepLinkPolicy?.prepare(context)
    }

    /**
     * The whole URI string, not just its query, is passed to openKeyword.
     */
    private fun openRequestIntent(context: Context, uri: Uri, keywordCode: String?) {
        context.startActivity(
            internalRequestIntent.openKeyword(
                context,
                uri.toString(),
                keywordCode
            )
        )
    }

    /**
     * isFirstExecution is passed on as the loggedIn argument of openTab.
     */
    fun createMainIntent(context: Context, isFirstExecution: Boolean = false) =
        mainIntent.openTab(context, MainTab.HOME, loggedIn =  isFirstExecution)

    fun createHomeIntent(context: Context, isFirstExecution: Boolean = false) = createMainIntent(context, isFirstExecution)

    /**
     * A stored intent is sent once and then cleared. When none is stored, home or the entrance
     * screen opens with isFirstExecution set to true.
     */
    fun resumePendingIntent(context: Context) {
        val localPendingIntent = pendingIntent
        if (localPendingIntent != null) {
            localPendingIntent.send()
            pendingIntent = null
        } else {
            startHomeOrEntrance(context, true)
        }
    }

    /**
     * A signed-in user gets home with CLEAR_TASK and NEW_TASK, replacing the current task.
     * Otherwise the entrance intent is started with whatever flags its factory sets.
     */
    private fun startHomeOrEntrance(context: Context, isFirstExecution: Boolean = false) {
        val intent = if (getUserUseCase() != null) {
            createHomeIntent(context, isFirstExecution).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            createEntranceIntent.createIntent(context)
        }
        context.startActivity(intent)
    }

    /**
     * A missing or empty "link" parameter returns false. A present link goes through
     * handleDeepLink, including the web-host conversion.
     */
    private fun handleKakaoUri(context: Context, uri: Uri, isClearTop: Boolean = false): Boolean {
        Timber.i("Handle kakao uri = $uri")
        uri.getQueryParameter("link")?.let { link ->
            if (link.isNotEmpty()) {
                return handleDeepLink(context, link.toUri(), isClearTop)
            }
        }
        return false
    }


    companion object {
        const val HOME_HOST = "home"
        const val QUERY_SEPARATOR = "?"
        const val ZERO_FLAG = 0
        const val SCHEME_APP = "valrazo"
        const val SCHEME_REQUEST = "request"
        const val SCHEME_SHORT_LINK = "valrazo.link"
        const val HOST_WEB = "shop.example"
        const val HOST_WEB_WWW = "www.shop.example"
        const val LOG_SOURCE = "sampleapp-log"
        const val PUSH_LINK_EXTRA = "push_link"
        const val PUSH_TASK_ID_EXTRA = "push_task_id"
        const val BRAZE_PUSH_EXTRA = "braze_push"


        const val MESSAGE_API_ID_EXTRA = "message_api_id"
        const val ID_QUERY_KEY = "id"
        const val YEAR_QUERY_KEY = "year"
        const val AWARD_ID_KEY = "award_id"
        const val LEAF_AWARD_ID_KEY = "leaf_award_id"
        const val CATEGORY_FULL_NAME_KEY = "category_full_name"

        /**
         * Paired with the ">= 100" check in logDeepLinkEvent, so logged values hold at most 99
         * characters.
         */
        const val MAX_VALUE_LENGTH = 99

    }

    /**
     * Passed to the deep-link policies. PUSH's name is also stored as the session channel.
     */
    enum class LinkChannel {
        PUSH, DEEPLINK, INTERNAL
    }

    /**
     * A braze push with a URI logs two events: the parsed-type event and the notification-open
     * event. Any other push logs only the notification-open event, even when the message id is
     * null.
     */
    private fun logNotificationOpen(
        context: Context,
        intent: Intent?,
        uri: Uri?,
        isBrazePush: Boolean
    ) {
        Timber.i("send event notification open uri = $uri, isBrazePush = $isBrazePush")

        val messageId = intent?.getStringExtra(MESSAGE_API_ID_EXTRA)
        if (isBrazePush && uri != null) {
            val logType = uriEventParser.toLogType(uri)
            logType?.let { type ->
                val eventBundle = uriEventParser.toAnalyticsBundle(uri).apply {
                    putString("promotion_id", messageId)
                    putString("ui_name", "notification")
                }
                EventTracker.logEvent(context, type, eventBundle)
            }
        }
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.VALRAZO_NOTIFICATION_OPEN,
            bundleOf(
                "item_id" to messageId
            )
        )
    }
}
