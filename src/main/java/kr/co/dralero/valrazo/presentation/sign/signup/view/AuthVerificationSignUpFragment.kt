/*
 * Hosts the sign-up step where the user runs identity verification, drawing its Compose UI from
 * the state of an activity-scoped AuthVerificationSignUpViewModel. Button clicks become intents on
 * that view model, and the one-off effects it emits are collected here, once the view exists, and
 * turned into actions. A StartAuthVerification effect launches the external flow through
 * AuthenticationLifecycleObserver, while StartSignUpTerms asks the shared SignUpViewModel to show
 * the privacy bottom sheet. The flow reports back through AuthenticationResultHandler, which sends
 * a SuccessAuthVerification intent, and the screen changes when the state's isAuthVerification
 * flag flips.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.theme.ThemeColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dagger.hilt.android.AndroidEntryPoint
import button.ButtonConfigs.ButtonConfig.SingleButtonConfig
import button.ButtonConfigs.ButtonConfig.TripleButtonConfig
import button.ButtonConfigs.ButtonOrientation
import button.ButtonConfigs.ButtonSize
import designsystem.button.HDSButtonGroup
import app.designsystem.typography.HDSTitle
import designsystem.textoption.TextOptions
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationLifecycleObserver
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationResultListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AuthVerificationSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpViewModel
import timber.log.Timber
import androidx.compose.ui.res.stringResource
import app.typography.Typography
import app.typography.textStyleOf

@AndroidEntryPoint
class AuthVerificationSignUpFragment : Hilt_AuthVerificationSignUpFragment() {
    /**
     * Starts as SCREEN_NAME_SIGN_UP; setScreenName can replace it with any value, including null,
     * which getScreenName then returns.
     */
    private var screenName: String? = SCREEN_NAME_SIGN_UP

    override fun getScreenName(): String? {
        return screenName
    }

    override fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    /**
     * Both view models are scoped to the host activity, so other fragments in the same activity
     * see the same instances and their state.
     */
    private val authViewModel: AuthVerificationSignUpViewModel by activityViewModels()
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    /**
     * Built lazily because requireActivity() only works once the fragment is attached; the first
     * access is the addObserver call in onCreate.
     */
    private val authenticationLauncher: AuthenticationLifecycleObserver by lazy {
        AuthenticationLifecycleObserver(
            requireActivity().activityResultRegistry,
            AuthenticationResultHandler(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the launcher to this fragment's lifecycle before any view or effect collection
        // exists, so it is in place before a StartAuthVerification effect can ask it to launch.
        lifecycle.addObserver(authenticationLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Passing authViewModel keeps the UI on the same activity-scoped instance whose
            // effects collectEvent listens to, instead of the hiltViewModel fallback.
            setContent {
                AuthVerificationScreen(authViewModel)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again for a recreated view.
        collectEvent()
    }

    @Composable
    @Preview
    private fun AuthVerificationScreenPreview() {
        // Called without a view model, so the screen falls back to hiltViewModel.
        AuthVerificationScreen()
    }

    @Composable
    private fun AuthVerificationScreen(
        viewModel: AuthVerificationSignUpViewModel? = null,
    ) {
        // An explicit view model wins; only a null argument resolves one through Hilt.
        val authVerificationViewModel = viewModel ?: hiltViewModel<AuthVerificationSignUpViewModel>()
        // The remember blocks have no keys, so each click lambda is created once and keeps the
        // same instance across recompositions.
        val onAuthenticateClick =
            remember {
                {
                    authVerificationViewModel
                        .dispatchIntent(
                            AuthVerificationSignUpViewModel.AuthVerificationIntent.StartAuthVerification,
                        )
                }
            }
        // Logs the service-agreement click first, then dispatches StartSignUpTerms, whose effect
        // opens the privacy bottom sheet.
        val onNextClick =
            remember {
                {
                    logServiceAgreementClick()
                    authVerificationViewModel
                        .dispatchIntent(
                            AuthVerificationSignUpViewModel.AuthVerificationIntent.StartSignUpTerms,
                        )
                }
            }
        // Logs the change-phone-number click, then dispatches the same StartAuthVerification
        // intent as the first authenticate button.
        val onRetryClick =
            remember {
                {
                    logChangePhoneNumberClick()
                    authVerificationViewModel
                        .dispatchIntent(
                            AuthVerificationSignUpViewModel.AuthVerificationIntent.StartAuthVerification,
                        )
                }
            }
        val uiState by authVerificationViewModel.state.collectAsStateWithLifecycle()
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars),
        ) {
            // weight(1f) gives this scrolling column all the height the buttons leave, so the
            // buttons stay pinned at the bottom above the navigation-bar inset.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
            ) {
                AuthTitle(uiState.isAuthVerification)
                AuthenticateLottie(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    isComplete = uiState.isAuthVerification,
                )
            }
            // The three callbacks map by role: onSolidClick starts verification, onLineClick
            // retries it, and onContainerClick moves on to the terms.
            AuthenticateButtons(
                isComplete = uiState.isAuthVerification,
                onSolidClick = onAuthenticateClick,
                onLineClick = onRetryClick,
                onContainerClick = onNextClick,
            )
        }
    }

    @Composable
    private fun AuthTitle(isComplete: Boolean) {
        // Title and description switch on the same flag, so both texts change together once
        // verification completes.
        val title = if (isComplete) R.string.sign_up_auth_complete_title else R.string.sign_up_auth_title
        val description =
            if (isComplete) R.string.sign_up_auth_complete_description else R.string.sign_up_auth_description
        Column(
            modifier =
                Modifier
                    .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HDSTitle(
                text = stringResource(title),
                size = TextOptions.TitleSize.L,
            )
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(description),
                style = textStyleOf(Typography.regular13, ThemeColors.Content.secondary),
            )
        }
    }

    @Composable
    private fun AuthenticateButtons(
        isComplete: Boolean,
        onSolidClick: () -> Unit,
        onLineClick: () -> Unit,
        onContainerClick: () -> Unit,
    ) {
        // Before completion there is a single authenticate button wired to onSolidClick. After
        // completion the solid button runs onContainerClick (next) and the text button runs
        // onLineClick (retry), so onSolidClick is then unused.
        val buttonGroupConfig =
            if (isComplete) {
                TripleButtonConfig(
                    solidButtonText = stringResource(R.string.authenticate_next),
                    containerTextButtonText = stringResource(R.string.authenticate_retry),
                    onSolidButtonClick = onContainerClick,
                    onContainerTextButtonClick = onLineClick,
                )
            } else {
                SingleButtonConfig(
                    stringResource(R.string.authenticate),
                    onSolidClick,
                )
            }
        // Orientation follows the same flag: vertical for the two-button completed layout,
        // horizontal for the single button.
        HDSButtonGroup(
            modifier =
                Modifier
                    .fillMaxWidth(),
            orientation = if (isComplete) ButtonOrientation.Vertical else ButtonOrientation.Horizontal,
            buttonConfig = buttonGroupConfig,
            buttonSize = ButtonSize.XL,
        )
    }

    @Composable
    private fun AuthenticateLottie(
        modifier: Modifier,
        isComplete: Boolean,
    ) {
        Box(
            modifier,
        ) {
            // For example, isComplete false plays face_scan1 and true plays face_scan2; the
            // composition is remembered per raw resource spec.
            val animRes =
                if (isComplete) {
                    R.raw.motion_icon_face_scan2
                } else {
                    R.raw.motion_icon_face_scan1
                }
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animRes))
            // IterateForever loops whichever animation is loaded for as long as it is shown.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever,
            )
            LottieAnimation(
                composition,
                { progress },
                modifier =
                    Modifier.width(200.dp),
            )
        }
    }

    private fun collectEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            authViewModel.effects.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Only two effect types are handled. Verification requests log the confirm click before
     * launching, so the event is recorded even if the launch flow is later cancelled.
     */
    private fun handleEvent(event: AuthVerificationSignUpViewModel.AuthVerificationEffect) {
        when (event) {
            is AuthVerificationSignUpViewModel.AuthVerificationEffect.StartAuthVerification -> {
                logConfirmClick()
                authenticationLauncher.launchAuthentication()
            }

            is AuthVerificationSignUpViewModel.AuthVerificationEffect.StartSignUpTerms -> {
                // The bottom sheet is owned by the activity-scoped SignUpViewModel, not by this
                // fragment.
                signUpViewModel.showPrivacyBottomSheet()
            }
        }
    }

    /**
     * Besides ui_name, this event sends an event_name_hint, which the other two click loggers
     * omit.
     */
    private fun logConfirmClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to UI_NAME_CONFIRM_BUTTON,
                "event_name_hint" to EVENT_NAME_REQUEST_AUTHENTICATION,
            ),
        )
    }

    private fun logServiceAgreementClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to UI_NAME_SERVICE_AGREEMENT,
            ),
        )
    }

    private fun logChangePhoneNumberClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to UI_NAME_CHANGE_PHONE_NUMBER,
            ),
        )
    }

    companion object {
        /**
         * Takes no arguments and fills no bundle; the fragment reads all its data from the
         * activity-scoped view models.
         */
        fun create(): AuthVerificationSignUpFragment = AuthVerificationSignUpFragment()

        const val SCREEN_NAME_SIGN_UP = "sign_up2"
        const val UI_NAME_CONFIRM_BUTTON = "authentication_confirm_btn"
        const val EVENT_NAME_REQUEST_AUTHENTICATION = "request_authentication"
        const val UI_NAME_CHANGE_PHONE_NUMBER = "change_phone_number_btn"
        const val UI_NAME_SERVICE_AGREEMENT = "service_agreement_button_click"
        /**
         * These pieces are joined with spaces in the handler's log messages, e.g. "Authentication
         * Fail. userPhoneNumber is null."
         */
        const val AUTH_FAIL_MESSAGE = "Authentication Fail."
        const val IS_NULL_MESSAGE = "is null."
        const val USER_PHONE_NUMBER_LABEL = "userPhoneNumber"
        const val USER_IDENTITY_REQUEST_LABEL = "userIdentityVerificationRequest"
    }

    // Passes a completed identity verification on to the view model; incomplete results are only logged.
    inner class AuthenticationResultHandler : AuthenticationResultListener {
        /**
         * The phone number is checked before the request value, so when both are null only the
         * phone-number message is logged. Either null ends the call without any intent, and the
         * screen stays in its unverified state.
         */
        override fun onLoginResult(
            token: String?,
            userPhoneNumber: String?,
            userIdentityVerificationRequest: Int?,
        ) {
            if (userPhoneNumber == null) {
                Timber.e(Exception("$AUTH_FAIL_MESSAGE $USER_PHONE_NUMBER_LABEL $IS_NULL_MESSAGE"))
                return
            }
            if (userIdentityVerificationRequest == null) {
                Timber.e(Exception("$AUTH_FAIL_MESSAGE $USER_IDENTITY_REQUEST_LABEL $IS_NULL_MESSAGE"))
                return
            }
            // Only this path tells the view model that verification succeeded, carrying the phone
            // number and request value on to it.
            authViewModel.dispatchIntent(
                AuthVerificationSignUpViewModel.AuthVerificationIntent.SuccessAuthVerification(
                    userPhoneNumber = userPhoneNumber,
                    userIdentityVerificationRequest = userIdentityVerificationRequest.toInt(),
                ),
            )
        }

        /**
         * A null message is still interpolated, giving "Authentication Fail. null"; no intent is
         * sent, so the user can tap authenticate again.
         */
        override fun onError(message: String?) {
            Timber.e(Exception("$AUTH_FAIL_MESSAGE $message"))
        }

        /**
         * A cancelled flow dispatches nothing and logs nothing, leaving the UI state unchanged.
         */
        override fun onCancel() {
        }
    }
}
