/*
 * Fixed set of spacing sizes, where each entry holds the dp amount in its name; for example,
 * SPACING_12 carries 12.dp through its dp property.
 */
package designsystem.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Spacing(val dp: Dp){
    SPACING_2(2.dp),
    SPACING_4(4.dp),
    SPACING_8(8.dp),
    SPACING_10(10.dp),
    SPACING_12(12.dp),
    SPACING_16(16.dp),
    SPACING_20(20.dp),
    SPACING_24(24.dp),
    SPACING_28(28.dp),
    SPACING_32(32.dp),
    SPACING_36(36.dp),
    SPACING_40(40.dp),
    SPACING_44(44.dp),
    SPACING_46(46.dp),
    SPACING_48(48.dp),
    SPACING_52(52.dp),
    SPACING_56(56.dp),
    SPACING_60(60.dp)
}
