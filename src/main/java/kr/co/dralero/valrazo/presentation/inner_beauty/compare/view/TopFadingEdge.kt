/*
 * Draws a full-width 6 dp strip that fades vertically from the rank shadow color to transparent.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R

/**
 * verticalGradient spreads the two listed colors over the Spacer's full height, so the opaque
 * color sits at the top edge and fades out downward.
 */
@Composable
fun TopFadingEdge() = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(6.dp)
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    colorResource(R.color.rank_shadow_color),
                    Color.Transparent,
                )
            )
        )
)
