package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors

// Divider shown inside the search result item's AnimatedVisibility block
internal val SearchResultItemDivider: @Composable AnimatedVisibilityScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(horizontal = 20.dp),
        color = MaterialColors.dividerColor(),
    )
}
