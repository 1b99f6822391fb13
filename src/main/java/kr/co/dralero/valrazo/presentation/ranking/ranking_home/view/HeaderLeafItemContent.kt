/*
 * Draws one leaf row in a tree of ranking categories: the category name, then a right arrow,
 * indented by the leaf's depth. Tapping the row passes its category to onClick. The constructor
 * holds every input, and renderItem reads them all when it composes inside the given
 * AnimatedVisibilityScope.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.model2.RankingCategory
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.dralero.valrazo.presentation.R

class HeaderLeafItemContent(
    private val selectedCategory: RankingCategory,
    private val category: RankingCategory,
    private val parentCategory: RankingCategory?,
    private val modifier: Modifier,
    private val depthLevel: Int,
    private val onClick: (RankingCategory) -> Unit
) {

    @Composable
    fun renderItem(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Selection is matched by rankingId, not by object identity. isChildLeaf is false whenever
        // parentCategory is null.
        val isSelectedCategoryNode = selectedCategory.rankingId == category.rankingId
        val isChildLeaf = parentCategory?.categoryCode == category.categoryCode
        // Highlighted only when this leaf is the selected node and matches the parent's code
        val baseTextColor =
            if (isChildLeaf && isSelectedCategoryNode) colorResource(R.color.primary2) else MaterialColors.defaultColor()
        // Each depth level adds 20.dp on top of the fixed 20.dp start padding, so depth 2 gives
        // 60.dp in total.
        val depthOffset = 20.dp * depthLevel
        val categoryName = category.name

        with(animatedVisibilityScope) {
            // Both paddings come before clickable, so the padded margin around the row does not
            // respond to taps.
            Row(
                modifier = modifier
                    .padding(start = 20.dp, end = 20.dp, top = 13.dp, bottom = 13.dp)
                    .padding(start = depthOffset)
                    .clickable { onClick(category) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text all the width left over, which keeps the arrow at the
                // row's end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = categoryName,
                    style = Typography.bold15.toTextStyle(color = baseTextColor),
                )
                // The arrow has no content description, so accessibility services skip it. Its
                // gray tint stays the same whether or not the row is selected.
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp),
                    painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                    contentDescription = null,
                    tint = colorResource(R.color.gray7),
                )
            }
        }
    }
}
