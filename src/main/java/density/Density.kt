package density

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun textDp(dp: Float): TextUnit {
    return LocalDensity.current.toSp(Dp(dp))
}

@Composable
fun textDp(dp: Int): TextUnit {
    return LocalDensity.current.toSp(Dp(dp.toFloat()))
}

@Composable
fun textDp(dp: Double): TextUnit {
    return LocalDensity.current.toSp(Dp(dp.toFloat()))
}
