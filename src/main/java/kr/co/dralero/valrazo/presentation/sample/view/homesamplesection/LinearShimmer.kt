/*
 * Composable extension that builds a LinearShimmer highlight by converting its Dp size and start
 * offset to pixels; the width defaults to the current screen width and the height to 100 dp.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.toPx

@Composable
fun PlaceholderHighlight.Companion.linearShimmer(
    width: Dp = LocalConfiguration.current.screenWidthDp.dp,
    height: Dp = 100.dp,
    startX: Dp = 0.dp,
    startY: Dp = 0.dp,
): PlaceholderHighlight = LinearShimmer(
    width.toPx(),
    height.toPx(),
    startX.toPx(),
    startY.toPx(),
)
