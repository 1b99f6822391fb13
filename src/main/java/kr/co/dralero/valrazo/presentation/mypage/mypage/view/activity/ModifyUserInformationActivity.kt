/*
 * Hosts the profile-editing screen: a Hilt-injected activity whose Compose content is backed by
 * ModifyUserInformationViewModel. During onCreate it starts coroutine collectors on the view
 * model's flows and observers on its event streams, and their emissions open popups, dialogs,
 * toasts and a progress spinner. Button callbacks in those dialogs call back into the view model
 * (saveProfile, skipTargetService, skipMarketingInfoAgreement, updateOptionalPolicies), so one
 * save can cycle through several dialogs. The mutable currentDialog is shared by the
 * personalization and additional-info dialogs, so that only the latest of them stays open.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LayoutBirthyearTextBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.ChangePasswordPopup
import kr.co.dralero.valrazo.presentation.mypage.mypage.ModifyUserInformationViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.BelleVioGuideBottomDialogFragment
import kr.co.dralero.valrazo.presentation.review.BirthYearPopup
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import app.screen.MviBaseViewModel
import dialog.DelegatingDialog
import account.RequestMyInfoEntity
import app.navigation.AddressIntentFactory
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

@AndroidEntryPoint
class ModifyUserInformationActivity : ModifyUserInformationActivityBase() {

    @Inject
    lateinit var userRepository: UserRepositoryImpl

    @Inject
    lateinit var getUserIdUseCase: GetUserNameUseCase

    /**
     * Created lazily through the activity's ViewModelProvider, so the same instance survives
     * configuration changes and every collector below reads from it.
     */
    private val viewModel: ModifyUserInformationViewModel by viewModels()

    /**
     * Holds whichever personalization or additional-info dialog was shown last, so that showing
     * the next one dismisses it first; the save-member dialog is not recorded here.
     */
    var currentDialog: AlertDialog? = null

    /**
     * Starts as "my_profile_edit" and is only changed through the screenName setter.
     */
    private var currentScreenName: String? = "my_profile_edit"

    /**
     * A single lazily created fragment is reused, which is why showBelleVioGuide checks isAdded
     * before showing it again.
     */
    private val belleVioGuideDialog: BelleVioGuideBottomDialogFragment by lazy {
        BelleVioGuideBottomDialogFragment.newInstance()
    }

    /**
     * The popup receives changePassword as its submit callback, and its outcome comes back through
     * passwordChangeResults, which setCollect forwards to setResult.
     */
    private val changePasswordPopup by lazy {
        ChangePasswordPopup(this, ::changePassword)
    }

    /**
     * A null birth year becomes an empty string, and 1990 becomes "1990"; the chosen year goes to
     * the caller's callback before the popup dismisses itself.
     */
    fun showBirthYearPopup(currentBirthYear: Int?, updateBirthYear: (year: Int) -> Unit) {
        BirthYearPopup(
            activity = this,
            birthYear = currentBirthYear?.toString() ?: ""
        ).apply {
            onBirthYearSelected = { popup, year ->
                updateBirthYear(year)
                popup.dismiss()
            }
        }.showAtCenter(
            LayoutBirthyearTextBinding.inflate(layoutInflater, null, false).root
        )
    }

    fun showChangePasswordPopup() {
        changePasswordPopup.showAtCenter()
    }

    private fun changePassword(currentPassword: String, newPassword: String) {
        viewModel.changePassword(currentPassword, newPassword)
    }

    /**
     * The screen has no toolbar.
     */
    override val toolbar: Toolbar? = null

    /**
     * Each flow gets its own launch because collect suspends for as long as the flow runs; putting
     * them in one coroutine would block every collector after the first. They are tied to
     * lifecycleScope, so they stop on destroy but keep running while the activity is stopped.
     */
    fun setCollect() {
        lifecycleScope.launch {
            viewModel.passwordChangeResults.collect {
                changePasswordPopup.setResult(it)
            }
        }

        lifecycleScope.launch {
            viewModel.saveErrors.collect {
                showAdditionalInfoDialog(it)
            }
        }

        lifecycleScope.launch {
            viewModel.updateComplete.collect {
                showPersonalizationAgreementDialog()
            }

        }

        lifecycleScope.launch {
            viewModel.progressState.collect { isShowing ->
                if (isShowing) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }
        }
    }

    /**
     * Created on first use, so a false from progressState that arrives before any true still
     * creates the dialog in order to dismiss it.
     */
    private val progressSpinner by lazy { LoadingProgressDialog.create(this) }

    private fun showProgress() {
        // Skipped while finishing so that no new window opens on an activity that is going away;
        // dismissal has no such guard.
        if (!isFinishing) {
            progressSpinner.show()
        }
    }

    private fun dismissProgress() {
        progressSpinner.dismiss()
    }

    private fun setObservers() {
        // Only a GenericError payload opens the data-fail dialog, and any other content type is
        // ignored.
        viewModel.errorState.observe(this) {
            when (it.content) {
                is MviBaseViewModel.GenericError -> {
                    this@ModifyUserInformationActivity.showDataReceiveFailDialog()
                }
            }
        }

        viewModel.toastMessageResId.observe(this) {
            // A null payload shows no toast.
            it.content?.let { resId ->
                ToastUtils.showToast(this@ModifyUserInformationActivity, resId)
            }
        }

        viewModel.saveErrorEvent.observe(this) {
            it.content?.let { errorObject ->
                showSaveMemberDialog(errorObject)
            }
        }
    }

    override var screenName: String?
        get() = currentScreenName
        set(screenName) {
            currentScreenName = screenName
        }

    /**
     * Confirmation before saving: the "예" button dismisses and then saves the same request, while
     * "아니요" only dismisses.
     */
    fun showSaveMemberDialog(request: RequestMyInfoEntity) {
        DelegatingDialog(this@ModifyUserInformationActivity)
            .setMessageRes(R.string.save_member)
            .setNegativeButton("예") { dialog, _, _ ->
                dialog.dismiss()
                viewModel.saveProfile(request)
            }
            .setPositiveButton("아니요") { dialog, _, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun showPersonalizationAgreementDialog() {
        // Returns early while finishing, and closes any tracked dialog before logging and showing
        // a new one.
        if (isFinishing) return
        currentDialog?.dismiss()
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to PERSONALIZATION_AGREEMENT_POPUP,
                "event_name_hint" to "personalization_agreement"
            )
        )
        val dialog = DelegatingDialog(this)
            .setTitle(R.string.target_service_info_agreed_title)
            .setMessageRes(R.string.target_service_info_agreed_description)
            .setNegativeButtonRes(R.string.dialog_negative) { dialog, _, _ ->
                dialog.dismiss()
                // Either button records the marketing skip; this one then asks the view model for
                // the completion toast instead of updating policies.
                viewModel.skipMarketingInfoAgreement()
                viewModel.sendToastCompleteModify()
            }
            .setNeutralButtonRes(R.string.dialog_positive) { dialog, _, _ ->
                dialog.dismiss()
                // The click is logged under the same ui_name as the show event, so the two can be
                // matched.
                EventTracker.logEvent(
                    this,
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to PERSONALIZATION_AGREEMENT_POPUP
                    )
                )
                viewModel.skipMarketingInfoAgreement()
                viewModel.updateOptionalPolicies()
            }
            .build()
        dialog.show()
        currentDialog = dialog
    }

    fun showBelleVioGuide() {
        if (!belleVioGuideDialog.isAdded) {
            belleVioGuideDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Raised for each saveErrors emission; the request is kept so that the save can be retried
     * from the negative button.
     */
    fun showAdditionalInfoDialog(request: RequestMyInfoEntity) {
        if (isFinishing) return
        currentDialog?.dismiss()
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "additional_info_popup",
                "event_name_hint" to "additional_info"
            )
        )
        val dialog = DelegatingDialog(this)
            .setTitle(R.string.my_info_target_service_agreed_title)
            .setMessageRes(R.string.my_info_target_service_agreed_description)
            .setNeutralButtonRes(R.string.my_info_target_service_agreed_no) { dialog, _, _ ->
                EventTracker.logEvent(
                    this,
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "additional_info_submit_btn",
                        "event_name_hint" to "additional_info"
                    )
                )
                // This button only logs and closes the dialog; it does not save.
                dialog.dismiss()
            }
            .setNegativeButtonRes(R.string.my_info_target_service_agreed_yes) { dialog, _, _ ->
                dialog.dismiss()
                // The target-service skip is called before the same request is sent to saveProfile
                // again.
                viewModel.skipTargetService()
                viewModel.saveProfile(request)
            }
            .build()
        dialog.show()
        currentDialog = dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors and observers are registered before setContent builds the UI.
        setCollect()
        setObservers()
        setContent {
            // A white full-screen surface padded for the system bars and the keyboard, so content
            // stays clear of both.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .imePadding(),
            ) {
                // The activity passes itself to the composable, which then has access to the
                // public popup and dialog methods above.
                ModifyUserInformationContent(this@ModifyUserInformationActivity)
            }
        }
    }

    /**
     * Injectable factory that builds a plain explicit intent for this activity with no extras.
     */
    class ModifyUserInformationIntentFactory @Inject constructor(
    ) : AddressIntentFactory {

        override fun createIntent(context: Context): Intent {
            return Intent(context, ModifyUserInformationActivity::class.java)
        }

    }

    companion object {
        /**
         * Used as ui_name for both the show and click events of the personalization dialog.
         */
        const val PERSONALIZATION_AGREEMENT_POPUP = "personalization_agreement_popup"
    }

}
