/*
 * Builds a 24×24 dp black vector icon: a circle of radius 10 around (12, 12), with a 2×6 bar and a
 * 2×2 square cut out of it. The result is cached in a file-level variable, so only the first call
 * builds the vector and every later call returns that same instance.
 */
package app.icons2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first getInfo call finishes, then it holds the built vector for good.
 */
private var cachedIcon: ImageVector? = null

fun getInfo(filled: Icons.Filled): ImageVector {
    // The property is copied into a local first so the null check and the return use one stable
    // value.
    val cached = cachedIcon
    if (cached != null) {
        return cached
    }
    // The 24-unit viewport matches the 24 dp size, so one path unit equals one dp.
    return ImageVector.Builder(
        name = "Filled.Info",
        24.dp,
        24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).addPath(
        PathBuilder().apply {
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            // Each reflective curve mirrors the previous control point, which closes the circle
            // through (2,12), (12,22) and (22,12).
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            // The bar spans x 11–13 and y 11–17. It winds opposite to the circle, so the default
            // non-zero fill leaves it as a hole.
            moveTo(13.0f, 17.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(-6.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(6.0f)
            close()
            // Same winding trick for the square at x 11–13, y 7–9.
            moveTo(13.0f, 9.0f)
            horizontalLineToRelative(-2.0f)
            lineTo(11.0f, 7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(2.0f)
            close()
        }.nodes,
        DefaultFillType,
        "",
        SolidColor(Color.Black),
        1.0f,
        null,
        1.0f,
        1.0f,
        StrokeCap.Butt,
        StrokeJoin.Bevel,
        1.0f,
    ).build().also {
        cachedIcon = it
    }
}
