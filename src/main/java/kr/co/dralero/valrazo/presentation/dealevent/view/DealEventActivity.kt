/*
 * Shows a deal event page in Compose and turns the view model's effect stream into screen actions:
 * going back, logging, showing or hiding a spinner, and sharing. onCreate reads the extras written
 * by the nested intent factory, sets the screen name and analytics extras, builds the screen, then
 * starts collecting effects. Sharing first asks a link sender for a link, and its listener then
 * hides the spinner or opens the system share sheet with that link. The entry-ticket share stores
 * the link in shareContent, so that the share sheet's return, or a link failure, is reported back
 * to the page as a JavaScript callback through the view model.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.appsflyer.share.LinkGenerator
import app.bridge.ShareLink
import app.bridge.ExploreEvent as UiEvent
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.LinkSenderInt
import app.deeplink.LinkSenderIntInt
import app.deeplink.ShareIntentBuilder
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.MainTabIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import javax.inject.Inject

@AndroidEntryPoint
class DealEventActivity : HiltDealEventActivity() {

	@Inject
	lateinit var mainIntent: MainTabIntentFactory

	@Inject
	lateinit var linkManager: InternalLinkManager

	@Inject
	lateinit var eventOneLink: LinkSenderInt

	@Inject
	lateinit var eventWithUserIdOneLink: LinkSenderIntInt

	@Inject
	lateinit var shareOSMessage: ShareIntentBuilder

	/**
	 * Set only when an entry-ticket link arrives. sendShareCallback reads its callbackId, so the
	 * page is called back only after such a share, and each later entry-ticket share replaces it.
	 */
	private var shareContent: ShareLink? = null

	override val toolbar: Toolbar? = null

	/**
	 * Used for the plain Share effect. Both outcomes move to the main thread and hide the spinner
	 * shown by ShowWebProgress. They then act only while the activity is not finishing, so no
	 * share sheet or toast is started from a closing screen.
	 */
	private val linkResponseListener = object : LinkGenerator.ResponseListener {
		override fun onResponse(link: String) {
			runOnUiThread {
				dispatchEvent(DealEventViewModel.Effect.Ready)
				if (!this@DealEventActivity.isFinishing) {
					startActivity(shareOSMessage.buildIntent(link, ""))
				}
			}
		}

		override fun onResponseError(fail: String) {
			runOnUiThread {
				dispatchEvent(DealEventViewModel.Effect.Ready)
				if (!this@DealEventActivity.isFinishing) {
					ToastUtils.show(this@DealEventActivity, fail)
				}
			}
		}
	}

	override var screenName: String? = SHOPPING_EVENT_NAME

	/**
	 * Registered as a field initializer because AndroidX result launchers must be registered
	 * before the activity reaches STARTED. The callback runs when the share sheet launched by
	 * launchShareIntent returns.
	 */
	private val shareLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
			onShareResult(it)
		}

	private val viewModel: DealEventViewModel by viewModels()

	/**
	 * Built on first use, which is the first ShowWebProgress or Ready effect.
	 */
	private val loadingSpinner by lazy {
		LoadingProgressDialog.create(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Missing extras fall back to id 0 and preview off. A sharer id of 0 or below becomes
		// null, so 0 gives null and 57 stays 57.
		val eventId = intent.getIntExtra(ID_EXTRA, 0)
		val componentCode = intent.getStringExtra(COMPONENT_CODE_EXTRA)
		val isPreview = intent.getBooleanExtra(IS_PREVIEW_EXTRA, false)
		val sharerId = intent.getIntExtra(SHARER_ID_EXTRA, 0).takeIf { it > 0 }
		val activeAnchor = intent.getStringExtra(ACTIVE_ANCHOR_EXTRA)
		// With no component code, the screen is logged as the event page with only the event id.
		// With a component code, it is logged as the component detail page with both the id and
		// the code.
		if (componentCode == null) {
			screenName = SHOPPING_EVENT_NAME
			extras = bundleOf("screen_item_id" to eventId)
		} else {
			screenName = SHOPPING_EVENT_COMPONENT_DETAIL_NAME
			extras = bundleOf("screen_item_id" to eventId, "component_code" to componentCode)
		}

		setContent {
			// A fully transparent ripple hides the default click feedback
			CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
				DealEventScreen(
					eventId = eventId,
					componentCode = componentCode,
					isPreview = isPreview,
					sharerId = sharerId,
					activeAnchor = activeAnchor,
					viewModel = viewModel,
					internalLinkManager = linkManager,
					modifier = Modifier
						.fillMaxSize()
						.background(color = Color.White)
						.windowInsetsPadding(WindowInsets.navigationBars),
					onShareButtonClick = ::logPointReceivePopupShown,
					onConfirmClick = {
						logCollectMoreClick()
						startActivity(mainIntent.openTab(context = this, mainTab = MainTab.EVENT_BENEFIT).apply {
							// REORDER_TO_FRONT brings an existing main activity forward instead of
							// stacking a new one on top.
							flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
						})
					},
					onCancelClick = ::logPointSaveLaterClick,
				)
			}
		}
		// Collected in lifecycleScope after setContent, so effects are handled until the activity
		// is destroyed.
		collectEvents()
	}

	/**
	 * Handles effects from the view model and effects this activity raises itself. Share calls it
	 * again to show the spinner before the link request, and the listener calls it with Ready to
	 * hide the spinner.
	 */
	private fun dispatchEvent(event: UiEvent) {
		when (event) {
			is DealEventViewModel.Effect.Dismiss -> {
				onBackPressedDispatcher.onBackPressed()
			}

			is DealEventViewModel.Effect.ScrollToTopClick -> {
				logScrollToTopClick()
			}

			is DealEventViewModel.Effect.Share -> {
				logShareClick(event.id)
				// The spinner stays up until linkResponseListener dispatches Ready on either
				// outcome.
				dispatchEvent(DealEventViewModel.Effect.ShowWebProgress)
				val shareMessage = getString(R.string.deal_event_share_campaign)
				eventOneLink.send(
					this,
					event.id,
					shareMessage,
					event.title,
					event.description,
					event.image,
					linkResponseListener
				)
			}

			is DealEventViewModel.Effect.ShareEntryTicket -> {
				// The campaign string is formatted with the event id, so each event's link carries
				// its own campaign value.
				val shareMessage =
					getString(R.string.deal_event_share_with_user_id_campaign, event.dealEventShare.eventId)
				// Built for each effect, so the callbacks capture this event's callback name.
				// Unlike the plain share, this path neither shows nor hides the spinner.
				val listener = object : LinkGenerator.ResponseListener {
					override fun onResponse(link: String) {
						lifecycleScope.launch {
							if (!this@DealEventActivity.isFinishing) {
								val callbackName = event.dealEventShare.callbackName
								val message = getString(R.string.event_share_message_2)
								// Stored so that sendShareCallback can find the callback name when
								// the share sheet returns.
								shareContent = ShareLink(callbackId = callbackName, title = message, url = link)
								launchShareIntent()
							}
						}
					}

					override fun onResponseError(err: String) {
						lifecycleScope.launch {
							if (!this@DealEventActivity.isFinishing) {
								ToastUtils.show(this@DealEventActivity, err)
							}
							// Sits outside the isFinishing check, so the page's fail callback is
							// requested even while the activity is finishing.
							val functionName = JS_CALLBACK_PREFIX.plus(event.dealEventShare.callbackName)
								.plus(JS_FAIL_SUFFIX)
							viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.WebCallback(functionName))
						}
					}
				}
				eventWithUserIdOneLink.send(
					this,
					event.dealEventShare.eventId,
					event.userId,
					shareMessage,
					event.dealEventShare.title,
					event.dealEventShare.description,
					event.dealEventShare.imageUrl,
					listener
				)
			}

			is DealEventViewModel.Effect.ShowWebProgress -> {
				loadingSpinner.show()
			}

			is DealEventViewModel.Effect.Ready -> {
				loadingSpinner.dismiss()
			}
		}
	}

	private fun collectEvents() {
		lifecycleScope.launch {
			viewModel.effect.collect {
				dispatchEvent(it)
			}
		}
	}

	/**
	 * Does nothing when no share content is stored. Launching through shareLauncher is what later
	 * brings control to onShareResult.
	 */
	private fun launchShareIntent() {
		shareContent?.let {
			val intent = shareOSMessage.buildIntent(it.url, it.title)
			shareLauncher.launch(intent)
		}
	}

	/**
	 * Any return from the share sheet is passed on as success; the result object is not read.
	 */
	private fun onShareResult(result: ActivityResult) {
		notifyShareResult(isSuccess = true)
	}

	/**
	 * runOnUiThread runs the block at once on the main thread, or posts it there when called from
	 * another thread.
	 */
	private fun notifyShareResult(isSuccess: Boolean) {
		runOnUiThread {
			sendShareCallback(isSuccess)
		}
	}

	private fun sendShareCallback(isSuccess: Boolean) {
		// Without stored share content there is no callback name to address, so nothing is sent.
		val callbackName = shareContent?.callbackId ?: return
		val suffix = if (isSuccess) JS_SUCCESS_SUFFIX else JS_FAIL_SUFFIX
		// With callbackName "abc" and success this builds
		// "javascript:valrazoCallbacks['abc'].success()"; the quote and bracket pieces are split
		// between the prefix and the suffixes.
		val functionName = JS_CALLBACK_PREFIX.plus(callbackName)
			.plus(suffix)
		viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.WebCallback(functionName))
	}

	/**
	 * Passed to the screen as onShareButtonClick, and logs a UI_SHOW of point_receive_popup with
	 * the shopping event name as its value.
	 */
	private fun logPointReceivePopupShown() {
		logEvent(
			this,
			LogEvent.UI_SHOW,
			bundleOf(
				"ui_name" to "point_receive_popup",
				"value" to SHOPPING_EVENT_NAME
			)
		)
	}

	private fun logPointSaveLaterClick() {
		logEvent(
			this,
			LogEvent.UI_CLICK,
			bundleOf(
				"ui_name" to "point_save_popup_later_btn",
				"value" to SHOPPING_EVENT_NAME
			)
		)
	}

	private fun logCollectMoreClick() {
		logEvent(
			this,
			LogEvent.UI_CLICK,
			bundleOf(
				"ui_name" to "point_receive_popup_collect_more_btn",
				"value" to SHOPPING_EVENT_NAME
			)
		)
	}

	private fun logScrollToTopClick() {
		logEvent(
			this,
			LogEvent.UI_CLICK,
			bundleOf(
				"ui_name" to SCROLL_TO_TOP_BUTTON
			)
		)
	}

	/**
	 * Only the plain Share effect logs this; the entry-ticket share logs nothing here.
	 */
	private fun logShareClick(eventId: Int) {
		logEvent(
			this,
			LogEvent.SHOPPING_EVENT_SHARE,
			bundleOf(
				"ui_name" to ACTIONBAR_SHARE_BUTTON,
				"event_name_hint" to CLICK_SHARE_BUTTON_EVENT,
				"item_id" to eventId,
			),
		)
	}

	/**
	 * Builds the launch intent whose extra keys onCreate reads back, so callers can open this
	 * screen through the ShoppingPromotionIntentFactory interface.
	 */
	class ShareIntentFactory @Inject constructor() : ShoppingPromotionIntentFactory {

		override fun createIntent(
			context: Context,
			id: Int,
			componentCode: String?,
			isPreview: Boolean,
			sharerId: Int?,
			activeAnchor: String?,
		): Intent {
			return Intent(context, DealEventActivity::class.java).apply {
				putExtra(ID_EXTRA, id)
				putExtra(COMPONENT_CODE_EXTRA, componentCode)
				putExtra(IS_PREVIEW_EXTRA, isPreview)
				// A nullable Int is stored as a boxed value. A null sharer id therefore reads back
				// through getIntExtra as 0, which onCreate turns back into null.
				putExtra(SHARER_ID_EXTRA, sharerId)
				putExtra(ACTIVE_ANCHOR_EXTRA, activeAnchor)
			}
		}
	}

	companion object {
		/**
		 * These keys are shared by ShareIntentFactory and onCreate, so changing a key on one side
		 * only makes that value fall back to its default on launch.
		 */
		const val ID_EXTRA: String = "id"
		const val SHARER_ID_EXTRA: String = "sharerId"
		const val IS_PREVIEW_EXTRA: String = "isPreview"
		const val ACTIVE_ANCHOR_EXTRA: String = "activeAnchor"
		const val COMPONENT_CODE_EXTRA: String = "componentCode"

		const val SCROLL_TO_TOP_BUTTON = "scroll_to_top_btn"
		const val ACTIONBAR_SHARE_BUTTON = "actionbar_share_btn"

		const val CLICK_SHARE_BUTTON_EVENT = "click_share_btn"

		/**
		 * Prefix and suffixes are joined around a callback name to call valrazoCallbacks on the
		 * page.
		 */
		const val JS_CALLBACK_PREFIX: String = "javascript:valrazoCallbacks['"
		const val JS_SUCCESS_SUFFIX: String = "'].success()"
		const val JS_FAIL_SUFFIX: String = "'].fail()"

		/**
		 * Serves as the default screen name and as the value in the point popup logs.
		 */
		const val SHOPPING_EVENT_NAME = "shopping_event"
		const val SHOPPING_EVENT_COMPONENT_DETAIL_NAME = "shopping_event_component_detail"
	}
}
