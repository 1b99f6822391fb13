/*
 * Renders one node of a category tree for a bottom sheet and, when it is open, the nodes below it,
 * as nested, indented, animated rows. ExpandCategory works out whether a category is open, closed
 * or a leaf, draws a Title row for it, and then either calls itself for each child or shows the
 * children as a wrap-around chip grid one level above the maximum depth. Whether a node is open
 * comes only from the caller's isExpandable predicate. Clicks go to the CategoryExpandListener for
 * nodes with children and to onCategoryClick for leaves and chips. rootId passes unchanged down
 * the recursion, so every nested level reports scroll requests under the same root id.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import award.model.BottomSheetCategory
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.designsystem.extensions.textDp as nonScaledSp

@Composable
fun ExpandCategory(
    rootId: Int,
    category: BottomSheetCategory,
    depth: Int = 0,
    selectedCategoryId: Int,
    stateListener: CategoryExpandListener,
    isExpandable: (BottomSheetCategory) -> Boolean,
    onCategoryClick: (BottomSheetCategory) -> Unit
) {
    // Each ExpandCategory call remembers its own map, so this map only ever holds the position of
    // this column, keyed by rootId. Writing into the map does not replace the state's value, so
    // recording a position does not trigger recomposition.
    val itemOffSets = remember { mutableStateOf(mutableMapOf<Int, Offset>()) }
    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // Runs after every layout pass, so the stored position is kept current as the list
                // scrolls or the column moves.
                itemOffSets.value[rootId] = it.positionInRoot()
            }
            .padding(start = (depth * 20).dp)
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 250,
                    easing = FastOutSlowInEasing
                )
            ) { initialValue, targetValue ->
                // Once the content has grown, ask the listener to scroll to the root category.
                if (targetValue.height - initialValue.height > 0) {
                    // Falls back to Offset.Zero if no layout pass has recorded a position yet.
                    val positionInRoot = itemOffSets.value.getOrDefault(rootId, Offset.Zero)
                    // A position with negative x is skipped and no scroll is requested.
                    if (positionInRoot.x >= 0) {
                        stateListener.onScrollTo(positionInRoot, rootId)
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null empty children list makes a leaf. A null children list is not a leaf, so it
        // falls through to the predicate; if that returns true, the Expanded branch below just
        // draws nothing.
        val expandState = when {
            category.children?.isEmpty() == true -> ExpandState.None
            isExpandable(category) -> ExpandState.Expanded
            else -> ExpandState.Collapsed
        }

        // Nodes that have or may have children report to the listener with their id, while leaves
        // send the whole category to onCategoryClick.
        val onCategoryAction = {
            when (expandState) {
                ExpandState.Expanded -> stateListener.onExpand(category.id)
                ExpandState.Collapsed -> stateListener.onCollapse(category.id)
                ExpandState.None -> onCategoryClick(category)
            }
        }

        // Only top-level rows show the category icon. Depth defaults to 0 and each recursive call
        // adds 1, so nested rows get null.
        val headerIcon = if (depth <= ROOT_DEPTH) category.icon else null
        Title(
            text = category.name,
            icon = headerIcon,
            isSelected = isExpandable(category),
            expandState = expandState,
            onClick = onCategoryAction
        )
        if (expandState == ExpandState.Expanded) {
            // Compares the category's own depth property, not the depth parameter. For example, if
            // getMaxDepth() returns 3, a category with depth 2 shows its children as chips rather
            // than as nested rows.
            when (category.depth) {
                category.getMaxDepth() - 1 -> {
                    LastDepthChipGrid(
                        categories = category.children ?: emptyList(),
                        selectedCategoryId = selectedCategoryId,
                        onCategoryClick = onCategoryClick
                    )
                    // Adds 20dp of space below the chip grid before the next sibling row.
                    Spacer(modifier = Modifier.size(20.dp))
                }
                else -> category.children?.onEach { childCategory ->
                    ExpandCategory(
                        rootId = rootId,
                        category = childCategory,
                        selectedCategoryId = selectedCategoryId,
                        stateListener = stateListener,
                        isExpandable = isExpandable,
                        onCategoryClick = onCategoryClick,
                        depth = depth + 1
                    )
                }
            }
        }
    }
}

/**
 * Lays out the deepest categories as chips in a FlexRow with 8dp gaps, wrapping onto new lines as
 * needed.
 */
@Composable
private fun LastDepthChipGrid(
    modifier: Modifier = Modifier,
    categories: List<BottomSheetCategory>,
    selectedCategoryId: Int,
    onCategoryClick: (BottomSheetCategory) -> Unit = {}
) {
    // Limits the grid height to the screen height in dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    FlexRow(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = screenHeight),
        verticalSpacing = 8.dp,
        horizontalSpacing = 8.dp
    ) {
        categories.forEach { category ->
            ChipCategoryView(
                text = category.name,
                isSelected = category.id == selectedCategoryId,
                onClickCategory = { onCategoryClick(category) }
            )
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    text: String,
    icon: HDSIcon?,
    isSelected: Boolean,
    expandState: ExpandState,
    onClick: () -> Unit
) {
    // A fixed 48dp row with the icon and name on the left and the state arrow on the right, pushed
    // apart by SpaceBetween.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColorRes = if (isSelected) R.color.primary2 else R.color.black
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp spacer is added only with the icon, so rows without an icon start their text
            // flush.
            icon?.let {
                Image(
                    painter = painterResource(id = it.iconRes),
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = text,
                color = colorResource(textColorRes),
                fontSize = 15.nonScaledSp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.nonScaledSp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
        // The arrow points up when open, down when closed and right for a leaf.
        val drawableRes = when (expandState) {
            ExpandState.Expanded -> R.drawable.ic_arrow_bs_top
            ExpandState.Collapsed -> R.drawable.ic_arrow_bs_bottom
            ExpandState.None -> R.drawable.ic_arrow_bs_right
        }
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * Depth at or below this value counts as a top-level row and gets its icon.
 */
private const val ROOT_DEPTH = 0
