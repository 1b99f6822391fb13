package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import benefit.GetBenefitMissionBoardUseCase
import benefit.PostBenefitMissionBonusUseCase
import contract.UiEvent
import contract.ViewIntent
import contract.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.GetTotalEventUseCase
import event.GetTotalFreeTrialEventUseCase
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetPushSubscriptionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SetEventBenefitPushSubscriptionUseCase
import mvi.BaseMviViewModel

/**
 * ## EventBenefitTotalViewModel
 *
 * 이벤트·혜택 통합 화면의 상태를 관리하는 ViewModel입니다.
 *
 * ### 상태 관리
 * - 각 영역별 독립적 StateFlow 관리
 * - 영역 상태들을 combine 하여 로딩/빈 상태 생성
 * - 앱/디바이스 푸시 설정을 합쳐 푸시 활성화 여부 생성
 */
@HiltViewModel
internal class EventBenefitTotalViewModel @Inject constructor(
    private val getTotalFreeTrialEventUseCase: GetTotalFreeTrialEventUseCase,
    private val getBenefitMissionBoardUseCase: GetBenefitMissionBoardUseCase,
    private val postBenefitMissionBonusUseCase: PostBenefitMissionBonusUseCase,
    private val getTotalEventUseCase: GetTotalEventUseCase,
    private val getPushSubscriptionUseCase: GetPushSubscriptionUseCase,
    private val setEventBenefitPushSubscriptionUseCase: SetEventBenefitPushSubscriptionUseCase,
    private val getUserStatsUseCase: GetUserStatsUseCase
) : BaseMviViewModel<ViewIntent, UiEvent>() {

    // ===== 인터페이스 시그니처 =====
    sealed interface EventBenefitState : ViewState {                             // 기본 상태 인터페이스
        /**
         * Feeds contentEmpty, which is true only when every region reports empty.
         */
        val isEmpty: Boolean                                                // 비어있는지 여부
        /**
         * Feeds contentLoading, which is true while any region reports loading.
         */
        val isLoading: Boolean                                              // 로딩 중인지 여부
    }
    
    companion object {
        const val EVENT_CODE = 14166
        const val HOME_SOURCE = "home"
        const val ALL_TYPE = "전체"                                                   // 전체 필터 값
        const val APP_TYPE = "app"                                                     // 앱 타입
        const val DEVICE_TYPE = "device"                                                // 디바이스 타입
        const val DEFAULT_INDEX = 0                                                 // 기본 인덱스
        const val STATUS_IN_PROGRESS = "in_progress"                               // 진행 중 상태
    }

    // ===== 상태 플로우 =====
    private val mutableHeaderState = MutableStateFlow(FreeTrialState())
    val headerState: StateFlow<FreeTrialState> = mutableHeaderState

    private val mutableCountdown = MutableStateFlow(ChangedEventStatus())
    val countdown: StateFlow<ChangedEventStatus> = mutableCountdown

    private val mutableFreeTrialCountdown = MutableStateFlow(ChangedEventStatus())
    val freeTrialCountdown: StateFlow<ChangedEventStatus> = mutableFreeTrialCountdown

    private val mutableEventListState = MutableStateFlow(EventListState())
    val eventListState: StateFlow<EventListState> = mutableEventListState.asStateFlow()

    private val mutableBannerState = MutableStateFlow(BannerState())
    val bannerState: StateFlow<BannerState> = mutableBannerState

    private val mutableClickEvent = MutableStateFlow(AlarmState())
    val clickEvent: StateFlow<AlarmState> = mutableClickEvent

    /**
     * Both push flags start as false, so getSubscriptionType returns "device" and pushEnabled is
     * false until real settings arrive.
     */
    private val mutableAppPushEnabled = MutableStateFlow(false)
    val appPushEnabled: StateFlow<Boolean> = mutableAppPushEnabled

    private val mutableDevicePushEnabled = MutableStateFlow(false)
    val devicePushEnabled: StateFlow<Boolean> = mutableDevicePushEnabled

    // 앱 푸시와 디바이스 푸시가 모두 켜져 있는지 여부
    val pushEnabled: StateFlow<Boolean> = combine(appPushEnabled, devicePushEnabled) { app, device ->
        app && device
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Default MutableSharedFlow has no replay, so an event emitted while nothing collects is lost
     * and not shown later.
     */
    private val mutableUiEvent = MutableSharedFlow<EventBenefitTotalUiEvent>()
    val uiEvent: SharedFlow<EventBenefitTotalUiEvent> = mutableUiEvent

    private val mutableContentLoading = MutableStateFlow(false)
    val contentLoading: StateFlow<Boolean> = mutableContentLoading

    private val mutableContentEmpty = MutableStateFlow(false)
    val contentEmpty: StateFlow<Boolean> = mutableContentEmpty

    init {
        // 영역 중 하나라도 로딩 중이면 로딩 상태로 표시
        viewModelScope.launch {
            // Every region state starts with its default value, so this flag is computed on start.
            // Any region still loading keeps the whole screen in the loading state.
            combine<EventBenefitState, Boolean>(
                mutableHeaderState,
                mutableEventListState,
                mutableBannerState,
                mutableClickEvent
            ) { states ->
                states.any { it.isLoading }
            }.distinctUntilChanged().collect {
                // distinctUntilChanged above means only real changes of the combined flag reach
                // this assignment.
                mutableContentLoading.value = it
            }
        }
        // 모든 영역이 비어 있으면 빈 상태로 표시
        viewModelScope.launch {
            // With the vararg combine, one non-empty region is enough to make the screen
            // non-empty.
            combine<EventBenefitState, Boolean>(
                mutableHeaderState,
                mutableEventListState,
                mutableBannerState,
                mutableClickEvent
            ) { states ->
                states.all { it.isEmpty }
            }.distinctUntilChanged().collect {
                mutableContentEmpty.value = it
            }
        }
    }

    /**
     * 푸시 구독 유형을 반환합니다.
     * 
     * @return 구독 유형 문자열 ("device", "app", 또는 "")
     */
    fun getSubscriptionType(): String {
        // Device is checked before app, so when both are off this returns "device". The empty
        // string comes back only when both are on.
        return when {
            !mutableDevicePushEnabled.value -> DEVICE_TYPE                          // 디바이스 푸시 비활성화
            !mutableAppPushEnabled.value -> APP_TYPE                                // 앱 푸시 비활성화
            else -> ""                                                                 // 모두 활성화
        }
    }

    // 초기화/리셋 --------------------------------------------------------------
    /**
     * 무료 체험 카운트다운 갱신
     * 
     * 변경된 이벤트 목록을 비우고 기준 시간을 현재 시간으로 갱신합니다.
     */
    fun refreshFreeTrialCountdown() {
        // Replacing changedEvents with a new map and stamping the current time makes later
        // countdown math start from this moment.
        mutableFreeTrialCountdown.update {
            it.copy(
                changedEvents = HashMap(),
                currentTime = System.currentTimeMillis()
            )
        }
    }

    /**
     * 일반 카운트다운 갱신
     * 
     * 변경된 이벤트 목록을 비우고 기준 시간을 현재 시간으로 갱신합니다.
     */
    fun refreshCountdown() {
        mutableCountdown.update {
            it.copy(
                changedEvents = HashMap(),
                currentTime = System.currentTimeMillis()
            )
        }
    }

    /**
     * 모든 상태 초기화
     * 
     * 헤더, 배너, 알림 상태를 초기값으로 재설정하고 카운트다운을 갱신합니다.
     */
    fun resetStates() {
        // The event list state is not reset here, so contentEmpty and contentLoading still take
        // its current value into account after a reset.
        mutableHeaderState.value = FreeTrialState()
        mutableBannerState.value = BannerState()
        mutableClickEvent.value = AlarmState()
        // Both countdowns get a new base time even though only some regions were reset.
        refreshCountdown()
        refreshFreeTrialCountdown()
    }
}
