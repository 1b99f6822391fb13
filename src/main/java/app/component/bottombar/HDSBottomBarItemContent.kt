/*
 * Keeps bottom bar item rendering in one composable lambda that hands each item and its modifier
 * to the HDSBottomBarItem composable.
 */
package app.component.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object HDSBottomBarItemContent {
    val itemLambda: @Composable (Int, HDSBottomBarItem, Modifier) -> Unit =
        { index: Int,
            item: HDSBottomBarItem,
            itemModifier: Modifier,
            ->
            HDSBottomBarItem(
                item = item,
                modifier = itemModifier,
            )
        }
}
