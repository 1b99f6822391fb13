/*
 * Draws a triangle outline that is rebuilt from the given size on every createOutline call,
 * ignoring layout direction and density.
 */
package app.shape2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Upward-pointing triangle with its apex at the top centre of the bounds. */
class TriangleShape: Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = Path().apply {
            // For a 100×60 size, the vertices are (50,0), (100,60) and (0,60), and close() joins
            // the last vertex back to the apex.
            moveTo(x = size.width / 2f, y = 0f)
            lineTo(x = size.width, y = size.height)
            lineTo(x = 0f, y = size.height)
            close()
        }

        return Outline.Generic(path = trianglePath)
    }
}
