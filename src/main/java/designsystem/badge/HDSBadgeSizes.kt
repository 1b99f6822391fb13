/*
 * Maps badge sizes and shapes to dimensions. dpForSize gives a dot or circle its diameter and a
 * capsule or rectangle its height, and paddingFor gives the horizontal padding that HDSBadge adds
 * inside the background. All values are constructor defaults, so a copy can override them.
 */
package designsystem.badge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.badge.BadgeEnums
import designsystem.badge.BadgeEnums.BadgeShape.CAPSULE
import designsystem.badge.BadgeEnums.BadgeShape.CIRCLE
import designsystem.badge.BadgeEnums.BadgeShape.DOT
import designsystem.badge.BadgeEnums.BadgeShape.RECTANGLE
import designsystem.badge.BadgeEnums.BadgeSize.L
import designsystem.badge.BadgeEnums.BadgeSize.M
import designsystem.badge.BadgeEnums.BadgeSize.XS

data class HDSBadgeSizes(
    val xs: Dp = 4.dp,
    val s: Dp = 16.dp,
    val m: Dp = 20.dp,
    val l: Dp = 24.dp,
    val paddingNone: Dp = 0.dp,
    val paddingSmall: Dp = 4.dp,
    val paddingLarge: Dp = 8.dp
) {
    fun dpForSize(size: BadgeEnums.BadgeSize): Dp = when (size) {
        XS -> xs
        BadgeEnums.BadgeSize.S -> s
        M -> m
        L -> l
    }

    fun paddingFor(type: BadgeEnums.BadgeShape, size: BadgeEnums.BadgeSize): Dp = when (type) {
        DOT -> paddingNone
        CIRCLE -> paddingNone
        CAPSULE -> when (size) {
            // HDSBadge rejects XS capsules before this lookup runs, and the XS case keeps the when
            // exhaustive.
            XS, BadgeEnums.BadgeSize.S -> paddingSmall
            M, L -> paddingLarge
        }
        RECTANGLE -> paddingSmall
    }
}
