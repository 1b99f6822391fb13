/*
 * Renders a rounded row that explains a recommendation: one or two overlapping circular
 * thumbnails, then optional header and body texts, then the sort standard text.
 * RecommendationReason lays out the row and hands each image to RecommendationReasonThumbnail,
 * which draws a 24dp circle and loads the URL through imageWithStateCallbacks. Callers must pass
 * one or two URLs. A blank header or body text is dropped together with its trailing spacer.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import image.ImageSize
import app.image.coil.imageWithStateCallbacks
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors as Palette
import app.ui.theme.ThemeColors
import app.typography.Typography as AppTypography
import app.typography.toTextStyle

@Composable
fun RecommendationReason(
    thumbnailUrls: List<String>,
    sortStandard: String,
    modifier: Modifier = Modifier,
    headerText: String = "",
    bodyText: String = "",
) {
    // Any other count, including an empty list, throws IllegalArgumentException during
    // composition, so the first() and last() calls below never see an empty list.
    require(thumbnailUrls.size in 1..2)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Palette.reasonBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                vertical = 8.dp,
                horizontal = 10.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children of this Box are stacked in call order, so the second thumbnail is drawn over
        // the first.
        Box(contentAlignment = Alignment.CenterStart) {
            thumbnailUrls.first().let { url ->
                RecommendationReasonThumbnail(
                    url = url
                )
            }

            // The second thumbnail overlaps the first, shifted to the right
            if (thumbnailUrls.size == 2) {
                // With a 24dp thumbnail and a 16dp start padding, the two circles overlap by 8dp
                // and the group is 40dp wide instead of 24dp.
                thumbnailUrls.last().let { url ->
                    RecommendationReasonThumbnail(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        url = url
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(4.dp))

        // isNotBlank also skips whitespace-only text, so the default empty string hides both the
        // header and its spacer.
        if (headerText.isNotBlank()) {
            Text(
                text = headerText,
                style = AppTypography.regular13.toTextStyle(ThemeColors.SurfaceColors.text)
            )

            Spacer(modifier = Modifier.size(4.dp))
        }

        if (bodyText.isNotBlank()) {
            // A weight with fill = false lets this text take at most the width left after the
            // unweighted header and sort standard are measured. A long body is cut to one line
            // with an ellipsis rather than pushing the sort standard out of the row.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = bodyText,
                style = AppTypography.bold13.toTextStyle(ThemeColors.SurfaceColors.text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.size(4.dp))
        }

        // The sort standard is always shown and has no weight, so it keeps its full width.
        Text(
            text = sortStandard,
            style = AppTypography.regular13.toTextStyle(ThemeColors.SurfaceColors.text)
        )
    }
}

@Preview
@Composable
fun RecommendationReasonPreview() {
    // Shows the two-thumbnail overlap and both optional texts together.
    RecommendationReason(
        thumbnailUrls = listOf(
            "https://buly.kr/8ItQeRp",
            "https://buly.kr/8ItQeRp"
        ),
        sortStandard = "제품 유사도순",
        headerText = "최근 본",
        bodyText = "샘플 토너"
    )
}

@Composable
fun RecommendationReasonThumbnail(
    url: String,
    modifier: Modifier = Modifier,
) {
    // The background is drawn before the clip and the border after it, all with the same
    // CircleShape, so the fill, the image and the 1dp ring share one circle.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(
                color = Palette.thumbnailBackground,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = Palette.thumbnailBorder,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The image fills 80% of the 24dp circle (about 19.2dp), which leaves a margin of
        // background inside the border. The same placeholder drawable is used while loading and on
        // failure, and the null content description marks the image as decorative.
        imageWithStateCallbacks(
            model = url,
            contentDescription = null,
            imageSize = ImageSize.S,
            modifier = Modifier
                .fillMaxSize(0.8f),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.img_placeholder),
            error = painterResource(id = R.drawable.img_placeholder),
        )
    }
}
