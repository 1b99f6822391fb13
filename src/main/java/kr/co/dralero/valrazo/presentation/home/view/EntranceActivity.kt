/*
 * Shows the entrance screen, where the user picks a social sign-in (Naver, Kakao, Facebook,
 * Google), email login, sign-up or the sign-in FAQ. Each social button logs a login_begin event
 * and hands its RegisterType to SocialLoginManager, which reports back through LoginFlowCallbacks.
 * On success, startRegisterFlow calls SignInViewModel.signIn and passes its result to
 * AuthHandler.login. A SignInCallback registered with AuthHandler lets that handler start provider
 * sign-in and register a signed-in user. HomeViewModel effects drive a loading dialog and error
 * messages, and the launching intent's extras can show a withdrawal dialog or a snackbar.
 */
package kr.co.dralero.valrazo.presentation.home.view

import account2.SignInType
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.auth.thirdparty.SocialLoginError
import app.db.entity.UserEntity
import app.domain.RegisterType
import app.navigation.SignInFaqIntentFactory
import app.navigation.SignUpIntentFactory
import app.navigation.WebIntentFactory
import app.navigation.LoginEmailActivityIntentFactory
import auth.AuthHandler
import auth.SignInCallback
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog as DelegatingDialogBuilder
import dialog.HdsDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.util.SocialLoginManager
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

@AndroidEntryPoint
class EntranceActivity : EntranceBaseActivity() {

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var createSignInFaqIntent: SignInFaqIntentFactory

    @Inject
    lateinit var createLoginEmailIntent: LoginEmailActivityIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createSignUpIntent: SignUpIntentFactory

    /**
     * Kept so an existing withdrawal dialog can be dismissed before it is replaced, and again in
     * onDestroy.
     */
    private var withdrawalDialog: AlertDialog? = null

    // MARK: - Login Helper
    private val signInLauncher: SocialLoginManager by lazy {
        // Lazy, so the manager is built on first use: a sign-in tap, the AuthHandler callback, or
        // onActivityResult.
        SocialLoginManager(this)
    }

    private val homeViewModel by viewModels<HomeViewModel>()
    private val signInViewModel by viewModels<SignInViewModel>()

    // MARK: - Login Callback
    private val loginCallbacks: LoginFlowCallbacks by lazy { LoginFlowCallbacks(activity = this) }

    /**
     * Bridges SocialLoginManager back to the activity: it launches provider screens, reports
     * failures and forwards successful credentials.
     */
    class LoginFlowCallbacks(private val activity: EntranceActivity) :
        SocialLoginManager.LoginCallback {
        override fun onLaunchIntent(intent: Intent, requestCode: Int) {
            // Uses startActivityForResult so the provider's result comes back through
            // onActivityResult, which forwards it to signInLauncher.
            activity.startActivityForResult(intent, requestCode)
        }

        override fun onFailure(error: SocialLoginError) {
            // Sends a failed response event tagged with the failing provider, then shows the error
            // message in a dialog.
            AuthHandler.sendResponseEvent(
                activity,
                false,
                registerType = error.provider
            )
            HdsDialog.showMessage(activity, error.message)
        }

        override fun onSuccess(
            registerType: RegisterType,
            email: String,
            thirdPartyId: String?,
            mobileNumber: String?
        ) {
            // The provider's mobileNumber is passed into startRegisterFlow's encryptedPhoneNumber
            // parameter.
            activity.startRegisterFlow(
                email,
                thirdPartyId,
                registerType,
                mobileNumber,
            )
        }
    }

    /**
     * No platform toolbar; the back arrow is drawn by the Compose EntranceActivityToolBar item
     * instead.
     */
    override val toolbar: Toolbar? = null

    /**
     * This starter and the three below differ only in their RegisterType: each logs the click,
     * then starts sign-in.
     */
    private fun startFacebookSignIn() {
        val type = RegisterType.FACEBOOK
        logLoginBegin(type)
        startSignIn(type)
    }

    private fun startGoogleSignIn() {
        val type = RegisterType.GOOGLE
        logLoginBegin(type)
        startSignIn(type)
    }

    private fun startKakaoSignIn() {
        val type = RegisterType.KAKAO
        logLoginBegin(type)
        startSignIn(type)
    }

    private fun startNaverSignIn() {
        val type = RegisterType.NAVER
        logLoginBegin(type)
        startSignIn(type)
    }

