/*
 * Supplies the loading placeholder for ingredient search results inside an animated visibility
 * block, stretched to full width on a white background.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.theme.MaterialColors

/**
 * The "loading" test tag lets UI tests find this placeholder.
 */
internal val IngredientSearchResultLoadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    IngredientSearchResultLoading(
        modifier = Modifier.fillMaxWidth().testTag("loading").background(color = MaterialColors.white())
    )
}
