/*
 * Renders a horizontally scrollable row of tabs, one per ProductFilterEntity, followed by a fixed
 * hint label. Selection state belongs to the caller: BrandSubTabRow receives the selected index
 * and reports each tap through onTabClick with the tapped index, keeping no state of its own. Each
 * tab's content is drawn by SubTabItem, which picks a bold or regular text style and may add a
 * trailing separator.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.product.ProductFilterEntity
import app.typography.Typography
import app.typography.FontWeight as TypographyWeight
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.designsystem.extensions.textDp
import kr.co.valrazo.designsystem.component.tab.ScrollableTabRow as TabRow

@Composable
fun BrandSubTabRow(
    tabList: List<ProductFilterEntity>,
    selectedTab: Int,
    onTabClick: (Int) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the tab row all the width left after the hint text is measured, so the
        // label stays at the end while the tabs scroll. With empty indicator and divider lambdas,
        // the selected tab is shown only by its text style.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier
                .weight(1f)
                .height(44.dp),
            containerColor = MaterialColors.background(),
            edgePadding = 8.dp,
            indicator = {},
            divider = {},
            tabs = {
                tabList.mapIndexed { index, tab ->
                    Tab(
                        selected = index == selectedTab,
                        onClick = { onTabClick(index) },
                        modifier = Modifier.height(44.dp)
                    ) {
                        // showDivider is true for every index below size - 1, so with four tabs,
                        // indices 0 to 2 get a separator and index 3 does not. An empty tabList
                        // emits no tabs at all.
                        SubTabItem(
                            tab = tab,
                            selected = index == selectedTab,
                            showDivider = index < tabList.size - 1,
                        )
                    }
                }
            }
        )
        Text(
            modifier = Modifier.padding(
                end = 20.dp
            ),
            text = "*중복 선택 가능",
            style = TextStyle(
                color = ThemeColors.SurfaceColors.hintText(),
                fontSize = 12.textDp,
                fontWeight = TypographyWeight.REGULAR.fontWeight,
                lineHeight = 18.textDp,
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
    }
}

@Composable
private fun SubTabItem(
    tab: ProductFilterEntity,
    selected: Boolean,
    showDivider: Boolean
) {
    // fillMaxHeight lets the Box take the Tab's 44dp height, which the text centring and the
    // full-height divider both depend on.
    Box(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // The style switches between bold14 with the selected colour and regular14 with the
        // unselected colour, so the weight change alone marks the current tab.
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.Center), text = tab.name,
            style = if(selected) Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.selectedText())
            else Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.unselectedText())
        )
        if (showDivider) {
            // Vertical separator drawn at the end of every tab except the last
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterEnd),
                color = ThemeColors.DarkColors.divider()
            )
        }
    }
}
