/*
 * Draws a row of community category filters, one item per CommunityFilter entry, each a round icon
 * above a label. CommunityTypeFilters keeps no state of its own. The caller passes in the selected
 * filter and gets taps through onSelect, and must recompose with the new selection before the
 * highlight moves. Each item's circle color, text weight and text color depend only on whether it
 * equals the selected filter.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.LightColors.primary as primaryContainer
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable

@Composable
fun CommunityTypeFilters(
    selectedFilter: CommunityFilter,
    onSelect: (CommunityFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Items follow the enum's declaration order, so a new constant appears here without any
        // change to this code.
        CommunityFilter.entries.forEach {
            CommunityTypeFilter(
                filter = it,
                isSelected = selectedFilter == it,
                onClick = { onSelect(it) },
            )
        }
    }
}

@Composable
fun CommunityTypeFilter(
    filter: CommunityFilter,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .noRippleClickable(onClick)
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FilterImage(
            filter = filter,
            isSelected = isSelected,
        )
        val textStyle = if (isSelected) {
            Typography.bold12.toTextStyle(ThemeColors.SurfaceColors.primaryText())
        } else {
            Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.secondaryText())
        }
        Text(
            text = filter.displayName,
            style = textStyle,
        )
    }
}

@Preview
@Composable
fun CommunityTypeFiltersPreview() {
    // The preview selects ALL and passes an empty callback, so tapping never moves the highlight.
    CommunityTypeFilters(
        selectedFilter = CommunityFilter.ALL,
        onSelect = {

        },
    )
}

@Composable
fun FilterImage(filter: CommunityFilter, isSelected: Boolean) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(
                if (isSelected) {
                    // The circle color comes from fixed LightColors values, and primary is
                    // imported under the alias primaryContainer.
                    primaryContainer
                } else {
                    ThemeColors.LightColors.surfaceBackground
                },
                CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // This when has no else branch, so a new CommunityFilter constant will not compile until
        // it is given an icon here.
        val resId = when (filter) {
            CommunityFilter.ALL -> R.drawable.icon_beauty_on_3d
            CommunityFilter.PICK_ONE -> R.drawable.icon_hand_point_b_3d
            CommunityFilter.FREE_POST -> R.drawable.icon_bubble_capsule_a_2_3d
        }
        // A null contentDescription marks the icon as decorative, and the Text below it carries
        // the filter's name.
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
    }
}
