/*
 * Shows an email-and-password sign-up form and mirrors activity-scoped view model state onto two
 * input fields, their validation labels and a Compose submit button. onCreateView inflates the
 * layout, binds it to the EmailSignUpViewModel and builds the button. onViewCreated then wires
 * focus, keyboard and scroll behaviour and starts the LiveData observers. Each SignUpState sets
 * the email field's style, and some failures also show a dialog whose positive action either opens
 * the email login screen or passes a RegisterType to a SignUpResultListener. Dialogs go through
 * showDialog, which keeps one in the dialog field at a time and dismisses it when the view is
 * destroyed.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentEmailSignupBinding
import designsystem.button.HDSSolidButton
import dialog.DelegatingDialog
import dialog.DialogBuilder
import dialog.HdsDialog
import app.domain.RegisterType
import javax.inject.Inject
import kotlin.math.max
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.SoftKeyboardDecoratorView
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent.UI_CLICK
import kr.co.dralero.valrazo.presentation.log.logEvent as track
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.PasswordEncryptState
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpState
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import kr.co.dralero.valrazo.presentation.util.NoWhitespaceInputFilter
import kr.co.dralero.valrazo.presentation.util.applyImeAndSystemPadding
import kr.co.dralero.valrazo.presentation.util.focusAndShowSoftInput
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import app.navigation.LoginEmailActivityIntentFactory

@AndroidEntryPoint
internal class EmailSignUpFragment : Hilt_EmailSignUpFragment() {

    /**
     * Injected by Hilt and used only to build the intent that opens the email login screen after
     * the already-registered-email dialog is confirmed.
     */
    @Inject
    lateinit var createLoginEmailIntent: LoginEmailActivityIntentFactory

    /**
     * Assigned in onCreateView, so every view access in this class assumes onCreateView has
     * already run.
     */
    private lateinit var binding: FragmentEmailSignupBinding

    /**
     * Activity-scoped, so this EmailSignUpViewModel instance is shared with anything else in the
     * host activity. It drives the field state, password visibility and submitEnabled, and it is
     * bound into the layout.
     */
    private val signUpViewModel: EmailSignUpViewModel by activityViewModels()

    /**
     * Also activity-scoped; this fragment only calls resetResult on it, from the submit button.
     */
    private val emailSignUpViewModel: SignUpViewModel by activityViewModels()

    /**
     * Set only by newInstance. If the system recreates this fragment through the no-arg
     * constructor, this stays null and the host activity, when it is a listener, hears the result.
     */
    private var thirdPartyManager: SignUpResultListener? = null
    /**
     * Holds the last dialog shown through showDialog, so a new dialog can replace it and
     * onDestroyView can dismiss it.
     */
    private var dialog: Dialog? = null

    override fun getScreenName(): String? = AMPLITUDE_SIGN_UP_SOURCE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEmailSignupBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner to the view's lifecycle lets data-binding expressions in the
        // layout observe the view model's LiveData only while the view exists.
        binding.apply {
            viewModel = signUpViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.root.applyImeAndSystemPadding()

        // The Compose button is built here, before onViewCreated, so it is already part of the
        // root view when that view is returned.
        setupComposeView()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a dialog that is still showing so it does not outlive the view it was shown
        // over; a dialog that is already hidden is left alone.
        dialog?.run { if (isShowing) dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are configured before the observers start, so the first value LiveData delivers
        // reaches fields that already have their filters and listeners.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        scrollToTop()

        binding.inputEmail.run {
            // The 100 ms delay lets the field attach and lay out before focus is requested and the
            // keyboard is shown. The activity check skips this if the fragment has been detached
            // in the meantime.
            postDelayed({
                activity?.let { activity ->
                    activity.focusAndShowSoftInput(this, 0)
                }
            }, 100)
        }

        // Both fields share one filter instance. Assigning a new array replaces any filters that
        // were set on the fields before.
        val noWhitespaceInputFilter = NoWhitespaceInputFilter()
        binding.inputEmail.filters = arrayOf(noWhitespaceInputFilter)
        binding.inputPassword.filters = arrayOf(noWhitespaceInputFilter)
        // When the keyboard appears while the password field has focus, the form scrolls so the
        // password block stays visible. The email field gets no such scroll.
        binding.keyBoardDecoratorView.setOnKeyboardListener(object :
            SoftKeyboardDecoratorView.OnKeyboardListener {
            override fun onKeyboardShown() {
                if (binding.inputPassword.hasFocus()) {
                    scrollToBottom()
                }
            }

            override fun onKeyboardHidden() = Unit
        })

        // Scrolling on focus as well as on keyboard show covers the case where the keyboard is
        // already open when focus moves to the password field.
        binding.inputPassword.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToBottom()
                }
            }

        // Next or Done on the password field closes the keyboard and drops focus, and returning
        // true means the IME does not also move focus. Any other action falls back to default
        // handling.
        binding.inputPassword.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                -> {
                    activity?.hideSoftInputIfFocused()
                    view.clearFocus()
                    true
                }

                else -> false
            }
        }

        // The action counts as handled only when the next field exists but cannot take focus
        binding.inputEmail.setOnEditorActionListener { textview, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                -> {
                    // Example: if the forward field is the password field and requestFocus
                    // succeeds, the expression is false, so the default IME handling still runs.
                    val goNext = textview.focusSearch(View.FOCUS_FORWARD)
                    goNext != null && !goNext.requestFocus(View.FOCUS_FORWARD)
                }

                else -> false
            }
        }
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after the pending layout pass, so
        // layoutPasswordVisible.bottom holds its laid-out position.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.layoutPasswordVisible.bottom)
        }
    }

    private fun scrollToTop() {
        // Posted for the same reason as scrollToBottom, so the reset runs after the first layout.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    private fun observeViewModel() {
        // Every observer here uses viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again on the next onViewCreated.
        signUpViewModel.state.observe(viewLifecycleOwner, ::handleState)
        signUpViewModel.passwordVisible.observe(viewLifecycleOwner, ::setPasswordVisible)
        // False shows the charset error text. True restores the normal background and hides the
        // label.
        signUpViewModel.passwordCharsetValid.observe(viewLifecycleOwner) { valid ->
            if (valid) {
                showPasswordSuccess()
            } else {
                showPasswordError(getString(R.string.email_sign_up_password_error_validation))
            }
        }
        // Only Idle produces a message; every other PasswordEncryptState leaves the password field
        // unchanged.
        signUpViewModel.encryptedPassword.observe(viewLifecycleOwner) { state ->
            when (state) {
                PasswordEncryptState.Idle -> {
                    showPasswordError(getString(R.string.email_sign_up_password_error_encrypted))
                }

                else -> Unit
            }
        }
    }

    private fun handleState(event: SignUpState) {
        // One reference to focusEmailInput serves as the negative action of every confirm dialog
        // below, so declining puts the cursor back in the email field.
        val onNegative = ::focusEmailInput

        when (event) {
            // None and SuccessFromLocal both use the default empty message, which restores the
            // normal border and hides the label.
            SignUpState.None,
            SignUpState.SuccessFromLocal,
            -> showEmailSuccess()

            SignUpState.FailureFromLocal -> {
                showEmailError(getString(R.string.email_sign_up_email_validation_error))
            }

            is SignUpState.Error -> {
                // The empty message gives the red border but hides the label, so the dialog alone
                // explains the failure.
                showEmailError("")
                showDialog(HdsDialog(context).setMessageRes(R.string.data_receive_fail))
            }

            // Unlike the local success, a remote success shows a visible label text.
            SignUpState.SuccessFromRemote -> {
                showEmailSuccess(getString(R.string.email_sign_up_email_validation_success))
            }

            is SignUpState.FailureFromRemote -> {
                showEmailError(event.message)
            }

            is SignUpState.ExpiredEmail -> {
                showEmailError(event.message)
            }

            is SignUpState.FailureEmail -> {
                showEmailError(getString(R.string.signup_failure_input_error_email))
                // The positive action opens email login through the injected factory and then logs
                // the click. The negative action refocuses the email field.
                showConfirmDialog(
                    title = null,
                    message = getString(R.string.signup_failure_email),
                    onPositive = {
                        startActivity(
                            createLoginEmailIntent.openWeb(
                                requireContext(),
                                true,
                                null
                            )
                        )
                        logAlreadySignedUpEmailClick()
                    },
                    onNegative = onNegative,
                )
            }

            is SignUpState.FailureApple -> {
                showEmailError(getString(R.string.signup_failure_input_error_apple))
                // The Apple case only informs the user: its single button, labelled with the
                // positive string, just dismisses the dialog.
                showDialog(
                    DelegatingDialog(context)
                        .setTitle(getString(R.string.signup_failure_apple_title))
                        .setMessage(getString(R.string.signup_failure_apple_content))
                        .setNegativeButton(getString(R.string.dialog_positive)) { dialog, _, _ ->
                            dialog.dismiss()
                        })
            }

            is SignUpState.FailureFacebook -> {
                showEmailError(getString(R.string.signup_failure_input_error_facebook))
                // A positive answer here and in the next three cases passes the matching
                // RegisterType to requestThirdPartySignUp.
                showConfirmDialog(
                    title = null,
                    message = getString(R.string.signup_failure_facebook),
                    onPositive = { requestThirdPartySignUp(registerType = RegisterType.FACEBOOK) },
                    onNegative = onNegative,
                )
            }

            is SignUpState.FailureGoogle -> {
                showEmailError(getString(R.string.signup_failure_input_error_google))
                showConfirmDialog(
                    title = null,
                    message = getString(R.string.signup_failure_google),
                    onPositive = { requestThirdPartySignUp(registerType = RegisterType.GOOGLE) },
                    onNegative = onNegative,
                )
            }

            is SignUpState.FailureKakao -> {
                showEmailError(getString(R.string.signup_failure_input_error_kakao))
                showConfirmDialog(
                    title = null,
                    message = getString(R.string.signup_failure_kakao),
                    onPositive = { requestThirdPartySignUp(registerType = RegisterType.KAKAO) },
                    onNegative = onNegative,
                )
            }

            is SignUpState.FailureNaver -> {
                showEmailError(getString(R.string.signup_failure_input_error_naver))
                showConfirmDialog(
                    title = null,
                    message = getString(R.string.signup_failure_naver),
                    onPositive = { requestThirdPartySignUp(registerType = RegisterType.NAVER) },
                    onNegative = onNegative,
                )
            }

            // Loading leaves both fields as they are.
            SignUpState.Loading -> Unit
        }
    }

    /**
     * The listener set by newInstance is used first; otherwise the host activity is used if it
     * implements SignUpResultListener. If neither is available, the result is dropped without any
     * error.
     */
    private fun requestThirdPartySignUp(registerType: RegisterType) {
        (thirdPartyManager ?: activity as? SignUpResultListener)?.onResult(registerType)
    }

    private fun focusEmailInput() {
        // Skips the focus request when the email field already has focus.
        if (!binding.inputEmail.hasFocus()) {
            binding.inputEmail.requestFocus()
        }
    }

    /**
     * Both logging helpers do nothing when the fragment is not attached to a context.
     */
    private fun logAlreadySignedUpEmailClick() {
        context?.track(
            UI_CLICK,
            bundleOf("ui_name" to ALREADY_SIGNED_UP_EMAIL_SOURCE),
        )
    }

    private fun logIdPasswordCompleteClick() {
        context?.track(
            event = UI_CLICK,
            data = bundleOf("ui_name" to ID_PASSWORD_COMPLETE_SOURCE),
        )
    }

    private fun setupComposeView() {
        // Blocking focus on the compose host and its children keeps focusSearch and IME next-field
        // navigation from landing on the button.
        binding.composeView.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setContent {
                // Starts as false, so the button stays disabled until submitEnabled emits a value.
                val enabled by signUpViewModel.submitEnabled.observeAsState(initial = false)

                // remember keeps one lambda across recompositions, so the button does not get a
                // new onClick each time enabled changes.
                val onClick = remember {
                    {
                        activity?.hideSoftInputIfFocused()
                        logIdPasswordCompleteClick()
                        // A click hides the keyboard, logs the event and resets the result on
                        // SignUpViewModel; nothing else in this class acts on the click.
                        emailSignUpViewModel.resetResult()
                    }
                }

                Column(modifier = Modifier.fillMaxWidth()) {
                    // The 24 dp strip fades content that scrolls under the button from transparent
                    // to white.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))),
                    )
                    HDSSolidButton(
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.XL,
                        state = if (enabled) {
                            ButtonState.Enabled
                        } else {
                            ButtonState.Disabled
                        },
                        modifier = Modifier
                            .background(Color.White)
                            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.next),
                        onClick = onClick,
                    )
                }
            }
        }
    }

    /**
     * The visible-password variation shows the characters and the password variation masks them.
     * The selection is then placed at the end of the text, so typing continues after the last
     * character; max with 0 keeps the index non-negative.
     */
    internal fun setPasswordVisible(visible: Boolean) {
        binding.inputPassword.let { editText ->
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or if (visible) {
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            editText.setSelection(max(0, editText.text.length))
        }
    }

    /**
     * Always sets the red border. The label appears only for a non-empty message, and isSelected
     * is set to true, which the success helpers clear again.
     */
    internal fun showEmailError(message: String) {
        binding.inputEmail.setBackgroundResource(R.drawable.round_coners_8dp_border_ff5555_1dp)
        binding.tvEmailValidationError.apply {
            isVisible = message.isNotEmpty()
            text = message
            isSelected = true
        }
    }

    /**
     * Follows the same rule as showEmailError, applied to the password field and its label.
     */
    internal fun showPasswordError(message: String) {
        binding.inputPassword.setBackgroundResource(R.drawable.round_coners_8dp_border_ff5555_1dp)
        binding.tvPasswordValidationError.apply {
            isVisible = message.isNotEmpty()
            text = message
            isSelected = true
        }
    }

    /**
     * The success helpers restore the selector background and clear isSelected; with the default
     * empty message the label is hidden.
     */
    internal fun showEmailSuccess(message: String = "") {
        binding.inputEmail.setBackgroundResource(R.drawable.selector_input_validation)
        binding.tvEmailValidationError.apply {
            isVisible = message.isNotEmpty()
            text = message
            isSelected = false
        }
    }

    internal fun showPasswordSuccess(message: String = "") {
        binding.inputPassword.setBackgroundResource(R.drawable.selector_input_validation)
        binding.tvPasswordValidationError.apply {
            isVisible = message.isNotEmpty()
            text = message
            isSelected = false
        }
    }

    private fun showDialog(builder: DialogBuilder) {
        // Dismisses any dialog that is still showing before the new one is built, so the field
        // only ever refers to the most recent dialog.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = builder.build()
        dialog?.show()
    }

    /**
     * Yes is placed on the neutral button and No on the negative one. The title is set only when
     * it is non-null, and the dialog is shown through showDialog so it replaces any current one.
     */
    internal fun showConfirmDialog(
        title: String? = null,
        message: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit = {},
    ) {
        DelegatingDialog(context).run {
            title?.let(::setTitle)
            setMessage(message)
            setNeutralButtonRes(R.string.valrazo_yes) { _, _, _ -> onPositive() }
            setNegativeButtonRes(R.string.valrazo_no) { _, _, _ -> onNegative() }
            showDialog(this)
        }
    }

    internal companion object {
        /**
         * Returned by getScreenName as this screen's name; the other two constants are the ui_name
         * values sent with click events.
         */
        internal const val AMPLITUDE_SIGN_UP_SOURCE = "sign_up"
        private const val ID_PASSWORD_COMPLETE_SOURCE = "id_password_complete"
        private const val ALREADY_SIGNED_UP_EMAIL_SOURCE = "already_signed_up_email"

        /**
         * Use this instead of the constructor. It is the only place where a third-party result
         * listener other than the host activity is attached.
         */
        internal fun newInstance(thirdPartyManager: SignUpResultListener): EmailSignUpFragment {
            return EmailSignUpFragment().apply { this.thirdPartyManager = thirdPartyManager }
        }
    }
}
