/*
 * Renders one content card as a column of thumbnail, collection name and title. SyroVoItem hands
 * its item lambda to SyroVoThumbNail, which loads the item's image into a rounded, cropped box and
 * shows the placeholder resource while loading and on error. A tap passes the current item to
 * onItemClick, and the rankingClickable callback passes the item and its index to
 * onItemImpression.
 */
package syrovo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as RemoteImage
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import content.BeautyOnContent
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import image.ImageSize
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.rankingClickable
import ui.placeholder.PlaceholderImage

@Composable
fun SyroVoItem(
    index: Int,
    syroVo: () -> BeautyOnContent,
    onItemClick: (BeautyOnContent) -> Unit,
    onItemImpression: (BeautyOnContent, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The item is read by calling syroVo at each use, so both callbacks receive whatever item the
    // lambda returns when they fire, not one captured at composition.
    Column(
        modifier = modifier
            // Reports an impression of this item together with its index
            .rankingClickable(
                itemId = syroVo().contentId,
                onRankingClick = { rank -> onItemImpression(syroVo(), index) },
            )
            .clickable(onClick = { onItemClick(syroVo()) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Width follows the column and height is fixed at 107 dp, so the image area keeps one size
        // whatever the image's aspect ratio.
        SyroVoThumbNail(
            getItem = { syroVo() },
            modifier = Modifier
                .fillMaxWidth()
                .height(107.dp),
        )

        RowSpacing(Spacing.SPACING_12)

        // The collection is cut to one line with an ellipsis, and the title below it to two.
        Text(
            text = syroVo().collection,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.primary),
        )

        RowSpacing(Spacing.SPACING_4)
        Text(
            text = syroVo().title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Typography.regular15.toTextStyle(ThemeColors.SurfaceColors.secondary),
        )
    }
}

@Composable
fun SyroVoThumbNail(
    getItem: () -> BeautyOnContent,
    modifier: Modifier = Modifier,
) {
    // The same resource serves as placeholder and error image, so a failed load looks the same as
    // one still loading.
    RemoteImage(
        model = getItem().image,
        contentDescription = null,
        imageSize = ImageSize.M,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        placeholder = painterResource(id = PlaceholderImage.placeholderResId),
        error = painterResource(id = PlaceholderImage.placeholderResId),
        contentScale = ContentScale.Crop,
    )
}
