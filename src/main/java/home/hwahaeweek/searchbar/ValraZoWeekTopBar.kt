/*
 * Builds the ValraZoWeek banner: a full-width background image with a logo, a line of description
 * text and an arrow icon stacked at its start edge. The Box layers the Column over the background
 * image. Each visible element sends a tap to the same onValraZoWeekClick lambda, so a tap has the
 * same effect wherever it lands. The preview renders the banner with an empty handler on a white
 * background.
 */
package home.hwahaeweek.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ValrazoImage
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * 화해위크 배너 화면에 표시되는 탑바 화면입니다.
 *
 * @param onValraZoWeekClick 배너 클릭시 호출되는 이벤트 핸들러입니다
 */
@Composable
fun ValraZoWeekTopBanner(onValraZoWeekClick: () -> Unit) {
    // Box draws its children in order, so the Column declared after the background image is drawn
    // on top of it. Alignment.Center places only children that set no alignment of their own.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onValraZoWeekClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // Each child has its own clickable that handles the tap itself, so any tap on the banner
        // calls onValraZoWeekClick exactly once.
        ValrazoImage(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        onValraZoWeekClick.invoke()
                    },
            imageResId = R.drawable.icon_valrazo_week,
            contentDescription = null,
            imageSize = ImageSize.ORIGINAL,
            placeholder = painterResource(R.drawable.icon_valrazo_week),
            contentScale = ContentScale.Crop
        )
        // The 20.dp horizontal padding and the CenterStart alignment override the Box's Center
        // alignment. Together they keep the logo and text at the banner's left edge, centred
        // vertically over the background.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterStart)
        ) {
            // The logo is fixed at 22.dp tall, is requested at ImageSize.S, and uses its own
            // drawable as the placeholder.
            ValrazoImage(
                modifier =
                    Modifier
                        .height(22.dp)
                        .clickable {
                            onValraZoWeekClick.invoke()
                        },
                imageResId = R.drawable.icon_logo,
                contentDescription = null,
                imageSize = ImageSize.S,
                placeholder = painterResource(R.drawable.icon_logo)
            )
            // This spacing separates the logo from the description row below it.
            RowSpacing(spacing = Spacing.SPACING_4)
            // Arrangement.Start and CenterVertically keep the arrow directly after the text and
            // centred on the text line.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.valrazo_week_description),
                    modifier =
                        Modifier
                            .clickable {
                                onValraZoWeekClick.invoke()
                            },
                    style = Typography.bold14.toTextStyle(color = MaterialColors.bannerContent)
                )
                // The arrow uses the same bannerContent tint as the text and is sized 12.dp
                // square.
                Icon(
                    painter = painterResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
                    contentDescription = null,
                    tint = MaterialColors.bannerContent,
                    modifier =
                        Modifier
                            .width(12.dp)
                            .height(12.dp)
                            .clickable {
                                onValraZoWeekClick.invoke()
                            }
                )
            }
            // This spacing is the last child of the column, so it counts toward the height that
            // CenterStart centres. As a result, the logo and text sit slightly above the vertical
            // middle of the banner.
            RowSpacing(spacing = Spacing.SPACING_8)
        }
    }
}

/**
 * Previews the banner on a white background at the default preview size; the empty lambda ignores
 * taps.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ValraZoWeekTopBannerPreview() {
    ValraZoWeekTopBanner {
    }
}
