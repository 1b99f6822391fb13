/*
 * Draws a compact clickable row that offers more products: a small thumbnail loaded
 * asynchronously, a text label with a capped count, and a trailing down-arrow icon. The caller
 * supplies the image model, the count and the click handler, and the whole rounded row is the tap
 * target. A private preview renders four combinations of thumbnail and count at different widths.
 */
package designsystem.productlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import coil.compose.AsyncImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import ui.placeholder.PlaceholderImage

/**
 * Declared as an extension on HdsProductListItem, so it is called as
 * HdsProductListItem.MoreProductsButton; the body never uses the receiver.
 */
@Composable
fun HdsProductListItem.MoreProductsButton(
    thumbnail: String,
    count: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so a width it sets (as in the preview) bounds
    // fillMaxWidth. Background comes before clickable, so the ripple sits on the rounded white
    // surface, and padding comes last, so the 4dp inset still responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = MaterialColors.white(),
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One painter serves as both placeholder and error image, so the slot looks the same while
        // the image loads and after a failed load.
        val placeholderPainter: Painter = painterResource(id = PlaceholderImage.placeholderResId)

        // Crop fills the 24dp square without distortion. The gray background shows behind any area
        // the image leaves uncovered, and clip rounds the image corners to match it.
        AsyncImage(
            model = thumbnail,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = MaterialColors.gray100(),
                    shape = RoundedCornerShape(4.dp),
                )
                .clip(RoundedCornerShape(4.dp)),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives this inner row all the width left after the 24dp thumbnail and the 16dp
        // arrow, which keeps the arrow at the end. horizontalScroll lets the label and count
        // scroll rather than wrap or be cut off when the caller's width is narrow, such as the
        // 100dp preview.
        Row(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.more_products_button),
                modifier = Modifier.wrapContentWidth(),
                style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.text()),
            )
            // Values up to 9 are shown as given and larger ones are capped. For example, 3 shows
            // "3", 9 shows "9", and 10 or 19 shows "9+". Zero or negative counts are not capped,
            // so -1 shows "-1".
            Text(
                text = if (count > 9) "9+" else count.toString(),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .wrapContentWidth(),
                style = Typography.title1.toTextStyle(ThemeColors.SurfaceColors.text()),
            )
        }

        // The arrow is decorative and has no content description. The tint replaces the icon's own
        // colors with gray600.
        Image(
            painter = painterResource(id = HDSIcon.GeneralIcon.ArrowDownFill.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(MaterialColors.gray600()),
        )
    }
}

@Preview
@Composable
private fun PreviewMoreProductsButton() {
    val emptyThumbnail = ""

    // The four buttons are stacked 16dp apart with widths growing from 100dp to 300dp. They show
    // how the label behaves at each width and render counts of 3, 9 and 19, the last one as "9+".
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialColors.gray100())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 썸네일 있고 개수 적음
        HdsProductListItem.MoreProductsButton(
            thumbnail = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTtghEgoavYPrbOvjHxsdIh35jZqdoV9S8pAagZkvA0UpH5xr9i3Uv3ERZHnr5S4dueYXo&usqp=CAU",
            count = 3,
            modifier = Modifier.width(100.dp),
        )

        // 썸네일 없고 개수 적음
        HdsProductListItem.MoreProductsButton(
            thumbnail = emptyThumbnail,
            count = 3,
            modifier = Modifier.width(130.dp),
        )

        // 썸네일 있고 개수 많음
        HdsProductListItem.MoreProductsButton(
            thumbnail = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcT_6c_PFJolD0GH1utijIMu9P0gJIeQvmk-ML3TI1WU06Zqb85YfJRQvU4a9bQXAyF5IY4&usqp=CAU",
            count = 9,
            modifier = Modifier.width(200.dp),
        )

        // 썸네일 없고 개수 많음
        HdsProductListItem.MoreProductsButton(
            thumbnail = emptyThumbnail,
            count = 19,
            modifier = Modifier.width(300.dp),
        )
    }
}
