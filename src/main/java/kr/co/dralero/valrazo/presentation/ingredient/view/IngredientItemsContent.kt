/*
 * Renders one ingredient row per lazy-list index. SafetyIngredient draws each row at full width
 * and passes taps on through onIngredientClick. The first row gets a small top gap, and every
 * later row gets a gray divider above it.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ingredient.model2.Ingredient
import kr.co.dralero.valrazo.presentation.R
import lazylist.LazyItemContent

class IngredientItemsContent(
    val items: List<Ingredient>,
    val onIngredientClick: (Ingredient) -> Unit,
) : LazyItemContent {

    @Composable
    override fun invoke(scope: LazyItemScope,
        absoluteIndex: Int,
    ) {
        val item = items[absoluteIndex]
        // Only index 0 gets the 4.dp top gap. Later rows are separated by their divider instead.
        val topItemPadding = if (absoluteIndex == 0) 4.dp else 0.dp
        Column(
            modifier = Modifier.padding(top = topItemPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every entry after the first one is separated by a divider
            if (absoluteIndex > 0) {
                // Inset 20.dp on both sides, so the divider stops short of the row edges.
                Divider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = colorResource(id = R.color.gray11)
                )
            }
            // onIngredientClick is passed by position as the third argument.
            SafetyIngredient(
                ingredient = item,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                onIngredientClick
            )
        }
    }
}
