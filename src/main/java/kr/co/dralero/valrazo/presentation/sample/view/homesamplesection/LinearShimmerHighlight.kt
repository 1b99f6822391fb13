package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * A placeholder highlight: a light band [width] px wide that sweeps across the placeholder from
 * [startX], slanting down by [height] px from [startY]. All values are in pixels.
 */
class LinearShimmer(
    private val width: Float,
    private val height: Float,
    private val startX: Float,
    private val startY: Float,
) : PlaceholderHighlight {
    override val animationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing))

    override fun brush(progress: Float, size: Size): Brush {
        val x = startX - width + (size.width + width) * progress
        return Brush.linearGradient(
            colors = listOf(Color.White.copy(alpha = 0f), Color.White.copy(alpha = 0.6f), Color.White.copy(alpha = 0f)),
            start = Offset(x, startY),
            end = Offset(x + width, startY + height),
        )
    }

    override fun alpha(progress: Float): Float = 1f
}
