/*
 * Shows one content item as a list whose two header views hold the content body (a WebView, a
 * video player with product list for video items, a like and scrap bar, and editor cards) and a
 * comment title, with paged comments and a reply-capable input beneath. Data comes from
 * LorleZoContentViewModel as LiveData results, plus a UI-state flow whose bridge commands reach
 * handleBridgeCommand. Page requests for the alarm setting, the location or an OS share are
 * answered by evaluating valrazoCallbacks JavaScript keyed by stored callback ids. onCreate must
 * register the result launchers in setupAlarms before setupAlarmListeners uses them, and
 * loadContent leads to bindContent, which requests the first comment page.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import community.Accuse
import app.accuse.CommentActions
import app.accuse.ReportActions
import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import notification.settings.IntentLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.bridge.BridgeCommand
import app.bridge.ShareLink
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.model4.CommentEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCommentListBinding
import app.databinding.CommentListTitleBinding
import databinding.HwaHaePlusContentBinding
import dialog.DelegatingDialog
import dialog.DialogBuilder
import dialog.HdsDialog as ValraZoAlertDialogBuilder
import app.extension.DimensionUtils
import lorlezo.LorleZoContentDetail
import lorlezo.LorleZoBannerResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoContentViewModel
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener as doOnImpression
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventData as EventParams
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.review.view.CommentListAdapter
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.EndlessScrollListener
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog as showErrorMessage
import kr.co.dralero.valrazo.presentation.util.showSoftInput2 as showSoftInput
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.location.LocationProvider
import timber.log.Timber
import app.navigation.ImageViewerIntents as CreateHwaHaePlusContentIntent
import app.navigation.EditorIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.StoreIntents
import app.popup.ListPopup
import app.result.onFailure
import app.result.onSuccess
import app.deeplink.LinkSenderWithInt
import app.deeplink.ShareIntentBuilder
import app.playback.stats.PlaybackStats as VideoTracker
import java.lang.ref.WeakReference

@AndroidEntryPoint
class LorleZoContentActivity : LorleZoContentBaseActivity(), CommentActions, ReportActions,
        LorleZoEditorBottomDialogFragment.OnEditorListener {

    /**
     * Set up with the fused location and settings clients in setupLocation; fetchLocation and
     * checkLocationSetting drive it, and its answers come back through listener callbacks.
     */
    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * Answers the page's alarm-setting query: handleBridgeCommand calls reset on it, and the
     * result and cancel callbacks wired in setupAlarmListeners either report to the page or open
     * the alarm dialog.
     */
    @Inject
    lateinit var appAlarmChecker: IntentLauncher

    /**
     * Builds the link for the toolbar share button; its answer arrives in shareResponseListener.
     */
    @Inject
    lateinit var plusOnOneLink: LinkSenderWithInt

    /**
     * Builds the intent for the comment writer's review list, opened from onItemClick in the
     * comment adapter listener.
     */
    @Inject
    lateinit var otherUserReviewIntent: StoreIntents

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Builds the intent opened by the editor footer's contents button in bindContent.
     */
    @Inject
    lateinit var createLorleZoEditorDetailIntent: EditorIntents

    /**
     * Turns a link and a message into a share intent, used both for toolbar shares and for
     * page-requested shares in shareOsLink.
     */
    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    /**
     * Report panel created in showItems; kept so onDestroy can dismiss it if it is still showing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Last share request from the page; shareOsLink reads its url and title, and
     * sendLocationStatus later reads its callbackId.
     */
    private var pendingShareLink: ShareLink? = null
    /**
     * Built on first use and then reused, so repeated alarm queries show the same dialog instance.
     */
    private var appAlarmDialog: DialogBuilder? = null
    /**
     * Built on first use and reused in the same way as appAlarmDialog, for the location-permission
     * prompt.
     */
    private var rationaleDialog: DialogBuilder? = null

    /**
     * Enabled from creation, so back presses first walk the WebView's own history before leaving
     * the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            contentBinding.contentWebView.apply {
                if (canGoBack()) {
                    goBack()
                } else {
                    // Removing the callback before re-dispatching keeps the dispatcher from
                    // routing the same press straight back into this handler, so the next handler
                    // or the default behaviour runs.
                    remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. shareOsLink launches the share sheet through it, and whatever result
     * code comes back, the page's share callback is told success.
     */
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        sendLocationStatus(true)
    }

    /**
     * Assigned in setupAlarms during onCreate; reading any of these lateinit launchers earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncherForAppAlarmSetting: ActivityResultLauncher<Intent>
    lateinit var activityResultLauncherForFineLocation: ActivityResultLauncher<String>
    lateinit var activityResultLauncherForHighAccuracy: ActivityResultLauncher<IntentSenderRequest>
    lateinit var activityResultLauncherForExternalLocation: ActivityResultLauncher<Intent>
    lateinit var activityResultLauncherForFineLocationTarget31: ActivityResultLauncher<Array<String>>

    /**
     * Callback id from the page's last GetAppAlarmSetting command; while it is null,
     * sendCallbackResult sends nothing.
     */
    private var successCallbackId: String? = null
    /**
     * Callback id from the page's last GetLocation command; while it is null, sendLocationResult
     * only hides the loading dialog.
     */
    private var locationCallbackId: String? = null

    /**
     * Switched by the player's mode button and by the WebView's full-screen events;
     * onConfigurationChanged and onBackPressed branch on it.
     */
    private var viewMode = ViewMode.NORMAL

    /**
     * One shared dialog for showLoading, hideLoading and isLoadingShowing, created on first use;
     * comment, like and scrap requests create their own separate dialogs instead.
     */
    private val loadingDialog by lazy { LoadingProgressDialog.create(this) }
    private val fusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private val settingsClient by lazy { LocationServices.getSettingsClient(this) }
    /**
     * Requested together when the provider reports no location permission; on Android 12 and above
     * the user may grant the coarse one alone.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    val viewModel by viewModels<LorleZoContentViewModel>()
    /**
     * The activity's root layout with the toolbar, comment list and comment input, inflated on
     * first access.
     */
    private val binding by lazy { ActivityCommentListBinding.inflate(layoutInflater) }

    /**
     * Inflated in onCreate without a parent and added as the comment list's first header, so the
     * content scrolls together with the comments.
     */
    lateinit var contentBinding: HwaHaePlusContentBinding
    lateinit var commentTitleBinding: CommentListTitleBinding
    /**
     * Read from the intent in parseIntent, 0 when the extra is missing; loads, likes, scraps,
     * comments and share links all use it.
     */
    private var contentId = 0
    lateinit var adapter: CommentListAdapter

    // True while the video header is scrolled out of the visible area.
    private var toolbarCollapsed: Boolean = false
    /**
     * Blocks a second submission while one is in flight; set in submitComment and cleared on
     * invalid input and by each write and delete outcome.
     */
    private var isSubmittingComment = false
    /**
     * Comment to scroll to once it is loaded, 0 meaning none; updateComments keeps paging until a
     * page contains it or a page comes back empty, then resets it.
     */
    private var pendingCommentId = 0
    /**
     * View handed over by the WebView on a full-screen change; onConfigurationChanged stretches it
     * to the display size.
     */
    private var screenModeView: View? = null
    /**
     * Orientation requested when the activity was created, restored when the WebView leaves full
     * screen.
     */
    private var originalOrientation = 0

    /**
     * Requests the next comment page as the list nears its end and pauses or resumes the video as
     * the content header leaves or re-enters the screen.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            loadMoreComments(contentId, page)
        }

        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)

            binding.commentList.getChildAt(0)?.let {
                // Adds the video height to the first visible child's top: with a 600 px video and
                // a top of -650 the sum is -50, so the video is treated as scrolled away; at a top
                // of -300 the sum is 300 and it counts as visible.
                if (contentBinding.videoView.height + it.top < 0) {
                    // toolbarCollapsed makes each transition act once rather than on every scroll
                    // event.
                    if (!toolbarCollapsed) {
                        contentBinding.videoView.pausePlayback()
                        toolbarCollapsed = true
                    }
                } else if (toolbarCollapsed) {
                    contentBinding.videoView.resumePlayback()
                    toolbarCollapsed = false
                }
            }
        }
    }

    /**
     * Receives the result of plusOnOneLink.send from the toolbar share button.
     */
    private val shareResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            // Moves to the UI thread before touching the dialog or starting an activity; the
            // isFinishing check skips the share sheet once the activity is closing.
            runOnUiThread {
                hideLoading()

                if (!isFinishing) {
                    val shareIntent = shareOSMessage.buildIntent(link, getString(R.string.plus_on_share_message))
                    startActivity(shareIntent)
                }
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                hideLoading()

                if (!isFinishing) {
                    // The error text from the link generator is shown to the user as it is.
                    Toast.makeText(this@LorleZoContentActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Hands the base class the toolbar held inside the custom wrapper.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    /**
     * Hands the base class the content WebView from the header binding.
     */
    override val webView: WebView
        get() = contentBinding.contentWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the WebView is configured, since the same name is passed on to it further
        // down.
        screenName = "content"
        // Kept so onScreenModeChanged can restore it when the WebView leaves full screen.
        originalOrientation = requestedOrientation
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_valrazo_plus_content, null, false)
        commentTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_comment_list_title, null, false)
        binding.apply {
            // The list starts with load-more and refresh flags off; paging is handled by
            // scrollListener instead.
            this.isLoadMoreEnabled = false
            this.isRefreshing = false
        }
        // The same event is logged again in onNewIntent, once per content shown.
        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_plus", null)

        val toolbarWrapper = binding.toolbarWrapper
        toolbarWrapper.setTitle(R.string.lorlezo_title)
        toolbarWrapper.setBackButton()
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.SHARE) {
            logEvent(this, EventLogger.LogEvent.CONTENT_SHARE,
                    bundleOf("ui_name" to "actionbar_share_btn", "item_id" to contentId,
                            "event_name_hint" to "click_share_btn"))
            // While the shared loading dialog is up, a link request is taken to be running, so
            // repeated taps do not start another one; the dialog is hidden in
            // shareResponseListener.
            if (!isLoadingShowing) {
                showLoading()
                // Title and subtitle fall back to empty strings when the content detail has not
                // loaded yet.
                plusOnOneLink.send(this, contentId, getString(R.string.beauty_on_share_campaign),
                        currentContentDetail()?.title ?: "", getString(R.string.plus_on_share_description),
                        currentContentDetail()?.subTitle ?: "", shareResponseListener)
            }
        }

        val user = viewModel.userEntity
        // Without a stored user only a message dialog appears and the rest of setup is skipped, so
        // no content, comments, WebView or location handling is prepared.
        if (user == null) {
            ValraZoAlertDialogBuilder(this)
                    .setMessage("사용자의 정보가 저장되어 있지 않습니다. 다시 로그인해 주세요.")
                    .build()
                    .show()
            return
        }

        // Must run before loadContent and loadReactionStates, which both read contentId set here.
        parseIntent(intent)

        setupWebView()
        contentBinding.contentWebView.preventReorder = true
        contentBinding.contentWebView.setOnScreenModeChangedListener { view, isFullScreen -> onScreenModeChanged(view, isFullScreen) }
        screenName?.let {
            contentBinding.contentWebView.setScreenName(it)
        }

        // Adds the content view and the comment title as the list's two header views.
        setupCommentList(contentBinding.root, commentTitleBinding.root)
        setupCommentInput()

        setupCustomButtons()
        // setupAlarms registers the launcher that setupAlarmListeners hands to appAlarmChecker, so
        // these two calls must stay in this order.
        setupAlarms()
        // Must run before any GetLocation command reaches fetchLocation, because the result
        // listener set here delivers location updates to the page.
        setupLocation(fusedLocationProviderClient, settingsClient)
        setupAlarmListeners()

        // Started after the WebView and listeners are wired, so bridge commands from the page find
        // everything in place.
        collectUiState()

        viewModel.setUserId(user.userId)
        loadContent()

        // Each editor change, including the one after viewModel.refreshEditor in subscribeEditor,
        // rebinds the editor shown in the content header.
        viewModel.editorLiveData.observe(this) {
            contentBinding.editor = viewModel.editor()
        }
        loadReactionStates()

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Issues two independent requests; each result sets the like or scrap button's tag to "ok" or
     * "no", which the click handlers later read to choose between adding and removing.
     */
    private fun loadReactionStates() {
        // The emitted result is assumed non-null; a null value would throw NullPointerException at
        // the !! operator.
        viewModel.loadLikeState(contentId).observe(this) { result ->
            result!!.onSuccess { isLiked ->
                val likeButton = contentBinding.reactionBar.likeLorleZoText
                // Keeps the view model's like flag in step with the button, so the video title
                // view bound to the same view model shows the same state.
                viewModel.isLiked.set(isLiked)
                if (isLiked) {
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_favorite_on, 0, 0, 0)
                    likeButton.tag = "ok"
                } else {
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_favorite_off, 0, 0, 0)
                    likeButton.tag = "no"
                }
            }.onFailure {
                showErrorMessage()
            }
        }
        viewModel.loadScrapState(contentId).observe(this) { result ->
            result!!.onSuccess { isScrapped ->
                val scrapButton = contentBinding.reactionBar.scrapLorleZoText
                if (isScrapped) {
                    scrapButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_scrap_on, 0, 0, 0)
                    scrapButton.tag = "ok"
                } else {
                    scrapButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_scrap_off, 0, 0, 0)
                    scrapButton.tag = "no"
                }
            }.onFailure {
                showErrorMessage()
            }
        }
    }

    /**
     * Both headers are added with isSelectable false, so taps on them are not list item clicks;
     * adapter positions therefore start after headerViewsCount.
     */
    fun setupCommentList(contentView: View, commentTitleView: View) {
        binding.commentList.addHeaderView(contentView, null, false)

        // The title is wrapped in a LinearLayout so it can carry an 8 dp top margin inside the
        // header.
        val titleWrapper = LinearLayout(this)
        titleWrapper.addView(commentTitleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = DimensionUtils.dpToPx(8)
        })
        binding.commentList.addHeaderView(titleWrapper, null, false)

        // Starts with an empty list; updateComments appends pages and handleCommentWritten inserts
        // new comments.
        adapter = CommentListAdapter(this, ArrayList(), object : CommentListAdapter.CommentActionListener {
            override fun onMoreClick(view: View, comment: CommentEntity, position: Int) {
                val userId = viewModel.userEntity?.userId
                val contentItem = viewModel.contentDetail.value
                // The comment menu needs both a signed-in user and loaded content; otherwise the
                // tap does nothing.
                if (userId != null && contentItem != null) {
                    showCommentMenu(this@LorleZoContentActivity, contentItem.index, comment, userId)
                }
            }

            override fun onReplyClick(view: View, comment: CommentEntity, position: Int) {
                showReplyTarget(comment)
            }

            override fun onItemClick(view: View, comment: CommentEntity, position: Int) {
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                        bundleOf(
                                "event_name_hint" to "user_review_list_view",
                                "ui_name" to "comment_user_photo"
                        ))

                val intent = otherUserReviewIntent.createIntent(this@LorleZoContentActivity, comment.userId)
                // REORDER_TO_FRONT brings an existing instance of the target activity forward
                // instead of creating another one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }
        })

        binding.commentList.adapter = adapter
        // The scroll listener reads the adapter and drives loadMoreComments through loadMore.
        scrollListener.setAdapter(adapter)
        binding.commentList.setOnScrollListener(scrollListener)
    }

    private fun setupCommentInput() {
        binding.commentInput.commentInputEdit.setOnClickListener {
            // Passes the comment title's current top offset so the list scrolls the comment
            // section into view as the input is used.
            binding.commentList.scrollToSecondHeader(commentTitleBinding.root.top)
        }
        // Focus gained without a click, such as from showReplyTarget, scrolls the same way.
        binding.commentInput.commentInputEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.commentList.scrollToSecondHeader(commentTitleBinding.root.top)
            }
        }

        binding.commentInput.commentInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Swaps the send button image between its on and off states depending on whether
                // any text is present.
                if (s == null) {
                    return
                }

                if (s.toString().isNotEmpty()) {
                    binding.commentInput.sendComment.setImageResource(R.drawable.btn_comment_on)
                } else {
                    binding.commentInput.sendComment.setImageResource(R.drawable.btn_comment_off)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Delete on an already empty field drops the reply target through clearCommentInput;
        // returning false lets the key event still reach the EditText.
        binding.commentInput.commentInputEdit.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL &&
                    binding.commentInput.commentInputEdit.text.length < 1) {
                clearCommentInput()
            }
            false
        }

        binding.commentInput.sendComment.setOnClickListener {
            // The reply target travels in the nickname view's tag; null means a top-level comment.
            submitComment(binding.commentInput.nicknameToReply.tag as CommentEntity?)
        }
    }

    /**
     * Clears the text and the reply target together, so the next comment is top-level again.
     */
    private fun clearCommentInput() {
        binding.commentInput.commentInputEdit.setText("")
        binding.commentInput.nicknameToReply.apply {
            tag = null
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Collection runs in lifecycleScope and stops when the activity is destroyed; each state goes
     * to ContentStateCollector.
     */
    private fun collectUiState() {
        lifecycleScope.launch {
            viewModel.uiStateFlow.collect(ContentStateCollector(this@LorleZoContentActivity))
        }
    }

    /**
     * Handles commands from the page; any command not listed here is ignored.
     */
    fun handleBridgeCommand(uiState: BridgeCommand) {
        when (uiState) {
            is BridgeCommand.OsShareLink -> {
                // Stored before sharing because shareOsLink reads it, and sendLocationStatus later
                // needs its callback id to answer the page.
                pendingShareLink = uiState.shareLink
                shareOsLink()
            }
            is BridgeCommand.ShowBackgroundProgress -> showLoading()
            is BridgeCommand.Dismiss -> hideLoading()
            is BridgeCommand.GetAppAlarmSetting -> {
                // The id is kept first, because the answer arrives later through appAlarmChecker's
                // callbacks, which end in sendCallbackResult reading it.
                successCallbackId = uiState.callbackId
                appAlarmChecker.reset()
            }
            is BridgeCommand.GetLocation -> {
                // Kept so sendLocationResult can address the page's callback once fetchLocation or
                // a later update produces an answer.
                locationCallbackId = uiState.callbackId
                fetchLocation()
            }
            is BridgeCommand.Close -> finish()
            is BridgeCommand.SetTitle -> {
                binding.toolbarWrapper.setTitle(uiState.title)
            }
            else -> {}
        }
    }

    /**
     * A non-empty page is appended and the listener is given Int.MAX_VALUE; an empty page gives it
     * the adapter's current count instead.
     */
    private fun updateComments(items: List<CommentEntity>) {
        if (items.size > 0) {
            adapter.addAll(items)
            scrollListener.setLoadedCount(Int.MAX_VALUE)
        } else {
            scrollListener.setLoadedCount(adapter.count)
        }

        if (pendingCommentId > 0) {
            val index = items.indexOfFirst { pendingCommentId == it.commentId }

            if (index >= 0) {
                pendingCommentId = 0
                // Converts the page index to a list position: with 20 comments already shown, a
                // 10-item page appended (count 30), the target at page index 3 and the two headers
                // from setupCommentList, the selection is 3 + 30 - 10 + 2 = 25.
                binding.commentList.setSelection(index + adapter.count - items.size + binding.commentList.headerViewsCount)
            } else if (items.isEmpty()) {
                // An empty page ends the search, so a comment that never loads stops paging here.
                pendingCommentId = 0
            } else {
                // The comment is not in this page, so the next page is requested from the current
                // count, and this repeats until a page holds it or a page comes back empty.
                loadMoreComments(contentId, adapter.count)
            }
        }

        // Lets the scroll listener request pages again after loadMoreComments paused it.
        scrollListener.resume()
    }

    /**
     * A null intent keeps the previous ids; missing extras give 0, which means no content id and
     * no comment to scroll to.
     */
    private fun parseIntent(intent: Intent?) {
        intent?.run {
            contentId = getIntExtra(VALRAZO_PLUS_ID_EXTRA, 0)
            pendingCommentId = getIntExtra(COMMENT_ID_EXTRA, 0)
            // Runs on every parse, so a new intent in onNewIntent is tracked as another view.
            myBraze.trackLorlezoContentView(this@LorleZoContentActivity, contentId)
        }
        // Replaced on every call, so the screen extras always carry the current content id.
        extras = bundleOf("screen_item_id" to contentId)
    }

    /**
     * Requests comments starting at currentItemCount; on failure only the scroll listener is
     * resumed, so a later scroll can ask again.
     */
    override fun updateHeaderOffset(itemId: Int, currentItemCount: Int) {
        viewModel.loadComments(itemId, currentItemCount, {
            updateComments(it)
        }, {
            scrollListener.resume()
        })
    }

    /**
     * Each call shows its own loading dialog, dismissed on either outcome before the result is
     * handled.
     */
    fun writeComment(itemId: Int, replyTo: Int?, comment: String, deviceInfo: String) {
        val dialog = LoadingProgressDialog.createAndShow(this)
        viewModel.writeComment(itemId, replyTo, comment, deviceInfo, { result ->
            dialog.dismiss()
            // Success always reaches handleCommentWritten with true, so the returned comment is
            // inserted.
            handleCommentWritten(true, result)
        }, {
            dialog.dismiss()
            onWriteCommentFailed()
        })
    }

    /**
     * A true result removes the comment; false keeps it and shows a message. A failed request only
     * clears the submit flag.
     */
    override fun deleteComment(itemId: Int, comment: CommentEntity) {
        val dialog = LoadingProgressDialog.createAndShow(this)
        viewModel.deleteComment(itemId, comment.commentId, { result ->
            dialog.dismiss()
            handleCommentDeleted(comment, result)
        }, {
            dialog.dismiss()
            releaseSubmitting()
        })
    }

    /**
     * Opens showDeleteCommentDialog for the signed-in user; with no stored user nothing happens.
     */
    override fun editComment(itemId: Int, comment: CommentEntity) {
        val userId = viewModel.userEntity?.userId ?: return
        showDeleteCommentDialog(this, itemId, comment, userId)
    }

    /**
     * Only when isProtectedComment passes are the report options fetched; the loaded options come
     * back through ItemsLoadedListener, which leads to showItems.
     */
    override fun reportComment(comment: CommentEntity) {
        val userId = viewModel.userId
        val commentUserId = comment.userId
        val commentId = comment.commentId
        if (isProtectedComment(this, userId, commentUserId)) {
            viewModel.accuseList().observe(this) { result ->
                loadReportOptions(this, result, commentId, ItemsLoadedListener(this))
            }
        }
    }

    override fun updateCommentLikeState(position: Int, type: Int?, bestCommentId: String, ourUserId: String) {
    }

    /**
     * Returns the content id shown on this screen.
     */
    fun itemsAdapterOf(): Int = contentId

    /**
     * Builds the report panel and keeps it in popupWindow; picking an entry asks for confirmation
     * before the report is sent.
     */
    fun showItems(contentId: Int, targetId: Int, list: List<Accuse>) {
        popupWindow = createReportPanel(this, list) { popup, view, position ->
            val code = popup.getItemText(position)
            confirmReportTarget(this) { dialog, which, params ->
                val loading = LoadingProgressDialog.createAndShow(this)
                viewModel.accuseComment(contentId, targetId, code).observe(this) { result ->
                    loading.dismiss()
                    submitCommentReport(this, result, popup)
                }
            }
        }
    }

    /**
     * On success the comment is removed and the stored and displayed comment counts drop by one;
     * false shows a message saying a comment with replies cannot be deleted.
     */
    private fun handleCommentDeleted(comment: CommentEntity, result: Boolean) {
        if (result) {
            adapter.remove(comment)
            viewModel.contentDetail.value?.let {
                it.commentCount = it.commentCount - 1
                contentBinding.contentReactions.setCommentCount(it.commentCount)
            }

            ToastUtils.showToast(this, "댓글 삭제 완료!")
        } else {
            ToastUtils.showToast(this, "대댓글이 등록된 댓글은 삭제할 수 없습니다")
        }

        // Cleared on both branches so the input is usable again.
        isSubmittingComment = false
    }

    /**
     * Wires the like and scrap buttons; each one reads its tag, "ok" meaning currently set, to
     * choose between removing ("X") and adding ("O").
     */
    fun setupCustomButtons() {
        contentBinding.reactionBar.likeLorleZo.setOnClickListener {
            val state = contentBinding.reactionBar.likeLorleZoText.tag as? String
            // A tap while the tag is null is ignored, so nothing is sent before the matching state
            // is known.
            if (state != null) {
                val action: String
                if (state == "ok") {
                    logEvent(this, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("event_name_hint" to "content_like_remove", "ui_name" to "like_remove_btn"))
                    action = "X"
                } else {
                    logEvent(this, EventLogger.LogEvent.CONTENT_LIKE, bundleOf("ui_name" to "like_btn"))
                    action = "O"
                }
                likeContent(action)
            }
        }
        contentBinding.reactionBar.scrapLorleZo.setOnClickListener {
            val state = contentBinding.reactionBar.scrapLorleZoText.tag as? String
            if (state != null) {
                val action: String
                if (state == "ok") {
                    logEvent(this, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("event_name_hint" to "content_scrap_remove", "ui_name" to "scrap_remove_btn"))
                    action = "X"
                } else {
                    logEvent(this, EventLogger.LogEvent.CONTENT_SCRAP, bundleOf("ui_name" to "scrap_btn"))
                    action = "O"
                }
                // The scrap request shows its own loading dialog, dismissed as soon as the result
                // arrives.
                val dialog = LoadingProgressDialog.createAndShow(this)
                viewModel.scrapContent(contentId, action).observe(this) { result ->
                    dialog.dismiss()
                    result!!.onSuccess { isSuccess ->
                        if (isSuccess) {
                            val scrapButton = contentBinding.reactionBar.scrapLorleZoText
                            // The branch follows the requested action rather than re-reading the
                            // tag, so the new icon, tag and toast match what was sent.
                            if ("O" == action) {
                                scrapButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_scrap_on, 0, 0, 0)
                                scrapButton.tag = "ok"
                                ToastUtils.showToast(this, getString(R.string.review_scrap_on))
                                myBraze.trackLorlezoContentScrap(this, contentId)
                            } else {
                                scrapButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_scrap_off, 0, 0, 0)
                                scrapButton.tag = "no"
                                ToastUtils.showToast(this, "스크랩을 취소했어요")
                            }
                        } else {
                            showErrorMessage()
                        }
                    }.onFailure {
                        showErrorMessage()
                    }
                }
            }
        }
    }

    /**
     * Sends the like action ("O" to add, "X" to remove) and, on success, updates the button, the
     * view model flag and the like counts.
     */
    fun likeContent(action: String) {
        val dialog = LoadingProgressDialog.createAndShow(this)
        viewModel.likeContent(contentId, action).observe(this) { result ->
            dialog.dismiss()
            result!!.onSuccess { isSuccess ->
                if (isSuccess) {
                    val isLike = "O" == action
                    viewModel.isLiked.set(isLike)
                    val likeButton = contentBinding.reactionBar.likeLorleZoText
                    if (isLike) {
                        likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_favorite_on, 0, 0, 0)
                        likeButton.tag = "ok"
                        ToastUtils.showToast(this, "이 글을 좋아합니다")
                        // The count is adjusted locally by one instead of being fetched again: 12
                        // likes become 13 after a like and 11 after a removal.
                        currentContentDetail()?.let {
                            it.likeCount = it.likeCount + 1
                        }
                        myBraze.trackLorlezoContentLike(this, contentId)
                    } else {
                        likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_favorite_off, 0, 0, 0)
                        likeButton.tag = "no"
                        ToastUtils.showToast(this, "좋아요를 취소했습니다")
                        currentContentDetail()?.let {
                            it.likeCount = it.likeCount - 1
                        }
                    }
                    // Both the reaction bar and the video title show the count; 0 is shown when no
                    // detail is loaded.
                    contentBinding.contentReactions.setLikeCount(currentContentDetail()?.likeCount ?: 0)
                    contentBinding.videoTitle.setLikeCount(currentContentDetail()?.likeCount ?: 0)
                } else {
                    showErrorMessage()
                }
            }.onFailure {
                showErrorMessage()
            }
        }
    }

    /**
     * Logs the subscribe event for the editor card and then runs the same subscription request as
     * the header and footer buttons.
     */
    override fun onEditorCardClick() {
        logEvent(this, EventLogger.LogEvent.CONTENT_EDITOR_SUBSCRIBE,
                bundleOf(
                        "ui_name" to "card",
                        "item_id" to currentEditor()?.index
                ))

        subscribeEditor()
    }

    fun subscribeEditor() {
        // With no editor loaded, nothing is sent and no dialog is shown.
        val editor = currentEditor() ?: return
        val dialog = LoadingProgressDialog.createAndShow(this)
        viewModel.subscribeEditor().observe(this) { result ->
            dialog.dismiss()
            result!!.onSuccess { response ->
                if (response.success) {
                    // The editor captured before the request is bound, and its isSubscribed flag
                    // picks the toast; refreshEditor then loads fresh data, which reaches the
                    // binding through the editorLiveData observer in onCreate.
                    contentBinding.editor = editor
                    ToastUtils.showToastRes(this,
                            if (editor.isSubscribed) R.string.editorinformation_toastsubscribe_on
                            else R.string.editorinformation_toastsubscribe_off)
                    viewModel.refreshEditor()
                } else {
                    showErrorMessage()
                }
            }.onFailure {
                showErrorMessage()
            }
        }
    }

    private fun currentEditor(): Editor? {
        return viewModel.editor()
    }

    fun currentContentDetail(): LorleZoContentDetail? {
        return viewModel.contentDetail.value
    }

    /**
     * Registers every result launcher that is not a field initializer: the alarm setting screen,
     * the system settings return, the single and multiple permission requests and the
     * high-accuracy resolution.
     */
    fun setupAlarms() {
        activityResultLauncherForAppAlarmSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            sendCallbackResult(appAlarmChecker.isAvailable())
        }
        activityResultLauncherForExternalLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 0 is PackageManager.PERMISSION_GRANTED; on returning from the app settings screen,
            // either location grant restarts the fetch, while no grant leaves it stopped.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
                showLoading()
                fetchLocation()
            }
        }
        // A refusal of fine location shows the rationale, which offers the app settings screen.
        activityResultLauncherForFineLocation = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showLoading()
                fetchLocation()
            } else {
                showPermissionRationale(getString(R.string.location_permission_setting_description))
            }
        }
        // Only RESULT_OK from the location-settings resolution goes on to start updates.
        activityResultLauncherForHighAccuracy = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showLoading()
                startLocationUpdates()
            }
        }
        activityResultLauncherForFineLocationTarget31 = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    showLoading()
                    fetchLocation()
                } else if (permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                    showLoading()
                    fetchLocation()
                } else {
                    showPermissionRationale(getString(R.string.location_permission_setting_description))
                }
            }
        }
    }

    /**
     * The positive button opens the system alarm settings through appAlarmChecker; the negative
     * button tells the page the setting is off.
     */
    private fun showAppAlarmDialog() {
        if (appAlarmDialog == null) {
            appAlarmDialog = DelegatingDialog(this)
                    .setTitle(getString(R.string.alarm_setting_management))
                    .setMessage(getString(R.string.app_alarm_setting_description))
                    .setPositiveButton(getString(R.string.app_alarm_setting)) { dialog, which, params ->
                        appAlarmChecker.launch()
                        dialog.dismiss()
                        logPushSettingPopupConfirm()
                    }
                    .setNegativeButton(getString(R.string.dialog_negative)) { dialog, which, params ->
                        sendCallbackResult(false)
                        dialog.dismiss()
                    }
        }

        appAlarmDialog?.show()

        // Logged each time the dialog is shown, including when the cached instance is shown again.
        logPushSettingPopupShown()
    }

    private fun logPushSettingPopupShown() {
        logEvent(this, EventLogger.LogEvent.UI_SHOW, bundleOf("ui_name" to "push_setting_popup"))
    }

    private fun logPushSettingPopupConfirm() {
        logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "push_setting_popup_confirm_btn"))
    }

    /**
     * appAlarmChecker reports a known state through the result callback and asks for the dialog
     * through the cancel callback.
     */
    private fun setupAlarmListeners() {
        appAlarmChecker.setResultCallback { isEnabled: Boolean ->
            sendCallbackResult(isEnabled)
        }
        appAlarmChecker.setCancelCallback {
            showAppAlarmDialog()
        }
        appAlarmChecker.registerLauncher(activityResultLauncherForAppAlarmSetting)
    }

    /**
     * The result listener handles continuous location updates started by startLocationUpdates;
     * one-shot answers come through fetchLocation's listener.
     */
    private fun setupLocation(fusedLocationProviderClient: FusedLocationProviderClient, settingsClient: SettingsClient) {
        locationProvider.setFusedLocationClient(fusedLocationProviderClient)
        locationProvider.setSettingsClient(settingsClient)
        locationProvider.setLocationResultListener(object : LocationProvider.LocationResultListener {
            override fun onLocationResult(locationResult: LocationResult) {
                if (!isFinishing) {
                    // An update without any location is reported to the page as a failure with
                    // null coordinates.
                    if (locationResult.locations.isEmpty()) {
                        sendLocationResult(null, null, false)
                    } else {
                        // lastLocation is nullable, so the coordinates may be null while the
                        // result is still sent as a success.
                        val lat = locationResult.lastLocation?.latitude
                        val lon = locationResult.lastLocation?.longitude
                        sendLocationResult(lat, lon, true)
                    }
                }
            }
        })
    }

    /**
     * Entry point for a location request; each branch either answers the page through
     * sendLocationResult, asks for permission, or falls back to checkLocationSetting.
     */
    fun fetchLocation() {
        locationProvider.requestLocation(object : LocationProvider.LocationListener {
            override fun onLocationPermissionDenied() {
                hideLoading()
                // Asks for both coarse and fine permission through the multiple-permission
                // launcher; its result handler calls fetchLocation again after a grant.
                activityResultLauncherForFineLocationTarget31.launch(locationPermissions)
            }

            // A failed current-location lookup falls back to the settings check, which may start
            // continuous updates.
            override fun onCurrentLocationFailure() {
                if (!isFinishing) {
                    checkLocationSetting()
                }
            }

            override fun onLastLocation(location: Location?) {
                if (!isFinishing) {
                    if (location == null) {
                        // With no last known location, the settings check is tried in the same way
                        // as a current-location failure.
                        checkLocationSetting()
                    } else {
                        sendLocationResult(location.latitude, location.longitude, true)
                    }
                }
            }

            override fun onLastLocationFailure() {
                if (!isFinishing) {
                    sendLocationResult(null, null, false)
                }
            }

            override fun onFineLocationPermissionDenied() {
                hideLoading()
                // Asks for fine location only; the loading dialog is hidden first so the
                // permission prompt is not covered.
                activityResultLauncherForFineLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            override fun onCurrentLocation(location: Location?) {
                if (!isFinishing) {
                    if (location == null) {
                        hideLoading()
                        // A null current location shows the high-accuracy rationale instead of
                        // answering the page.
                        showPermissionRationale(getString(R.string.location_permission_high_accuracy_setting_description))
                    } else {
                        sendLocationResult(location.latitude, location.longitude, true)
                    }
                }
            }
        })
    }

    /**
     * Satisfied settings start updates straight away; a resolvable failure shows the system prompt
     * through activityResultLauncherForHighAccuracy; any other failure answers the page with a
     * failure.
     */
    private fun checkLocationSetting() {
        locationProvider.checkLocationSettings(object : LocationProvider.LocationSettingsListener {
            override fun onLocationSettingsSatisfied() {
                if (!isFinishing) {
                    startLocationUpdates()
                }
            }

            override fun onLocationSettingsFailure(exception: Exception) {
                if (!isFinishing) {
                    if (exception is ResolvableApiException) {
                        try {
                            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                            hideLoading()
                            // The loading dialog is hidden before the system prompt; the
                            // launcher's result handler shows it again when the user agrees.
                            activityResultLauncherForHighAccuracy.launch(intentSenderRequest)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Timber.e(sendEx)
                            sendLocationResult(null, null, false)
                        }
                    } else {
                        sendLocationResult(null, null, false)
                    }
                }
            }
        })
    }

    /**
     * Called from the satisfied branch of checkLocationSetting and the RESULT_OK branch of
     * activityResultLauncherForHighAccuracy; the updates arrive in the listener set in
     * setupLocation.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        locationProvider.startLocationUpdates()
    }

    /**
     * Does nothing when no share request is pending; otherwise the share sheet opens with the
     * request's url and title.
     */
    private fun shareOsLink() {
        pendingShareLink?.run {
            val shareIntent = shareOSMessage.buildIntent(url, title)
            locationSettingsLauncher.launch(shareIntent)
        }
    }

    /**
     * Does nothing until a page has asked for the alarm setting. Example: callback id abc gives
     * "javascript:valrazoCallbacks['abc'].success()", or .fail() when isSuccess is false.
     */
    private fun sendCallbackResult(isSuccess: Boolean) {
        runOnUiThread {
            successCallbackId?.apply {
                contentBinding.contentWebView.evaluateJavascript("${JS_CALLBACK_PREFIX}$this${if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX}", null)
            }
        }
    }

    /**
     * Answers the page's share request with success or fail, using the callback id of
     * pendingShareLink; nothing is sent when there is none.
     */
    private fun sendLocationStatus(isSuccess: Boolean) {
        runOnUiThread {
            pendingShareLink?.callbackId?.let {
                contentBinding.contentWebView.evaluateJavascript("${JS_CALLBACK_PREFIX}$it${if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX}", null)
            }
        }
    }

    /**
     * On success the coordinates go to the page as JSON text: callback id abc with 37.5 and 127.0
     * gives "javascript:valrazoCallbacks['abc'].success('{"lat":37.5,"lon":127.0}')". The loading
     * dialog is hidden even when no callback id is stored.
     */
    private fun sendLocationResult(latitude: Double?, longitude: Double?, isSuccess: Boolean) {
        runOnUiThread {
            locationCallbackId?.apply {
                val json = JsonObject().apply {
                    addProperty("lat", latitude)
                    addProperty("lon", longitude)
                }
                val resultText = Gson().toJson(json)

                contentBinding.contentWebView.evaluateJavascript("${JS_CALLBACK_PREFIX}$this${if (isSuccess) "$JS_SUCCESS_WITH_DATA_PREFIX$resultText$JS_DATA_SUFFIX" else JS_FAIL_SUFFIX}", null)
            }

            hideLoading()
        }
    }

    /**
     * Gives the WebView the activity's result registry, lifecycle and an intent handler built from
     * the view model; the activity is passed as a WeakReference, so the view does not keep it
     * reachable.
     */
    private fun setupWebView() {
        contentBinding.contentWebView.initialize(activityResultRegistry, IntentDispatcherFunction(viewModel), lifecycle, true,
                weakActivity = WeakReference(this))

        contentBinding.contentWebView.webDeepLinkPolicy = DeepLinkPolicy()
    }

    /**
     * Binds the loaded detail and the editor, wires the editor buttons, and starts the first
     * comment page.
     */
    fun bindContent(detail: LorleZoContentDetail) {
        // The local copy shadows the property; inside the listeners this.contentBinding refers to
        // the same binding and is used for the view comparisons.
        val contentBinding = contentBinding
        contentBinding.content = detail
        contentBinding.editor = detail.editor
        contentBinding.onSubscribeClick = View.OnClickListener { view ->
            val editor = contentBinding.editor ?: return@OnClickListener
            // Header and footer buttons differ only in the logged ui_name; both end in
            // subscribeEditor.
            if (view == this.contentBinding.editorHeader.bottomEditorSubscriptionContainer) {
                if (editor.isSubscribed) {
                    logEvent(this, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("event_name_hint" to "content_editor_subscription_cancel",
                                    "ui_name" to "header_subscribe_cancel_btn", "item_id" to editor.index))
                } else {
                    logEvent(this, EventLogger.LogEvent.CONTENT_EDITOR_SUBSCRIBE,
                            bundleOf("ui_name" to "header_subscribe_btn", "item_id" to editor.index))
                }
            } else if (view == this.contentBinding.editorFooter.bottomEditorSubscriptionContainer) {
                if (editor.isSubscribed) {
                    logEvent(this, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("event_name_hint" to "content_editor_subscription_cancel",
                                    "ui_name" to "footer_subscribe_cancel_btn", "item_id" to editor.index))
                } else {
                    logEvent(this, EventLogger.LogEvent.CONTENT_EDITOR_SUBSCRIBE,
                            bundleOf("ui_name" to "footer_subscribe_btn", "item_id" to editor.index))
                }
            }
            subscribeEditor()
        }
        contentBinding.onEditorContentsClick = View.OnClickListener {
            val editor = contentBinding.editor ?: return@OnClickListener
            logEvent(this, EventLogger.LogEvent.UI_CLICK,
                    bundleOf("event_name_hint" to "editor_content_list_view",
                            "ui_name" to "footer_editor_contents_more_btn", "item_id" to editor.index))
            startActivity(createLorleZoEditorDetailIntent.createIntent(this, editor))
        }
        // Offset 0 clears the adapter first, so rebinding after onNewIntent starts the comment
        // list afresh.
        loadMoreComments(contentId, 0)
        // The view model decides whether the editor popup is due; onContentBound then lets it
        // record that the content was shown.
        if (viewModel.shouldShowEditorPopup()) {
            showEditorPopup()
        }
        viewModel.onContentBound()
    }

    fun showEditorPopup() {
        val editor = currentEditor() ?: return
        // An existing fragment with this tag means the popup is already shown, so a second one is
        // not added.
        if (supportFragmentManager.findFragmentByTag(EDITOR_BOTTOM_FRAGMENT_TAG) != null) {
            return
        }

        LorleZoEditorBottomDialogFragment.newInstance(editor)
                .show(supportFragmentManager, EDITOR_BOTTOM_FRAGMENT_TAG)
    }

    /**
     * Shows a per-request loading dialog; a blind item only shows an alert, otherwise the detail
     * is bound and, for video items, the player and product list are set up.
     */
    fun loadContent() {
        val dialog = LoadingProgressDialog.createAndShow(this)
        viewModel.loadContent(contentId).observe(this) { result ->
            dialog.dismiss()
            result!!.onSuccess { content ->
                if (content.isBlind) {
                    ValraZoAlertDialogBuilder(this)
                            .setMessage(getString(R.string.hwahaepluscontent_alert_blind))
                            .build()
                            .show()
                } else {
                    // A non-blind result must carry a detail; otherwise checkNotNull throws
                    // IllegalStateException.
                    val detail = checkNotNull(content.detail)
                    bindContent(detail)
                    if (detail.displayType == LorleZoBannerResponse.BannerType.VIDEO) {
                        // Video items must carry videoInfo; checkNotNull throws
                        // IllegalStateException when it is missing, before the player is started.
                        checkNotNull(detail.videoInfo)
                        setupVideoListener(detail.videoInfo!!, detail)
                        contentBinding.videoView.startPlayer(detail.videoInfo!!)
                        // Logs the ad impression for the video, keyed by the content's
                        // adPurchaseIndex, through both the ad logger and the app event log.
                        contentBinding.videoView.doOnImpression { view ->
                            val adItem = AdItem(detail.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view")
                            AdEventLogger.trackImpression(this, adItem, viewModel.userId)
                            logEvent(this, EventLogger.LogEvent.VALRAZO_AD_IMPRESSION,
                                    bundleOf("item_id" to detail.adPurchaseIndex, "ad_name" to "ad_lorlezo_video",
                                            "ad_sub_name" to "lorlezo_view"))
                        }
                        contentBinding.productList.setProducts(detail.products)
                        contentBinding.productList.setItemClickListener(ProductClickListener(this))
                        contentBinding.videoTitle.setViewModel(viewModel)
                        contentBinding.videoTitle.setOnLikeClick(View.OnClickListener {
                            // Uses the same tag rule as the reaction bar: "ok" sends a removal,
                            // anything else a like.
                            likeContent(if (contentBinding.reactionBar.likeLorleZoText.tag == "ok") "X" else "O")
                        })
                    }
                }
            }.onFailure {
                ValraZoAlertDialogBuilder(this)
                        .setMessage(getString(R.string.data_receive_fail))
                        .build()
                        .show()
            }
        }
    }

    /**
     * Every callback logs an event; pause, play, stop and click also report to the ad logger, with
     * the tracker values nested under "extra_params".
     */
    fun setupVideoListener(videoInfo: VideoInfo, content: LorleZoContentDetail) {
        contentBinding.videoView.setOnVideoListener(object : LorleZoItemListener {
            override fun onPlayerReady() {}

            // The ad event carries elapsed time, position, duration, quality, mute, auto play and
            // auto pause taken from the tracker at the moment of the stop.
            override fun onPlayStopped(videoTracker: VideoTracker) {
                val params = EventParams("elapsed_time", videoTracker.getElapsedSeconds())
                        .addParam("playback_position", videoTracker.getPositionSeconds())
                        .addParam("playTime", videoTracker.getDurationSeconds())
                        .addParam("quality", videoTracker.videoSize)
                        .addParam("mute", videoTracker.muted)
                        .addParam("auto_play", videoTracker.ready)
                        .addParam("auto_pause", videoTracker.ended)
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.CUSTOM_VIDEO_PAUSE,
                        bundleOf("item_id" to videoInfo.index, "video_current_time" to videoTracker.getPositionSeconds(),
                                "video_quality" to videoTracker.videoSize, "video_muted" to videoTracker.muted))
                AdEventLogger.trackVideoPause(this@LorleZoContentActivity,
                        AdItem(content.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view",
                                data = EventParams("extra_params", params), userId = viewModel.userId),
                        viewModel.userId)
            }

            override fun onControllerVisible(isVisible: Boolean) {
                // Dims the video while its controls are visible.
                contentBinding.videoDim.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            override fun onReplay() {
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                        bundleOf("ui_name" to "video_replay_btn", "item_id" to videoInfo.index))
            }

            override fun onMuteChanged(videoTracker: VideoTracker, isMuted: Boolean) {
                if (isMuted) {
                    logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "video_mute_btn", "item_id" to videoInfo.index))
                } else {
                    logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "video_unmute_btn", "item_id" to videoInfo.index))
                }
            }

            override fun onPlayClick(videoTracker: VideoTracker) {
                val params = EventParams("elapsed_time", videoTracker.getElapsedSeconds())
                        .addParam("playback_position", videoTracker.getPositionSeconds())
                        .addParam("quality", videoTracker.videoSize)
                        .addParam("mute", videoTracker.muted)
                        .addParam("auto_play", videoTracker.ready)
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                        bundleOf("ui_name" to "video_play_btn", "item_id" to videoInfo.index))
                AdEventLogger.trackVideoPlay(this@LorleZoContentActivity,
                        AdItem(content.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view",
                                data = EventParams("extra_params", params), userId = viewModel.userId),
                        viewModel.userId)
            }

            override fun onSeek(videoTracker: VideoTracker) {
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.CUSTOM_VIDEO_JUMP,
                        bundleOf("item_id" to videoInfo.index, "video_current_time" to videoTracker.getPositionSeconds(),
                                "video_quality" to videoTracker.videoSize, "video_muted" to videoTracker.muted))
            }

            override fun onPlayStarted(videoTracker: VideoTracker) {
                val params = EventParams("elapsed_time", videoTracker.getElapsedSeconds())
                        .addParam("playback_position", videoTracker.getPositionSeconds())
                        .addParam("quality", videoTracker.videoSize)
                        .addParam("mute", videoTracker.muted)
                        .addParam("auto_play", videoTracker.ready)
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.CUSTOM_VIDEO_PLAY,
                        bundleOf("item_id" to videoInfo.index, "video_current_time" to videoTracker.getPositionSeconds(),
                                "video_quality" to videoTracker.videoSize, "video_muted" to videoTracker.muted))
                AdEventLogger.trackVideoPlay(this@LorleZoContentActivity,
                        AdItem(content.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view",
                                data = EventParams("extra_params", params), userId = viewModel.userId),
                        viewModel.userId)
            }

            override fun onModeChange(videoTracker: VideoTracker) {
                // The mode is switched first, so the logged button name reflects the new mode:
                // entering full screen logs video_fullscreen_btn.
                toggleViewMode()
                if (viewMode == ViewMode.FULL_SCREEN) {
                    logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "video_fullscreen_btn", "item_id" to videoInfo.index))
                } else {
                    logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "video_fullscreen_close_btn", "item_id" to videoInfo.index))
                }
            }

            override fun onPlaybackEnd(videoTracker: VideoTracker) {
                val params = EventParams("elapsed_time", videoTracker.getElapsedSeconds())
                        .addParam("playback_position", videoTracker.getPositionSeconds())
                        .addParam("playTime", videoTracker.getDurationSeconds())
                        .addParam("quality", videoTracker.videoSize)
                        .addParam("mute", videoTracker.muted)
                        .addParam("auto_play", videoTracker.ready)
                        .addParam("auto_stop", videoTracker.ended)
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.CUSTOM_VIDEO_STOP,
                        bundleOf("item_id" to videoInfo.index, "video_current_time" to videoTracker.getPositionSeconds(),
                                "video_quality" to videoTracker.videoSize, "video_muted" to videoTracker.muted))
                AdEventLogger.trackVideoStop(this@LorleZoContentActivity,
                        AdItem(content.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view",
                                data = EventParams("extra_params", params), userId = viewModel.userId),
                        viewModel.userId)
            }

            override fun onVideoViewClick(videoTracker: VideoTracker) {
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                        bundleOf("ui_name" to "video", "item_id" to videoInfo.index))
                AdEventLogger.trackClick(this@LorleZoContentActivity,
                        AdItem(content.adPurchaseIndex, "ad_lorlezo_video", "lorlezo_view",
                                data = EventParams("extra_params",
                                        EventParams("elapsed_time", videoTracker.getElapsedSeconds())
                                                .addParam("playback_position", videoTracker.getPositionSeconds())
                                                .addParam("quality", videoTracker.videoSize)
                                                .addParam("mute", videoTracker.muted)
                                                .addParam("auto_play", videoTracker.ready)),
                                userId = viewModel.userId),
                        viewModel.userId)
                // The extra ad-click event is sent only for a positive adPurchaseIndex; the ad
                // logger click above is sent in every case.
                if (content.adPurchaseIndex > 0) {
                    logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.VALRAZO_AD_CLICK,
                            bundleOf("item_id" to content.adPurchaseIndex, "ad_name" to "ad_lorlezo_video",
                                    "ad_sub_name" to "lorlezo_view"))
                }
            }

            override fun onPauseButtonClick(videoTracker: VideoTracker) {
                logEvent(this@LorleZoContentActivity, EventLogger.LogEvent.UI_CLICK,
                        bundleOf("ui_name" to "video_pause_btn", "item_id" to videoInfo.index))
            }

            // These callbacks have no use on this screen and are left empty.
            override fun onItemLiked(item: VideoTracker) {}
            override fun onItemSelected(item: VideoTracker) {}
            override fun onItemShared(item: VideoTracker) {}
            override fun onItemDeleted(item: VideoTracker) {}
            override fun onItemReported(item: VideoTracker) {}
            override fun onItemBookmarked(item: VideoTracker) {}
            override fun onItemHidden(item: VideoTracker) {}
            override fun onItemExpanded(item: VideoTracker) {}
            override fun onItemToggled(item: VideoTracker, isChecked: Boolean) {}
            override fun onLoadStarted() {}
            override fun onRefreshChanged(isRefreshing: Boolean) {}
            override fun onRefreshed() {}
        })
    }

    /**
     * Unsent comment text takes priority: a confirmation dialog appears and leaving happens only
     * through its callback.
     */
    override fun onBackPressed() {
        if (binding.commentInput.commentInputEdit.text.toString().isNotBlank()) {
            showCommentCancelDialog(this) { finish() }
            return
        }
        when (viewMode) {
            ViewMode.NORMAL -> {
                if (!contentBinding.contentWebView.canGoBack()) {
                    finish()
                }
                super.onBackPressed()
            }
            // In full screen, back only returns to the normal view and stays on this screen.
            ViewMode.FULL_SCREEN -> toggleViewMode()
        }
    }

    /**
     * Called by the WebView when its own content enters or leaves full screen; the view is kept so
     * onConfigurationChanged can resize it.
     */
    private fun onScreenModeChanged(view: View, isFullScreen: Boolean) {
        screenModeView = view

        if (isFullScreen) {
            // In full screen the orientation follows the sensor; leaving restores the orientation
            // saved in onCreate.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            viewMode = ViewMode.FULL_SCREEN
        } else {
            // Brings back the comment input and list that full screen hid.
            binding.commentInput.root.visibility = View.VISIBLE
            binding.commentList.isEnabled = true
            requestedOrientation = originalOrientation
            viewMode = ViewMode.NORMAL
        }
    }

    /**
     * Flips between the two modes; with only two values the when covers every case.
     */
    fun toggleViewMode() {
        setViewMode(
                when (viewMode) {
                    ViewMode.NORMAL -> ViewMode.FULL_SCREEN
                    ViewMode.FULL_SCREEN -> ViewMode.NORMAL
                }
        )
    }

    /**
     * Locks portrait for the normal mode and landscape for full screen; the matching layout is
     * applied in onConfigurationChanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        requestedOrientation = when (viewMode) {
            ViewMode.NORMAL -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            ViewMode.FULL_SCREEN -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        this.viewMode = viewMode
    }

    /**
     * Applies the layout for the current mode after the configuration changes, such as the
     * orientation switch requested by setViewMode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (viewMode) {
            ViewMode.NORMAL -> {
                supportActionBar?.show()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                contentBinding.videoView.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    leftToLeft = 0
                    rightToRight = 0
                    topToTop = 0
                    // The height follows the width at 360:242, so a 1080 px wide screen gives a
                    // video height of 1080 × 242 / 360 = 726 px.
                    dimensionRatio = "H, 360:242"
                }
                binding.commentInput.root.visibility = View.VISIBLE
                binding.commentList.isEnabled = true
            }

            ViewMode.FULL_SCREEN -> {
                supportActionBar?.hide()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Stretches the WebView's full-screen view and the video to the display's pixel
                // size.
                screenModeView?.updateLayoutParams {
                    width = displayMetrics.widthPixels
                    height = displayMetrics.heightPixels
                }
                contentBinding.videoView.layoutParams.width = displayMetrics.widthPixels
                contentBinding.videoView.layoutParams.height = displayMetrics.heightPixels

                binding.commentInput.root.visibility = View.GONE
                // The input is hidden and the list disabled so the list does not react to touches
                // while the video fills the screen.
                binding.commentList.isEnabled = false
            }
        }
    }

    /**
     * The two layouts the screen switches between.
     */
    enum class ViewMode {
        NORMAL,
        FULL_SCREEN
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the back callback if it is still active, in addition to its lifecycle-bound
        // removal.
        if (backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }

        // Releases the video player together with the activity.
        contentBinding.videoView.releasePlayer()

        popupWindow?.let {
            if (it.isShowing) {
                popupWindow?.dismiss()
            }
        }
    }

    /**
     * A reused instance reads the new ids, then reloads the content, the like and scrap state and
     * logs the view event again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        parseIntent(intent)
        loadContent()
        loadReactionStates()
        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_plus", null)
    }

    override fun onPause() {
        super.onPause()

        // The video pauses whenever the activity leaves the foreground.
        contentBinding.videoView.pausePlayback()
    }

    override fun onResume() {
        super.onResume()

        // Playback resumes only while the video header is on screen, so a scrolled-away video
        // stays paused.
        if (!toolbarCollapsed) {
            contentBinding.videoView.resumePlayback()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key the intent uses for the content id.
        outState.putInt(VALRAZO_PLUS_ID_EXTRA, contentId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Built once with its first message and then reused; the positive button opens this app's
     * details settings screen, whose return restarts the location fetch if a permission was
     * granted there.
     */
    private fun showPermissionRationale(message: String) {
        if (rationaleDialog == null) {
            rationaleDialog = DelegatingDialog(this)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.valrazo_yes)) { dialog, which, params ->
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.parse("package:$packageName")
                        }
                        activityResultLauncherForExternalLocation.launch(settingsIntent)
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.valrazo_no)) { dialog, which, params ->
                        dialog.dismiss()
                    }
        }
        rationaleDialog?.show()
    }

    /**
     * The isFinishing guard keeps the shared dialog from being shown or dismissed while the
     * activity is closing.
     */
    private fun showLoading() {
        if (!isFinishing) {
            loadingDialog.show()
        }
    }

    private fun hideLoading() {
        if (!isFinishing) {
            loadingDialog.dismiss()
        }
    }

    private val isLoadingShowing: Boolean
        get() = loadingDialog.isShowing

    /**
     * Offset 0 clears the list before loading, so a call with 0 replaces all comments while any
     * other offset appends a page.
     */
    fun loadMoreComments(itemId: Int, currentItemCount: Int) {
        if (currentItemCount == 0) {
            adapter.clear()
        }

        // Paused so the scroll listener does not request more while this page loads;
        // updateComments or the failure branch in updateHeaderOffset resumes it.
        scrollListener.pause()

        updateHeaderOffset(itemId, currentItemCount)
    }

    /**
     * Sends the input text as a new comment or as a reply, after the submit guard and the input
     * check pass.
     */
    private fun submitComment(comment: CommentEntity?) {
        if (isSubmittingComment) {
            return
        }
        isSubmittingComment = true

        val text = binding.commentInput.commentInputEdit.text.toString()
        // Invalid input shows a toast and clears the guard so the user can try again.
        if (!InputPatterns.isValidInput(text)) {
            ToastUtils.showToast(this, "댓글을 입력해주세요")
            isSubmittingComment = false
            return
        }

        // The device description is sent along with every comment.
        val deviceInfo = applicationUtil.deviceInfo()

        // A reply passes the target's commentId as replyTo; a top-level comment passes null.
        if (comment == null) {
            writeComment(contentId, null, text, deviceInfo)
        } else {
            writeComment(contentId, comment.commentId, text, deviceInfo)
        }

        // The write event is logged once the request is sent, before its outcome is known.
        logEvent(this, EventLogger.LogEvent.CONTENT_COMMENT_WRITE)
        myBraze.trackWriteComment(this, contentId = contentId)
    }

    /**
     * Inserts the returned comment at the top for a top-level comment, or after the reply target
     * and its replies, then scrolls to it, clears the input and adds one to the comment count.
     */
    private fun handleCommentWritten(result: Boolean, replyComment: CommentEntity) {
        if (result) {
            // Stays 0 when no reply target is set, so a new top-level comment goes first in the
            // list.
            var index = 0
            (binding.commentInput.nicknameToReply.tag as CommentEntity?)?.let {
                index = adapter.getPosition(it)

                // Skip past the replies of the target comment.
                while (true) {
                    index += 1

                    if (index >= adapter.count) {
                        break
                    }

                    val comment = adapter.getItem(index)!!
                    if (comment.commentId == comment.replyTo) {
                        break
                    }
                }
            }

            adapter.insert(replyComment, index)
            // Header views come before adapter items, so the list position is the adapter index
            // plus headerViewsCount.
            binding.commentList.setSelection(index + binding.commentList.headerViewsCount)

            clearCommentInput()

            viewModel.contentDetail.value?.let {
                it.commentCount = it.commentCount + 1
                contentBinding.contentReactions.setCommentCount(it.commentCount)
            }

            binding.commentInput.commentInputEdit.setText("")
            ToastUtils.showToast(this, "댓글 등록 완료!")
        }

        isSubmittingComment = false
    }

    private fun releaseSubmitting() {
        isSubmittingComment = false
    }

    private fun onWriteCommentFailed() {
        isSubmittingComment = false
    }

    /**
     * Stores the target in the nickname view's tag, where submitComment and handleCommentWritten
     * read it, and shows the nickname.
     */
    private fun showReplyTarget(replyComment: CommentEntity) {
        binding.commentInput.nicknameToReply.apply {
            tag = replyComment
            text = replyComment.nickName
            visibility = View.VISIBLE
            // Posted so focus and the keyboard are requested after the nickname view has been laid
            // out; gaining focus also scrolls to the comments.
            post {
                binding.commentInput.commentInputEdit.requestFocus()
                binding.commentInput.commentInputEdit.showSoftInput(this@LorleZoContentActivity)
            }
        }
    }

    /**
     * Builds the intent that opens this screen for one content item, with an optional comment to
     * scroll to.
     */
    class CreateIntent @Inject constructor() : CreateHwaHaePlusContentIntent {
        override fun createIntent(context: Context, lorleZoId: Int, commentId: Int?): Intent {
            val intent = Intent(context, LorleZoContentActivity::class.java)
            intent.putExtra(VALRAZO_PLUS_ID_EXTRA, lorleZoId)
            // The comment extra is added only when given; without it parseIntent reads 0 and no
            // scrolling happens.
            commentId?.let {
                intent.putExtra(COMMENT_ID_EXTRA, it)
            }
            return intent
        }
    }

    companion object {
        /**
         * Pieces of the JavaScript sent to the page, joined around a callback id.
         */
        const val JS_CALLBACK_PREFIX = "javascript:valrazoCallbacks['"
        const val JS_SUCCESS_SUFFIX = "'].success()"
        const val JS_FAIL_SUFFIX = "'].fail()"
        /**
         * Used with JS_DATA_SUFFIX to pass a string: id abc and data {} give
         * "javascript:valrazoCallbacks['abc'].success('{}')".
         */
        const val JS_SUCCESS_WITH_DATA_PREFIX = "'].success('"
        const val JS_DATA_SUFFIX = "')"
        /**
         * Intent extra keys read by parseIntent; VALRAZO_PLUS_ID_EXTRA is also the key used in
         * onSaveInstanceState.
         */
        const val COMMENT_ID_EXTRA = "commentId"
        const val VALRAZO_PLUS_ID_EXTRA = "lorleZoId"
        /**
         * Tag used to detect an editor popup that is already showing.
         */
        const val EDITOR_BOTTOM_FRAGMENT_TAG = "editorBottomFragment"
    }
}
