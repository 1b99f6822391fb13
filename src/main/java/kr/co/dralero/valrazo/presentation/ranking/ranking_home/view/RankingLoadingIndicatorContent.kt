/*
 * Defines a full-width linear progress bar as a composable lambda with an AnimatedVisibilityScope
 * receiver, so it can be given directly as animated-visibility content. The "loading" test tag
 * lets UI tests find it.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.theme.MaterialColors
import androidx.compose.material.LinearProgressIndicator

internal val RankingLoadingIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loading")
            .background(
                color = MaterialColors.loadingBackground()
            )
    )
}
