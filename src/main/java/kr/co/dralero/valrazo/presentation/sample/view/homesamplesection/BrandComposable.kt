/*
 * Draws a horizontal row of circular brand thumbnails that lets the user pick one summary, plus a
 * loading shimmer row and an empty-state message with previews for each. BrandNavigator lays out
 * one Brand per summary and passes the same selectedBrand and listener to every item. Each Brand
 * compares its own brandId with the selected one to choose its border, opacity and indicator
 * arrow. Taps go out only as ClickSummary events through the optional listener, so the caller must
 * change selectedBrand for the highlight to move.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import app.velrara.VelraRaSectionContentsEntity
import icon.DownArrowIcon
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImageSample
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp as nonScaledSp
import app.designsystem.extensions.textDp as nonScaledSpacing
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaSummaryEvent.ClickSummary
import ui.placeholder.PlaceholderImage

/**
 * Draws one brand image as a bordered circle, with an arrow under it when it is selected. Index is
 * not used for layout and is only passed back in the click event.
 */
@Composable
fun Brand(
    summary: VelraRaSectionContentsEntity.SummaryEntity,
    index: Int,
    modifier: Modifier = Modifier,
    onEventListener: ((VelraRaSummaryEvent) -> Unit)? = null,
    selectedBrand: VelraRaSectionContentsEntity.SummaryEntity? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        val placeholderPainter = painterResource(id = PlaceholderImage.placeholderResId)
        // Selection matches on brandId, not on object equality, so a different instance with the
        // same id still counts as selected. With a null selectedBrand, no item is selected.
        val isSelected = selectedBrand != null && summary.brandId == selectedBrand.brandId
        val borderColor = if (isSelected) R.color.gray2 else R.color.gray9
        val borderSize = if (isSelected) 2.dp else 1.dp
        // Unselected items are drawn at 60% opacity so the selected one stands out.
        val alpha = if (isSelected) 1.0f else 0.6f

        ValraZoAsyncImageSample(
            model = summary.brandImageUrl,
            contentDescription = "",
            imageSize = ImageSize.S,
            modifier = Modifier
                .padding(bottom = 6.dp)
                .clickable {
                    // Tapping the item that is already selected sends no event, so a repeated tap
                    // causes no reselection. With a null listener, taps do nothing.
                    if (!isSelected) {
                        onEventListener?.invoke(
                            ClickSummary(summary, index)
                        )
                    }
                }
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color.White, CircleShape)
                .border(
                    width = borderSize,
                    color = colorResource(id = borderColor),
                    shape = CircleShape
                )
                .padding(4.dp)
                .clip(CircleShape),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            contentScale = ContentScale.Crop,
            alpha = alpha,
        )
        // The Box aligns to BottomCenter, so the 8dp-tall arrow sits at the bottom. Because the
        // image has only 6dp of bottom padding, the arrow overlaps the bottom 2dp of the circle.
        if (isSelected) {
            DownArrowIcon(
                modifier = Modifier
                    .width(16.dp)
                    .height(8.dp)
                    .background(
                        color = colorResource(borderColor)
                    ),
                rotate = 180f
            )
        }
    }
}


/**
 * Shows one Brand per summary, spread across the width with SpaceBetween. summarySize sets how
 * many slots the row holds and defaults to the list size.
 */
@Composable
fun BrandNavigator(
    summaries: List<VelraRaSectionContentsEntity.SummaryEntity>,
    modifier: Modifier = Modifier,
    selectedBrand: VelraRaSectionContentsEntity.SummaryEntity? = null,
    onEventListener: ((VelraRaSummaryEvent) -> Unit)? = null,
    summarySize: Int = summaries.size
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.gray14))
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each slot gets an equal weight but is capped at 56dp, and fill=false lets it stay
        // narrower than its share. On a wide row, the spare width therefore goes into the gaps.
        summaries.forEachIndexed { index, summary ->
            Brand(
                summary = summary,
                index = index,
                modifier = Modifier
                    .widthIn(max = 56.dp)
                    .wrapContentHeight()
                    .weight(1f, fill = false),
                onEventListener = onEventListener,
                selectedBrand = selectedBrand
            )
        }
        // When fewer summaries than slots are given, blank boxes take the rest so the spacing
        // matches a full row. For example, 3 summaries with summarySize 5 add 2 blanks. If
        // summarySize is smaller than the list, every summary is still shown and no blank is
        // added.
        if (summarySize > summaries.size) {
            // 남은 자리를 빈 칸으로 채움
            for (index in summaries.size until summarySize) {
                // The blanks use the same width cap, weight and square ratio as the brand images,
                // so they take up the same space without drawing anything.
                Box(
                    modifier = Modifier
                        .widthIn(max = 56.dp)
                        .aspectRatio(1f)
                        .weight(1f, fill = false)
                )
            }
        }
    }
}

