package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rounded-corner shapes the screens name: a circle, a shape of a given radius under each name
 * its callers use, and the fixed shapes of the search field and of small and default boxes.
 */
object RoundedCornerShapes {
    val circle = CircleShape
    val searchField = RoundedCornerShape(8.dp)
    val cornerFallback = searchField

    fun circle() = CircleShape
    fun small() = RoundedCornerShape(4.dp)
    fun defaultShape() = RoundedCornerShape(8.dp)
    fun create(radius: Dp) = RoundedCornerShape(radius)
    fun round(radius: Dp) = RoundedCornerShape(radius)
    fun rounded(radius: Dp) = RoundedCornerShape(radius)
    fun roundedCorner(radius: Dp) = RoundedCornerShape(radius)
    fun roundedCorners(radius: Dp) = RoundedCornerShape(radius)
    fun roundedCornerShape(radius: Dp) = RoundedCornerShape(radius)
    fun withRadius(radius: Dp) = RoundedCornerShape(radius)
}
