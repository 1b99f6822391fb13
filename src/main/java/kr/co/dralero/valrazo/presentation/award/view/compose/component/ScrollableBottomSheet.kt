/*
 * Wraps bottom-sheet content in a full-width box whose height is capped below the screen height,
 * and lays white fade strips over its top and bottom edges. The content's nested scrolling goes
 * through an interop connection, so a View-based nested-scrolling parent can take part in the
 * scroll.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

@Composable
fun ScrollableBottomSheet(
    content : @Composable () -> Unit
) {

    val configuration = LocalConfiguration.current
    val displayHeight = configuration.screenHeightDp

    val bottomSheetHeight = 100.dp

    // The cap leaves 100 dp of screen height unused: an 800 dp screen gives a 700 dp maximum.
    // heightIn only sets a maximum, so shorter content keeps its own height.
    val sheetHeight = displayHeight.dp - bottomSheetHeight

    // Padding comes before heightIn, so the cap applies inside it. The box can therefore reach
    // sheetHeight plus the 16 dp top padding.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .fillMaxWidth()
            .heightIn(max = sheetHeight)
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection()
            )
    ) {
        // The content is drawn first, so the two overlay boxes that follow sit above it. The top
        // strip uses the same transparent-to-white gradient rotated 180 degrees, so its white end
        // faces the top edge.
        content()

        // Fade overlays along the top and bottom edges of the content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .rotate(180f)
                .height(16.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.White))
                )
                .align(Alignment.TopCenter)
        )

        // The bottom strip is 24 dp tall, taller than the 16 dp top strip, and fades from
        // transparent to white toward the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, Color.White))
                )
                .align(Alignment.BottomCenter)
        )
    }
}
