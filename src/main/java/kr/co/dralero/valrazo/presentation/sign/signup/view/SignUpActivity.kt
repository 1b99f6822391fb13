/*
 * Runs the sign-up screen. It checks the register type, email and third-party id that CreateIntent
 * put on its launch intent, then shows either the email or the third-party sign-up fragment, and
 * pushes an auth-verification fragment when the view model asks for one. A Compose privacy bottom
 * sheet follows the sign-up view model's event; its call-to-action merges the partial data held by
 * several view models into one SignUpData and passes it to SignUpViewModel.signUp. Results come
 * back as LiveData events: completion updates the Braze user and opens the home tab, errors show
 * one error dialog, and loading toggles a progress dialog. Social logins go through
 * SocialLoginManager, and their results return through onActivityResult and the nested navigator.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import app.db.entity.UserEntity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import auth.AuthHandler
import auth.SignInCallback
import account2.SignInType
import app.screen.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityNewSignupBinding
import dialog.HdsDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AuthVerificationSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.PrivacyViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpAction
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.SocialLoginManager
import kr.co.dralero.valrazo.presentation.util.applySystemBarsPadding
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.navigation.CategoryIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.PageIntentFactory
import app.navigation.SignUpIntentFactory
import kr.co.dralero.valrazo.domain.di.StaticDomain
import app.domain.RegisterType
import signup.model.SignUpData
import model.TermsType
import app.auth.thirdparty.SocialLoginError
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity(), SignUpResultListener {

    /**
     * Holds the last progress dialog made by toggleLoading, so toggleLoading(false) and onDestroy
     * can dismiss it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Holds the error dialog currently shown, so showErrorDialog can replace it and onDestroy can
     * dismiss it.
     */
    private var errorDialog: Dialog? = null
    override var toolbar: Toolbar? = null
    /**
     * Stored by setScreenTitle and returned by getScreenTitle; nothing in this class draws it.
     */
    private var title: String? = ""

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createAfterCompleteSignUpIntent: CategoryIntentFactory

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    /**
     * Prefix that handleSignUpLink joins to a terms link path to build the page address.
     */
    @Inject
    @StaticDomain
    lateinit var staticDomain: String

    /**
     * CreateIntent writes these extra keys, and init and the back handler read them. The last key
     * is used only as the ui_name of the agreement log events.
     */
    companion object {
        const val EXTRA_REGISTER_TYPE = "registerType"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_THIRD_PARTY_USER_ID = "thirdPartyUserId"
        const val EXTRA_ENCRYPTED_PHONE_NUMBER = "encryptedPhoneNumber"
        const val EXTRA_SERVICE_AGREEMENT_BOTTOM_MARGIN = "service_agreement_bottom_margin"
    }

    /**
     * Activity-scoped view models. signUp reads form, terms and verification state from four of
     * them.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val signInViewModel: SignInViewModel by viewModels()
    private val signUpViewModel2: EmailSignUpViewModel by viewModels()
    private val agreementViewModel: SignUpEmailViewModel by viewModels()
    private val signUpDataViewModel: PrivacyViewModel by viewModels()
    private val signUpDataStore: AuthVerificationSignUpViewModel by viewModels()

    private val binding by lazy {
        ActivityNewSignupBinding.inflate(layoutInflater)
    }

    private val socialLoginManager by lazy {
        SocialLoginManager(this)
    }

    private val signInNavigator by lazy {
        SignInNavigator(this)
    }

    /**
     * Passes SocialLoginManager results back to the activity. Intents start for a result, so
     * handleActivityResult later receives the login outcome. Success goes to onSocialSignIn.
     * Failure sends a failed response event for the provider and shows the error message.
     */
    private class SignInNavigator(private val activity: SignUpActivity) :
        SocialLoginManager.LoginCallback {
        override fun onLaunchIntent(intent: Intent, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
        }


        override fun onSuccess(
            registerType: RegisterType,
            email: String,
            thirdPartyUserId: String?,
            encryptedPhoneNumber: String?
        ) {
            activity.onSocialSignIn(email, thirdPartyUserId, registerType, encryptedPhoneNumber)
        }

        override fun onFailure(error: SocialLoginError) {
            AuthHandler.sendResponseEvent(activity, false, registerType = error.provider)
            HdsDialog.showMessage(activity, error.message)
        }
    }

    private fun init() {
        intent?.let{
            val registerType: RegisterType? = it.getSerializableExtra(EXTRA_REGISTER_TYPE) as RegisterType
            val email = it.getStringExtra(EXTRA_EMAIL)
            val thirdPartyUserId = it.getStringExtra(EXTRA_THIRD_PARTY_USER_ID)
            val encryptedPhoneNumber = it.getStringExtra(EXTRA_ENCRYPTED_PHONE_NUMBER)


            // A missing or invalid extra shows the kill dialog and stops setup; no fragment is
            // added and the register info is not stored.
            if(registerType == null){
                showKillAppDialog()
                return
            }

            // Social providers need a non-empty third-party id. For example, KAKAO with an id of
            // "" gets only the kill dialog.
            when(registerType){
                RegisterType.FACEBOOK,
                RegisterType.KAKAO,
                RegisterType.NAVER,
                RegisterType.GOOGLE -> {
                    if(thirdPartyUserId.isNullOrEmpty()){
                        showKillAppDialog()
                        return
                    }
                }
                else ->{}
            }

            // Every type except EMAIL also needs an email; an EMAIL registration may come without
            // one.
            if((registerType != RegisterType.EMAIL) && email.isNullOrEmpty()){
                showKillAppDialog()
                return
            }

            // The register info is stored before any fragment is added.
            signUpViewModel.updateRegisterInfo(registerType, thirdPartyUserId, encryptedPhoneNumber)

            // After recreation the FragmentManager restores the previous fragment, so the first
            // screen is added only when the container is empty; otherwise a second copy would
            // stack on top.
            if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
                if(registerType == RegisterType.EMAIL){
                    showEmailSignUp()
                } else {
                    // The check above guarantees a non-empty email here, because the type is not
                    // EMAIL on this branch.
                    showThirdPartySignUp(registerType, email!!)
                }
            }
        } ?: showKillAppDialog()
    }


    /**
     * Shown for any invalid launch data. It does not finish the activity itself.
     */
    fun showKillAppDialog(){
        val dialog = HdsDialog(this)
            .setMessageRes(R.string.kill_by_sign_up_error)
            .build()
        showErrorDialog(dialog)
    }


    /**
     * Dismisses a still-visible previous dialog first, so at most one error dialog is on screen.
     */
    fun showErrorDialog(dialog:AlertDialog){
        errorDialog?.let {
            if(it.isShowing) it.dismiss()
        }
        errorDialog = dialog
        dialog.show()
    }


    fun openValrazoLink(href: String) {
        val targetIntent = createValraZoSimpleWebActivityIntent.createIntent(
            this, href, getString(R.string.view_detail),
            pageType = PageIntentFactory.PageType.POPUP
        )
        // This assignment replaces any flags the factory set. SINGLE_TOP reuses the page if it is
        // already on top.
        targetIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(targetIntent)
    }


    /**
     * Uses replace plus a back-stack entry, so the back handler pops back to the sign-up form. The
     * four animations are enter, exit, pop-enter and pop-exit.
     */
    fun showAuthVerification() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(binding.fragmentContainer.id, AuthVerificationSignUpFragment.create())
            .addToBackStack(null)
            .commit()
    }


    /**
     * Added without a back-stack entry, so back with nothing stacked finishes the activity.
     */
    fun showEmailSignUp(){
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, EmailSignUpFragment.newInstance(this))
            .commit()
    }

    fun showThirdPartySignUp(registerType: RegisterType, accessToken: String) {
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, ThirdPartySignUpFragment.newInstance(registerType, accessToken))
            .commit()
    }


    /**
     * Starts a social login for the given provider through the same navigator as signInWith.
     */
    override fun onResult(registerType: RegisterType) {
        socialLoginManager.signIn(registerType, this, signInNavigator)
    }

    fun setScreenTitle(title: String?) {
        this.title = title
    }

    fun getScreenTitle(): String? = title


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on after super, so login results from the intents the navigator
        // started reach SocialLoginManager.
        socialLoginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applySystemBarsPadding()

        // The sheet shows whenever the event value is non-null and hides on null. LaunchedEffect
        // restarts on each new value, and the modifier logs the agreement impression.
        binding.composeView.setContent {
            val uiState by signUpViewModel.privacyBottomSheetEvent.collectAsStateWithLifecycle(initialValue = null)
            val sheetState = rememberHDSBottomSheetState()
            LaunchedEffect(uiState) {
                if (uiState != null) {
                    sheetState.show()
                } else {
                    sheetState.hide()
                }
            }

            PrivacyBottomDialogScreen(
                Modifier.onImpression(Unit) {
                    onAgreementImpression()
                },
                sheetState,
                signUpDataViewModel
            )
        }

        binding.topBarCompose.setContent {
            // The back icon goes through the dispatcher, so it runs the same callback as the
            // system back gesture.
            HDSTopBar(
                modifier = Modifier.fillMaxWidth(),
                leftIcon = UiItem.IconButtonItem.BackButtonItem(
                    onClick = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                ),
                titleType = UiItem.TitleItem.EmptyTitleItem()
            )
        }

        // Runs after setContentView, so the fragment container is in the view hierarchy before a
        // fragment is added.
        init()

        // Every back press signs out the launch provider when one is present. It then pops one
        // stacked fragment, or logs the back click and finishes if none remain.
        onBackPressedDispatcher.addCallback(this) {
            val registerType = intent.getSerializableExtra(EXTRA_REGISTER_TYPE) as? RegisterType
            registerType?.let {
                socialLoginManager.signOut(it)
            }

            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                logBackClick()
                finish()
            }
        }

        // Login handler hooks: signInWith starts another social login, and onSignedIn registers
        // the user.
        signInManager.setUser(object : SignInCallback {
            override fun signInWith(registerType: RegisterType) {
                socialLoginManager.signIn(registerType, this@SignUpActivity, signInNavigator)
            }

            override fun onSignedIn(user: UserEntity) {
                signInViewModel.registerUser(user).observe(this@SignUpActivity) {
                    // Only a non-null registered user continues into the SIGN_IN flow and resumes
                    // a pending internal link.
                    if (it != null) {
                        signInManager.startSignUp(this@SignUpActivity, it, SignInType.SIGN_IN)
                        internalLinkManager.resumePendingIntent(this@SignUpActivity)
                    }
                }
            }
        })

        signUpDataViewModel.navigation.observe(this) { event ->
            handleSignUpLink(event)
        }

        signUpViewModel.result.observe(this) { event ->
            val action = event.getContentIfNotHandled() ?: return@observe
            when (action) {
                SignUpAction.AuthSignUp -> {
                    showAuthVerification()
                }

                is SignUpAction.CompleteSignUp -> {
                    handleCompleteSignUp(action.user, action.email, action.registerType)
                }
            }
        }

        signUpViewModel.error.observe(this) { event ->
            event.getContentIfNotHandled()?.let { error ->
                val message = error.message ?: getString(R.string.data_receive_fail)
                showErrorDialog(HdsDialog(this).setMessage(message).build())
            }
        }

        signUpViewModel.loadingState.observe(this) { isLoading ->
            toggleLoading(isLoading)
        }

        // Collected in lifecycleScope, so the collection lasts until the activity is destroyed.
        lifecycleScope.launch {
            signUpDataViewModel.actionFlow.collect { effect ->
                when (effect) {
                    // The sheet's CTA: logged as the agreement click, then the sign-up request.
                    is PrivacyViewModel.PrivacyEffect.ClickCtaEffect -> {
                        onAgreementClick()
                        signUp()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are dismissed and cleared, so neither stays attached to the destroyed
        // activity's window.
        loadingDialog?.dismiss()
        loadingDialog = null

        errorDialog?.dismiss()
        errorDialog = null
    }



    /**
     * An email registration takes its fields from EmailSignUpViewModel's form state; the other
     * types take them from SignUpEmailViewModel.
     */
    private fun checkPrivacyData(data: SignUpData): SignUpData {
        return if (signUpViewModel.isEmailRegister()) {
            signUpViewModel2.fillFormState(data)
        } else {
            agreementViewModel.reduceWithEmail(data)
        }
    }

    private fun signUp() {
        // Each view model fills in its own part of the sign-up data, in this order.
        val signUpData = listOf<(SignUpData) -> SignUpData>(
            { data -> checkPrivacyData(data) },
            signUpDataViewModel::applyTermsState,
            signUpDataStore::reduceWithVerificationRequest
        ).fold(SignUpData()) { data, copy -> copy(data) }
        signUpViewModel.signUp(signUpData)
    }

    /**
     * Acts only when the event still holds content; the terms path is appended to staticDomain and
     * opened as a popup page.
     */
    private fun handleSignUpLink(response: Resource<TermsType>) {
        response.getContentIfNotHandled()?.let { signUpLink ->
            openValrazoLink(staticDomain + signUpLink.path)
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    /**
     * Uses the same ui_name as the impression event, so clicks and impressions on the agreement
     * sheet are paired.
     */
    private fun onAgreementClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EXTRA_SERVICE_AGREEMENT_BOTTOM_MARGIN
            )
        )
    }

    private fun onAgreementImpression() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to EXTRA_SERVICE_AGREEMENT_BOTTOM_MARGIN
            )
        )
    }

    /**
     * Shows a progress dialog until the first response arrives. The third argument is always null
     * on this path.
     */
    private fun onSocialSignIn(email: String, thirdPartyUserId: String?, registerType: RegisterType, encryptedPhoneNumber: String?) {
        val dialog = LoadingProgressDialog.createAndShow(this)
        signInViewModel.signIn(
            email,
            thirdPartyUserId,
            null,
            registerType,
            encryptedPhoneNumber
        ).observe(this) { response ->
            dialog.dismiss()
            // A null response only closes the dialog. On a result, login gets a retry action that
            // disconnects the provider.
            response?.let { result ->
                signInManager.login(this, result) {
                    onSocialSignUpRetry(registerType)
                }
            }
        }
    }

    /**
     * Disconnects the provider so the next attempt starts a fresh social login.
     */
    private fun onSocialSignUpRetry(registerType: RegisterType) {
        socialLoginManager.disconnect(registerType)
    }

    /**
     * The Braze user is changed to the new user id before the sign-up result is handled;
     * startMainAndFinish runs only when handleSignUpResult invokes its callback.
     */
    fun handleCompleteSignUp(user: UserEntity, email: String, registerType: RegisterType) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                myBraze.changeUser(this@SignUpActivity, user.userId)
            }

            signInManager.handleSignUpResult(this@SignUpActivity, user, email, registerType) {
                startMainAndFinish()
            }
        }
    }

    private fun startMainAndFinish() {
        // The home-tab intent clears the task and becomes its root. The intent from
        // createAfterCompleteSignUpIntent opens on top, so leaving it lands on home.
        startActivities(
            listOf(
                mainIntent.openTab(this, MainTab.HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                createAfterCompleteSignUpIntent.createIntent(this)
            ).toTypedArray()
        )
        finish()
    }

    /**
     * Each true call creates and shows a new dialog and keeps only the latest one; false dismisses
     * that latest one.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog = LoadingProgressDialog.createAndShow(this@SignUpActivity)
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Builds the launch intent that init checks. Null email, token and phone number are left out,
     * and the token is stored as the third-party user id. The register type is always set, because
     * init stops without one.
     */
    class CreateIntent @Inject constructor() : SignUpIntentFactory {
        override fun openReport(
            context: Context,
            registerType: RegisterType,
            email: String?,
            token: String?,
            encryptedPhoneNumber: String?
        ): Intent {
            return Intent(context, SignUpActivity::class.java).apply {

                email?.let {
                    putExtra(EXTRA_EMAIL, it)
                }

                token?.let {
                    putExtra(EXTRA_THIRD_PARTY_USER_ID, it)
                }

                putExtra(EXTRA_REGISTER_TYPE, registerType)
                encryptedPhoneNumber?.let {
                    putExtra(EXTRA_ENCRYPTED_PHONE_NUMBER, it)
                }
            }
        }
    }
}
