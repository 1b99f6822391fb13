/*
 * Holds the authentication screen's logic: intents from the screen come in through dispatchIntent
 * and become one-off effects on a shared flow or an error-page state on a StateFlow. A new-login
 * intent is checked against the current user session to choose an email or social login effect and
 * whether to force a logout. The view model also builds the authentication web URL from the string
 * MyFirebase returns, adding session, app version, platform and device query parameters.
 */
package kr.co.dralero.valrazo.presentation.authentication

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.age.ConfigurationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.domain.RegisterType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import app.screen.BaseViewModel

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val userUseCase: GetUserSessionUseCase
) : BaseViewModel<AuthenticationViewModel.AuthenticationIntent>() {

    /**
     * Query parameter names appended by buildAuthenticationUrl.
     */
    companion object {
        const val USER_ID_PARAM = "valrazo_user_id"
        const val SESSION_ID_PARAM = "valrazo_session_id"
        const val APP_VERSION_PARAM = "valrazo_app_version"
        const val PLATFORM_PARAM = "valrazo_platform"
        const val DEVICE_ID_PARAM = "valrazo_device_id"
    }

    fun getAuthenticationWebUrl(): String? =
        MyFirebase.getNonEmptyString("authentication_web_url")

    /**
     * Created with no replay or buffer, so emit suspends until collectors take each effect, and an
     * effect emitted while nothing collects is lost.
     */
    private val mutableEffects: MutableSharedFlow<AuthenticationEffect> = MutableSharedFlow()
    val effects: SharedFlow<AuthenticationEffect> = mutableEffects.asSharedFlow()
    sealed class AuthenticationEffect : ViewEvent {
        data class ShowDuplicateAuthenticationDialog(
            val message: String,
            val email: String,
            val registerType: String
        ) : AuthenticationEffect()

        data class NewLoginToSocial(
            val forceLogout: Boolean,
            val email: String,
            val registerType: RegisterType?
        ) : AuthenticationEffect()

        data class NewLoginToEmail(val forceLogout: Boolean, val email: String) :
            AuthenticationEffect()
    }

    sealed class AuthenticationIntent : ViewIntent {
        data class DuplicateAuthentication(
            val message: String,
            val email: String,
            val registerType: String
        ) : AuthenticationIntent()

        data class NewLogin(val email: String, val registerType: String) : AuthenticationIntent()

        data class AddErrorPage(val title: String, val description: String) : AuthenticationIntent()

        data object ClearErrorPage : AuthenticationIntent()
    }

    data class ErrorState(
        val title: String,
        val description: String
    ) : ExploreEvent

    /**
     * A null value means no error page is shown.
     */
    private val mutableErrorState: MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    val errorPageState: StateFlow<ErrorState?> = mutableErrorState.asStateFlow()

    /**
     * Runs in viewModelScope, so it returns at once and its result arrives only as an effect.
     * isForceLogout is true whenever userUseCase returns a session. For example, a registerType
     * that parses to RegisterType.EMAIL yields NewLoginToEmail(isForceLogout, email). Any other
     * value yields NewLoginToSocial with the parsed type, which is typed as nullable.
     */
    fun checkNewLoginLogic(email: String, registerType: String) {
        viewModelScope.launch {
            try {
                val userRegisterType = RegisterType.fromValue(registerType)
                val isForceLogout = userUseCase() != null
                mutableEffects.emit(
                    if (userRegisterType == RegisterType.EMAIL) AuthenticationEffect.NewLoginToEmail(
                        isForceLogout,
                        email
                    )
                    else AuthenticationEffect.NewLoginToSocial(
                        isForceLogout,
                        email,
                        userRegisterType
                    )
                )
            } catch (ex: Throwable) {
                // A failure while parsing or reading the session is only logged, and the screen
                // receives no effect.
                Timber.e(ex)
            }
        }
    }

    /**
     * Duplicate and new-login intents end in effects. Error-page intents only replace the value of
     * errorPageState.
     */
    override fun dispatchIntent(intent: AuthenticationIntent) {
        when (intent) {
            is AuthenticationIntent.DuplicateAuthentication -> {
                viewModelScope.launch {
                    mutableEffects.emit(
                        AuthenticationEffect.ShowDuplicateAuthenticationDialog(
                            intent.message,
                            intent.email,
                            intent.registerType
                        )
                    )
                }
            }

            is AuthenticationIntent.NewLogin -> {
                checkNewLoginLogic(intent.email, intent.registerType)
            }

            is AuthenticationIntent.AddErrorPage -> viewModelScope.launch {
                // StateFlow skips values equal to the current one, so adding an ErrorState with
                // the same title and description again does not notify collectors a second time.
                mutableErrorState.value = ErrorState(intent.title, intent.description)
            }

            AuthenticationIntent.ClearErrorPage -> viewModelScope.launch {
                mutableErrorState.value = null
            }
        }
    }

    fun buildAuthenticationUrl(): String {
        return getAuthenticationWebUrl()?.let { baseUrl ->
            val uriBuilder = Uri.parse(baseUrl).buildUpon()
            // The session is read synchronously here, unlike in checkNewLoginLogic, which calls
            // userUseCase inside a coroutine.
            val user = userUseCase()
            user?.let {
                uriBuilder
                    .appendQueryParameter(USER_ID_PARAM, it.userId)
                // The user id is always appended when a session exists, but the session id is
                // appended only when it is non-null.
                it.sessionId?.let { sessionId ->
                    uriBuilder.appendQueryParameter(SESSION_ID_PARAM, sessionId)
                }
            }
            // Version, platform and device id are always appended after any user parameters.
            // Example result:
            // base?valrazo_user_id=…&valrazo_session_id=…&valrazo_app_version=…&valrazo_platform=android&valrazo_device_id=…
            uriBuilder
                .appendQueryParameter(
                    APP_VERSION_PARAM,
                    configurationProvider.versionCode.toString()
                )
                .appendQueryParameter(PLATFORM_PARAM, "android")
                .appendQueryParameter(DEVICE_ID_PARAM, configurationProvider.deviceId)
            // This returns from the whole function from inside the let block. When
            // getAuthenticationWebUrl returns null, the elvis branch gives an empty string, so
            // callers get "" and never null.
            return uriBuilder.toString()
        } ?: ""
    }
}
