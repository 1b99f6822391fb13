/*
 * Runs the email sign-in screen and also relays third-party sign-in through the same path. A login
 * click or a third-party success calls signIn, which observes the view model's result and hands it
 * to AuthHandler.login. AuthHandler answers through the SignInCallback registered in onCreate,
 * either by restarting a third-party flow or by registering the signed-in user and moving on.
 * Intent extras built by CreateIntent are applied by handleIntent on both creation and
 * onNewIntent. A timestamped StateFlow drives the Compose snackbar. thirdPartyManager is only
 * assigned partway through onCreate, so callbacks and activity results that use it must arrive
 * after that point.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as log
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.util.SocialLoginManager
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as hdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import javax.inject.Inject
import app.databinding.ActivityLoginEmailBinding
import app.databinding.ComponentFormTextFieldBinding
import app.domain.RegisterType
import account2.SignInType
import app.db.entity.UserEntity
import auth.AuthHandler
import auth.SignInCallback
import app.auth.thirdparty.SocialLoginError
import app.navigation.SignInFaqIntentFactory
import app.navigation.TermsIntentFactory
import app.navigation.LoginEmailActivityIntentFactory
import dialog.HdsDialog
import app.extension.toCharArray as copyToCharArray
import app.databinding.text
import account2.SignInResult
import app.result.Result

@AndroidEntryPoint
class LoginEmailActivity : Hilt_LoginEmailActivity() {

    /**
     * Not injected: it is assigned in onCreate. As a lateinit, reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var thirdPartyManager: SocialLoginManager

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var createResetPasswordIntent: TermsIntentFactory

    @Inject
    lateinit var createSignInFaqIntent: SignInFaqIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    private val loginViewModel : SignInViewModel by viewModels()

    private val binding by lazy {
        ActivityLoginEmailBinding.inflate(layoutInflater)
    }

    /**
     * One instance holds a reference to this activity. It is shared by the AuthHandler retry, the
     * signInWith callback and any third-party flow those start.
     */
    private val thirdPartyCallbacks by lazy {
        ThirdPartyCallbacks(this)
    }

    /**
     * Holds a timestamp paired with a message. The initial 0L marks that there is nothing to show.
     * StateFlow drops values equal to the current one, so the timestamp makes a repeated message
     * text a new value.
     */
    private val snackBarFlow = MutableStateFlow(0L to "")

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private fun setupInputs() {
        binding.emailInput.run {
            showInputHint(
                this,
                this@LoginEmailActivity,
                R.string.email_hint
            )
            // On each change the callback clears the email error and recomputes whether the login
            // button is enabled.
            setEndIconMode { text ->
                onEmailChanged(
                    text
                )
            }
        }

        binding.passwordInput.run {
            showInputHint(
                this,
                this@LoginEmailActivity,
                R.string.password_hint
            )
            setEndIconMode { text ->
                onPasswordChanged(
                    text
                )
            }
            // Masks the password characters, and the layout's toggle lets the user reveal them.
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputLayout.isPasswordVisibilityToggleEnabled = true
        }
    }

    /**
     * Clears the view model's email error, then recomputes the button. The button check requires
     * both view model errors to be empty.
     */
    private fun onEmailChanged(text: Editable?) {
        loginViewModel.setEmailError(null)
        updateLoginButtonState()
    }

    private fun onPasswordChanged(text: Editable?) {
        loginViewModel.setPasswordError(null)
        updateLoginButtonState()
    }

    private fun showInputHint(
        input: ComponentFormTextFieldBinding,
        activity: LoginEmailActivity,
        @StringRes hintRes: Int
    ) {
        // The hint shows only while the field has focus and is cleared to null on blur. post
        // defers the change to a later pass of the main thread, after the focus change has been
        // handled.
        input.editText.setOnFocusChangeListener { v, hasFocus ->
            v.post { input.setHint(if (hasFocus) activity.getText(hintRes) else null) }
        }
    }

    private fun openSignInFaq(v: View) {
        startActivity(createSignInFaqIntent.createIntent(this))
    }

    /**
     * A null or empty message disables the error display, so an empty string hides the error just
     * as null does. The button state comes from the view model's error values, not from this
     * layout.
     */
    private fun showEmailError(message: CharSequence?) {
        binding.emailInput.inputLayout.apply {
            updateLoginButtonState()
            isErrorEnabled = !message.isNullOrEmpty()
            error = message
        }
    }

    private fun showPasswordError(message: CharSequence?) {
        binding.passwordInput.inputLayout.apply {
            updateLoginButtonState()
            isErrorEnabled = !message.isNullOrEmpty()
            error = message
        }
    }

    private fun onLoginClicked(v: View) {
        log(
            LogEvent.UI_CLICK, bundleOf(
                "event_name_hint" to "login_begin",
                "ui_name" to "login_btn"
            )
        )
        val email = binding.emailInput.text!!.toString()
        // The password goes on as a CharArray rather than a String. Null text gives a null array.
        val password = binding.passwordInput.text?.copyToCharArray()
        hideSoftInputIfFocused()
        // Email sign-in has no third-party user id.
        signIn(RegisterType.EMAIL, email, null, password)
    }

    private fun onPasswordFindClicked(v: View) {
        log(
            LogEvent.UI_CLICK, bundleOf(
                "ui_name" to "password_find_btn"
            )
        )
        startActivity(
            createResetPasswordIntent.createIntent(this)
        )
    }

    /**
     * Shared by the email button and ThirdPartyCallbacks.onSuccess. The third-party path passes no
     * password. A progress dialog is shown here and dismissed in handleSignInResult when the
     * observed result arrives. The observer is tied to this activity's lifecycle.
     */
    fun signIn(
        registerType: RegisterType,
        email: String,
        thirdPartyUserId: String? = null,
        password: CharArray? = null
    ) {
        val spinner = LoadingProgressDialog.createAndShow(this)
        loginViewModel.signIn(
            email,
            thirdPartyUserId,
            password,
            registerType,
            null
        ).observe(this) {
            handleSignInResult(spinner, this, registerType, it)
        }
    }

    /**
     * Every emission dismisses the spinner. A null result stops there. A non-null result goes to
     * AuthHandler.login with a lambda that restarts the third-party flow for the same
     * registerType.
     */
    private fun handleSignInResult(
        spinner: LoadingProgressDialog,
        activity: LoginEmailActivity,
        registerType: RegisterType,
        it: Result<SignInResult>?
    ) {
        spinner.dismiss()

        it?.let {
            signInManager.login(activity, it) {
                retryThirdPartyRegister(activity, registerType)
            }
        }
    }

    private fun retryThirdPartyRegister(
        activity: LoginEmailActivity,
        registerType: RegisterType
    ) {
        // Reuses the shared callbacks, so a retried third-party success comes back into signIn.
        thirdPartyManager.signIn(registerType, activity, thirdPartyCallbacks)
    }

    /**
     * Enabled only when both fields have text and both view model errors are null or empty. For
     * example, email "a@b" with an empty password gives false.
     */
    private fun updateLoginButtonState() {
        binding.run {
            this.setEmailValid(
                emailInput.text.isNullOrEmpty().not()
                        && loginViewModel.emailError.value.isNullOrEmpty()
                        && passwordInput.text.isNullOrEmpty().not()
                        && loginViewModel.passwordError.value.isNullOrEmpty()
            )
        }
    }

    private fun handleIntent(intent: Intent?) {
        // A missing intent or a missing extra both mean autofill stays on.
        val disableEmailAutoFill = intent?.getBooleanExtra(
            DISABLE_EMAIL_AUTO_FILL_KEY,
            false
        ) ?: false

        val email = if (disableEmailAutoFill) "" else userDataManager.getLastLoginEmail(sharedPrefs)
        // The password field is cleared every time an intent is handled.
        val password: String? = null

        binding.emailInput.text = email
        binding.passwordInput.text = password
        // Focus goes to the password field when an email was filled in, otherwise to the email
        // field.
        if (email.isNotEmpty()) binding.passwordInput.editText.requestFocus() else binding.emailInput.editText.requestFocus()

        lifecycleScope.launch {
            val snackBarMessage = intent?.getStringExtra(SNACK_BAR_MESSAGE_KEY)

            snackBarMessage?.let {
                // The current time pairs with the message so the snackbar fires even when the text
                // matches the last one.
                snackBarFlow.emit(System.currentTimeMillis() to it)
                // Removing the extra means a later pass over the same Intent object finds no
                // message, so it is not shown twice.
                intent?.removeExtra(SNACK_BAR_MESSAGE_KEY)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Third-party flows are launched through startActivityForResult in ThirdPartyCallbacks, so
        // their results must be forwarded here.
        thirdPartyManager.handleActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "login_by_email"
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbarWrapper.run {
            setTitle(R.string.sign_in)
            setBackButton()
            setFilterButtonWithCallback(
                R.string.help,
                ContextCompat.getColor(this@LoginEmailActivity, R.color.gray4),
                14f
            ) {
                openSignInFaq(it)
            }
        }

        // The snackbar host sits in a full-width, transparent Box aligned to the bottom.
        binding.composeView.setContent {
            Box(
                modifier = Modifier.fillMaxWidth().background(Color.Transparent),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Collection follows the lifecycle, so emissions are gathered only while the
                // screen is at least started.
                val message by snackBarFlow.asStateFlow().collectAsStateWithLifecycle()
                val snackBarState = rememberSnackBarState()

                hdsSnackBar(
                    text = message.second,
                    state = snackBarState,
                    bottomPadding = 54.dp
                )

                // A new timestamp re-triggers the snackbar even for an identical message
                LaunchedEffect(message.first) {
                    // The initial 0L value is skipped, so nothing shows on first composition.
                    if (message.first != 0L) snackBarState.show(this)
                }
            }
        }

        loginViewModel.run {
            // LiveData errors from the view model feed the inline error displays of the two
            // fields.
            emailError.observe(this@LoginEmailActivity) {
                showEmailError(it)
            }
            passwordError.observe(this@LoginEmailActivity) {
                showPasswordError(it)
            }
        }

        // Must come before setUser and before any sign-in, since the callbacks and retries below
        // read this property.
        thirdPartyManager = SocialLoginManager(this)
        signInManager.setUser(object : SignInCallback {
            // AuthHandler asks for a third-party sign-in of the given type, and this routes it
            // through the shared callbacks.
            override fun signInWith(registerType: RegisterType) {
                thirdPartyManager.signIn(
                    registerType,
                    this@LoginEmailActivity,
                    thirdPartyCallbacks
                )
            }

            override fun onSignedIn(user: UserEntity) {
                loginViewModel.run {
                    // Runs only when registration yields a non-null result. It then hides the
                    // keyboard, clears the password, starts the follow-on flow as SIGN_IN, and
                    // finally resumes any pending internal link.
                    registerUser(user).observe(this@LoginEmailActivity) {
                        it?.apply {
                            this@LoginEmailActivity.hideSoftInputIfFocused()
                            binding.passwordInput.text = ""
                            signInManager.startSignUp(
                                this@LoginEmailActivity,
                                this,
                                SignInType.SIGN_IN
                            )
                            internalLinkManager.resumePendingIntent(this@LoginEmailActivity)
                        }
                    }
                }
            }
        })

        binding.run {
            emailSignIn.setOnClickListener { onLoginClicked(it) }
            passwordReset.setOnClickListener { onPasswordFindClicked(it) }
        }

        setupInputs()
        // Runs last, so the fields and observers already exist when the email, focus and snackbar
        // are applied.
        handleIntent(intent)
    }

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT an existing instance receives new intents here. The same
     * extras are then reapplied without recreating the screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Bridges SocialLoginManager results back to this activity. A failure reports a negative
     * response event and shows the provider's message in a dialog. A success goes to signIn with
     * no password.
     */
    class ThirdPartyCallbacks(private val activity: LoginEmailActivity) : SocialLoginManager.LoginCallback {
        override fun onLaunchIntent(intent: Intent, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }

        override fun onFailure(failure: SocialLoginError) {
            AuthHandler.sendResponseEvent(activity, false, registerType = failure.provider)
            HdsDialog.showMessage(activity, failure.message)
        }

        override fun onSuccess(
            registerType: RegisterType,
            email: String,
            thirdPartyUserId: String?,
            name: String?
        ) {
            activity.signIn(registerType, email, thirdPartyUserId)
        }
    }

    companion object {
        /**
         * Extra keys written by CreateIntent and read by handleIntent.
         */
        const val DISABLE_EMAIL_AUTO_FILL_KEY = "disableEmailAutoFill"
        const val SNACK_BAR_MESSAGE_KEY = "snackBarMessage"
    }

    /**
     * Builds the launch intent for this screen. The snackbar extra is added only when a message is
     * given. The reorder flag brings an existing instance to the front instead of stacking a new
     * one.
     */
    class CreateIntent @Inject constructor() : LoginEmailActivityIntentFactory {
        override fun openWeb(
            context: Context,
            disableEmailAutoFill: Boolean,
            snackBarMessage: String?
        ): Intent = Intent(
            context,
            LoginEmailActivity::class.java
        ).apply {
            putExtra(DISABLE_EMAIL_AUTO_FILL_KEY, disableEmailAutoFill)
            snackBarMessage?.let { putExtra(SNACK_BAR_MESSAGE_KEY, it) }
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}
