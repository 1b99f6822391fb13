package icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * A downward-pointing triangle filling the bounds that [modifier] gives it: whatever the modifier
 * draws (its background) is clipped to the triangle. [rotate] turns it in degrees, 180 points it
 * up.
 */
@Composable
fun DownArrowIcon(modifier: Modifier = Modifier, rotate: Float = 0f) {
    Box(
        Modifier
            .graphicsLayer {
                rotationZ = rotate
                shape = DownArrowShape
                clip = true
            }
            .then(modifier)
    )
}

private val DownArrowShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width / 2f, size.height)
    close()
}
