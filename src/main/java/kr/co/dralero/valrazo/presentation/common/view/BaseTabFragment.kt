package kr.co.dralero.valrazo.presentation.common.view

import app.ui.adapter.TabPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.viewpager2.widget.ViewPager2
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.fragment.TaskManageFragment
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.util.withSelectedSemantics
import kr.co.dralero.valrazo.presentation.view.compose.text.WaveText
import kr.co.dralero.valrazo.presentation.view.compose.text.rememberWaveTextState
import kr.co.valrazo.designsystem.component.tab.HDSTab as HDSTabWithProperties
import kr.co.valrazo.designsystem.component.tab.HDSTabSizes as TabSizes
import logging.LogSuppression
import hds.tab.HDSTabItem
import hds.tab.HDSTabProperties
import choice.TabItemOptions as HDSTabProperty
import app.screen.LogFragment
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Base for fragments that pair a ViewPager2 with a TabLayout whose tabs are drawn as Compose
 * custom views. Subclasses supply the pager, adapter and tab layout; the base wires them in
 * onViewCreated, redraws tab visuals on every selection change and exposes the pager page through
 * IndexHolder.
 */
abstract class BaseTabFragment : LogFragment(),
    IndexHolder {

    /**
     * Subclasses must have these ready by onViewCreated, because setUpTabs and the tab listener
     * use them there.
     */
    abstract val viewPager: ViewPager2

    abstract val tabAdapter: TabPagerAdapter

    abstract val tabLayout: TabLayout

    /**
     * Called only from onTabSelected while the fragment is resumed; reselecting a tab does not
     * call it.
     */
    abstract fun onTabPositionSelected(selectedPosition: Int)

    private var tabsSetUp = false

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (!isResumed) return
        }
    }

    /**
     * Reads the pager page, which the attached TabLayoutMediator keeps in step with the selected
     * tab.
     */
    override fun getIndex(): Int = viewPager.currentItem

    override fun setIndex(position: Int) {
            // Passing false jumps without smooth scrolling; the mediator then selects the matching
            // tab, which runs onTabSelected and redraws the tab views.
            viewPager.setCurrentItem(position, false)
        }

    /**
     * Returns null while the fragment is not visible or the position is at or past the adapter
     * count. For example, with 3 tabs, position 3 gives null without asking the adapter.
     */
    fun fragmentAt(position: Int): Fragment? {
        if (!isVisible || position >= tabAdapter.itemCount) {
            return null
        }
        return tabAdapter.findFragmentAt(position)
    }

    open fun areTabsSetUp(): Boolean = tabsSetUp

    override fun onResume() {
        super.onResume()
        // Only a visible TaskManageFragment page is flagged; other page types and a null result
        // are left alone.
        val currentFragment = fragmentAt(viewPager.currentItem)
        if (currentFragment is TaskManageFragment) {
            currentFragment.resumeHandled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before the listener below is added, so selections the mediator makes while
        // building tabs do not reach it; refreshTabViews paints the first state instead.
        // Overriding areTabsSetUp to return true skips this wiring.
        if (!areTabsSetUp()) setUpTabs()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab asks a MainTabPage page to scroll to its top; other
            // pages, or a null fragmentAt result, do nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    fragmentAt(it.position)?.let { f ->
                        if (f is MainTabPage) {
                            f.scrollToTop()
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The visuals are updated before the resumed check, so they stay correct even for
                // selections made while not resumed; only the subclass callback is gated.
                updateTabItemUI(tab, true)
                if (!isResumed) return
                onTabPositionSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabItemUI(it, false)
                }
            }
        })
    }

    /**
     * Replaces the adapter data, then redraws every tab so titles, badges and wave state follow
     * the new infos.
     */
    protected fun updateTabs(tabInfos: List<TabPagerAdapter.TabInfo>) {
        tabAdapter.setTabInfos(tabInfos)
        refreshTabViews()
    }

    private fun setUpTabs() {
        viewPager.adapter = tabAdapter
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // The two true flags are autoRefresh, which repopulates tabs on adapter changes, and
        // smoothScroll. The empty configure lambda leaves tabs blank, because updateTabItemUI
        // fills each one with a custom view.
        TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            true
        ) { _, _ -> }.attach()

        refreshTabViews()
    }

    /**
     * The range includes one index past the last tab. getTabAt returns null there, and mapNotNull
     * drops it; with 3 tabs, indices 0 to 3 are tried and 3 is skipped.
     */
    private fun refreshTabViews() {
        (0..tabLayout.tabCount).mapNotNull {
            val tab = tabLayout.getTabAt(it) ?: return@mapNotNull null
            val isSelected = it == tabLayout.selectedTabPosition
            tab to isSelected
        }.forEach {
            updateTabItemUI(it.first, it.second)
        }
    }

    private fun updateTabItemUI(tab: TabLayout.Tab, isSelected: Boolean) {
        // Reuses the tab's existing ComposeView, so setContent replaces its composition instead of
        // adding views. Any existing custom view is assumed to be a ComposeView.
        val view = tab.customView as ComposeView? ?: ComposeView(layoutInflater.context)
        // A missing tab info counts as no new mark, no wave and a blank title.
        val isNew = tabAdapter.getTabInfo(tab.position)?.hasNew() ?: false
        val isWaveAnimate = tabAdapter.getTabInfo(tab.position)?.hasWaveAnimate() ?: false
        val tabInfo = tabAdapter.getTabInfo(tab.position)
        // The item is built outside setContent, so both branches below read the same title, badge
        // and label.
        val tabItem = HDSTabItem(
            text = tabInfo?.getTitleText() ?: "",
            dotBadge = HDSTabProperty.Answer.Yes.takeIf { tabInfo?.hasBadge() == true } ?: HDSTabProperty.Answer.No,
            subText = tabInfo?.getAccentLabel()?.let { HDSTabProperty.Label.Yes(it) } ?: HDSTabProperty.Label.No,
            leftIcon = HDSTabProperty.Icon.No
        )
        view.setContent {
            // The plain design-system tab is used when neither the N badge nor the wave is needed.
            // Otherwise the Box branch rebuilds the tab by hand, with WaveText and badges.
            if (!isNew && !isWaveAnimate) {
                HDSTabWithProperties(
                    properties = HDSTabProperties(
                        text = tabItem.text,
                        size = HDSTabProperty.TabItemSize.L,
                        dotBadge = tabItem.dotBadge,
                        subText = tabItem.subText,
                        leftIcon = tabItem.leftIcon,
                        state = if (isSelected) HDSTabProperty.SelectionState.Selected else HDSTabProperty.SelectionState.Unselected,
                    ),
                    modifier = Modifier
                        .testTag("${BASE_TAB_TAG}_${tabItem.text}")
                        .withSelectedSemantics(isSelected),
                    true,
                    onClick = {
                        tabLayout.selectTab(tab)
                    }
                )
            } else {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(TabSizes().getHeight(HDSTabProperty.TabItemSize.L))
                        .testTag("${BASE_TAB_TAG}_${tabItem.text}")
                        .withSelectedSemantics(isSelected)
                        .clickable(onClick = { tabLayout.selectTab(tab) }),
                    contentAlignment = Alignment.Center
                ) {
                    val state = rememberWaveTextState()
                    // Starts false and is changed only by the lifecycle events below, so no wave
                    // can run before ON_RESUME is seen.
                    var resumed by remember { mutableStateOf(false) }
                    var animTimeStamp by remember { mutableLongStateOf(0L) }
                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        resumed = true
                    }
                    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
                        resumed = false
                    }
                    // Plays one wave on an unselected tab while resumed; updating the timestamp restarts the effect.
                    LaunchedEffect(resumed, isWaveAnimate, isSelected, animTimeStamp) {
                        if (!resumed || !isWaveAnimate || isSelected || LogSuppression.suppressLog) {
                            return@LaunchedEffect
                        }
                        // Only the first run waits 1 s; afterwards the timestamp is non-zero, so
                        // each restart plays the wave at once. While the conditions hold, waves
                        // start at about 1 s, 4 s, 7 s and so on. Selecting the tab or pausing
                        // changes a key, which cancels the running effect.
                        if (animTimeStamp == 0L) {
                            delay(1000)
                        }
                        state.start()
                        delay(3000)
                        animTimeStamp = System.currentTimeMillis()
                    }
                    (tabItem.subText as? HDSTabProperty.Label.Yes)?.let {
                        Text(
                            text = it.text,
                            style = Typography.regular10.toTextStyle(color = ThemeColors.SurfaceColors.secondary()),
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.TopCenter)
                                .offset(y = (-3).dp),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WaveText(
                            text = tabItem.text,
                            modifier = Modifier.wrapContentSize(),
                            state = state,
                            style = if (isSelected) {
                                Typography.bold15.toTextStyle(color = ThemeColors.SurfaceColors.primary())
                            } else {
                                Typography.regular15.toTextStyle(color = ThemeColors.SurfaceColors.primary())
                            }
                        )
                        // The dot badge sits 2 dp after the text. The N badge is top-aligned with
                        // 2 dp spacing when a dot precedes it, otherwise 4 dp.
                        if (tabItem.dotBadge is HDSTabProperty.Answer.Yes) {
                            HDSBadge(
                                size = BadgeEnums.BadgeSize.XS,
                                shape = BadgeEnums.BadgeShape.DOT,
                                color = BadgeEnums.BadgeColor.DEEP_RED,
                                modifier = Modifier.padding(start = 2.dp)
                            )
                        }
                        if (isNew) {
                            HDSBadge(
                                size = BadgeEnums.BadgeSize.S,
                                shape = BadgeEnums.BadgeShape.CIRCLE,
                                color = BadgeEnums.BadgeColor.DEEP_RED,
                                text = "N",
                                modifier = Modifier
                                    .align(Alignment.Top)
                                    .padding(start = if (tabItem.dotBadge is HDSTabProperty.Answer.Yes) 2.dp else 4.dp)
                            )
                        }
                    }
                }
            }
        }
        // Assigning after setContent attaches a newly created view; for a reused view it sets the
        // same view again.
        tab.customView = view
    }

    companion object {
        /**
         * Test tags are this prefix, an underscore and the tab title; a tab titled Home gets
         * "base_tab_Home".
         */
        const val BASE_TAB_TAG = "base_tab"
    }
}
