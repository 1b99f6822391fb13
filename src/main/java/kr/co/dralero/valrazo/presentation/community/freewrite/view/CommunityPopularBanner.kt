/*
 * Draws a tappable banner row with rounded corners. A looping Lottie animation loaded from a raw
 * resource sits on the left, and two stacked text lines sit to its right: a small title over a
 * larger subtitle. The caller supplies the click action and can add outer layout through modifier.
 * Colours come from theme constants and text from string resources, so the only thing the banner
 * remembers is the animation composition.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.typography.Typography
import app.typography.toTextStyle
import theme.PopularBannerBackground
import theme.PopularBannerSubTitle
import theme.PopularBannerTitle
import kr.co.dralero.valrazo.presentation.R

@Composable
fun CommunityPopularBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously and is null until it is ready, so the 40 dp animation
    // slot can start out empty.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.motion_fire_a))
    // Padding is applied after clickable and background, so the tappable, coloured area includes
    // the 12 dp horizontal and 10 dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                color = PopularBannerBackground,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(40.dp),
            iterations = LottieConstants.IterateForever,
        )
        // The Row's spacedBy puts 8 dp between the animation and this column, and the column
        // spaces its two texts 2 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.community_popular_banner_title),
                style = Typography.bold10.toTextStyle(color = PopularBannerTitle),
            )
            Text(
                text = stringResource(R.string.community_popular_banner_sub_title),
                style = Typography.bold15.toTextStyle(color = PopularBannerSubTitle),
            )
        }
    }
}

@Preview
@Composable
fun CommunityPopularBannerPreview() {
    // The preview passes a no-op click handler.
    CommunityPopularBanner(onClick = {})
}
