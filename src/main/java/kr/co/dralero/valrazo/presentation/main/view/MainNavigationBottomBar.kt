package kr.co.dralero.valrazo.presentation.main.view

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.bottombar.HDSBottomBar
import app.component.bottombar.HDSBottomBarItem
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.BottomBarViewModel
import kr.co.dralero.valrazo.presentation.util.withSelectedSemantics

/**
 * The main screen's bottom bar: one item per tab of [BottomBarViewModel]'s list, in tab position
 * order; a tap hands the item's tab to [onTabClick].
 */
@Composable
fun MainNavigationBottomBar(
    bottomBarViewModel: BottomBarViewModel,
    onTabClick: (MainTab) -> Unit,
) {
    val tabs by bottomBarViewModel.tabsFlow.collectAsStateWithLifecycle()

    HDSBottomBar(items = tabs) { index, item, modifier ->
        HDSBottomBarItem(
            item = item,
            modifier = modifier
                .clickable { MainTab.fromPosition(index)?.let(onTabClick) }
                .testTag((MainTab.fromPosition(index) ?: MainTab.HOME).name)
                .withSelectedSemantics(item.active),
        )
    }
}
