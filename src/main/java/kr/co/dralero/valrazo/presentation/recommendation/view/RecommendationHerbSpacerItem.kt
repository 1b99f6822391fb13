package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo

/**
 * Full-width column with a 48dp RenlaZo centered in it. It takes a LazyItemScope, so it is
 * called from inside a lazy list item.
 */
object RecommendationHerbSpacerItem {

    @Composable
    fun renderItem(item: LazyItemScope) = with(item) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HDSRenlaZo(size = 48.dp)
        }
    }
}
