/*
 * Shows the third-party sign-up step that confirms an email and continues registration.
 * newInstance packs a register type and an email into the arguments, and setupViews reads them
 * back once the view exists. It passes the email to the email view model, picks a provider icon
 * and wires the next button. The binding is inflated once and bound to the email view model in
 * onCreateView, so the layout's bindings read the same state. Both view models are
 * activity-scoped, so their state is shared with the host activity and any other fragment of that
 * activity.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentThirdpartySignupBinding
import app.domain.RegisterType
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import kr.co.dralero.valrazo.presentation.util.applySystemBarsPadding

@AndroidEntryPoint
class ThirdPartySignUpFragment : Hilt_ThirdPartySignUpFragment() {
    override fun getScreenName(): String? = DEFAULT_SCREEN_NAME

    /**
     * Activity-scoped, so the email set here is visible to other screens of the same activity.
     */
    private val signUpViewModel: SignUpEmailViewModel by activityViewModels()
    private val sharedViewModel: SignUpViewModel by activityViewModels()

    /**
     * Lazy, so the binding is created on its first access in onCreateView and kept for the
     * fragment's lifetime. Every later onCreateView returns this same root view.
     */
    private val binding: FragmentThirdpartySignupBinding by lazy {
        FragmentThirdpartySignupBinding.inflateLayout(layoutInflater)
    }

    private fun setupViews() {
        // A missing email becomes an empty string, and setEmail still receives it.
        val email = arguments?.getString(KEY_EMAIL) ?: ""
        // The safe cast gives null when the argument is missing or not a RegisterType. Null then
        // falls to the else branch and also takes the non-KAKAO path of the next button.
        val registerType = arguments?.getSerializable(KEY_REGISTER_TYPE) as? RegisterType
        signUpViewModel.setEmail(email)
        // Providers without a dedicated icon leave the image untouched
        val iconRes = when (registerType) {
            RegisterType.NAVER -> R.drawable.ic_third_party_naver
            RegisterType.FACEBOOK -> R.drawable.ic_third_party_facebook
            RegisterType.GOOGLE -> R.drawable.ic_third_party_google
            RegisterType.KAKAO -> R.drawable.ic_third_party_kakao
            else -> null
        }
        iconRes?.let { res ->
            binding.emailIcon.setImageResource(res)
        }
        // For example, a GOOGLE argument shows the Google icon, and its click resets the shared
        // result and logs id_password_complete. A KAKAO argument opens the privacy bottom sheet
        // and logs nothing.
        binding.nextButton.setOnClickListener {
            if (registerType == RegisterType.KAKAO) {
                sharedViewModel.showPrivacyBottomSheet()
            } else {
                sharedViewModel.resetResult()
                logCompleteEvent()
            }
        }
    }

    private fun logCompleteEvent() {
        // With no attached context the click is not logged.
        context?.let {
            EventTracker.logEvent(
                it, EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to COMPLETE_UI_NAME
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner lets the layout's observable data bindings update while the
        // fragment's view is alive.
        binding.run {
            viewModel = signUpViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.root.applySystemBarsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because the icon and click listener need the binding that is
        // set up there.
        setupViews()
    }

    companion object {
        /**
         * These keys are shared between newInstance and setupViews and must match on both sides.
         */
        const val KEY_REGISTER_TYPE = "registerType"
        const val KEY_EMAIL = "email"
        const val DEFAULT_SCREEN_NAME = "sign_up"
        const val COMPLETE_UI_NAME = "id_password_complete"

        fun newInstance(registerType: RegisterType, email: String) =
            ThirdPartySignUpFragment().apply {
                // The enum is stored as a Serializable, which setupViews reads back with
                // getSerializable.
                arguments = bundleOf(
                    KEY_REGISTER_TYPE to registerType,
                    KEY_EMAIL to email
                )
            }
    }
}
