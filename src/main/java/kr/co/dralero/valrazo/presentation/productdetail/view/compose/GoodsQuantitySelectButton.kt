/*
 * Draws a rounded white tappable row holding an optional network stamp image, the button text and,
 * when sizeCount is above zero, a "+N" count. It keeps no state of its own: the caller passes the
 * text, count and stamp URL and handles onClick.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as NetworkImage
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors

/**
 * The selected option of the goods, with its promotion stamp and how many other options there are;
 * a click opens the option list.
 */
@Composable
fun GoodsQuantitySelectButton(
    buttonText: String,
    sizeCount: Int,
    stampUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before background and clickable, so the white fill and the press ripple both
    // follow the 8dp corners. Padding comes after clickable, so the padded border can be tapped
    // too.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null stampUrl composes no image, so the text starts right at the row's padding.
        if (stampUrl != null) {
            NetworkImage(model = stampUrl, modifier = Modifier.size(20.dp))
        }
        // weight(1f) gives the text all the width that the stamp and count leave free, which
        // pushes the count to the row's end.
        Text(
            text = buttonText,
            modifier = Modifier.weight(1f),
            style = Typography.regular15.toTextStyle(ThemeColors.Text.primary),
        )
        // Zero or a negative count shows nothing. For example, sizeCount 3 shows "+3".
        if (sizeCount > 0) {
            Text(
                text = "+$sizeCount",
                style = Typography.regular15.toTextStyle(ThemeColors.Text.primary),
            )
        }
    }
}
