/*
 * Shows a rank number stacked above an up/down change indicator, centred in a column that shrinks
 * to fit its content. HDSRankCombinationVerticalLarge draws the rank as subtitle1 text in the
 * surface text colour. It then passes isUp and changeAmount unchanged to HDSRankUpdown. The
 * preview stacks several combinations on a background-coloured column.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

/**
 * rank is shown as its plain decimal string, so 22 prints as "22" and negative values keep their
 * minus sign.
 */
@Composable
fun HDSRankCombinationVerticalLarge(
    rank: Int,
    isUp: Boolean,
    changeAmount: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before wrapContentWidth, so any width the caller sets bounds the
    // column, and the children are centred inside it.
    Column(
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = rank.toString(),
            style = Typography.subtitle1.toTextStyle(
                color = ThemeColors.SurfaceColors.text(),
            ),
        )
        // Both values go in positionally, isUp first, with no check between the flag and the sign
        // of the amount.
        HDSRankUpdown(isUp, changeAmount)
    }
}

/*


  ____                           _
 |  _ \   _ __    ___  __   __ (_)   ___  __      __
 | |_) | | '__|  / _ \ \ \ / / | |  / _ \ \ \ /\ / /
 |  __/  | |    |  __/  \ V /  | | |  __/  \ V  V /
 |_|     |_|     \___|   \_/   |_|  \___|   \_/\_/


*/

@Preview
@Composable
fun PreviewHDSRankCombinationVerticalLarge() {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .background(MaterialColors.background()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HDSRankCombinationVerticalLarge(rank = 1, changeAmount = 22, isUp = false)
        HDSRankCombinationVerticalLarge(rank = 22, changeAmount = -1, isUp = false)
        HDSRankCombinationVerticalLarge(rank = 4, changeAmount = 0, isUp = false)
        // Here width(100.dp) makes the column 100 dp wide, so the rank and indicator are centred
        // within that width.
        HDSRankCombinationVerticalLarge(rank = 1, changeAmount = 2, isUp = true, modifier = Modifier.width(100.dp))
    }
}
