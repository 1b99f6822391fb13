/*
 * Turns plain numbers into text sizes by reading them as dp and converting to sp, and turns dp
 * into pixels. The @Composable getters read LocalDensity and pass it to the matching toTextUnit
 * overload, which can also be called with an explicit Density outside composition.
 */
package app.designsystem.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

val Double.textDp: TextUnit
    @Composable
    @JvmName("getTextDp")
    get() {
        return this.toTextUnit(LocalDensity.current)
    }

fun Double.toTextUnit(density: Density): TextUnit {
    return with(density) {
        // Dp.toSp divides by the font scale, so 14.0 at fontScale 1.25 gives 11.2sp, which still
        // renders at 14dp whatever the user's font size setting.
        this@toTextUnit.toFloat().dp.toSp()
    }
}

val Int.textDp: TextUnit
    @Composable
    @JvmName("getTextDp")
    get() {
        return this.toTextUnit(LocalDensity.current)
    }

fun Int.toTextUnit(density: Density): TextUnit {
    return with(density) {
        this@toTextUnit.toFloat().dp.toSp()
    }
}

val Float.textDp: TextUnit
    @Composable
    @JvmName("getTextDp")
    get() {
        return this.toTextUnit(LocalDensity.current)
    }

fun Float.toTextUnit(density: Density): TextUnit {
    return with(density) {
        this@toTextUnit.dp.toSp()
    }
}

val Dp.toPx: Float
    @Composable
    @JvmName("getToPx")
    get() {
        val density = LocalDensity.current
        // For example, 16.dp at density 2.0 gives 32f pixels.
        return with(density) { this@toPx.toPx() }
    }