    /**
     * Logs a UI_CLICK whose ui_name is the provider's eventLogName, with event_name_hint
     * login_begin.
     */
    private fun logLoginBegin(registerType: RegisterType) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "login_begin",
                "ui_name" to registerType.eventLogName
            )
        )
    }

    /**
     * Collects in lifecycleScope, so effects keep arriving until the activity is destroyed, not
     * only while it is visible.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            homeViewModel.apply {
                eventFlow().collect(object : FlowCollector<HomeViewModel.ViewEffect> {
                    // Created on first use and reused for every later effect from this collector,
                    // so loading and error act on the same dialog.
                    private val loadingDialog by lazy { LoadingProgressDialog.create(activity = this@EntranceActivity) }
                    override suspend fun emit(effect: HomeViewModel.ViewEffect) {
                        when (effect) {
                            is HomeViewModel.ViewEffect.PresentError -> {
                                // Hides the spinner only if it is up, then shows the error. In
                                // this collector only an error dismisses a dialog opened by
                                // PresentLoading.
                                if (loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                HdsDialog.showMessage(this@EntranceActivity, effect.extError.message)
                            }
                            HomeViewModel.ViewEffect.PresentLoading -> {
                                loadingDialog.show()
                            }
                        }
                    }

                })
            }
        }
    }

    private fun registerSignInCallbacks() {
        // signInWith uses the same launcher and loginCallbacks as the buttons, so sign-ins started
        // by AuthHandler end in startRegisterFlow too.
        signInManager.setUser(object : SignInCallback {
            override fun signInWith(registerType: RegisterType) {
                signInLauncher.signIn(registerType, this@EntranceActivity, loginCallbacks)
            }

            override fun onSignedIn(user: UserEntity) {
                // The LiveData is observed with this activity as owner. Null results are ignored.
                // A user first goes to startSignUp with SIGN_IN, then any pending internal link
                // resumes.
                signInViewModel.registerUser(user).observe(this@EntranceActivity) {
                    it?.let {
                        signInManager.startSignUp(this@EntranceActivity, it, SignInType.SIGN_IN)
                        internalLinkManager.resumePendingIntent(this@EntranceActivity)
                    }
                }
            }
        })
    }

    private fun showSnackBarFromIntent(intent: Intent) {
        // Returns without an event when the intent has no snackbar extra.
        val message = intent.getStringExtra(EXTRA_SNACK_BAR_MESSAGE) ?: return
        homeViewModel.sendIntent(HomeViewModel.ViewEvent.ShowSnackBar(message))
    }

    private fun handleWithdrawalIntent(intent: Intent) {
        // The extra defaults to false, so intents without it skip the dialog.
        if (!intent.getBooleanExtra(EXTRA_FROM_WITHDRAWAL, false)) return
        // Any exception while building or showing the dialog is caught and dropped.
        runCatching {
            // Dismisses a dialog from an earlier call so two are never stacked.
            withdrawalDialog?.dismiss()
            withdrawalDialog =
                DelegatingDialogBuilder(this)
                    .apply {
                        setTitle(R.string.withdrawal_dialog_title)
                        setMessageRes(R.string.withdrawal_dialog_description)
                        // The single neutral button only closes the dialog.
                        setNeutralButtonRes(R.string.stater_mission_popup_confirm) { dialog, _, _ -> dialog.dismiss() }
                    }
                    .build()

            withdrawalDialog?.show()
        }
    }

    private fun startRegisterFlow(
        email: String,
        thirdPartyUserId: String?,
        registerType: RegisterType,
        encryptedPhoneNumber: String?,
    ) {
        // Each call makes its own spinner. The first emission dismisses it, whether the result is
        // null or not.
        val loadingDialog = LoadingProgressDialog.create(this)
        loadingDialog.show()
        // Arguments are positional: null fills the third slot, between the third-party id and the
        // register type.
        signInViewModel.signIn(email, thirdPartyUserId, null, registerType, encryptedPhoneNumber)
            .observe(this) { result ->
                loadingDialog.dismiss()
                result?.let {
                    // A null result leaves the user on this screen. Otherwise login gets a lambda
                    // that can disconnect the provider session for this registerType.
                    signInManager.login(this, it) {
                        signInLauncher.disconnect(registerType)
                    }
                }
            }
    }

    private fun startEmailLogin() {
        logLoginBegin(RegisterType.EMAIL)
        // Logs the EMAIL click before opening the email login screen.
        val intent = createLoginEmailIntent.openWeb(this, false, null)
        startActivity(intent)
    }

    private fun startSignIn(registerType: RegisterType) {
        signInLauncher.signIn(registerType, this, loginCallbacks)
    }

    private fun startSignUp() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "sign_up_begin",
                "ui_name" to RegisterType.EMAIL.eventLogName,
                "method" to "email"
            )
        )
        // Opens sign-up with the EMAIL type and the remaining three arguments null.
        startActivity(createSignUpIntent.openReport(this, RegisterType.EMAIL, null, null, null))
    }

    private fun openSignInFaq() {
        startActivity(createSignInFaqIntent.createIntent(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to signInLauncher after the default handling, so
        // provider screens started from onLaunchIntent can finish.
        signInLauncher.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs SCREEN_BACK before the default back handling. The Compose toolbar calls this same
     * method, so its back tap is logged too.
     */
    override fun onBackPressed() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn"),
        )
        super.onBackPressed()
    }

    override fun onDestroy() {
        withdrawalDialog?.dismiss()
        withdrawalDialog = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen name and extras are set before content; extras carry HomeViewModel's
        // screenItemId.
        screenName = "entrance"
        extras = bundleOf("screen_item_id" to homeViewModel.screenItemId)
        // Event collection and the AuthHandler callback are registered before the UI appears.
        observeEvents()
        registerSignInCallbacks()

        setContent {
            Surface(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
            ) {
                val listState = rememberLazyListState()
                // remember keeps one derived reader of welcomeDateUiContent across recompositions
                // instead of creating a new one each time.
                val welcomeText by remember {
                    derivedStateOf {
                        homeViewModel.viewState.welcomeDateUiContent
                    }
                }
                // Items render top to bottom in declaration order: toolbar, welcome text, logo,
                // social buttons, email and sign-up, then FAQ, with spacers between.
                LazyColumn(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxSize(),
                    state = listState
                ) {
                    item {
                        EntranceActivityToolBar(
                            backPressCallback = this@EntranceActivity::onBackPressed
                        )
                    }

                    item {
                        EntranceActivityWelcomeMessage(welcomeText = welcomeText)
                    }

                    item {
                        EntranceActivityLogo()
                    }

                    item {
                        EntranceActivityLoginButtons(
                            onNaver = this@EntranceActivity::startNaverSignIn,
                            onKaKao = this@EntranceActivity::startKakaoSignIn,
                            onFacebook = this@EntranceActivity::startFacebookSignIn,
                            onGoogle = this@EntranceActivity::startGoogleSignIn
                        )
                    }

                    item {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                    }

                    item {
                        EntranceActivityEmailAndSignUpButtons(
                            onEmailClick = this@EntranceActivity::startEmailLogin,
                            onSingUpClick = this@EntranceActivity::startSignUp
                        )
                    }

                    item {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))
                    }

                    item {
                        EntranceActivitySignInFaqButton(
                            onSignInClick = this@EntranceActivity::openSignInFaq
                        )
                    }

                    item {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp))
                    }
                }
            }
        }

        // Extras are read once from the launching intent, after the content is set: the withdrawal
        // dialog first, then the snackbar event.
        handleWithdrawalIntent(intent)
        showSnackBarFromIntent(intent)
    }

    /**
     * Builds the intent that opens this screen, carrying the withdrawal flag and an optional
     * snackbar message.
     */
    class CreateIntent @Inject constructor() : WebIntentFactory {
        override fun createIntent(
            context: Context,
            fromWithdrawal: Boolean,
            snackBarMessage: String?
        ): Intent {
            return Intent(context, EntranceActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so
                // this screen starts alone in a fresh task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_FROM_WITHDRAWAL, fromWithdrawal)
                // The message extra is added only when non-null; showSnackBarFromIntent returns
                // early when it is absent.
                if (snackBarMessage != null) {
                    putExtra(EXTRA_SNACK_BAR_MESSAGE, snackBarMessage)
                }
            }
        }
    }

    companion object {
        /**
         * Keys shared by CreateIntent, which writes the extras, and the onCreate handlers, which
         * read them.
         */
        const val EXTRA_FROM_WITHDRAWAL = "extra_from_withdrawal"
        const val EXTRA_SNACK_BAR_MESSAGE = "extra_snack_bar_message"
    }
}
