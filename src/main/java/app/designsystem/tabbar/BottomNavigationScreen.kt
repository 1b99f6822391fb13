/*
 * Draws four bottom bars in a scrolling column, each under a caption, showing the same five tabs
 * with a different tab active and a different set of new-badges. One base tab list is built per
 * composition, and each bar gets its own immutable list of copies with only the active and isNew
 * values changed, so the base list is never altered.
 */
package app.designsystem.tabbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.component.bottombar.HDSBottomBar as BottomBar
import app.component.bottombar.HDSBottomBarItem

import kr.co.dralero.valrazo.presentation.R

import kotlinx.collections.immutable.toImmutableList

@Composable
fun BottomNavigationScreen(
    modifier: Modifier = Modifier
){
    // The category tab passes the same drawable for both of its icon slots, so it looks the same
    // whether or not it is active.
    val TabItems = listOf(
        HDSBottomBarItem(
            "카테고리",
            R.drawable.category,
            R.drawable.category,
            isNew = false
        ),
        HDSBottomBarItem(
            "혜택탭",
            R.drawable.discovery_active,
            R.drawable.discovery_inactive,
            isNew = false
        ),
        HDSBottomBarItem(
            "홈",
            R.drawable.home_active,
            R.drawable.home_inactive,
            isNew = false
        ),
        HDSBottomBarItem(
            "쇼핑",
            R.drawable.shopping_active,
            R.drawable.shopping_inactive,
            isNew = false
        ),
        HDSBottomBarItem(
            "마이",
            R.drawable.my_active,
            R.drawable.my_inactive,
            isNew = false
        )
    )

    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.size(8.dp))

        Text("First Selected")
        // Tab 0 is active, and index > 2 sets the badge on tabs 3 and 4.
        BottomBar(TabItems.toMutableList().mapIndexed { index, item -> item.copy(active = index == 0, isNew = index > 2) }.toImmutableList(), Modifier)
        Spacer(modifier = Modifier.size(15.dp))

        Text("Second Selected")
        // Tab 1 is active, and the badge is set on tabs 2, 3 and 4.
        BottomBar(TabItems.toMutableList().mapIndexed { index, item -> item.copy(active = index == 1, isNew = index > 1) }.toImmutableList(), Modifier)
        Spacer(modifier = Modifier.size(15.dp))

        Text("Thrid Selected")
        // Tab 2 is active, and every tab except tab 0 gets the badge.
        BottomBar(TabItems.toMutableList().mapIndexed { index, item -> item.copy(active = index == 2, isNew = index > 0) }.toImmutableList(), Modifier)
        Spacer(modifier = Modifier.size(15.dp))

        Text("Fourth Selected")
        // With index % 3 != 0, tabs 1, 2 and 4 get the badge, while tab 0 and the active tab 3 do
        // not.
        BottomBar(TabItems.toMutableList().mapIndexed { index, item -> item.copy(active = index == 3, isNew = index % 3 != 0) }.toImmutableList(), Modifier)
    }

}


@Composable
@Preview
internal fun PreviewBottomNavigationScreen(
){
    // The default Modifier is used, so the preview fills its width and scrolls like the screen
    // itself.
    BottomNavigationScreen()
}
