/*
 * Keeps the bottom bar's tab list, treasure reward state and shopping tab tooltip in state flows
 * that the screen observes. initBottomBar has to run first. It builds one item per MainTab
 * position, then in a coroutine swaps the home tab's icons for the loaded home title. selectTab,
 * setTabBadge and updateTabIcons rewrite that list by index, treating a tab's position as its list
 * index. The tooltip comes from MyFirebase and is published only when it is visible and its period
 * differs from the stored one, then saved through the repository that loadTooltip reads.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.viewModelScope
import benefit.PointTreasuresCheck
import app.component.bottombar.HDSBottomBarItem
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.ValrazoShoppingTabTooltipEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.screen.MviBaseViewModel
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import shopping.model.ValrazoShoppingTabTooltip
import shopping.model.toValrazoShoppingTabTooltip as toHwahaeShoppingTabTooltip
import app.screen.launchJob

/**
 * 하단 바의 상태를 관리함
 */
@HiltViewModel
class BottomBarViewModel @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private val getHomeBannerUseCase: GetHomeTitleAndMainUseCase,
) : MviBaseViewModel() {

    /**
     * Each element's index is the MainTab position it was built from, since initBottomBar appends
     * items in position order.
     */
    private val _mainTabsFlow = MutableStateFlow<ImmutableList<HDSBottomBarItem>>(persistentListOf())
    val tabsFlow: StateFlow<ImmutableList<HDSBottomBarItem>> = _mainTabsFlow

    /**
     * Starts as PointTreasuresCheck(false, 0) until setTreasureReward supplies a value.
     */
    private val _treasureReward = MutableStateFlow(PointTreasuresCheck(false, 0))
    val treasureRewardFlow = _treasureReward.asStateFlow()

    /**
     * Null means no tooltip; only setBottomBarTooltip sets it and nothing here clears it.
     */
    private val _tooltips = MutableStateFlow<ValrazoShoppingTabTooltip?>(null)
    val tooltipFlow = _tooltips.asStateFlow()

    /**
     * 하단바 초기 설정
     */
    fun initBottomBar() {
        val items = mutableListOf<HDSBottomBarItem>()
        // Positions that map to none of the five tabs fall into else and add no item.
        for (position in 0 until MainTab.count()) {
            when (MainTab.fromPosition(position)) {
                MainTab.HOME -> TabItem.HOME
                MainTab.CATEGORY -> TabItem.CATEGORY
                MainTab.EVENT_BENEFIT -> TabItem.BENEFIT
                MainTab.SHOPPING -> TabItem.SHOPPING
                MainTab.MY -> TabItem.MY
                else -> null
            }?.let {
                items.add(
                    HDSBottomBarItem(
                        it.label,
                        it.activeIcon,
                        it.inactiveIcon,
                    ),
                )
            }
        }
        // Published before the home title request starts, so the later updateTabIcons call finds
        // the home index in range.
        _mainTabsFlow.update { items.toImmutableList() }

        // 홈 타이틀 로드
        viewModelScope.launch {
            // A failed title load is swallowed and the default home icons stay; on success the
            // title fills both icon slots with tint turned off.
            runCatching { getHomeBannerUseCase.getHomeTitle() }
                .getOrNull()
                ?.let { homeTitle ->
                    updateTabIcons(
                        position = MainTab.HOME.position,
                        activeIcon = homeTitle,
                        inactiveIcon = homeTitle,
                        isIconTint = false,
                    )
                }
        }
    }

    /**
     * 하단 쇼핑 탭 툴팁 설정
     */
    fun setBottomBarTooltip() {
        launchJob {
            MyFirebase.valrazoShoppingTabTooltip.toHwahaeShoppingTabTooltip()
                .run {
                    // Compares against the entry that logEvent below saved, so a repeat call for a
                    // tooltip in the same period is expected not to publish it again.
                    if (this.isVisible() && !isSamePeriod(loadTooltip())) {
                        _tooltips.value = this

                        // 노출 로그기록
                        logEvent(
                            ValrazoShoppingTabTooltipEntity(
                                this.startDate, this.endDate, this.text,
                            ),
                        )
                    }
                }
        }
    }

    /**
     * 보물상자 활성화 여부 설정
     */
    fun setTreasureReward(treasureReward: PointTreasuresCheck) {
        // Replaces the whole value; nothing is merged with the previous state.
        _treasureReward.update { treasureReward }
    }

    /**
     * 하단바 Active 아이템 변경
     * @param position 선택된 탭의 포지션
     */
    fun selectTab(position: Int) {
        // Rewrites every item, so for position 2 in a five-item list only index 2 gets active
        // true, and a position outside the list leaves all inactive.
        _mainTabsFlow.update { currentList ->
            val updatedItems = currentList.toMutableList()
            updatedItems.forEachIndexed { index, item ->
                updatedItems[index] = item.copy(active = (index == position))
            }
            updatedItems.toPersistentList()
        }
    }

    /**
     * 하단바 NEW 뱃지 변경
     * @param isNew 뱃지 활성화 여부
     * @param tab 대상 탭
     */
    fun setTabBadge(isNew: Boolean, tab: MainTab) {
        // Changes isNew only at tab.position; other items keep their content, and an out-of-range
        // position changes nothing.
        _mainTabsFlow.update { currentList ->
            val updatedItems = currentList.toMutableList()
            updatedItems.forEachIndexed { index, item ->
                if (index == tab.position) {
                    updatedItems[index] = item.copy(isNew = isNew)
                }
            }
            updatedItems.toPersistentList()
        }
    }

    /**
     * 하단바 Icon 변경
     * @param position 탭의 위치 인덱스
     * @param activeIcon 선택된 상태의 아이콘
     * @param inactiveIcon 선택안된 상태의 아이콘
     * @param iconPlaceHolder 아이콘의 디폴트나 loading 플레이스 홀더(이미지 로딩때 자리차지용)
     */
    fun updateTabIcons(
        position: Int,
        activeIcon: Any,
        inactiveIcon: Any,
        iconPlaceHolder: Painter? = null,
        isIconTint: Boolean = true,
    ) {
        // Out-of-range positions are ignored silently, including any call while the list is still
        // empty.
        if (position in 0 until _mainTabsFlow.value.size) {
            _mainTabsFlow.update {
                val updatedItems = it.toMutableList()
                // Icons take Any, so both the HDSIcon defaults and the home title value fit; the
                // placeholder resets to null unless one is given.
                updatedItems[position] = updatedItems[position].copy(
                    activeIcon = activeIcon,
                    inactiveIcon = inactiveIcon,
                    iconPlaceHolder = iconPlaceHolder,
                    iconTint = isIconTint,
                )
                updatedItems.toPersistentList()
            }
        }
    }

    /**
     * Saves the shown tooltip's dates and text through shoppingRepository.
     */
    fun logEvent(entity: ValrazoShoppingTabTooltipEntity) =
        shoppingRepository.saveValrazoShoppingTabTooltip(entity)

    /**
     * Reads the stored tooltip back and converts it for the isSamePeriod check.
     */
    private fun loadTooltip() =
        shoppingRepository.getValrazoShoppingTabTooltip().toHwahaeShoppingTabTooltip()


    /**
     * Fixed label and active/inactive icon for each tab, and initBottomBar maps each MainTab to
     * one of these. CATEGORY uses one icon for both states.
     */
    sealed class TabItem(
        val label: String,
        val activeIcon: HDSIcon,
        val inactiveIcon: HDSIcon,
    ) {
        data object HOME : TabItem(
            "홈",
            HDSIcon.GeneralIcon.HomeActive,
            HDSIcon.GeneralIcon.HomeInactive,
        )

        data object CATEGORY : TabItem(
            "카테고리",
            HDSIcon.GeneralIcon.Category,
            HDSIcon.GeneralIcon.Category,
        )

        data object BENEFIT : TabItem(
            "혜택",
            HDSIcon.GeneralIcon.DiscoveryActive,
            HDSIcon.GeneralIcon.DiscoveryInactive,
        )

        data object SHOPPING : TabItem(
            "쇼핑",
            HDSIcon.GeneralIcon.ShoppingActive,
            HDSIcon.GeneralIcon.ShoppingInactive,
        )

        data object MY : TabItem(
            "마이",
            HDSIcon.GeneralIcon.MyActive,
            HDSIcon.GeneralIcon.MyInactive,
        )
    }
}
