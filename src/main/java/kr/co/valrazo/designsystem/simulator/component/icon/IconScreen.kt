/*
 * Shows every icon in HDSIcon.COMPANION.allIcons as an image in a grid that fits as many columns
 * as the width allows. IconScreen turns the icon entries into drawable resource ids, and
 * IconLayout draws each one with no content description.
 */
package kr.co.valrazo.designsystem.simulator.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
private fun IconLayout(@DrawableRes iconRes: Int) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null
    )
}

@Composable
fun IconScreen(modifier: Modifier = Modifier) {
    // Only the resource ids are kept, and the list is rebuilt on each recomposition because it is
    // not remembered.
    val iconList = HDSIcon.COMPANION.allIcons.map { it.iconRes }
    // The adaptive grid sets columns from the width left after the 20dp padding on each side; a
    // 360dp-wide screen leaves 320dp, and 320 / 42 gives 7 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 42.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        content = {
            items(iconList) { iconRes ->
                IconLayout(iconRes = iconRes)
            }
        }
    )
}

@Preview
@Composable
private fun PreviewIconScreen() {
    IconScreen(modifier = Modifier)
}
