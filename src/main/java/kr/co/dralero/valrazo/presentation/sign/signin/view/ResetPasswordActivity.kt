/*
 * Runs the password-reset screen. The user types an email, and the send button is enabled only
 * while that email is non-blank and no error is shown. A tap validates the email and asks the view
 * model to request the reset. The activity observes view-model LiveData for messages, loading,
 * errors, an email event and submission. Submission finishes this screen and opens the one from
 * createSendResetPasswordEmail, while an email-event message opens a dialog offering
 * createEntranceIntent or changeRegisterType. The view model's pendingEmail is the state these
 * steps share.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComponentFormTextFieldBinding
import app.databinding.ResetPasswordBinding
import dialog.DelegatingDialog
import dialog.HdsDialog
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.ResetPasswordViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.SignInFaqIntentFactory
import app.navigation.OrderIntentFactory
import app.navigation.TermsIntentFactory
import app.navigation.WebIntentFactory
import result2.Result
import app.screen.MviBaseViewModel

/**
 * 비밀번호 재설정 Activity
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    /**
     * Builds the intent for this screen. With CLEAR_TOP plus SINGLE_TOP, an instance already in
     * the task is reused and the activities above it are cleared, instead of a second copy being
     * stacked.
     */
    class ResetPasswordIntentFactory @Inject constructor() : TermsIntentFactory {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }

    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    /**
     * Inflated on first access; onCreate hands binding.root to setContentView before any view in
     * it is used.
     */
    private val binding by lazy { ResetPasswordBinding.inflate(layoutInflater) }
    /**
     * Created once and driven only by loadingState, unlike the one-off loader that
     * requestResetPassword makes for its own request.
     */
    private val loadingSpinner by lazy { LoadingProgressDialog.create(this) }

    @Inject
    lateinit var createSendResetPasswordEmail: OrderIntentFactory

    @Inject
    lateinit var createEntranceIntent: WebIntentFactory

    @Inject
    lateinit var createSignInFaqIntent: SignInFaqIntentFactory

    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = "password_reset"

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        collectEvent()
        setToolbar()
        setEmailInputText()

        binding.sendEmail.setOnClickListener {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "send_btn")
            )

            val email = viewModel.pendingEmail

            // A null pendingEmail makes the tap do nothing after the click has been logged.
            email ?: return@setOnClickListener

            sendResetEmail(email)
        }
    }

    private fun setToolbar() {
        binding.toolbar.setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)

        binding.toolbar.setFilterButtonWithCallback(
            R.string.help,
            ContextCompat.getColor(this, R.color.gray4),
            14f
        ) {
            startActivity(createSignInFaqIntent.createIntent(this))
        }
    }

    private fun setEmailInputText() {
        setupEmailFocusHint(binding.emailInput, this, R.string.email_hint)
        binding.emailInput.setEndIconMode {
            // The callback receives the field's text, and the stored pendingEmail is what the send
            // button, the email event and the dialogs read later.
            viewModel.pendingEmail = it.toString()
            viewModel.showMessage(null)
            updateSendButtonState()
        }
    }

    // Shows the hint text below the field only while it has focus.
    private fun setupEmailFocusHint(
        input: ComponentFormTextFieldBinding,
        activity: ResetPasswordActivity,
        @StringRes hintRes: Int
    ) {
        input.editText.setOnFocusChangeListener { view, hasFocus ->
            view.post {
                input.helperText = if (hasFocus) activity.getText(hintRes) else null
            }
        }
    }

    private fun collectEvent() {
        viewModel.message.observe(this) {
            binding.emailInput.inputLayout.also { layout ->
                layout.isErrorEnabled = !it.isNullOrEmpty()
                layout.error = it
            }
            // Runs after the error flag is set, because updateSendButtonState reads
            // isErrorEnabled. For example, a message "invalid" sets it to true, so emailValid
            // becomes false.
            updateSendButtonState()
        }

        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }

        viewModel.errorState.observe(this) { resource ->
            if (resource.content is MviBaseViewModel.GenericError) {
                HdsDialog.showMessageRes(this, R.string.msg_password_reset_fail)
            }
        }

        viewModel.emailEvent.observe(this) { resource ->
            if (resource.content != null) {
                // The dialog appears only when both pendingEmail and the event content are
                // non-null.
                viewModel.pendingEmail?.let {
                    resource.content?.let { message -> showSignUpDialog(it, message) }
                }
            }
        }

        viewModel.submitState.observe(this) {
            // Any emission, whatever its value, closes this screen and opens the send-email
            // screen.
            finishActivity(true)
        }
    }

    private fun showSignUpDialog(email: String, message: String) {

        val dialog = DelegatingDialog(this)

        dialog.setTitle("간편로그인으로 회원가입하셨네요!")
        dialog.setMessage(message)
        // Opens the entrance screen but leaves this one in place.
        dialog.setNeutralButtonRes(R.string.go_to_sign_in) { _, _, _ ->

            startActivity(createEntranceIntent.createIntent(this))
        }
        // Uses the email captured when the dialog was built, not a later pendingEmail.
        dialog.setNegativeButtonRes(R.string.change_to_email_account) { _, _, _ ->
            requestResetPassword(email)
        }
        dialog.show()
    }

    private fun requestResetPassword(email: String) {
        // This loader belongs to this request and is dismissed on the first result delivered to
        // the observer.
        val loader = LoadingProgressDialog.createAndShow(this)
        viewModel.changeRegisterType(email).observe(this) {
            loader.dismiss()
            // Success and Failure both show the message from the result, but only Success closes
            // the screen afterwards, via the dialog button. Error shows the fixed failure text
            // instead.
            when (it) {
                is Result.Success -> {
                    showResultDialog(it.message, true)
                }
                is Result.Failure -> {
                    showResultDialog(it.message, false)
                }
                is Result.Error -> {
                    HdsDialog.showMessageRes(this, R.string.msg_password_reset_fail)
                }
            }
        }
    }

    private fun finishActivity(showSendResetPasswordEmailActivity: Boolean) {
        // finish() only schedules the close, so startActivity still works from this context
        // afterwards.
        finish()
        if (showSendResetPasswordEmailActivity) {
            startActivity(createSendResetPasswordEmail.createIntent(this))
        }
    }

    private fun sendResetEmail(email: String) {
        // If validateEmail returns false, no request is made from here.
        if (viewModel.validateEmail(email)) {
            viewModel.requestEmailChange(email)
        }
    }

    private fun showResultDialog(messageValue: String, successResult: Boolean) {
        DelegatingDialog(this)
            .setMessage(messageValue)
            .setNeutralButtonRes(R.string.check) { dialog, _, _ ->
                dialog.dismiss()
                if (successResult) {
                    // Passing false closes the screen without opening the send-email screen.
                    finishActivity(false)
                }
            }.show()
    }

    private fun updateSendButtonState() {
        val emailValid = !viewModel.pendingEmail.isNullOrBlank() && !binding.emailInput.inputLayout.isErrorEnabled
        binding.emailValid = emailValid
    }
}
