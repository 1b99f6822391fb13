/*
 * Maps each badge shape and size pair to the typography token it is drawn with, using
 * design-system defaults that a caller can override one at a time through the data class
 * constructor. typographyFor is the only reader of these fields; it picks the field for the exact
 * pair or returns null.
 */
package designsystem.badge

import app.typography.FontWeight as HDSFontWeight
import app.typography.TypographyToken as HDSTypographyToken
import app.typography.Typography
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize

public data class BadgeTypographies(
    val capsuleS: HDSTypographyToken = Typography.title2,
    val capsuleM: HDSTypographyToken = Typography.title2,
    val capsuleL: HDSTypographyToken = Typography.title1,
    val rectangleS: HDSTypographyToken = Typography.bold13,
    val rectangleM: HDSTypographyToken = Typography.bold14,
    val circleS: HDSTypographyToken = HDSTypographyToken(
        fontSize = 8,
        lineHeight = 9,
        fontWeight = HDSFontWeight.BOLD,
        letterSpacing = 0f,
    ),
) {
    /** Returns the typography for the given shape and size, or null when that combination has none. */
    public fun typographyFor(type: BadgeShape, size: BadgeSize): HDSTypographyToken? {
        // Only six pairs have a field; for example CIRCLE with M, or RECTANGLE with L, falls
        // through to null.
        return when {
            type == BadgeShape.CAPSULE && size == BadgeSize.S -> capsuleS
            type == BadgeShape.CAPSULE && size == BadgeSize.M -> capsuleM
            type == BadgeShape.CAPSULE && size == BadgeSize.L -> capsuleL
            type == BadgeShape.RECTANGLE && size == BadgeSize.S -> rectangleS
            type == BadgeShape.RECTANGLE && size == BadgeSize.M -> rectangleM
            type == BadgeShape.CIRCLE && size == BadgeSize.S -> circleS
            else -> null
        }
    }
}
