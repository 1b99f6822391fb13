/*
 * Renders the tappable header row of one category in the ranking tree: an optional leading icon at
 * the top level, the name, and an up or down arrow showing whether the branch is open. The open
 * state is derived, not stored: it comes from whether the selected category's code starts with
 * this category's code. A tap reports the category with the opposite state to onCategoryToggle.
 * Like the chip content, invoke is an AnimatedVisibilityScope extension, and the indentation grows
 * by 20dp per depth.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.model2.RankingCategory
import androidx.compose.ui.res.colorResource
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

internal class CategoryHeaderContent(
    private val selectedCategory: RankingCategory?,
    private val category: RankingCategory,
    private val modifier: Modifier,
    private val depth: Int,
    private val onCategoryToggle: (RankingCategory, Boolean) -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The header is expanded when the selected category lies under this category's code
        val isSelected = selectedCategory?.categoryCode?.startsWith(category.categoryCode) ?: false

        // isSelected is a key so the lambda is rebuilt when the state flips; without it, the
        // lambda would keep sending the old negated value.
        val action = remember(onCategoryToggle, category, isSelected) {
            {
                onCategoryToggle(category, !isSelected)
            }
        }

        Row(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 13.dp)
                .padding(start = (depth * 20).dp)
                .clickable(onClick = action),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only root-level headers show an icon, and only when the category has one.
            if (depth == 0 && category.icon != null) {
                Image(
                    painter = category.icon.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(16.dp)
                )
            }
            // weight(1f) lets the name take the remaining width, which pushes the arrow to the far
            // end of the row.
            Text(
                text = category.name,
                modifier = Modifier.weight(1f),
                style = Typography.bold15.toTextStyle(
                    if (isSelected) colorResource(R.color.primary2)
                    else MaterialColors.textPrimary()
                ),
            )
            // The arrow points up while the branch is open and down while it is closed.
            val bindIcon =
                if (isSelected) HDSIcon.GeneralIcon.ArrowUp else HDSIcon.GeneralIcon.ArrowDown
            Icon(
                painter = bindIcon.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = colorResource(R.color.gray7),
            )
        }
    }
}
