/*
 * Draws one badge by checking that the shape, size and color combination is allowed, building a
 * background modifier for that shape, and then centering optional text inside a Box. Dimensions
 * come from HDSBadgeSizes, colors come from HDSBadgeColors picked by shape, and the text style
 * comes from BadgeTypographies by shape and size. The shape modifier is chained after the caller's
 * modifier. Horizontal padding is added after the background, so it sits inside the painted area.
 * The preview composes one valid example of each shape.
 */
package designsystem.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import designsystem.badge.BadgeEnums

@Composable
fun HDSBadge(
    shape: BadgeEnums.BadgeShape,
    size: BadgeEnums.BadgeSize,
    color: BadgeEnums.BadgeColor = BadgeEnums.BadgeColor.DEEP_RED,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // A default HDSBadgeSizes is built on every call, so the dimensions are not adjustable through
    // this function.
    val sizes = HDSBadgeSizes()
    val colors = HDSBadgeColors.forShape(shape)

    // 모양 선정
    val shapeModifier: Modifier = when (shape) {
        BadgeEnums.BadgeShape.DOT -> {
            // Dots accept only XS, which is a 4dp circle with zero padding under the default
            // sizes.
            require(size == BadgeEnums.BadgeSize.XS) { "HDSBadge[Dot]: support only XS size" }
            require(color == BadgeEnums.BadgeColor.DEEP_RED) { "HDSBadge[Dot]: support only DEEP_RED color" }
            Modifier
                .size(sizes.dpForSize(size))
                .background(
                    color = colors.getContainerColor(color),
                    shape = CircleShape
                )
        }
        BadgeEnums.BadgeShape.CIRCLE -> {
            // Circles accept only S, giving a 16dp disc with zero horizontal padding by default.
            require(size == BadgeEnums.BadgeSize.S) { "HDSBadge[Circle]: support only S size" }
            require(color == BadgeEnums.BadgeColor.DEEP_RED) { "HDSBadge[Circle]: support only DEEP_RED color" }
            Modifier
                .size(sizes.dpForSize(size))
                .background(
                    color = colors.getContainerColor(color),
                    shape = CircleShape
                )
        }
        BadgeEnums.BadgeShape.CAPSULE -> {
            // Capsules have a fixed height and a content-driven width. For example, L gives a
            // height of 24dp with 8dp of padding on each side, and S gives 16dp with 4dp.
            require(size != BadgeEnums.BadgeSize.XS) { "HDSBadge[Capsule]: support S, M, L size" }
            require(color == BadgeEnums.BadgeColor.DEEP_RED || color == BadgeEnums.BadgeColor.DEEP_MINT) {
                "HDSBadge[Capsule]: support DEEP_RED, DEEP_MINT color"
            }

            Modifier
                .wrapContentWidth()
                .height(sizes.dpForSize(size))
                .background(
                    color = colors.getContainerColor(color),
                    shape = RoundedCornerShape(50)
                )
        }
        // Rectangles restrict only the size, and any color is passed on to the color lookup. For
        // example, M gives a height of 20dp, 4dp of padding on each side and 4dp corners.
        BadgeEnums.BadgeShape.RECTANGLE -> {
            require(
                listOf(
                    BadgeEnums.BadgeSize.S,
                    BadgeEnums.BadgeSize.M
                ).contains(size)
            ) { "HDSBadge[Rectangle]: support S, M size" }
            Modifier
                .wrapContentWidth()
                .height(sizes.dpForSize(size))
                .background(
                    color = colors.getContainerColor(color),
                    shape = RoundedCornerShape(4.dp)
                )
        }
    }

    // The style can be null, and in that case the Box paints only the background and no Text.
    val typography = BadgeTypographies().typographyFor(shape, size)

    // The caller's modifier comes first, so any sizing or padding it sets lies outside the badge
    // background.
    Box(
        modifier = modifier
            .wrapContentSize()
            .then(shapeModifier)
            .padding(
                horizontal = sizes.paddingFor(shape, size)
            ),
        contentAlignment = Alignment.Center
    ) {
        typography?.let {
            Text(
                text = text,
                modifier = Modifier.wrapContentSize(),
                style = typography.toTextStyle(
                    color = colors.getTextColor(color),
                ),
            )
        }
    }
}

@Composable
@Preview
fun HDSBadgePreview() {
    // Shows one badge per shape, each with a combination that passes that shape's require checks.
    Column(
        verticalArrangement = Arrangement.spacedBy((4).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HDSBadge(
            BadgeEnums.BadgeShape.DOT,
            BadgeEnums.BadgeSize.XS,
            BadgeEnums.BadgeColor.DEEP_RED
        )

        HDSBadge(
            BadgeEnums.BadgeShape.CIRCLE,
            BadgeEnums.BadgeSize.S,
            BadgeEnums.BadgeColor.DEEP_RED,
            text = "N"
        )

        HDSBadge(
            BadgeEnums.BadgeShape.CAPSULE,
            BadgeEnums.BadgeSize.L,
            BadgeEnums.BadgeColor.DEEP_RED,
            text = "Badge"
        )

        HDSBadge(
            BadgeEnums.BadgeShape.RECTANGLE,
            BadgeEnums.BadgeSize.M,
            BadgeEnums.BadgeColor.DEEP_RED,
            text = "Badge"
        )
    }
}
