/*
 * Converts a dp amount into a TextUnit in sp through the composition's current LocalDensity. The
 * Int and Double overloads convert their argument to Float first.
 */
package density

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun textDp(dp: Float): TextUnit {
    return with(LocalDensity.current) { Dp(dp).toSp() }
}

@Composable
fun textDp(dp: Int): TextUnit {
    return with(LocalDensity.current) { Dp(dp.toFloat()).toSp() }
}

@Composable
fun textDp(dp: Double): TextUnit {
    return with(LocalDensity.current) { Dp(dp.toFloat()).toSp() }
}
