/*
 * Runs the event application screen: it reads an event id from the launching intent, has
 * ApplyEventViewModel load that event, and reacts to the view model's LiveData streams. From those
 * streams it switches between apply mode and applied-information mode, shows errors, focuses
 * invalid address fields, and finishes on success or cancellation. User actions (bottom button,
 * option sheet, zip code search, terms link) call into the view model, and results come back
 * through observers registered once in onCreate. On a successful apply or cancel, it sends a local
 * "intent_event_changed" broadcast carrying the event index and new status before finishing. A
 * companion binding adapter builds the option rows, and CreateIntent builds the launch intent.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityApplyEventBinding
import app.databinding.BottomSheetEventOptionsBinding
import app.databinding.ItemEventOptionSelectionBinding
import app.deal4.DeliveryAddress.AddressField
import app.extension.isAlwaysFinishActivitiesEnabled
import dialog.DelegatingDialog
import dialog.HdsDialog
import event.EventContent
import event.EventOption
import event.EventStatus
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationLifecycleObserver
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationResultListener
import kr.co.dralero.valrazo.presentation.event.viewmodel.ApplyEventViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.DensityUtil
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.Validator
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixel
import kr.co.dralero.valrazo.presentation.util.focusAndShowSoftInput
import kr.co.dralero.valrazo.presentation.util.scrollToViewDelayed
import kr.co.dralero.valrazo.presentation.util.showAlertById
import kr.co.dralero.valrazo.presentation.util.showConfirmDialog
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import listener.ItemClickListener
import timber.log.Timber
import app.navigation.EventDetailIntentFactory
import app.navigation.ProductDetailIntentFactory
import app.navigation.ProfileIntentFactory
import app.navigation.EventTermsActivityIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class ApplyEventActivity : AbstractApplyEventActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes; handleIntent writes eventId
     * and creativeId into it before loading starts.
     */
    private val viewModel: ApplyEventViewModel by viewModels()

    private lateinit var binding: ActivityApplyEventBinding

    /**
     * Holds the authentication popup built in showAuthenticationPopup; each new popup replaces the
     * previous reference.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var createEventApplyCompleteIntent: ProfileIntentFactory
    @Inject
    lateinit var createEventTermsIntent: EventTermsActivityIntentFactory
    @Inject
    lateinit var createPostcodeSearchIntent: EventDetailIntentFactory

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Inflated once without a parent, on the first showOptionsSheet call, and reused for every
     * later opening. The lifecycle owner lets its layout expressions follow LiveData.
     */
    private val optionsBinding by lazy {
        BottomSheetEventOptionsBinding.bind(
                layoutInflater.inflate(R.layout.bottom_sheet_event_options, null)
        ).apply {
            setLifecycleOwner(this@ApplyEventActivity)
        }
    }
    /**
     * Wraps the same sheet root for its whole life, so showOptionsSheet only has to rebind data
     * before showing it.
     */
    private val optionsDialog by lazy {
        BottomSheetDialog(this).apply {
            setContentView(optionsBinding.root)
        }
    }

    private val loadingSpinner by lazy { LoadingProgressDialog.create(this) }

    /**
     * Although lazy, it is created in onCreate by lifecycle.addObserver, so it follows the
     * lifecycle from creation. The callback keeps this activity so a login result can reach the
     * view model.
     */
    private val authenticator by lazy {
        AuthenticationLifecycleObserver(activityResultRegistry, ApplyEventAuthenticationCallback(this))
    }

    override var screenName: String? = EVENT_APPLY_NAME

    /**
     * Called from onCreate and onNewIntent; with REORDER_TO_FRONT an existing instance is reused,
     * so the terms checkbox is reset first to avoid carrying over an earlier agreement.
     */
    private fun handleIntent(intent: Intent?) {
        binding.termsCheckbox.isChecked = false
        // A missing extra or null intent gives 0, and any id of 0 or below skips loadEventContent,
        // leaving the screen without content.
        viewModel.eventId = intent?.getIntExtra(EXTRA_EVENT_INDEX, 0) ?: 0
        // getIntExtra with default 0 returns 0 when the extra is absent, so creativeId is null
        // only when the intent itself is null.
        viewModel.creativeId = intent?.getIntExtra(EXTRA_CREATIVE_ID, 0)
        // Replaces the inherited extras bundle so it carries the event id under screen_item_id.
        extras = bundleOf("screen_item_id" to viewModel.eventId)
        if (viewModel.eventId > 0) {
            viewModel.loadEventContent()
        }
    }

    /**
     * Inflated without a parent so onCreate can hand the root to setContentView. The view model
     * and lifecycle owner let the layout observe LiveData.
     */
    private fun inflateBinding() {
        binding = DataBindingUtil.inflate<ActivityApplyEventBinding>(
                layoutInflater,
                R.layout.activity_apply_event, null, false
        ).also {
            it.setViewModel(viewModel)
            it.setLifecycleOwner(this)
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
    }

    /**
     * The tooltip hides when tapped or once the scroll view is more than 10 pixels down; the
     * visibility check limits this to while it is still shown.
     */
    private fun setupTooltip() {
        binding.tooltip.setOnClickListener {
            hideTooltip()
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.tooltip.visibility == View.VISIBLE) {
                if (binding.scrollView.scrollY > 10) {
                    hideTooltip()
                }
            }
        }
    }

    /**
     * Slides the tooltip up by 28dp (negated to move upward) while fading it to alpha 0. Both
     * animations wait 400 ms and run for 200 ms together.
     */
    private fun hideTooltip() {
        val range = -dpToPixel(28)
        val animTranslation =
                ObjectAnimator.ofFloat(binding.tooltip, "translationY", range).apply {
                    startDelay = 400
                    duration = 200
                }
        val animAlpha =
                ObjectAnimator.ofFloat(binding.tooltip, "alpha", 0f).apply {
                    startDelay = 400
                    duration = 200
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                            // Only after the fade ends is the tooltip set to GONE, so it stays
                            // visible during the animation and then stops taking space and
                            // touches.
                            binding.tooltip.visibility = View.GONE
                        }
                    })
                }
        AnimatorSet()
                .apply {
                    playTogether(animTranslation, animAlpha)
                    start()
                }
    }

    private fun setupRootClick() {
        // Every tap is logged before the apply request, so the log counts attempts, not successful
        // applications.
        binding.bottomButton.root.setOnClickListener {
            logApplyClick()
            requestApply()
        }
    }

    /**
     * The MyFirebase.isEventAuthentication flag picks the path: true calls submitApplication,
     * false calls applyEvent. Both report back through the observers in observeViewModel.
     */
    private fun requestApply() {
        if (MyFirebase.isEventAuthentication()) {
            viewModel.submitApplication()
        } else {
            viewModel.applyEvent()
        }
    }

    /**
     * Registered once from onCreate, after handleIntent has started loading. LiveData delivers the
     * latest value to a new observer, so results that arrive earlier are not lost.
     */
    private fun observeViewModel() {
        // distinctUntilChanged logs one click per change to true, and unchecking logs nothing. The
        // marketing checkbox below follows the same rule.
        viewModel.agreedToTerms.distinctUntilChanged().observe(this) {
            if (it) {
                EventTracker.logEvent(
                        this,
                        LogEvent.UI_CLICK, bundleOf(
                        "ui_name" to "agreement_check"
                )
                )
            }
        }
        viewModel.agreedToMarketing.distinctUntilChanged().observe(this) {
            if (it) {
                EventTracker.logEvent(
                        this,
                        LogEvent.UI_CLICK, bundleOf(
                        "ui_name" to "agreement_check_favorite_brand"
                )
                )
            }
        }
        viewModel.loadingState.observe(this) {
            if (it) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }
        // GenericError shows a dialog and CloseEvent shows an alert; any other error content is
        // ignored.
        viewModel.errorState.observe(this) {
            when (it.content) {
                is MviBaseViewModel.GenericError -> showDataReceiveFailDialog()
                is ApplyEventViewModel.CloseEvent -> showDataReceiveFailAlert()
            }
        }
        // The event status selects the screen mode. OPEN shows the apply form, loads shopping info
        // and shows the tooltip. APPLIED, ANNOUNCED and ANNOUNCED_CLOSED show read-only recipient
        // info. CLOSED only shows an alert.
        viewModel.contentReadOnly.observe(this) {
            when (it.status) {
                EventStatus.OPEN -> {
                    Timber.d("ScreenName: EventApply")
                    binding.toolbarWrapper.setTitle(R.string.apply_event)
                    viewModel.loadShoppingInfo()
                    binding.tooltip.showWithAnimation()
                }
                EventStatus.APPLIED,
                EventStatus.ANNOUNCED,
                EventStatus.ANNOUNCED_CLOSED -> {
                    Timber.d("ScreenName: EventApplyInformation")
                    binding.toolbarWrapper.setTitle(R.string.event_application_information)
                    viewModel.loadRecipientInfo()
                    // The cancel button appears only for APPLIED events not yet ended at the
                    // current time; an ANNOUNCED event, for example, never gets it.
                    if (it.status == EventStatus.APPLIED && !it.isEndedBy(System.currentTimeMillis())) {
                        binding.toolbarWrapper.setFilterButtonWithCallback(
                                R.string.cancel, Color.parseColor("#5e6666")
                        ) {
                            EventTracker.logEvent(
                                    this,
                                    LogEvent.UI_CLICK,
                                    bundleOf(
                                            "ui_name" to "cancel_btn"
                                    )
                            )
                            // Cancelling needs confirmation; declining does nothing.
                            showConfirmDialog(this, getString(R.string.confirm_event_cancel)) { confirmed ->
                                if (confirmed) {
                                    viewModel.loadEventDetails()
                                }
                            }
                        }
                    }
                }
                EventStatus.CLOSED -> showAlertById(R.string.event_apply_closed_message)
            }
        }
        // Success logs the application, sends the success event and finishes with the applied
        // result. Failure compares the message with the not_verified_user_error string for an
        // exact match to choose the verification dialog; any other message shows the generic
        // failure alert.
        viewModel.priceInfoReadOnly.observe(this) {
            if (it.success) {
                logApplyEvent()
                // The success tracking call is skipped when content is not loaded, but
                // finishWithAppliedResult still runs.
                viewModel.contentReadOnly.value?.let {
                    myBraze.eventApplySuccess(this, it.index, it.category.index, it.brand?.id, it.brand?.name)
                }
                finishWithAppliedResult()
            } else {
                if (it.message == getString(R.string.not_verified_user_error)) {
                    HdsDialog(this)
                            .setMessageRes(R.string.fail_verified_user_authentication)
                            .setPositiveButtonRes(R.string.check) { _, _, _ -> }
                            .show()
                } else {
                    showDataReceiveFailAlert()
                }
            }
        }
        // A true value is handled as a completed cancellation. It shows a toast, broadcasts status
        // OPEN so listeners return the event to open, and closes the screen. A false value shows
        // the failure alert.
        viewModel.isLoadingReadOnly.observe(this) { success ->
            if (success) {
                val message = getString(R.string.cancel_event_applied)
                ToastUtils.showToast(this, message)
                val intent = Intent("intent_event_changed").apply {
                    putExtra("index", viewModel.eventId)
                    putExtra("status", EventStatus.OPEN)
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            } else {
                showDataReceiveFailAlert()
            }
        }
        // Only Failure results act. An empty message skips the toast, but scrolling and focusing
        // still run when errorField is set.
        viewModel.validationResultReadOnly.observe(this) { result ->
            if (result !is Validator.Result.Failure) return@observe
            if (result.message.isNotEmpty()) {
                ToastUtils.showToast(this, result.message)
            }
            val errorField = viewModel.errorField ?: return@observe
            // ADDRESS_DETAIL errors scroll to the detail container. Every
            // other field scrolls to the address block.
            val container = if (errorField == AddressField.ADDRESS_DETAIL) {
                binding.deliveryAddressInput.addressContainer
            } else {
                binding.deliveryAddressInput.root
            }
            (container.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                binding.scrollView
                        .scrollToViewDelayed(container, offset = params.topMargin)
            }
            // Only these three fields get focus and the keyboard; any other field, such as the zip
            // code, is only scrolled into view.
            val fieldView = when (errorField) {
                AddressField.ADDRESS_DETAIL -> {
                    binding.deliveryAddressInput.addressDetailText
                }
                AddressField.CELLPHONE -> {
                    binding.deliveryAddressInput.cellPhoneTextFirst
                }
                AddressField.RECIPIENT_NAME -> {
                    binding.deliveryAddressInput.recipientNameText
                }
                else -> null
            }
            fieldView?.let {
                // Posting to the scroll view runs focus and the soft keyboard after the current
                // layout pass instead of inside the observer callback.
                binding.scrollView.post {
                    it.requestFocus()
                    focusAndShowSoftInput(it)
                }
            }
        }
        // Only an explicit true applies at once. False or null leads to the device check or the
        // authentication popup, and a successful authentication applies later with
        // applyEvent(false).
        viewModel.resultEventReadOnly.observe(this) { result ->
            if (result.content == true) {
                viewModel.applyEvent(true)
            } else {
                // With the always-finish-activities setting on, a message asks the user to turn it
                // off instead of starting authentication.
                if (isAlwaysFinishActivitiesEnabled()) {
                    showAlwaysFinishOffMessage()
                } else {
                    showAuthenticationPopup()
                }
            }
        }
    }

    private fun showAlwaysFinishOffMessage() {
        DelegatingDialog(this).apply {
            setMessageRes(R.string.always_finish_activities_option_off_message)
            setPositiveButtonRes(R.string.check, null)
            show()
        }
    }

    /**
     * Logs UI_SHOW when shown. "Now" launches authentication through the authenticator, whose
     * callback calls applyEvent(false) on success; "later" only closes. Outside touches cannot
     * close it.
     */
    private fun showAuthenticationPopup() {
        logEvent(LogEvent.UI_SHOW, bundleOf("ui_name" to UI_NAME_AUTH_POPUP))
        alertDialog = DelegatingDialog(this)
                .setTitle(R.string.authentication_information)
                .setMessageRes(R.string.event_apply_authentication_desc)
                .setPositiveButtonRes(R.string.now_authentication) { dialog, _, _ ->
                    logEvent(
                            LogEvent.UI_CLICK, bundleOf(
                            "ui_name" to UI_NAME_AUTH_CONFIRM
                    )
                    )
                    dialog.dismiss()
                    authenticator.launchAuthentication()
                }
                .setNegativeButtonRes(R.string.later) { dialog, _, _ ->
                    logEvent(
                            LogEvent.UI_CLICK, bundleOf(
                            "ui_name" to UI_NAME_AUTH_CANCEL
                    )
                    )
                    dialog.dismiss()
                }
                .setOnKeyListener2 { dialog, keyCode, event ->
                    // Every key except back is consumed here
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        // Back closes and logs only on ACTION_UP, so one press logs once;
                        // returning false leaves the back key unconsumed.
                        if (KeyEvent.ACTION_UP == event.action) {
                            logEvent(
                                    LogEvent.SCREEN_BACK, bundleOf(
                                    "ui_name" to UI_NAME_BACK_BTN
                            )
                            )
                            dialog.dismiss()
                        }
                        return@setOnKeyListener2 false
                    }
                    return@setOnKeyListener2 true
                }
                .build()
        // Applied after build so the dialog itself ignores outside taps; only the buttons or back
        // close it.
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.show()
    }

    /**
     * A relaunch through REORDER_TO_FRONT arrives here, and the new extras are read directly from
     * this intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The binding must exist before setContentView, the toolbar getter and every setup call.
     * Observers are attached after handleIntent has set eventId and started loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding()
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // The authenticator stays registered until onDestroy removes it.
        lifecycle.addObserver(authenticator)
        setupToolbar()
        setupAddressSearch()
        setupOptionsButton()
        setupAddressButton()
        setupRootClick()
        setupTooltip()
        handleIntent(intent)
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Acts only on the postcode search request with RESULT_OK; both the recipientZipcode and
        // recipientAddress extras must be present, or nothing is updated.
        if (requestCode == REQUEST_CODE_POSTCODE_SEARCH && resultCode == RESULT_OK && intent != null) {
            intent.getStringExtra("recipientZipcode")?.let { zipcode ->
                intent.getStringExtra("recipientAddress")?.let { address ->
                    viewModel.updateZipAndAddress(zipcode, address)
                }
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(authenticator)
        super.onDestroy()
    }

    /**
     * Provides the base class with the toolbar from the wrapper; reading it before inflateBinding
     * throws, because binding is lateinit.
     */
    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    private fun setupAddressSearch() {
        binding.deliveryAddressInput.zipCodeSearchButton.setOnClickListener {
            // Request code 1 ties the result to the check in onActivityResult.
            startActivityForResult(
                    createPostcodeSearchIntent.createIntent(this),
                    REQUEST_CODE_POSTCODE_SEARCH
            )
        }
    }

    private fun setupOptionsButton() {
        binding.optionSelectionButton.setOnClickListener {
            EventTracker.logEvent(
                    this,
                    LogEvent.UI_CLICK, bundleOf(
                    "ui_name" to "event_apply_option_btn"
            )
            )
            // The sheet opens only once event content is loaded; a tap before that does nothing.
            viewModel.contentReadOnly.value?.let { showOptionsSheet(it) }
        }
    }

    /**
     * Each opening reassigns title, options and a new listener. executePendingBindings makes
     * bindEventOptions rebuild the rows before the dialog shows.
     */
    private fun showOptionsSheet(eventContent: EventContent) {
        with(optionsBinding) {
            title = eventContent.optionTitle
            options = eventContent.options
            selection = object : ItemClickListener {
                override fun onItemClick(parent: ViewGroup, view: View, position: Int) {
                    val option = eventContent.options[position]
                    viewModel.setSelectedOption(option)
                    // selectedIndex takes option.index, not the row position, because
                    // bindEventOptions compares it with option.index. For options with indexes 11
                    // and 12, tapping the second row gives position 1 and selectedIndex 12.
                    selectedIndex = option.index
                    optionsDialog.dismiss()

                    EventTracker.logEvent(
                            this@ApplyEventActivity,
                            LogEvent.UI_CLICK, bundleOf(
                            "ui_name" to "event_apply_option",
                            "index" to position,
                            "item_id" to option.index
                    )
                    )
                }
            }
            executePendingBindings()
            optionSelectionClose.setOnClickListener { optionsDialog.dismiss() }
        }
        optionsDialog.show()
    }

    private fun setupAddressButton() {
        // Opens the terms screen for the current eventId through openReviewWrite.
        binding.termsDetailButton.setOnClickListener {
            startActivity(
                    createEventTermsIntent.openReviewWrite(this, viewModel.eventId)
            )
        }
    }

    private fun finishWithAppliedResult() {
        val intent = createEventApplyCompleteIntent.createIntent(this, viewModel.eventId)
        // CLEAR_TOP brings an existing instance of the completion screen forward and clears
        // activities above it instead of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // The broadcast tells listeners the event is now APPLIED before this screen finishes.
        val intentBroadCast = Intent("intent_event_changed").apply {
            putExtra("index", viewModel.eventId)
            putExtra("status", EventStatus.APPLIED)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast)
        finish()
    }

    private fun logApplyClick() {
        EventTracker.logEvent(
                this,
                LogEvent.EVENT_APPLY,
                bundleOf(
                        "item_id" to viewModel.eventId
                )
        )
    }

    private fun logApplyEvent() {
        // Nothing is logged when content has not loaded; the event id and category code and name
        // all come from the loaded content.
        val event = viewModel.contentReadOnly.value ?: return
        val eventId = event.index
        val categoryCode = event.category.index
        val categoryName = event.category.name
        AppsFlyerLib.getInstance().logEvent(this, "event_apply", mapOf(
                "event_id" to eventId,
                "event_category_code" to categoryCode,
                "event_category_name" to categoryName
        ), null)
    }

    private fun logEvent(eventName: LogEvent, param: Bundle) {
        EventTracker.logEvent(this, eventName, param)
    }

    /**
     * As a nested class it can reach the activity's private viewModel through the reference it
     * holds.
     */
    private class ApplyEventAuthenticationCallback(val activity: ApplyEventActivity) : AuthenticationResultListener {
        /**
         * A successful authentication retries the apply. An error or a cancel leaves the screen as it was.
         */
        override fun onLoginResult(uid: String?, token: String?, secretAgreement: Int?) {
            activity.viewModel.applyEvent(false)
        }

        override fun onError(message: String?) {
        }

        override fun onCancel() {
        }
    }

    companion object {

        /**
         * Shared by CreateIntent, which writes it, and handleIntent, which reads it; CREATIVE_ID
         * below works the same way.
         */
        const val EXTRA_EVENT_INDEX = "eventIndex"

        const val UI_NAME_AUTH_CONFIRM = "authentication_confirm_btn"
        const val UI_NAME_AUTH_CANCEL = "authentication_cancel_btn"
        const val UI_NAME_AUTH_POPUP = "authentication_popup"
        const val EVENT_APPLY_NAME = "event_apply"
        const val UI_NAME_BACK_BTN = "back_btn"

        /**
         * Matched in onActivityResult to pick out the postcode search result.
         */
        const val REQUEST_CODE_POSTCODE_SEARCH = 1

        const val EXTRA_CREATIVE_ID = "creativeId"

        @JvmStatic
        @Suppress("unused")
        @BindingAdapter(value = ["eventOptions", "selectedIndex", "itemClickListener"])
        fun bindEventOptions(linearLayout: LinearLayout, options: List<EventOption>?, selectedIndex: Int, itemClickListener: ItemClickListener?) {
            linearLayout.removeAllViews()
            if (options == null) {
                return
            }
            val context = linearLayout.context
            for (option in options) {
                val optionBinding = ItemEventOptionSelectionBinding.bind(
                        View.inflate(context, R.layout.item_event_option_selection, null)
                )
                optionBinding.option = option
                optionBinding.setSelected(option.index == selectedIndex)

                // childCount before addView equals the option's position in the list. Each row
                // captures its own value, so a click reports that position to the listener.
                val index = linearLayout.childCount
                linearLayout.addView(optionBinding.root)
                optionBinding.root.setOnClickListener {
                    itemClickListener?.onItemClick(linearLayout, optionBinding.root, index)
                }

                // Rows are inflated without a parent, so addView gives them LinearLayout params,
                // which are margin params. Every row except the first gets an 8dp top margin.
                if (index != 0 && optionBinding.root.layoutParams is ViewGroup.MarginLayoutParams) {
                    (optionBinding.root.layoutParams as ViewGroup.MarginLayoutParams)
                            .topMargin = DensityUtil.dpToPx(context, 8)
                }
            }
        }
    }

    /**
     * REORDER_TO_FRONT reuses an existing instance, which then receives the new extras through
     * onNewIntent. creativeId is written only when non-null; otherwise handleIntent reads 0.
     */
    class CreateIntent @Inject constructor() : ProductDetailIntentFactory {
        override fun openProductDetail(context: Context, eventId: Int, creativeId: Int?): Intent {
            return Intent(context, ApplyEventActivity::class.java).apply {
                putExtra(EXTRA_EVENT_INDEX, eventId)
                creativeId?.let { putExtra(EXTRA_CREATIVE_ID, it) }
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

}
