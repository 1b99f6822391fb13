/*
 * Builds the search entrance top bar: a back arrow, a pill-shaped toggle of text labels, and a
 * trailing spacer. The toggle composes its labels twice. The first pass only measures them, and
 * their pixel size is turned into dp to set the exact width and height of a tab row. The tab row
 * then draws the same labels, now wired to onToggleChange, above a rounded indicator that animates
 * toward the selected tab. Clicks only report an index, so the caller must pass the new
 * selectedIndex back in before the indicator and label colors change.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.theme.ThemeColors.surface as ColorSurface
import app.ui.theme.ThemeColors.surfaceSecondary as ColorSurfaceVariant
import app.ui.theme.ThemeColors.SurfaceColors.secondary as ColorTextSecondary
import app.ui.theme.ThemeColors
import app.designsystem.items.barHeight as TopBarHeight
import kr.co.dralero.valrazo.presentation.view.compose.MeasureDirection
import kr.co.dralero.valrazo.presentation.view.compose.MeasureSubcomposeLayout
import kr.co.valrazo.designsystem.component.tab.TabPosition
import kr.co.valrazo.designsystem.component.tab.ScrollableTabRow as TabRow
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.Typography
import app.typography.textStyleOf as textStyle

/**
 * Stateless bar: the selected index and both callbacks come from the caller.
 */
@Composable
fun SearchEntranceTopBar(
    toggles: List<String>,
    selectedIndex: Int,
    onToggleChange: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // Height is fixed at TopBarHeight, and children are centered vertically inside the 10dp side
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TopBarHeight)
            .background(color = ColorSurface)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clickable sits on the full 44dp square, and the later 10dp padding leaves a 24dp
        // area for the icon itself.
        Image(
            painter = HDSIcon.GeneralIcon.ArrowLeft.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clickable(
                    onClick = {
                        onBackClick()
                    },
                )
                .padding(10.dp),
        )
        // weight(1f) gives the toggle all width left between the two 44dp slots.
        TopBarToggle(
            toggles = toggles,
            selectedIndex = selectedIndex,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            onToggleChange = onToggleChange,
        )
        // Mirrors the back icon's 44dp slot so the toggle stays horizontally centered in the bar.
        Spacer(
            Modifier
                .size(44.dp),
        )
    }
}

/**
 * Emits one Text per label straight into the caller's layout scope with no wrapper, so inside the
 * tab row each label becomes one tab.
 */
@Composable
private fun Toggle(
    toggles: List<String>,
    selectedIndex: Int,
    onToggleChange: (Int) -> Unit,
) {
    // zIndex 2 draws labels above the indicator's zIndex 1. The padding counts toward each label's
    // measured size, which sets each tab's width.
    toggles.forEachIndexed { index, label ->
        Text(
            modifier = Modifier
                .zIndex(2f)
                .wrapContentSize()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .clickable(
                    onClick = {
                        onToggleChange(index)
                    },
                ),
            text = label,
            style = textStyle(
                Typography.label,
                if (selectedIndex == index)
                    ColorSurface
                else
                    ColorTextSecondary,
            ),
        )
    }
}

/**
 * @param [selectedIndex] index to select
 */
@Composable
fun TopBarToggle(
    toggles: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onToggleChange: (Int) -> Unit,
) {
    // The layout gives the content lambda the size measured from the label row, in pixels.
    MeasureSubcomposeLayout(
        modifier = modifier.wrapContentSize(),
        orientation = MeasureDirection.Horizontal,
        // Lays out the labels only to measure them; the tab row below takes their size.
        measureContent = {
            Toggle(
                toggles = toggles,
                selectedIndex = selectedIndex,
                onToggleChange = {},
            )
        },
    ) { size, _ ->
        val width = with(LocalDensity.current) { size.width.toDp() }
        // Converts pixels with the current density. For example, labels measuring 300 by 60 px at
        // density 2.0 give a 150dp by 30dp tab row.
        val height = with(LocalDensity.current) { size.height.toDp() }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // selectedIndex must be a valid index into toggles, because the indicator reads
            // tabPositions[selectedIndex] directly. Transparent colors, zero edge padding and an
            // empty divider leave only the pill background, the indicator and the labels visible.
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .background(
                        color = ColorSurfaceVariant,
                        shape = RoundedCornerShape(50),
                    ),
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .toggleIndicatorOffset(tabPositions[selectedIndex])
                            .fillMaxHeight()
                            .background(
                                color = ThemeColors.Fill.indicator,
                                shape = RoundedCornerShape(50),
                            )
                            .zIndex(1f),
                    )
                },
                divider = {
                },
                tabs = {
                    Toggle(
                        toggles = toggles,
                        selectedIndex = selectedIndex,
                        onToggleChange = onToggleChange,
                    )
                },
            )
        }
    }
}

/**
 * Uses composed so each element using this modifier keeps its own animation state across
 * recompositions.
 */
private fun Modifier.toggleIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // This name and value appear when the modifier is inspected in tooling.
        name = "tabIndicatorOffset"
        value = currentTabPosition
    },
) {
    // Width eases toward the target tab's width over 200ms.
    val currentTabWidth = animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(
            durationMillis = 200,
            easing = LinearOutSlowInEasing,
        ),
    )
    // Left edge eases toward the target tab's left over the same 200ms, so slide and resize finish
    // together.
    val indicatorOffset = animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(
            durationMillis = 200,
            easing = LinearOutSlowInEasing,
        ),
    )
    // Wrapping to BottomStart pins the box at x 0 before the offset is applied. For example,
    // moving from a tab at 0dp, 80dp wide, to one at 80dp, 100dp wide slides the indicator to x
    // 80dp and widens it to 100dp.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset.value)
        .width(currentTabWidth.value)
}
