/*
 * Draws a square, round-cornered product thumbnail: a remote image loaded with Coil, plus an
 * optional outline, a stamp image, an out-of-stock scrim and an "AD" label stacked in one Box.
 * ThumbnailImage builds the size and shape modifiers, then adds the children in order, so each
 * later child paints over the earlier ones. The stamp and the out-of-stock scrim are shown only
 * for GOODS items, while the AD label is shown for any item type. A preview lays out the main
 * combinations in a scrolling column.
 */
package designsystem.productlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import coil.compose.AsyncImage

import kr.co.dralero.valrazo.presentation.R
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.productlist.HdsProductListItem.ImageSizeOption
import designsystem.productlist.HdsProductListItem.ImageSizeOption.NoSize
import designsystem.productlist.HdsProductListItem.ImageSizeOption.SizedOption
import designsystem.productlist.HdsProductListItem.ItemType
import designsystem.productlist.HdsProductListItem.OutlineStyle
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

import androidx.compose.ui.tooling.preview.Preview

import ui.placeholder.PlaceholderImage

@Composable
internal fun HdsProductListItem.ThumbnailImage(
  thumbnail: String,
  state: ItemType,
  type: ImageSizeOption,
  modifier: Modifier = Modifier,
  outlineStyle: OutlineStyle = OutlineStyle.NO_OUTLINE,
  stampText: String = "",
  isOutOfStock: Boolean = false,
  isAd: Boolean = false,
) {
  // For NoSize the thumbnail fills the available width and aspectRatio makes the height match, so
  // a 300dp-wide parent gives a 300x300dp box; the background shares the 8dp corner radius used by
  // the border and the clip.
  val thumbnailModifier =
    modifier
      .thumbnailSize(type)
      .aspectRatio(1f)
      .background(MaterialColors.surface, RoundedCornerShape(8.dp))

  // The border uses the same 8dp radius, so the outline follows the rounded background instead of
  // drawing square corners.
  val outlineModifier =
    if (outlineStyle == OutlineStyle.OUTLINE) Modifier.border(1.dp, ThemeColors.BorderColors.outline, RoundedCornerShape(8.dp)) else Modifier

  Box(
    contentAlignment = Alignment.Center,
    modifier = thumbnailModifier.then(outlineModifier).clip(RoundedCornerShape(8.dp)),
  ) {
    // The image is drawn first, so the stamp, scrim and AD label all appear on top of it.
    HdsProductListItem.Image(thumbnail, state)

    if (state == ItemType.GOODS) {
      // stampText is passed to Stamp as an image URI, not as text to display; a blank value skips
      // the stamp.
      if (stampText.isNotBlank()) HdsProductListItem.Stamp(stampText, Modifier.align(Alignment.TopStart))

      // The scrim is added after the stamp, so it also covers the stamp.
      if (isOutOfStock) HdsProductListItem.OutOfStock(Modifier.fillMaxSize())
    }

    if (isAd) {
      // The low-alpha text, border and fill keep the AD label faint over any image, and its TopEnd
      // alignment keeps it clear of the TopStart stamp.
      Text(
        text = "AD",
        style = Typography.title2.toTextStyle(MaterialColors.onSurface.copy(alpha = 0.2f)),
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(8.dp)
          .border(
            1.dp,
            MaterialColors.onSurface.copy(alpha = 0.1f),
            RoundedCornerShape(4.dp),
          )
          .background(
            MaterialColors.surface.copy(alpha = 0.2f),
            RoundedCornerShape(4.dp),
          )
          .padding(horizontal = 4.dp),
      )
    }
  }
}

/**
 * A SizedOption fixes both width and height to its size in dp; any other option fills the width
 * and leaves the height to the caller's aspect ratio.
 */
private fun Modifier.thumbnailSize(type: ImageSizeOption) = this.then(
  if (type is ImageSizeOption.SizedOption) Modifier.size(type.size.dp)
  else Modifier.fillMaxWidth(),
)

@Composable
private fun HdsProductListItem.Image(
  thumbnail: String,
  state: ItemType,
  modifier: Modifier = Modifier,
) {
  // PRODUCT images are fitted whole inside 80% of the box and centred by the parent, leaving a
  // margin; a 100dp box shows the image within 80dp. Other types are cropped to fill the box.
  val (contentScale, modifierFraction) = if (state == ItemType.PRODUCT) {
    ContentScale.Inside to 0.8f
  } else {
    ContentScale.Crop to 1f
  }

  // The same placeholder painter is shown while loading and when a load fails.
  AsyncImage(
    thumbnail,
    contentDescription = null,
    contentScale = contentScale,
    modifier = modifier.fillMaxSize(fraction = modifierFraction),
    placeholder = painterResource(PlaceholderImage.placeholderResId),
    error = painterResource(PlaceholderImage.placeholderResId),
  )
}

