/*
 * Holds a composable lambda that draws one thin horizontal divider as a lazy grid item.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import divider.Divider
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness

/**
 * The LazyGridItemScope receiver type lets this lambda be passed wherever grid item content is
 * expected.
 */
val SelectionDividerThin: @Composable LazyGridItemScope.() -> Unit = {
    Divider(
        thickness = Thickness.THIN,
        orientation = Orientation.HORIZONTAL,
    )
}
