/*
 * Draws a tappable points-exchange banner row with a 44dp image, a title, a one-line subtitle and
 * a button-styled label. The background, border and label colors come from the PointExchange
 * model. The subtitle keeps each incoming span's color but is re-sized to the highlight type
 * style. Impressions are reported through trackImpression and taps through a single clickable on
 * the whole row. A preview builds a sample model whose subtitle holds one accent-colored span.
 */
package recommendation.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.SurfaceColors.accent
import app.ui.theme.MaterialColors.color13 as accentStrong
import app.ui.theme.ThemeColors.surfaceSecondary as lightBackground
import app.ui.theme.ThemeColors.SurfaceColors.WHITE as onAccent
import app.image.coil.imageWithStateCallbacks as DomainImage
import imageconfig.ImgDomain
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import shopping.model.ShoppingPointsBanners as PointsBanner
import app.typography.Typography as TypeScale
import app.typography.textStyleOf as textStyle

/**
 * Reports visibility via onImpression, keyed on pointExchange through trackImpression, and any tap
 * inside the row via onClick; neither callback receives arguments.
 */
@Composable
fun PointExchangeBanner(
    pointExchange: PointsBanner.PointExchange,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit
) {
    // Ripple with a fully transparent color, so clicks show no visible ripple
    CompositionLocalProvider(
        LocalIndication provides ripple(color = Color(0x00FFFFFF)),
    ) {
        // Modifier order matters: clickable and trackImpression come before background and border,
        // so they cover the full rounded area. Padding comes last, so content sits inside the
        // border instead of over it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .trackImpression(pointExchange) { onImpression() }
                .clickable { onClick() }
                .background(pointExchange.backgroundColor, RoundedCornerShape(16.dp))
                .border(1.dp, pointExchange.borderColor, RoundedCornerShape(16.dp))
                .padding(start = 12.dp, top = 12.dp, end = 18.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description means accessibility services do not announce the image.
            DomainImage(
                pointExchange.imageUrl,
                null,
                ImgDomain.SHOPPING,
                modifier = Modifier.size(44.dp),
            )
            // weight(1f) gives the text column only the width left after the image and label, so
            // long text ellipsizes instead of pushing the label off the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = pointExchange.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(TypeScale.title, ColorTokens.Content.primary),
                )
                // Appending the AnnotatedString copies its existing spans. The added styles then
                // cover the same ranges and override size, weight and spacing. For the preview's
                // "선착순 300명 한정", the single span covers 4 to 8, the 300명 part, which gets
                // highlight sizing in accent color. A span without a color passes
                // Color.Unspecified, which leaves the inherited color alone.
                val subtitle = buildAnnotatedString {
                    append(pointExchange.subTitle)
                    val highlightStyle = textStyle(TypeScale.highlight)
                    // Keep each span's color but take the size, weight and spacing of the highlight style
                    for (range in pointExchange.subTitle.spanStyles) {
                        addStyle(
                            SpanStyle(
                                color = range.item.color,
                                fontSize = highlightStyle.fontSize,
                                fontWeight = highlightStyle.fontWeight,
                                letterSpacing = highlightStyle.letterSpacing,
                            ),
                            range.start,
                            range.end,
                        )
                    }
                }
                // Unspanned characters use the body style; spanned ranges take the merged
                // highlight style on top of it.
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(TypeScale.body, ColorTokens.Content.primary),
                )
            }
            // The label has no click handler of its own; taps on it reach the row's clickable. The
            // final wrapContentHeight centers the text inside the fixed 32dp height.
            Text(
                text = stringResource(R.string.do_point_exchange),
                modifier = Modifier
                    .wrapContentWidth()
                    .height(32.dp)
                    .background(pointExchange.buttonColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                style = textStyle(TypeScale.button, onAccent),
            )
        }
    }
}

/**
 * Callbacks are no-ops, so the preview shows layout and colors only.
 */
@Preview
@Composable
fun PointExchangeBannerPreview() {
    // withStyle produces exactly one span, giving the banner's subtitle loop one range to restyle.
    val point = buildAnnotatedString {
        append("선착순 ")
        withStyle(SpanStyle(color = accent)) {
            append("300명")
        }
        append(" 한정")
    }
    PointExchangeBanner(
        pointExchange = PointsBanner.PointExchange(
            "",
            "블룸포인트로 ㅇㅇㅇ하자!",
            point,
            "bloom.link://",
            lightBackground,
            accent,
            accentStrong,
        ), modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        onImpression = {},
        onClick = {},
    )
}
