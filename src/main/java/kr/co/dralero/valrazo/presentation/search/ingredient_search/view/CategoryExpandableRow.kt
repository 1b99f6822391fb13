/*
 * Draws one tappable category row: its name, indented by its level, followed by a tinted trailing
 * icon. A tap does not change any state here; it only reports the category and the opposite of its
 * current selection through the callback, and the caller decides what to store.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.ingredient2.SearchResultCategory
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import androidx.compose.ui.res.painterResource
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

internal class CategoryExpandableRow(
    private val onCategoryToggled: (SearchResultCategory, Boolean) -> Unit,
    private val category: SearchResultCategory,
    private val isSelected: Boolean,
    private val indent: Int,
    private val textColor: Long,
    private val icon: HDSIcon.GeneralIcon,
) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside an
     * animated-visibility block, such as the expanding part of a parent category.
     */
    @Composable
    fun AnimatedVisibilityScope.ExpandableContent() {
        val horizontalPadding = 20.dp
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    // Uses the isSelected value captured at construction, so the row must be
                    // rebuilt with the new flag before the next tap will flip it back.
                    toggleCategorySelection(onCategoryToggled, category, isSelected)
                }
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 13.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = category.name,
                modifier = Modifier
                    .weight(weight = 1F)
                    .padding(start = horizontalPadding * indent),
                style = Typography.bold15.toTextStyle(Color(textColor.toULong())),
            )
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                painter = painterResource(icon.iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialColors.primary),
            )
        }
    }

    companion object {
        fun toggleCategorySelection(
            onCategoryToggled: (SearchResultCategory, Boolean) -> Unit,
            category: SearchResultCategory,
            isSelected: Boolean,
        ) {
            // Reports the negated flag, so a selected row reports false and an unselected one
            // reports true.
            onCategoryToggled(category, !isSelected)
        }
    }
}
