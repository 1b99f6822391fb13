/*
 * Runs a question form with category and subcategory spinners, title, body and email inputs, a
 * Compose consent checkbox and a floating chat button with a tooltip. The view model publishes
 * LiveData that observeViewModel turns into UI changes, and UI events call back into view model
 * methods. Sending is a fixed sequence: submitRequest opens a confirm dialog, confirming creates
 * the loading dialog and calls submitQuestion, and the later saving value dismisses that dialog
 * and then shows either a thank-you dialog that finishes the activity or a failure dialog. The
 * chosen email domain text is kept across recreation through the saved-state bundle.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import checkbox.HDSCheckBox
import checkbox.CheckBoxTypes.CheckBoxLabelPriority
import checkbox.CheckBoxTypes.CheckBoxLabelStyle
import checkbox.CheckBoxTypes.CheckBoxState
import app.ui.theme.ThemeColors as HDSColor
import app.ui.theme.ThemeColors.textPrimary as TextPrimary
import com.zoyi.channel.plugin.android.ChannelIO
import com.zoyi.channel.plugin.android.open.config.BootConfig
import com.zoyi.channel.plugin.android.open.enumerate.BootStatus
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.QuestionBinding
import app.databinding.QuestionCategorySpinnerTitleBinding
import dialog.DelegatingDialog
import foundation.shadow.style.HdsShadowStyle as HDSElevation
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel
import kr.co.dralero.valrazo.presentation.util.NoWhitespaceInputFilter
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyImeAndSystemPadding
import kr.co.dralero.valrazo.presentation.util.dpToPxFloat as dpToPx
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipColors
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.Tooltip
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import timber.log.Timber
import api.dto.NamedItem
import api.dto.QuestionCategoryInfo
import api.dto.QuestionSubCategory
import app.navigation.ChallengeIntentFactory
import app.navigation.FaqActivityIntentFactory
import app.popup.ListPopup
import app.popup.ListPopup.PopupSize
import foundation.shadow.hdsShadow
import app.typography.Typography as HDSTypography
import app.typography.textStyleOf as hdsTextStyle

@AndroidEntryPoint
class QuestionActivity : QuestionActivityBase() {

    companion object {
        /**
         * Key under which onSaveInstanceState stores the email domain text and onCreate reads it
         * back.
         */
        const val EMAIL_DOMAIN_CHOICE_KEY = "email_domain_choice"
    }

    /**
     * Serves both spinners. The collapsed view is the title layout, whose `expanded` binding
     * mirrors the enabled flag. In the dropdown, position 0 uses the title layout with an up arrow
     * and every other row uses the item layout.
     */
    class CategorySpinnerAdapter(
        val context: Context,
        val categories: List<NamedItem>
    ) : BaseAdapter() {

        /**
         * Copied into each collapsed view that getView builds. It starts true, but the subcategory
         * adapter sets it to false right after creation.
         */
        private var enabled: Boolean = true

        /**
         * Storing the flag only affects views built later, so when the spinner's current view is
         * passed, its existing binding is updated at once. If that view has no title binding, the
         * safe cast yields null and nothing changes.
         */
        fun updateEnabledState(enabled: Boolean, spinnerTitle: View? = null) {
            this.enabled = enabled
            spinnerTitle?.let {
                (DataBindingUtil.getBinding<ViewDataBinding>(it) as? QuestionCategorySpinnerTitleBinding)?.expanded =
                    this@CategorySpinnerAdapter.enabled
            }
        }

        override fun getCount(): Int {
            return categories.size
        }

        override fun getItem(position: Int): Any? {
            // A position at or past the end returns null instead of throwing, e.g. position 3 on a
            // 3-item list.
            return if (categories.isNotEmpty() && position < categories.size) categories[position] else null
        }

        /**
         * The id is just the position, so position 2 gives 2L.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses the binding of a recycled view when it has one. A null convertView, or one
            // without a binding, falls through the elvis to a fresh inflation.
            val binding: QuestionCategorySpinnerTitleBinding =
                convertView?.let { DataBindingUtil.getBinding(it) } ?: DataBindingUtil.inflate<QuestionCategorySpinnerTitleBinding>(
                    LayoutInflater.from(context),
                    R.layout.question_category_spinner_title,
                    parent,
                    false
                )
            // The collapsed view always shows the down arrow, whatever view was recycled.
            binding.dropdownIcon.setImageResource(R.drawable.ic_dropdown_b)
            binding.expanded = enabled

            if (categories.isNotEmpty()) {
                binding.categoryText.text = categories[position].name
            }
            return binding.root
        }

        /**
         * Dropdown rows ignore convertView and are inflated fresh on every call. This lets row 0
         * look like an opened header with the up arrow while the other rows use the plain item
         * layout.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            if (position == 0) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.question_category_spinner_title, parent, false)
                val dropdownIcon = view.findViewById<ImageView>(R.id.dropdown_icon)
                dropdownIcon.setImageResource(R.drawable.ic_dropdown_b_up)
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.question_category_spinner_item, parent, false)
            }
            if (categories.isNotEmpty()) {
                val text = view.findViewById<TextView>(R.id.category_text)
                text.text = categories[position].name
            }
            return view
        }
    }

    /**
     * Injectable factory that opens this activity with no extras.
     */
    class QuestionIntentFactory @Inject constructor() : ChallengeIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, QuestionActivity::class.java)
        }
    }

    /**
     * Used only by the navigateFaq observer to open the FAQ screen.
     */
    @Inject
    lateinit var createFaqIntent: FaqActivityIntentFactory

    override var screenName: String? = "ask"

    /**
     * Lazy, so the layout is inflated on first access in onCreate and reused after that.
     */
    private val binding by lazy { QuestionBinding.inflate(layoutInflater) }

    private val viewModel: QuestionViewModel by viewModels()

    /**
     * Built on the first showTooltip event and reused for later ones.
     */
    private val categoryPopup by lazy { createCategoryPopup() }

    /**
     * Assigned in onConfirmSendClicked and dismissed by the saving observer.
     */
    private lateinit var loadingProgressDialog: LoadingProgressDialog

    /**
     * Shared by the floating button, which feeds it target bounds, and by ChannelTalkTooltip,
     * which draws from it.
     */
    private val tooltipState = HDSTooltipState()

    /**
     * Keeps the tooltip from being shown more than once per activity instance, while bound updates
     * still flow on every layout pass.
     */
    private var tooltipShown = false

    override val toolbar: Toolbar? get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a lifecycle owner set, LiveData expressions in the layout update themselves.
        // Pending bindings are flushed before the root is attached.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        setContentView(binding.root)
        binding.root.applyImeAndSystemPadding()

        // The Compose container holds the consent snackbar and the checkbox. The checkbox's
        // checked value is read from the view model and its changes are passed back to it.
        binding.composeContainer.setContent {
            HDSSnackBar(
                stringResource(R.string.question_personal_info_agreed_request_snackbar),
                viewModel.snackBarState
            )
            UserAgreeCheckbox(
                checked = viewModel.personalInfoAgreed.value,
                onCheckedChange = viewModel::onPersonalInfoAgreeChanged
            )
        }
        setupChannelTalkButton()

        // Restores the saved domain before the observers are attached. When the emailDomain
        // observer is later registered, it receives this value and rebuilds the email field.
        savedInstanceState?.let {
            val choice = it.getString(EMAIL_DOMAIN_CHOICE_KEY)
            choice?.let(viewModel::setEmailDomain)
        }

        setupToolbar()
        observeViewModel()
        binding.faqButton.setOnClickListener { viewModel.onClickFaq() }
        binding.emailDomainText.setOnClickListener { viewModel.onClickEmailDomain() }

        // The result arrives through the categories observer, which installs the spinner adapter.
        viewModel.loadCategories()

        // Assigning the array replaces any filters set in the layout with this single filter.
        binding.emailAnswerEdit.filters = arrayOf<InputFilter>(NoWhitespaceInputFilter())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the text the domain view currently shows, not a value held by the view model.
        outState.putString(EMAIL_DOMAIN_CHOICE_KEY, binding.emailDomainText.text.toString())
    }

    private fun setupChannelTalkButton() {
        binding.channelTalkButton.setContent {
            // Each layout pass moves the tooltip target 8dp to the right of the button bounds and
            // updates it, so the tooltip follows the button. For example, at density 2 a button
            // left edge of 300px gives a target left of 316px. show is only called the first time.
            ChannelTalkFloatingButton(
                onClick = viewModel::onClickChannelTalk,
                onReportBounds = { bounds ->
                    val targetArea = bounds.translate(dpToPx(8), 0f)
                    tooltipState.update(targetArea)
                    if (!tooltipShown) {
                        tooltipShown = true
                        tooltipState.show(targetArea)
                    }
                }
            )

        }
        // The tooltip host is added with a 0x0 size; the tooltip itself is drawn by the frame layout.
        binding.tooltipLayout.addView(
            ComposeView(this).apply {
                setContent {
                    binding.tooltipLayout.Tooltip {
                        ChannelTalkTooltip()
                    }
                }
            }, 0, 0
        )
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setBackButton()
            setTitle(R.string.request)
        }
    }

    /**
     * Installs a new adapter for each categories emission. On ACTION_UP the touch listener logs a
     * click if the spinner is shown, then calls performClick. It returns false, so the spinner's
     * own touch handling still runs.
     */
    private fun setCategories(categories: List<QuestionCategoryInfo>) {
        binding.categorySpinner.apply {
            adapter = CategorySpinnerAdapter(this@QuestionActivity, categories)
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (isShown) {
                        EventTracker.logEvent(
                            this@QuestionActivity,
                            LogEvent.UI_CLICK,
                            bundleOf(
                                "ui_name" to "ask_category_btn"
                            )
                        )
                    }

                    view.performClick()
                }
                false
            }
        }
    }

    /**
     * The subcategory adapter starts disabled. Its collapsed views show expanded=false until
     * onSubCategoriesLoaded decides whether to enable it.
     */
    private fun setSubCategories(subCategories: List<QuestionSubCategory>) {
        binding.subCategorySpinner.apply {
            adapter = CategorySpinnerAdapter(this@QuestionActivity, subCategories).apply {
                updateEnabledState(enabled = false)
            }
        }
    }

    /**
     * selectedView can be null before anything is shown, in which case only the adapter flag
     * changes.
     */
    private fun setSpinnerEnabled(spinner: Spinner, enabled: Boolean) {
        spinner.isEnabled = enabled
        (spinner.adapter as? CategorySpinnerAdapter)?.updateEnabledState(enabled, spinner.selectedView)
    }

    /**
     * Popup listing the email domains from the string array. Tapping an item dismisses the popup
     * and passes the item's text to setEmailDomain, which returns through the emailDomain
     * observer.
     */
    private fun createCategoryPopup(): ListPopup {

        return ListPopup(this).apply {
            setSize(PopupSize.SIZE_FILL_90, PopupSize.SIZE_WRAP_CONTENT)
            setTitle(getString(R.string.label_email_chioce))
            val items = resources.getStringArray(R.array.email_address).toList()

            setItems(items)
            itemClickListener = { popup, _, position ->
                popup.dismiss()
                val item = popup.getItemText(position)
                viewModel.setEmailDomain(item)
            }
        }
    }

    // Observes with this activity as the lifecycle owner.
    private inline fun <T> LiveData<T>.observeValue(crossinline observer: (T) -> Unit) {
        observe(this@QuestionActivity) { observer(it) }
    }

    /**
     * Every observer here is tied to this activity's lifecycle, so events are only delivered while
     * it is started.
     */
    private fun observeViewModel() {
        viewModel.categories.observeValue {
            setCategories(it)
        }

        viewModel.navigateFaq.observeValue {
            startActivity(createFaqIntent.createIntent(this))
        }

        viewModel.channelTalkOpened.observeValue {
            onChannelBootRequested()
        }

        // This event hides the keyboard if a field has focus and then opens the email domain
        // popup.
        viewModel.showTooltip.observeValue {
            hideSoftInputIfFocused()
            categoryPopup.show()
        }

        viewModel.errorMessage.observeValue {
            ToastUtils.show(this, it)
        }

        viewModel.selectedCategory.observeValue {
            EventTracker.logEvent(
                this, LogEvent.UI_CLICK, bundleOf(
                    "ui_name" to "ask_category_option",
                    "item_name" to it.name
                )
            )
        }

        // Registered directly rather than through observeValue, with the same lifecycle owner.
        viewModel.subCategories.observe(this) {
            onSubCategoriesLoaded(it)
        }

        viewModel.emailDomain.observeValue {
            val parts = binding.emailAnswerEdit.text.toString().trim().split("@")
            var result = parts.first()
            val selectDirect = getString(R.string.email_select_direct)
            binding.emailAnswerEdit.apply {
                if (it != selectDirect) {
                    result = "$result@$it"
                    requestFocus()
                }
                setText(result)
                setSelection(parts[0].length)
            }
        }

        // The when is exhaustive, so every InputField maps to exactly one edit text, and that edit
        // text receives focus.
        viewModel.inputField.observeValue {
            when (it) {
                QuestionViewModel.InputField.TITLE -> binding.questionTitleEdit
                QuestionViewModel.InputField.CONTENTS -> binding.questionBodyEdit
                QuestionViewModel.InputField.EMAIL -> binding.emailAnswerEdit
            }.requestFocus()
        }

        viewModel.submitRequest.observeValue { onConfirmRequested() }

        // The loading dialog is dismissed for both outcomes. True shows the thank-you dialog,
        // which finishes the activity when dismissed. False shows the failure dialog and keeps the
        // form.
        viewModel.saving.observeValue {
            loadingProgressDialog.dismiss()

            if (it) {
                DelegatingDialog(this)
                    .setMessageRes(R.string.msg_thank_question)
                    .setOnDismissListener { finish() }
                    .show()
            } else {
                showDataReceiveFailDialog()
            }
        }
    }

    private fun onConfirmRequested() {
        // Repeated submitRequest events do not stack confirm dialogs while one is open, because
        // either button clears this field.
        if (confirmDialog != null) return

        confirmDialog = DelegatingDialog(this).apply {
            // The activity title is used as the dialog title only when there is one.
            this@QuestionActivity.title?.let { setTitle(it) }
            setMessageRes(R.string.label_question_send_confirm)
            setPositiveButtonRes(R.string.valrazo_yes) { dialog, _, _ -> onConfirmSendClicked(dialog) }
            setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ -> onConfirmCancelClicked(dialog) }
            show()
        }
    }

    /**
     * Non-null while a confirm dialog opened by onConfirmRequested is showing.
     */
    private var confirmDialog: DelegatingDialog? = null

    /**
     * Needs both the channelTalkInfo value and its profile. If either is missing, it logs, shows
     * the unavailable toast and skips booting. The boot config carries the member id and profile,
     * with the email and texting unsubscribe flags set to true.
     */
    private fun onChannelBootRequested() {
        val channelTalkInfo = viewModel.channelTalkInfo.value
        val profile = channelTalkInfo?.profile
        if (channelTalkInfo == null || profile == null) {
            Timber.d("ChannelIO Boot failed: channelTalkInfo is null")
            ToastUtils.showRes(this, R.string.service_is_not_available)
            return
        }

        ChannelIO.boot(
            BootConfig.create("YOUR_CHANNEL_PLUGIN_KEY")
                .setMemberId(channelTalkInfo.memberId)
                .setUnsubscribeEmail(true)
                .setUnsubscribeTexting(true)
                .apply {
                    setProfile(profile)
                }
        ) { bootStatus, _ ->

            if (isFinishing) return@boot

            // Only SUCCESS opens the messenger. Every other status is listed explicitly and
            // handled the same way, with a log line and the unavailable toast.
            when (bootStatus) {
                BootStatus.SUCCESS -> {
                    ChannelIO.showMessenger(this)
                }
                BootStatus.NOT_INITIALIZED,
                BootStatus.NETWORK_TIMEOUT,
                BootStatus.NOT_AVAILABLE_VERSION,
                BootStatus.SERVICE_UNDER_CONSTRUCTION,
                BootStatus.REQUIRE_PAYMENT,
                BootStatus.ACCESS_DENIED,
                BootStatus.UNKNOWN_ERROR -> {
                    Timber.d("ChannelIO Boot failed: $bootStatus")
                    ToastUtils.showRes(this, R.string.service_is_not_available)
                }
            }
        }
    }

    /**
     * The loading dialog is created before submitting so the saving observer always has one to
     * dismiss. After that come submitting, logging, clearing the confirm guard and closing the
     * dialog.
     */
    private fun onConfirmSendClicked(dialog: DialogInterface) {
        loadingProgressDialog = LoadingProgressDialog.create(this)

        viewModel.submitQuestion()
        logWriteClick()
        confirmDialog = null
        dialog.dismiss()
    }

    /**
     * Cancelling only clears the guard and closes the dialog, leaving the form as it was.
     */
    private fun onConfirmCancelClicked(dialog: DialogInterface) {
        confirmDialog = null
        dialog.dismiss()
    }

    /**
     * Logs a UI_CLICK event with ui_name "ask_write_btn" each time sending is confirmed.
     */
    private fun logWriteClick() {

        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "ask_write_btn"
            )
        )
    }

    /**
     * The dropdown is enabled only for more than one subcategory. With 1 item, or none, the
     * spinner stays disabled. With 3 items it is enabled and opened at once through performClick.
     */
    private fun onSubCategoriesLoaded(subCategories: List<QuestionSubCategory>) {
        setSubCategories(subCategories)
        val dropdownEnabled = subCategories.size > 1
        binding.subCategorySpinner.apply { setSpinnerEnabled(this, dropdownEnabled) }
        if (dropdownEnabled) {
            binding.subCategorySpinner.performClick()
        }
    }

    /**
     * A 52dp circular button that reports its window-space bounds on every global positioning
     * pass. The tooltip logic in setupChannelTalkButton relies on these bounds.
     */
    @Composable
    fun ChannelTalkFloatingButton(
        onClick: () -> Unit,
        onReportBounds: (Rect) -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .hdsShadow(HDSElevation.CARD)
                .background(HDSColor.background)
                .clickable(onClick = onClick)
                .onGloballyPositioned { coordinates ->
                    val position = coordinates.positionInWindow()
                    val size = coordinates.size.toSize()
                    onReportBounds(Rect(Offset(position.x, position.y), size))
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.icon_bubble_default_a_3d),
                contentDescription = stringResource(R.string.channel_talk_tooltip_text),
                modifier = Modifier.size(32.dp)
            )
        }
    }

    /**
     * Draws from the shared tooltipState, so it appears and moves only as the floating button
     * reports bounds.
     */
    @Composable
    fun ChannelTalkTooltip() {
        HDSTooltip(
            text = stringResource(R.string.channel_talk_tooltip_text),
            state = tooltipState,
            backgroundColor = HDSColor.tooltipBackground(),
            textColor = HDSTooltipColors().primaryTextColor,
            direction = HDSTooltip.TooltipDirection.TopRight,
            size = HDSTooltip.TooltipSize.M
        )
    }

    /**
     * Stateless: the checked value and change callback come from the caller, and the checkbox
     * state is always ENABLED.
     */
    @Composable
    fun UserAgreeCheckbox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.question_personal_info_agreed_title),
                style = hdsTextStyle(HDSTypography.title, TextPrimary)
            )
            HDSCheckBox(
                state = CheckBoxState.ENABLED,
                checked = checked,
                showLabel = true,
                labelText = stringResource(R.string.question_personal_info_agreed_label),
                labelStyle = CheckBoxLabelStyle.S,
                labelPriority = CheckBoxLabelPriority.NORMAL,
                onSelectedChange = onCheckedChange
            )
        }
    }
}
