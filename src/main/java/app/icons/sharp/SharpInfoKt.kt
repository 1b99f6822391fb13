/*
 * Builds the Sharp.Info icon on first access and caches it in a private top-level variable, so
 * later reads return the same ImageVector. Its single filled path draws a radius-10 circle centred
 * at (12,12) in a 24 by 24 viewport, with a bar and a dot cut out of it.
 */
package app.icons.sharp

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Sharp.getSharpInfoIcon: ImageVector
    get() {
        val cached = infoIcon
        if (cached != null) {
          return cached
        }
        val icon = ImageVector.Builder(
            name = "Sharp.Info",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer circle runs from the top through left, bottom and right,
                // counterclockwise on screen; each reflective curve mirrors the previous control
                // point to finish a quarter.
                moveTo(x = 12.0f, y = 2.0f)
                curveTo(x1 = 6.48f, y1 = 2.0f, x2 = 2.0f, y2 = 6.48f, x3 = 2.0f, y3 = 12.0f)
                reflectiveCurveToRelative(dx1 = 4.48f, dy1 = 10.0f, dx2 = 10.0f, dy2 = 10.0f)
                reflectiveCurveToRelative(dx1 = 10.0f, dy1 = -4.48f, dx2 = 10.0f, dy2 = -10.0f)
                reflectiveCurveTo(x1 = 17.52f, y1 = 2.0f, x2 = 12.0f, y2 = 2.0f)
                close()
                // The bar spans x 11 to 13 and y 11 to 17 and is traced clockwise, opposite to the
                // circle, so the nonzero default fill type leaves it as a hole.
                moveTo(x = 13.0f, y = 17.0f)
                horizontalLineToRelative(dx = -2.0f)
                verticalLineToRelative(dy = -6.0f)
                horizontalLineToRelative(dx = 2.0f)
                verticalLineToRelative(dy = 6.0f)
                close()
                // The dot is the 2 by 2 square from (11,7) to (13,9), also clockwise, so it is
                // left unfilled as well.
                moveTo(x = 13.0f, y = 9.0f)
                horizontalLineToRelative(dx = -2.0f)
                lineTo(x = 11.0f, y = 7.0f)
                horizontalLineToRelative(dx = 2.0f)
                verticalLineToRelative(dy = 2.0f)
                close()
            }
        }.build()
        // Stored before returning so the builder runs only on the first access that finds the
        // cache empty.
        infoIcon = icon
        return icon
    }

@Suppress("ObjectPropertyName")
private var infoIcon: ImageVector? = null
