/*
 * Drives the second step of an existing user's profile update, sharing an activity-scoped
 * OldUserModifyViewModel with the rest of the flow. The host activity must implement
 * OnOldUserModifyViewListener, or attaching throws. onCreateView inflates the data-bound layout
 * and tells the host this step is shown. onViewCreated wires the view model, the next button, the
 * skin-type group and the four health-skill buttons. A click on next, when the view model allows
 * it, submits the form and reacts to the result.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import auth.AuthHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOldUserModifyStepTwoBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel
import kr.co.dralero.valrazo.presentation.util.showAlertText
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogText
import app.result.onFailure
import app.result.onSuccess

@AndroidEntryPoint
class OldUserModifyStepTwoFragment : Hilt_OldUserModifyStepTwoFragment() {

    @Inject lateinit var signInManager: AuthHandler

    @Inject lateinit var internalLinkManager: InternalLinkManager

    private lateinit var binding: FragmentOldUserModifyStepTwoBinding

    /**
     * activityViewModels returns the instance owned by the host activity, so values set in an
     * earlier step are visible here.
     */
    private val viewModel: OldUserModifyViewModel by activityViewModels()

    /**
     * Set only between onAttach and onDetach and cleared afterwards, so the fragment does not keep
     * the activity after detaching.
     */
    private var viewListener: OnOldUserModifyViewListener? = null

    override fun getScreenName(): String? = "old_user_modify_skin"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOldUserModifyViewListener) {
            viewListener = context
        } else {
            // Failing at attach lets onCreateView rely on the listener being present.
            throw IllegalArgumentException("$context must implement OnOldUserModifyViewListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOldUserModifyStepTwoBinding.inflate(
            inflater,
            container,
            false,
        )
        // onAttach always runs before onCreateView, so the listener is set by this point.
        viewListener?.onFragmentChanged(this)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpBinding()

        // The screen still loads when the shared form is not valid, but an alert is shown each
        // time the view is created.
        if (viewModel.isFormValid().not()) {
            activity?.showAlertText(
                getText(R.string.old_user_none_user),
            )
        }
    }

    private fun setUpBinding() {
        binding.apply {
            setViewModel(this@OldUserModifyStepTwoFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
            setClickListener {
                requireContext().logEvent(
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "event_name_hint" to "login_begin",
                        "ui_name" to "next_btn",
                    ),
                )
                // Each allowed click calls submitForm again and attaches a new observer tied to
                // the view lifecycle.
                if (this@OldUserModifyStepTwoFragment.viewModel.isSubmitAllowed()) {
                    observeModifyState()
                }
            }
        }
        setUpSkinTypeGroup()
        setUpRadioList()
    }

    /**
     * Only a success carrying true resumes the pending link and tags Crashlytics. A success
     * carrying false and a failure both show the same failure dialog.
     */
    fun observeModifyState() {
        viewModel
            .submitForm()
            .observe(viewLifecycleOwner) { result ->
                result
                    .onSuccess {
                        if (it) {
                            internalLinkManager.resumePendingIntent(requireContext())
                            reportOldUserToCrashlytics()
                        } else {
                            // context is null once the fragment is detached, and then the dialog
                            // is skipped.
                            context?.let {
                                it.showConfirmDialogText(
                                    getString(R.string.old_user_modify_fail),
                                )
                            }
                        }
                    }.onFailure {
                        context?.let {
                            it.showConfirmDialogText(
                                getString(R.string.old_user_modify_fail),
                            )
                        }
                    }
            }
    }

    /**
     * The custom key old_user = old is attached to later crash reports from this process.
     */
    fun reportOldUserToCrashlytics() {
        FirebaseCrashlytics
            .getInstance()
            .apply { setCustomKey("old_user", "old") }
    }

    private fun setUpSkinTypeGroup() {
        with(binding.content) {
            // Clearing first removes any stale selection before the stored value is applied.
            skinTypeGroup.clearCheck()

            // The stored form name is matched against the button labels. For example, a name equal
            // to neutral's text passes neutral.id. Any other name, including null, passes 0.
            setSkinTypeIndex(
                when (viewModel.getFormName()) {
                    dry.text -> dry.id
                    neutral.text -> neutral.id
                    oily.text -> oily.id
                    complexity.text -> complexity.id
                    else -> 0
                },
            )

            // The checked button's label is saved as the form name, which is what the label
            // matching above relies on.
            setSkinTypeChangeListener { group, checkId ->
                viewModel.setFormName(group.findViewById<RadioButton>(checkId).text.toString())
                viewModel.updateSubmitEnabled()
            }
        }
    }

    private fun setUpRadioList() {
        // Index 0 is none, the option that excludes the other three.
        val listHealthSkills = with(binding.content) { listOf(none, atopy, acne, sensitive) }
        binding.content.apply {
            setThirdClickListener {
                // Choosing none forces it on and turns off the rest. With acne checked, a click on
                // none leaves only none checked.
                listHealthSkills.onEachIndexed { index, radioButton ->
                    if (index == 0) {
                        if (!radioButton.isChecked) radioButton.isChecked = true
                    } else {
                        if (radioButton.isChecked) radioButton.isChecked = false
                    }
                }
                viewModel.updateSubmitEnabled()
            }
            // These three buttons do not clear none directly. restoreCheckStates recomputes none
            // from the view model instead.
            setSecondClickListener {
                restoreCheckStates()
                viewModel.updateSubmitEnabled()
            }
            setFirstClickListener {
                restoreCheckStates()
                viewModel.updateSubmitEnabled()
            }
            setFourthClickListener {
                restoreCheckStates()
                viewModel.updateSubmitEnabled()
            }
        }
    }

    /** 선택되지 않은 항목을 false로 채우고 '없음' 체크 상태를 반영. */
    fun restoreCheckStates() {
        // A null value is set to false, so each unanswered item counts as answered false.
        if (viewModel.getFormFlag() == null) {
            viewModel.setFormFlag(false)
        }
        if (viewModel.getFormConsent() == null) {
            viewModel.setFormAgreement(false)
        }
        if (viewModel.getFormOptional() == null) {
            viewModel.setFormOptional(false)
        }
        // Only an exact true checks none. Both false and null uncheck it.
        binding.content.none.isChecked = viewModel.isFormUnchanged() == true
    }

    companion object {
        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): OldUserModifyStepTwoFragment {
            return OldUserModifyStepTwoFragment()
        }
    }
}
