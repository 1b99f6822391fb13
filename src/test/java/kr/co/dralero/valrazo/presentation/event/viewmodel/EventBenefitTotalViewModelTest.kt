/*
 * Tests the bonus and alarm actions of the total-benefit view model. BenefitRepository is an
 * object whose clearCache marks the bonus as posted and whose loadSummary returns a fixed board.
 * UserRepository is a proxy that exposes the account flow and records putUserOptionalPolice.
 * PointsRepository is a proxy that answers only getTotalFreeTrialEventFlow. Emitted UI events are
 * collected into a list from construction on a Main.immediate scope, which is cancelled after each
 * test. send() dispatches an action and then idles the main looper.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import account.AccountState
import android.os.Looper
import app.benefit.BenefitAlarm
import app.benefit.usecase.ClearMessageUseCase
import app.benefit.usecase.GetBenefitUseCase
import app.benefit.usecase.GetTotalBenefitUseCase
import app.benefit.usecase.PostTreasureUseCase
import app.benefit2.TotalFreeTrialEntity
import app.datasource.BenefitRepository
import app.points.PointsRepository
import benefit.BenefitMissionBoardEntity
import benefit.ConditionCheckNoticeEntity
import benefit.PointTreasuresCheck
import benefit.ScreenType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSubscriptionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SetUserFlagUseCase
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.Action
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel.EventBenefitTotalUiEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.BenefitAlarmUseCase

@RunWith(RobolectricTestRunner::class)
class EventBenefitTotalViewModelTest {

    /**
     * The first two arguments of every putUserOptionalPolice call.
     */
    private val policyUpdates = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Set by clearCache, which the test expects receiving the bonus to call.
     */
    private var bonusPosted = false
    /**
     * Main.immediate starts the collector at once when already on the main thread, so collection
     * begins while the test object is being built.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * The expected ShowMissionBonusReceived(100, 500) takes the third and the first of these
     * values.
     */
    private val board = BenefitMissionBoardEntity(500, 5, 100, true, "", emptyList())

    private val benefitSource = object : BenefitRepository {
        // Paths the tests do not use throw through error(), so an unexpected call fails the test.
        override suspend fun fetchItems(): ConditionCheckNoticeEntity = error("unused")
        override suspend fun clearCache() {
            bonusPosted = true
        }
        override suspend fun loadSummary(): BenefitMissionBoardEntity = board
        override suspend fun fetchDetail(screenType: ScreenType): PointTreasuresCheck = error("unused")
        override suspend fun updateSelection(screenType: ScreenType): Int = error("unused")
    }

    /** What the account says of the user's alarm opt-in; a test may change it. */
    private val account = MutableStateFlow(AccountState(false))

    private val userRepository = Proxy.newProxyInstance(
        UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getUserPushSubscription" -> account
            "putUserOptionalPolice" -> true.also { policyUpdates += args[0] to args[1] }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserRepository

    private val pointsRepository = Proxy.newProxyInstance(
        PointsRepository::class.java.classLoader, arrayOf(PointsRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getTotalFreeTrialEventFlow") flowOf(TotalFreeTrialEntity(emptyList(), 0))
        else throw UnsupportedOperationException(method.name)
    } as PointsRepository

    private val viewModel = EventBenefitTotalViewModel(
        GetBenefitUseCase(benefitSource),
        PostTreasureUseCase(benefitSource),
        GetUserSubscriptionUseCase(userRepository),
        BenefitAlarmUseCase(PutEventBenefitAgreedUseCase(SetUserFlagUseCase(userRepository))),
        GetTotalBenefitUseCase(pointsRepository),
        ClearMessageUseCase(),
    )

    /**
     * Property initializers run top-down, so this must come after viewModel or it would collect
     * from an unset property.
     */
    private val events = mutableListOf<EventBenefitTotalUiEvent>().also { received ->
        scope.launch { viewModel.events.collect { received += it } }
    }

    @After
    fun stop() {
        // Cancelling the scope stops the collector, so it does not outlive the test.
        scope.cancel()
    }

    private fun send(action: Action) {
        viewModel.dispatchIntent(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun receivingTheBonusPostsItThenShowsWhatTheBoardNowHolds() {
        send(Action.ClickReceiveBonus)

        assertTrue(bonusPosted)
        assertEquals(
            listOf(EventBenefitTotalUiEvent.ClickReceiveBonus, EventBenefitTotalUiEvent.ShowMissionBonusReceived(100, 500)),
            events,
        )
    }

    @Test
    fun alarmAsksForTheDevicePermissionBeforeOptingIn() {
        // Before any device push is set, ClickRetry only emits ClickBackEvent and writes no
        // policy.
        send(Action.ClickRetry)
        assertEquals(listOf<EventBenefitTotalUiEvent>(EventBenefitTotalUiEvent.ClickBackEvent), events)
        assertTrue(policyUpdates.isEmpty())

        // After SetUserDevicePush(true), ClickRetry writes is_event_benefit_agreed = true and ends
        // with a VALRAZO_ALARM_RECEIVE snack bar.
        send(Action.SetUserDevicePush(true))
        send(Action.ClickRetry)

        assertEquals(listOf<Pair<Any?, Any?>>("is_event_benefit_agreed" to true), policyUpdates)
        val snackBar = events.last() as EventBenefitTotalUiEvent.SnackBar
        assertEquals(BenefitAlarm.AlarmMessage.VALRAZO_ALARM_RECEIVE, snackBar.messageType)
    }

    @Test
    fun alarmToggleStopsTheAlarmOfAUserWhoAlreadyOptedIn() {
        // The account already reports the opt-in, so ClickClose writes is_event_benefit_agreed =
        // false.
        account.value = AccountState(true)
        send(Action.ClickClose)

        assertEquals(listOf<Pair<Any?, Any?>>("is_event_benefit_agreed" to false), policyUpdates)
    }
}
