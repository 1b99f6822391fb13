package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.model4.UpdateAvailability
import app.rx.observeOnMain
import app.screen.BaseViewModel
import app.screen.emitError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime
import kr.co.dralero.valrazo.domain.user.usecase.GetUserReviewUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSummaryUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SaveEventBenefitPopUpDisplayConstraintUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SetUserFlagUseCase
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import timber.log.Timber
import mypage.profile.SettingMenu
import mypage.profile.UserOptionalPolicy
import mypage.profile.toUserOptionalPolicy
import kr.co.dralero.valrazo.domain.di.CommerceDomain
import kr.co.dralero.valrazo.domain.di.CommerceWebViewDomain
import kr.co.dralero.valrazo.domain.di.GatewayDomain

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val getUserOptionalPolicy: GetUserSummaryUseCase,
    private val putUserOptionalPolicy: SetUserFlagUseCase,
    private val getUserUseCase: GetUserSessionUseCase,
    private val updateRejectAdPushUpdateDayUseCase: SaveEventBenefitPopUpDisplayConstraintUseCase,
    private val applicationUtil: ApplicationUtil,
    private val checkAppVersionUseCase: GetUserReviewUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    @GatewayDomain private val gatewayDomain: String,
    @CommerceDomain private val commerceDomain: String,
    @CommerceWebViewDomain private val commerceWebViewDomain: String,
) : BaseViewModel<SettingViewModel.SettingIntent>() {

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped. While a
     * collector is active, emit suspends until it is delivered, which is why every emit runs
     * inside a launched coroutine.
     */
    private val _effects = MutableSharedFlow<SettingEffect>()
    val effects = _effects.asSharedFlow()

    private val _state = MutableStateFlow(SettingViewState())
    val state = _state.asStateFlow()

    /**
     * Same delivery rules as the effects: a date emitted while nothing is collecting is lost.
     */
    private val _formattedDate = MutableSharedFlow<String>()
    val formattedDate = _formattedDate.asSharedFlow()

    override fun dispatchIntent(intent: SettingIntent) {
        when (intent) {
            SettingIntent.OnBackPressed -> {
                viewModelScope.launch {
                    _effects.emit(SettingEffect.OnBackPressed)
                }
            }

            SettingIntent.FetchSettingMenu -> fetchSettingMenu()
            SettingIntent.FetchVersionInfo -> fetchVersionInfo()
            is SettingIntent.OnClickSettingMenu -> {
                viewModelScope.launch {
                    when (intent.menu) {
                        SettingMenu.AccountSetting -> {
                            _effects.emit(SettingEffect.StartAccountSetting)
                        }

                        SettingMenu.Contact -> {
                            _effects.emit(
                                SettingEffect.OnClickContact(
                                    _state.value.allianceLink,
                                ),
                            )
                        }

                        SettingMenu.Terms -> {
                            _effects.emit(SettingEffect.OnClickTerms)
                        }

                        SettingMenu.PushSetting -> {
                            _effects.emit(SettingEffect.CheckDevicePush)
                        }

                        SettingMenu.DebugDevelopTool -> {
                            viewModelScope.launch {
                                _effects.emit(SettingEffect.StartDevTool)
                            }
                        }

                        SettingMenu.DebugInfo -> {
                            viewModelScope.launch {
                                _effects.emit(SettingEffect.ShowDebugInfo(message = createDebugInfoMessage()))
                            }
                        }

                        SettingMenu.DesignSystemSimulator -> {
                            viewModelScope.launch {
                                _effects.emit(SettingEffect.StartDesignSystemSimulator)
                            }
                        }

                        SettingMenu.VersionInfo -> {
                            // do nothing
                        }
                    }
                }
            }

            SettingIntent.FetchBenefitAgreedPolicy -> fetchBenefitAgreedPolicy()

            is SettingIntent.PutBenefitAgreedPolicy -> putBenefitAgreedPolicy(
                optionalPolicyCode = intent.optionalPolicyCode,
                isAgreed = intent.isAgreed,
            )

            SettingIntent.StartAppUpdate -> {
                viewModelScope.launch {
                    _effects.emit(SettingEffect.StartAppUpdate)
                }
            }
        }
    }

    /**
     * A failed lookup is only logged. Both a failure and a null conversion result mean no popup is
     * shown.
     */
    private fun fetchBenefitAgreedPolicy() {
        viewModelScope.launch {
            runCatching {
                getUserOptionalPolicy.getUserSummary(key = BENEFIT_AGREED_KEY)
            }.onFailure { e ->
                Timber.e(e)
            }.getOrNull()?.toUserOptionalPolicy(System.currentTimeMillis())?.let { policy ->
                _effects.emit(SettingEffect.ShowBenefitAgreedPolicyPopup(policy))
            }
        }
    }

    /**
     * A failed home fetch leaves the contact link empty. The menu is still published and the
     * loading flag still cleared.
     */
    private fun fetchSettingMenu() {
        viewModelScope.launch {
            val link = runCatching {
                homeRepository.fetchHome()
                    .map { it.allianceUrl }
                    .await()
            }.getOrDefault("")

            val setting = SettingMenu.defaultMenus() + emptyList<SettingMenu>()

            _state.update {
                it.copy(
                    isLoading = false,
                    settingMenu = setting,
                    allianceLink = link,
                )
            }
        }
    }

    /**
     * Each lookup falls back on its own. A failed update check reads as "no update" and a failed
     * version-name read leaves the version empty, so neither blocks the other.
     */
    private fun fetchVersionInfo() {
        viewModelScope.launch {
            val hasAppUpdate = kotlin.runCatching {
                // Only an Available result counts as an update; any other availability value gives
                // false.
                checkAppVersionUseCase.invoke(applicationUtil.versionCode()).observeOnMain()
                    .await() is UpdateAvailability.Available
            }.getOrDefault(false)
            val versionInfo = kotlin.runCatching {
                applicationUtil.versionName()
            }.getOrDefault("")
            _state.update {
                it.copy(
                    version = versionInfo,
                    hasUpdate = hasAppUpdate,
                )
            }
        }
    }

    /**
     * With no session, both user fields render as the text "null" in the message. The build and
     * server lines are fixed text, not read at runtime.
     */
    private suspend fun createDebugInfoMessage(): String {
        val user = getUser()

        // trimMargin drops everything up to and including each leading '|', so the indentation
        // here does not reach the message.
        return """
            |< Build Info >
            |Build Type : release
            |Target Server : production
            |Version Name : ${applicationUtil.versionName()}
            |Version Code : ${applicationUtil.versionCode()}
            |API GateWay Domain : $gatewayDomain
            |API Commerce Domain : $commerceDomain
            |WebView Domain : $commerceWebViewDomain
            |
            |< User Info >
            |User ID : ${user?.userIdValue}
            |Session ID : ${user?.sessionIdValue}
            |
        """.trimMargin()
    }

    /**
     * Shows the loading flag for the whole call. It is cleared afterwards on success and on
     * failure alike, because the failure is caught rather than rethrown.
     */
    private fun putBenefitAgreedPolicy(
        optionalPolicyCode: String,
        isAgreed: Boolean,
    ) {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }

            runCatching {
                putUserOptionalPolicy.setUserFlag(
                    key = optionalPolicyCode,
                    flag = isAgreed,
                )
            }.onFailure { exception ->
                Timber.e(exception)
                // Carries the opposite of the requested value, so the screen can put the toggle
                // back to the state the server still holds.
                _effects.emit(
                    SettingEffect.TogglePushPopup(
                        optionalPolicyCode,
                        !isAgreed,
                    ),
                )
                emitError()
            }.onSuccess {
                // Only a successful grant emits the display date. A successful withdrawal instead
                // records the rejection time for the current user.
                if (isAgreed) {
                    val formatDate = formatCurrentDate()
                    _formattedDate.emit(formatDate)
                } else {
                    // 약관 동의를 철회하려는 시간으로 재갱신한다
                    updateRejectAdPushUpdateTime()
                }
            }

            _state.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Runs in its own coroutine, so the caller clears the loading flag without waiting for it. If
     * there is no session or no user id, nothing is recorded.
     */
    private fun updateRejectAdPushUpdateTime() {
        viewModelScope.launch {
            getUser()?.userIdValue?.let { userId ->
                updateRejectAdPushUpdateDayUseCase(userId)
            }
        }
    }

    /**
     * Uses the device's default time zone and a zero-padded pattern: a four-digit year, then
     * two-digit month and day, each followed by its Korean unit.
     */
    @OptIn(FormatStringsInDatetimeFormats::class)
    private fun formatCurrentDate(): String {
        val onlyDateTimeFormat = LocalDateTime.Format {
            byUnicodePattern("yyyy년 MM월 dd일")
        }

        val formattedDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            .format(onlyDateTimeFormat)

        return formattedDate
    }

    /**
     * The session lookup runs on the IO dispatcher, so callers on the main thread only suspend.
     */
    private suspend fun getUser() = withContext(ioDispatcher) {
        getUserUseCase.invoke()
    }

    sealed class SettingIntent : ViewIntent {

        data object OnBackPressed : SettingIntent()

        data object FetchSettingMenu : SettingIntent()

        data object FetchBenefitAgreedPolicy : SettingIntent()

        data class PutBenefitAgreedPolicy(
            val optionalPolicyCode: String,
            val isAgreed: Boolean,
        ) : SettingIntent()

        data class OnClickSettingMenu(val menu: SettingMenu) : SettingIntent()
        data object FetchVersionInfo : SettingIntent()

        data object StartAppUpdate : SettingIntent()
    }

    /**
     * The initial state is not loading and has an empty menu, link and version until the fetch
     * intents fill them.
     */
    data class SettingViewState(
        val isLoading: Boolean = false,
        val settingMenu: List<SettingMenu> = emptyList(),
        val allianceLink: String = "",
        val version: String = "",
        val hasUpdate: Boolean = false,
    ) : ExploreEvent

    sealed class SettingEffect : ViewEvent {
        data object OnBackPressed : SettingEffect()
        data object StartAccountSetting : SettingEffect()
        data class OnClickContact(val allianceLink: String) : SettingEffect()
        data object OnClickTerms : SettingEffect()
        data object StartDevTool : SettingEffect()
        data class ShowDebugInfo(val message: String) : SettingEffect()
        data object CheckDevicePush : SettingEffect()
        data object StartDesignSystemSimulator : SettingEffect()

        /**
         * isAgreed is the value to restore, not the value the user just chose.
         */
        data class TogglePushPopup(
            val type: String,
            val isAgreed: Boolean,
        ) : SettingEffect()
        data class ShowBenefitAgreedPolicyPopup(val policy: UserOptionalPolicy) : SettingEffect()

        data object StartAppUpdate : SettingEffect()
    }

    companion object {
        /**
         * The summary key used to read the event-benefit agreement.
         */
        const val BENEFIT_AGREED_KEY = "is_event_benefit_agreed"
    }
}
