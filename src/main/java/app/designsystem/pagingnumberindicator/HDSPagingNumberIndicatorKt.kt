/*
 * Draws a small rounded pill showing the page as "current/total" text, and a preview that stacks
 * the pill for pages one through ten on a light background.
 */
package app.designsystem.pagingnumberindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors

@Composable
fun HDSPagingNumberIndicator(
    currentPage: Int,
    totalPage: Int,
    modifier: Modifier = Modifier,
) {
    // The background is applied before size and padding, so the rounded fill covers the whole 44
    // by 20 dp box while the 4 dp side padding only insets the text.
    Row(
        modifier = modifier
            .background(
                color = ThemeColors.OverlayColors.background,
                shape = RoundedCornerShape(10.dp)
            )
            .size(width = 44.dp, height = 20.dp)
            .padding(start = 4.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The numbers are shown exactly as given, with no range check, so currentPage 3 and
        // totalPage 10 show "3/10", and zero or negative values appear unchanged.
        Text(
            text = "$currentPage/$totalPage",
            style = Typography.regular12.toTextStyle()
        )
    }
}

@Preview
@Composable
fun HDSPagingNumberIndicatorPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F5F5))
            .padding(16.dp),
    ) {
        (1..10).forEach { page ->
            HDSPagingNumberIndicator(
                currentPage = page,
                totalPage = 10
            )
            // An 8 dp gap follows every indicator, the last one included.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