@Composable
private fun HdsProductListItem.OutOfStock(modifier: Modifier = Modifier) {
  // The scrim fills the whole thumbnail and centres the out-of-stock badge on it.
  Box(
    modifier = modifier.fillMaxSize().background(ThemeColors.OverlayColors.background),
    contentAlignment = Alignment.Center,
  ) {
    HDSBadge(
      BadgeEnums.BadgeShape.RECTANGLE,
      BadgeEnums.BadgeSize.M,
      BadgeEnums.BadgeColor.LIGHT_GRAY,
      text = stringResource(R.string.out_of_stock),
    )
  }
}

@Composable
fun HdsProductListItem.Stamp(
  stampUri: String,
  modifier: Modifier = Modifier,
) {
  AsyncImage(
    stampUri,
    contentDescription = null,
    alignment = Alignment.TopStart,
    modifier = modifier.layout { measurable, constraints ->
      val placeable = measurable.measure(constraints)
      // Only the stamp's own size is reported, so the offset does not add to its footprint.
      layout(placeable.width, placeable.height) {
        val x = (constraints.maxWidth * 0.08).toInt()
        val y = (constraints.maxHeight * 0.08).toInt()

        placeable.place(x, y)
      }
    }.fillMaxSize(fraction = 0.32f),
  )
}

@Preview
@Composable
internal fun PreviewThumbnailImage() {
  // Horizontal scrolling lets the Large and NoSize thumbnails overflow the preview width.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialColors.background)
      .padding(horizontal = 20.dp)
      .horizontalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {

    RowSpacing(Spacing.SPACING_2)

    // No Outline
    HdsProductListItem.ThumbnailImage(
      thumbnail = "",
      state = ItemType.PRODUCT,
      type = SizedOption.Small,
    )
    HdsProductListItem.ThumbnailImage(
      thumbnail = "",
      state = ItemType.GOODS,
      type = SizedOption.Small,
    )

    // Outline
    HdsProductListItem.ThumbnailImage(
      thumbnail = "",
      state = ItemType.PRODUCT,
      type = SizedOption.Medium,
      outlineStyle = OutlineStyle.OUTLINE,
    )

    HdsProductListItem.ThumbnailImage(
      thumbnail = "",
      state = ItemType.GOODS,
      type = SizedOption.Medium,
      outlineStyle = OutlineStyle.OUTLINE,
    )

    // Outline Out Of Stock
    HdsProductListItem.ThumbnailImage(
      thumbnail = THUMBNAIL,
      state = ItemType.PRODUCT,
      type = SizedOption.Large,
      outlineStyle = OutlineStyle.OUTLINE,
    )

    // This is the only case in this file that shows the out-of-stock scrim without a stamp.
    HdsProductListItem.ThumbnailImage(
      thumbnail = THUMBNAIL,
      state = ItemType.GOODS,
      type = SizedOption.Large,
      outlineStyle = OutlineStyle.OUTLINE,
      isOutOfStock = true,
    )

    // Outline Out Of Stock + stamp
    HdsProductListItem.ThumbnailImage(
      thumbnail = THUMBNAIL,
      state = ItemType.GOODS,
      type = SizedOption.Large,
      outlineStyle = OutlineStyle.OUTLINE,
      stampText = STAMP_URI,
      isOutOfStock = true,
    )

    // NoSize
    HdsProductListItem.ThumbnailImage(
      thumbnail = THUMBNAIL,
      state = ItemType.GOODS,
      type = NoSize,
      stampText = STAMP_URI,
    )

    RowSpacing(Spacing.SPACING_2)
  }
}

/**
 * These are remote sample image addresses used only by the preview.
 */
private const val THUMBNAIL =
  "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTtghEgoavYPrbOvjHxsdIh35jZqdoV9S8pAagZkvA0UpH5xr9i3Uv3ERZHnr5S4dueYXo&usqp=CAU"
private const val STAMP_URI =
  "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcT_6c_PFJolD0GH1utijIMu9P0gJIeQvmk-ML3TI1WU06Zqb85YfJRQvU4a9bQXAyF5IY4&usqp=CAU"
