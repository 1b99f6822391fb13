/*
 * Renders a ranking category's attributes as a tappable three-column grid between a thin and a
 * thick divider, and adds that grid to a lazy list for ranking items that carry a selected
 * category. addRankingAttributes decides whether the grid appears and wraps the callback so it
 * also receives the owning ItemInfo. RankingAttributes draws the grid and styles the selected
 * entry. Selection is matched by rankingId, so a different Attribute instance with the same id
 * still counts as selected.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.enums.ViewEnums
import app.model2.ItemInfo
import app.model2.RankingCategory
import app.model2.RankingTypeA
import app.model2.RankingTypeC
import app.model2.toRankingCategory
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import divider.Divider
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.data.RankingHomePreviewData
import kr.co.dralero.valrazo.presentation.view.compose.VerticalGrid

@Composable
fun RankingAttributes(
    category: RankingCategory,
    selectedAttribute: RankingCategory.Attribute?,
    onAttributeChange: (RankingCategory, RankingCategory.Attribute) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL
        )
        VerticalGrid(
            columns = 3,
            spacing = 1.dp,
            color = ThemeColors.DarkColors.background
        ) {
            // The selected attribute is drawn with regular15 in the accent colour and every other
            // one with headline1 in the secondary colour; a null selection leaves all entries in
            // the secondary style.
            category.attributes.forEach { item ->
                val textStyle =
                    if (selectedAttribute != null && item.rankingId == selectedAttribute.rankingId)
                        Typography.regular15.toTextStyle(ThemeColors.SurfaceColors.accentText)
                    else Typography.headline1.toTextStyle(ThemeColors.SurfaceColors.secondaryText)
                Text(
                    text = item.name,
                    modifier = Modifier
                        .clickable {
                            // Only report a change when a different attribute is chosen
                            if (selectedAttribute == null || item.rankingId != selectedAttribute.rankingId) {
                                onAttributeChange(category, item)
                            }
                        }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        ),
                    style = textStyle
                )
            }
        }
        Divider(
            thickness = ViewEnums.Thickness.THICK,
            orientation = ViewEnums.Orientation.HORIZONTAL
        )
        RowSpacing(
            spacing = Spacing.SPACING_8
        )
    }
}

@Composable
@Preview
fun RankingAttributesPreview() {
    // first throws if no subcategory in the preview data has attributes, so the preview depends on
    // that sample data holding at least one; the first attribute is preselected so the accent
    // style is visible.
    val item = RankingHomePreviewData.getSkincareCategory().toRankingCategory(true)
        .subCategories
        .first { it.attributes.isNotEmpty() }
    RankingAttributes(
        category = item,
        selectedAttribute = item.attributes.firstOrNull(),
        onAttributeChange = { _, _ -> }
    )
}

fun LazyListScope.addRankingAttributes(
    info: ItemInfo?,
    onAttributeChange: (ItemInfo, RankingCategory, RankingCategory.Attribute) -> Unit
) {
    // Only RankingTypeA and RankingTypeC get a grid; a null info or any other ItemInfo adds no
    // list item.
    if (info is RankingTypeA) {
        val themeData = info.selectedThemeDatas[info.selectedTheme]
        // Zero or one attribute adds nothing. A missing theme entry, category or attributes list
        // counts as size 0, so reaching the item block means themeData is non-null and the !!
        // below cannot throw.
        if ((themeData?.selectedCategory?.attributes?.size ?: 0) > 1) {
            item {
                // The wrapper passes category and attribute through unchanged and prepends info,
                // so the caller knows which ranking item the change belongs to.
                RankingAttributes(
                    category = themeData!!.selectedCategory,
                    selectedAttribute = themeData.selectedAttribute,
                    onAttributeChange = { category, attribute ->
                        onAttributeChange(
                            info,
                            category,
                            attribute
                        )
                    }
                )
            }
        }
    } else if (info is RankingTypeC) {
        // Same two-or-more threshold as type A, but the category is read straight from info with
        // no theme lookup.
        if (info.selectedCategory.attributes.size > 1) {
            item {
                RankingAttributes(
                    category = info.selectedCategory,
                    selectedAttribute = info.selectedAttribute,
                    onAttributeChange = { category, attribute ->
                        onAttributeChange(
                            info,
                            category,
                            attribute
                        )
                    }
                )
            }
        }
    }
}
