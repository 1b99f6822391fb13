/*
 * Shows the home area as a tab bar above a horizontal pager, and each page is a FrameLayout that
 * hosts one fragment for a home sub-tab. The view model's selected index and the pager's current
 * page are kept in step in both directions: one effect animates the pager when the state changes,
 * and another reports pager moves back as intents. Each time the selected index changes, one
 * fragment transaction caps every added fragment's lifecycle. On each touch-down, the pager's
 * swipe is turned on or off depending on whether the touch falls inside a registered intercept
 * region. When swipe stays on, the host view also starts a vertical nested scroll.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.ThemeColors.background as backgroundColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.award.view.AwardFragment
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeIntent as BottomHomeViewIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel.BottomHomeViewState
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingFragment
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.util.withSelectedSemantics
import kr.co.dralero.valrazo.presentation.view.NestedComposeView
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import choice.Tab

/**
 * Reads the view model's state and event flows and hands them to the private overload. The
 * layout-coordinate lookup is wrapped in a lambda so it is queried when a touch arrives.
 */
@Composable
internal fun BottomHomeScreen(
    view: NestedComposeView,
    fragmentManager: FragmentManager,
    bottomHomeViewModel: BottomHomeViewModel,
    bottomHomeInterceptorViewModel: BottomHomeInterceptorViewModel,
    onTabSelected: (Int) -> Unit
) {
    val bottomHomeViewState by bottomHomeViewModel.state.collectAsStateWithLifecycle()
    val scrollTopEvent = bottomHomeViewModel.scrollToTopEvents
    val interceptEvent = bottomHomeInterceptorViewModel.releaseInterceptorFlow

    // Nothing is composed until the state has at least one tab, so the pager and tab lists below
    // are never built from an empty tab list.
    if (bottomHomeViewState.tabs.isEmpty()) return

    BottomHomeScreen(
        view = view,
        fragmentManager = fragmentManager,
        state = bottomHomeViewState,
        releaseInterceptor = interceptEvent,
        layoutCoordinatesForTab = { bottomHomeInterceptorViewModel.getLayoutCoordinatesForTab(it) },
        scrollTop = scrollTopEvent,
        dispatchIntent = bottomHomeViewModel::dispatchIntent,
        onTabSelected = onTabSelected,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BottomHomeScreen(
    view: NestedComposeView,
    fragmentManager: FragmentManager,
    state: BottomHomeViewState,
    releaseInterceptor: SharedFlow<Boolean>,
    layoutCoordinatesForTab: (Int) -> Map<String, LayoutCoordinates>,
    scrollTop: SharedFlow<Int>,
    dispatchIntent: (BottomHomeViewIntent) -> Unit,
    onTabSelected: (Int) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // 탭 별 뷰와 Fragment 생성
    val tabViewList: ImmutableList<Pair<FrameLayout, Fragment>> = remember(state.tabs.map { it.homeSubTab }) {
        // The key is the list of sub-tab kinds, so containers and fragments are recreated only
        // when the kinds or their order change. For example, if only a tab's label changes, the
        // same fragment instances are kept.
        state.tabs.map { bottomHomeTab ->
            when (bottomHomeTab.homeSubTab) {
                HomeSubTab.HOME -> {
                    createTabLayout(
                        context = context
                    ) to if (MyFirebase.isRefactoringHomeFragmentEnabled()) {
                        HomeFragment()
                    } else {
                        HomeFragmentLegacy()
                    }
                }
                HomeSubTab.RANKING -> {
                    createTabLayout(
                        context = context
                    ) to RankingFragment()
                }
                HomeSubTab.AWARD -> {
                    createTabLayout(
                        context = context
                    ) to AwardFragment()
                }
            }
        }.toImmutableList()
    }

    // The page count is read through a lambda from the current state, and the starting page
    // matches the selected tab.
    val pagerState = rememberPagerState(
        initialPage = state.selectedTabIndex,
        pageCount = { state.tabs.size }
    )

    // Pager 전환 애니메이션 지원 - 외부 탭 선택 시 실행됨
    LaunchedEffect(state.selectedTabIndex) {
        // Skips the animation when the pager is already on that page, for example when the change
        // came from a swipe that was reported through the effect below.
        if (pagerState.currentPage != state.selectedTabIndex) {
            coroutineScope.launch { pagerState.animateScrollToPage(state.selectedTabIndex) }
        }
    }

    // 외부 탭 선택 핸들러 실행 - Pager에 의한 탭 전환 시 실행됨
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then each later change, so the view model
        // also receives the initial page. The guard above keeps this from bouncing back as a
        // second animation.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            dispatchIntent(BottomHomeViewIntent.UpdateSelectedTab(page))
        }
    }

    // 인터셉트 영역을 터치하는 동안 Pager의 사용자 스크롤을 막기 위한 상태
    var userScrollEnabled by remember { mutableStateOf(true) }

    // Remembered once for the screen's lifetime. When the relay reports that no nested scroll is
    // running (started is false), pager swipe is turned back on.
    val nestedScrollRelay = remember {
        NestedScrollRelay(view) { started ->
            if (!started) {
                userScrollEnabled = true
            }
        }
    }

    LaunchedEffect(Unit) {
        releaseInterceptor.collect {
            // Only a true event restores swipe; false events are ignored.
            if (it) {
                userScrollEnabled = true
            }
        }
    }

    // 스크롤 탑 이벤트
    LaunchedEffect(Unit) {
        // The emitted value is used directly as an index into tabViewList, so a value outside the
        // tab range throws IndexOutOfBoundsException. Only fragments that implement MainTabPage
        // react.
        scrollTop.collect { tab ->
            val (_, fragment) = tabViewList[tab]
            if (fragment is MainTabPage) {
                fragment.scrollToTop()
            }
        }
    }

    // 탭 전환에 따른 Fragment의 Lifecycle 변경
    LaunchedEffect(state.selectedTabIndex) {
        // Fragments not yet added are skipped here; they are added later in the pager's update
        // block. The selected fragment may reach RESUMED, while the others are held at STARTED.
        val transaction = fragmentManager.beginTransaction()

        tabViewList.forEachIndexed { index, (_, fragment) ->
            if (fragment.isAdded) {
                if (index == state.selectedTabIndex) {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }

        transaction.commit()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The onTabSelected slot here returns a per-tab Modifier that carries selection semantics
        // and a test tag. The actual tab-click handling is done through onTabLongClick by
        // onTabClick.
        HDSTabGroup(
            tabs = state.tabs.map { it.tabItem },
            index = state.selectedTabIndex,
            type = Tab.TabMode.FIXED,
            size = Tab.TabSize.L,
            priority = Tab.TabStyle.PRIMARY,
            bottomLine = Tab.TabDivider.Visible,
            onTabSelected = { index ->
                Modifier
                    .withSelectedSemantics(index == state.selectedTabIndex)
                    .testTag("base_tab_${state.tabs[index].tabItem.text}")
            },
            onTabLongClick = { index ->
                onTabClick(
                    pagerState = pagerState,
                    tabViewList = tabViewList,
                    onTabSelected = onTabSelected,
                    coroutineScope = coroutineScope,
                    index = index
                )
            }
        )

        // Swipe is switched by handleTouchEvent, by the relay callback and by release events.
        // Whichever of these runs last decides the value.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = userScrollEnabled
        ) { index ->
            AndroidView(
                factory = {
                    tabViewList[index].first.apply {
                        // The factory reuses the container created with this page's fragment, so
                        // the fragment's add call finds a view with the matching id.
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        // Lets the scrolling inside the fragment take part in nested scrolling,
                        // which the nestedScroll modifier and relay depend on.
                        isNestedScrollingEnabled = true
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInteropFilter { motionEvent ->
                        handleTouchEvent(
                            layoutCoordinatesForTab = layoutCoordinatesForTab,
                            state = state,
                            relay = nestedScrollRelay,
                            view = view,
                            userScrollEnabled = { userScrollEnabled = it },
                            motionEvent = motionEvent
                        )
                    }
                    .nestedScroll(nestedScrollRelay),
                update = { _ ->
                    val (container, fragment) = tabViewList[index]
                    if (!fragment.isAdded) {
                        // Adds the fragment to its own container the first time the page is
                        // updated; isAdded stops repeat adds on later updates.
                        fragmentManager.beginTransaction()
                            .add(container.id, fragment, fragment.tag)
                            .commit()
                    }
                }
            )
        }
    }
}

/**
 * 홈 영역의 탭 영역 생성
 * 각 탭 레이아웃을 생성하고 ID를 할당합니다.
 */
private fun createTabLayout(context: Context): FrameLayout {
    // The generated id is unique within the app's views, so each tab's fragment is added to its
    // own container.
    return FrameLayout(context).apply {
        id = View.generateViewId()
    }
}

/**
 * Tapping the tab that is already shown asks its page to scroll to top if it implements
 * MainTabPage. Any other tab is reported to the caller and animated to. The view model's index
 * then follows through the currentPage flow.
 */
private fun onTabClick(
    pagerState: PagerState,
    tabViewList: ImmutableList<Pair<FrameLayout, Fragment>>,
    onTabSelected: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    index: Int
) {
    if (pagerState.currentPage == index) {
        (tabViewList[index].second as? MainTabPage)?.scrollToTop()
    } else {
        onTabSelected(index)
        coroutineScope.launch { pagerState.animateScrollToPage(index) }
    }
}

private fun handleTouchEvent(
    layoutCoordinatesForTab: (Int) -> Map<String, LayoutCoordinates>,
    state: BottomHomeViewState,
    relay: NestedScrollRelay,
    view: NestedComposeView,
    userScrollEnabled: (Boolean) -> Unit,
    motionEvent: MotionEvent
): Boolean {
    // Only ACTION_DOWN is examined, and every branch returns false, so the touch is never consumed
    // and still reaches the fragment views.
    return when (motionEvent.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            val y = motionEvent.rawY
            // Only the vertical band of each region is checked against the touch's raw y, so the
            // horizontal position is ignored. For example, with a region whose top is 400 and
            // bottom is 600, a down at y 500 matches and a down at 700 does not.
            val isTouchInInterceptPoint = layoutCoordinatesForTab(
                state.selectedTabIndex
            ).values.any { coordinates ->
                if (coordinates.isAttached) { // Ensure coordinates are valid before using
                    val rect = coordinates.boundsInWindow()
                    (rect.top <= y) && (y <= (rect.bottom))
                } else false
            }

            // On a hit, pager swipe is turned off and the relay is marked as not scrolling. This
            // leaves the gesture to the region below, until a release event or the relay callback
            // turns swipe back on.
            if (isTouchInInterceptPoint) {
                relay.nestedScrollStarted = false
                userScrollEnabled(false)
                false
            } else {
                // On a miss, pager swipe is turned on and a vertical touch nested scroll starts on
                // the host view, so the vertical drags that follow can be passed outward through
                // the relay.
                relay.nestedScrollStarted = true
                userScrollEnabled(true)
                view.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                false
            }
        }

        else -> false
    }
}
