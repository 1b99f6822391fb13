/*
 * Holds each divider sample as a composable value and wraps it in a grid item value that places it
 * inside DividerBox. The preview calls only the item values, which reach Divider through the plain
 * sample values.
 */
package divider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

// Divider samples and their grid items, shown by the preview.
object DividerSamples {
    /**
     * The 16 dp side padding insets the line from both edges of its DividerBox.
     */
    val thinHorizontalDivider: @Composable () -> Unit =
        { Divider(thickness = Thickness.THIN, orientation = Orientation.HORIZONTAL, modifier = Modifier.padding(horizontal = 16.dp)) }

    /**
     * Typed with LazyGridItemScope as receiver so it fits a grid item; its body does not use the
     * scope.
     */
    val thinHorizontalDividerItem: @Composable LazyGridItemScope.() -> Unit =
        { DividerBox(content = thinHorizontalDivider) }

    val thickHorizontalDivider: @Composable () -> Unit =
        { Divider(thickness = Thickness.THICK, orientation = Orientation.HORIZONTAL, modifier = Modifier.padding(horizontal = 16.dp)) }

    val thickHorizontalDividerItem: @Composable LazyGridItemScope.() -> Unit =
        { DividerBox(content = thickHorizontalDivider) }

    /**
     * Vertical padding instead of side padding, so the upright line stops 16 dp short of the top
     * and bottom of the box.
     */
    val verticalDivider: @Composable () -> Unit =
        { Divider(thickness = Thickness.THIN, orientation = Orientation.VERTICAL, modifier = Modifier.padding(vertical = 16.dp)) }

    val verticalDividerItem: @Composable LazyGridItemScope.() -> Unit =
        { DividerBox(content = verticalDivider) }
}
