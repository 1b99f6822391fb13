/*
 * Holds the state of a three-tab home screen and turns intents into state changes and one-off
 * scroll events. handleIntent routes each intent: a tab selection updates selectedTabIndex, a
 * scroll request emits the selected index on a shared flow, and a fetch compares the current
 * ranking subtitle with the last stored date to decide whether the ranking tab shows a dot badge.
 * Selecting the ranking tab writes back whatever date the state holds at that moment and clears
 * the badge.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import choice.TabItemOptions.Answer
import choice.TabItemOptions.Icon.Yes as Affirmative
import choice.TabItemOptions.Icon.No as Negative
import choice.TabItemOptions.Label.No as Absent
import choice.TabItemOptions.Label.Yes as Present
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.lifecycle.HiltViewModel
import hds.tab.HDSTabItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleUseCase
import kr.co.dralero.valrazo.domain.home.usecase.SetHomeDateUseCase
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeIntent.FetchRankingUpdateDate
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeIntent.ScrollToTop
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeIntent.UpdateSelectedTab
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import ranking2.GetRankingByIdUseCase

@HiltViewModel
class BottomHomeViewModel @Inject constructor(
    private val getRankingTypeUseCase: GetRankingByIdUseCase,
    private val getLastRankingUpdateDateUseCase: GetHomeTitleUseCase,
    private val updateLastRankingUpdateDateUseCase: SetHomeDateUseCase
) : BaseViewModel<BottomHomeIntent>() {

    /**
     * All changes go through update, which applies them atomically, so the fetch coroutine and tab
     * selection cannot overwrite each other's edits.
     */
    private val _state = MutableStateFlow(BottomHomeViewState())
    val state: StateFlow<BottomHomeViewState> get() = _state

    /**
     * This flow has no replay and no buffer. An emit with no active collector is dropped rather
     * than queued, and with a collector it suspends until the collector takes it.
     */
    private val _scrollToTopEvents = MutableSharedFlow<Int>()
    val scrollToTopEvents: SharedFlow<Int> get() = _scrollToTopEvents

    private fun scrollToTop() {
        viewModelScope.launch {
            // The index is read when the coroutine runs, so the event carries the tab selected at
            // that moment.
            _scrollToTopEvents.emit(state.value.selectedTabIndex)
        }
    }

    // Stores the ranking date and toggles the dot badge on the ranking tab.
    private fun updateRankingState(
        rankingUpdateDate: String,
        showDotBadge: Boolean
    ) {
        // Copies the tab list and replaces the ranking entry with a copy whose badge is adjusted.
        // The list and the date are then stored together in one state update.
        _state.update { currentState ->
            val updatedTabs = currentState.tabs.toMutableList()
            // The enum position is used as a list index, which relies on RANKING's position
            // matching its place in tabs. In the defaults it is the second entry.
            val rankingTab = updatedTabs[HomeSubTab.RANKING.position]
            val updatedRankingTab = rankingTab.copy(
                tabItem = rankingTab.tabItem.copy(
                    dotBadge = if (showDotBadge) {
                        Answer.Yes
                    } else {
                        Answer.No
                    }
                )
            )
            updatedTabs[HomeSubTab.RANKING.position] = updatedRankingTab
            currentState.copy(
                tabs = updatedTabs.toImmutableList(),
                rankingUpdateDate = rankingUpdateDate
            )
        }
    }

    /**
     * An index outside 0 until tabs.size leaves the state unchanged. For example, index 3 with
     * three tabs keeps the old selection.
     */
    fun selectTab(intent: UpdateSelectedTab) {
        _state.update { currentState ->
            if (intent.index in 0..<currentState.tabs.size) {
                currentState.copy(selectedTabIndex = intent.index)
            } else {
                currentState
            }
        }
        // Runs after the selection update. It stores the date held in state as seen, then clears
        // the badge while keeping that date.
        if (intent.index == HomeSubTab.RANKING.position) {
            updateLastRankingUpdateDateUseCase.setHomeDate(state.value.rankingUpdateDate)
            updateRankingState(state.value.rankingUpdateDate, false)
        }
    }

    override fun handleIntent(intent: BottomHomeIntent) {
        when (intent) {
            is UpdateSelectedTab -> selectTab(intent)
            is ScrollToTop -> scrollToTop()
            is FetchRankingUpdateDate -> fetchRankingUpdateDate()
        }
    }

    /**
     * Looks up ranking id 1 and uses its subtitle as the update date. A missing ranking or
     * subtitle becomes an empty string.
     */
    fun fetchRankingUpdateDate() {
        viewModelScope.launch {
            val rankingSubtitle = getRankingTypeUseCase.getRankingById(recommendId = 1)?.subtitle.orEmpty()
            val lastUpdateDate = getLastRankingUpdateDateUseCase.getHomeTitle()

            // The badge shows whenever the fetched date differs from the stored one. For example,
            // fetched "B" against stored "A" shows it; once selecting the ranking tab stores "B",
            // the next fetch of "B" hides it.
            updateRankingState(rankingSubtitle, rankingSubtitle != lastUpdateDate)
        }
    }

    /**
     * The default tabs are HOME, RANKING and AWARD, in that order, with no badges. The ranking and
     * award sub-texts come from MyFirebase.getString each time a default state is built.
     */
    data class BottomHomeViewState(
        val tabs: ImmutableList<BottomHomeTab> = persistentListOf(
            BottomHomeTab(
                homeSubTab = HomeSubTab.HOME,
                tabItem = HDSTabItem(
                    text = "홈",
                    dotBadge = Answer.No,
                    subText = Absent,
                    leftIcon = Negative
                )
            ),
            BottomHomeTab(
                homeSubTab = HomeSubTab.RANKING,
                tabItem = HDSTabItem(
                    text = "랭킹",
                    dotBadge = Answer.No,
                    subText = Present(MyFirebase.getString("ranking_tab_accent_title")),
                    leftIcon = Affirmative(HDSIcon.Category2DIcon.Ranking2D)
                )
            ),
            BottomHomeTab(
                homeSubTab = HomeSubTab.AWARD,
                tabItem = HDSTabItem(
                    text = "어워드",
                    dotBadge = Answer.No,
                    subText = Present(MyFirebase.getString("award_tab_accent_title")),
                    leftIcon = Negative
                )
            )
        ),
        val selectedTabIndex: Int = 0,
        val rankingUpdateDate: String = ""
    ) : ExploreEvent

    /**
     * The when in handleIntent is exhaustive over this sealed interface, so a new intent needs a
     * new branch there.
     */
    sealed interface BottomHomeIntent : ViewIntent {
        data class UpdateSelectedTab(val index: Int) : BottomHomeIntent
        data object ScrollToTop : BottomHomeIntent
        data object FetchRankingUpdateDate : BottomHomeIntent
    }

    data class BottomHomeTab(
        val homeSubTab: HomeSubTab,
        val tabItem: HDSTabItem
    )

}
