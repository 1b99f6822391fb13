/*
 * Draws a 48dp RenlaZo centered horizontally in a column that spans the full width, sized for a
 * lazy grid cell because renderItem takes a LazyGridItemScope.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo

object RecommendationHerbGridSpacerItem {

    @Composable
    fun renderItem(item: LazyGridItemScope) = with(item) {
        // Filling the width and centering horizontally keeps the RenlaZo in the middle of the cell
        // at any column width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HDSRenlaZo(size = 48.dp)
        }
    }
}