/**
 * Two centered lines of text on a white background, shown in place of the navigator when there is
 * nothing to list.
 */
@Composable
fun BrandNavigatorEmpty(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                Color.White,
            )
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = "해당 토픽의 샘플이 모두 소진되었어요",
            color = colorResource(
                R.color.gray7
            ),
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 26.nonScaledSp,
            letterSpacing = (-0.3).nonScaledSpacing,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = 10.dp
                ),
            text = "다른 토픽을 선택하여 다양한 샘플을 찾아보세요",
            color = colorResource(R.color.gray7),
            fontSize = 14.nonScaledSp,
            letterSpacing = (-0.3).nonScaledSpacing,
            textAlign = TextAlign.Center,
            lineHeight = 21.nonScaledSp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}


/**
 * Previews the empty state at a fixed 360 by 280dp size.
 */
@Preview
@Composable
fun BrandNavigatorEmptyPreview() {
    BrandNavigatorEmpty(
        modifier = Modifier
            .width(360.dp)
            .height(280.dp)
    )
}


/**
 * Loading version of the navigator: summarySize shimmering circles that use the same slot sizing
 * as the real items.
 */
@Composable
fun BrandNavigatorShimmer(
    modifier: Modifier = Modifier,
    summarySize: Int = 5
) {
    // The 22dp bottom padding is 6dp more than the navigator's 16dp. This matches the 6dp gap each
    // Brand leaves under its image.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(R.color.gray14),
            )
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 22.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The range starts at 1, so exactly summarySize boxes are drawn, and none when summarySize
        // is zero or negative.
        for (index in 1..summarySize) {
            // RoundedCornerShape(50) means 50 percent corners, which turns the square box into a
            // circle like the brand images.
            Box(
                modifier = Modifier
                    .widthIn(max = 56.dp)
                    .aspectRatio(1f)
                    .weight(1f, fill = false)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(50),
                        highlight = PlaceholderHighlight.linearShimmer(width = 20.dp)
                    )
            )
        }
    }
}

/**
 * Previews the shimmer row at a fixed 360 by 94dp size with the default 5 slots.
 */
@Preview
@Composable
fun BrandNavigatorShimmerPreview() {
    BrandNavigatorShimmer(
        modifier = Modifier
            .width(360.dp)
            .height(94.dp)
    )
}


/**
 * With no listener and no selectedBrand, this shows the unselected look: thin border, 60% opacity,
 * no arrow, and taps do nothing.
 */
@Preview
@Composable
fun BrandPreview() {
    Brand(
        VelraRaSectionContentsEntity.SummaryEntity(
            1,
            1,
            "브랜드1",
            "https://cdn.example/brand/1.png"
        ),
        index = 0,
    )
}

@Preview(widthDp = 360)
@Composable
fun BrandsPreview() {
    val brand = VelraRaSectionContentsEntity.SummaryEntity(
        1,
        1,
        "브랜드1",
        "https://cdn.example/brand/1.png"
    )
    // The same instance is repeated three times. If one were passed as selectedBrand, all three
    // would match by brandId and appear selected.
    val brands = listOf(
        brand,
        brand,
        brand,
    )
    // Three summaries with summarySize 5 make the row add two blank slots, which previews the
    // padding path.
    BrandNavigator(
        summaries = brands,
        summarySize = 5
    )
}
