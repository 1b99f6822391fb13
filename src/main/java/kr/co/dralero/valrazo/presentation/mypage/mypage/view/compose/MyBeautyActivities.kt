/*
 * Draws a rounded, shadowed card with a title and one row of five tappable entries, each showing
 * an icon, a label and a count. MyBeautyActivities builds the card and passes each nullable count
 * and click callback to MyBeautyActivity, which lays out a single entry and formats its count.
 * Nothing here holds state: callers supply the counts and handle the clicks. The preview renders
 * the card with sample numbers.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.textfield.HDSTextInputLabel as TextInputLabel
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import foundation.shadow.hdsShadow
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import foundation.shadow.style.HdsShadowStyle

/**
 * Each count is paired with the callback of the same entry. Counts are nullable so a missing value
 * shows as a dash instead of zero.
 */
@Composable
fun MyBeautyActivities(
    reviewCount: Int?,
    communityCount: Int?,
    myItemCount: Int?,
    wishedGoodsCount: Int?,
    eventCount: Int?,
    onClickReview: () -> Unit,
    onClickCommunity: () -> Unit,
    onClickMyItem: () -> Unit,
    onClickWishedGoods: () -> Unit,
    onClickEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order sets the layout: the outer 20dp padding insets the card from the screen
    // edges, then the shadow and rounded surface are drawn, then the inner padding spaces the
    // content inside that surface. Moving the inner padding before the background would leave the
    // content touching the card edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 20.dp)
            .hdsShadow(HdsShadowStyle.CARD, 16.dp)
            .background(MaterialColors.surface(), RoundedCornerShape(16.dp))
            .padding(vertical = 16.dp, horizontal = 12.dp)
    ) {
        TextInputLabel(stringResource(R.string.my_page_my_beauty_activities_title))
        // There is no spacing or weight between children, so the five entries sit packed from the
        // start, each as wide as its own label.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The call order here sets the left-to-right order of the entries on screen.
            MyBeautyActivity(
                painter = painterResource(R.drawable.icon_pencil_a_2_3d),
                text = stringResource(R.string.my_review),
                count = reviewCount,
                onClick = onClickReview
            )
            MyBeautyActivity(
                painter = painterResource(R.drawable.icon_community_a_3d),
                text = stringResource(R.string.community_board_list_title),
                count = communityCount,
                onClick = onClickCommunity
            )
            MyBeautyActivity(
                painter = painterResource(R.drawable.icon_hand_drop_a_3d),
                text = stringResource(R.string.my_beauty_my_items),
                count = myItemCount,
                onClick = onClickMyItem
            )
            MyBeautyActivity(
                painter = painterResource(R.drawable.icon_heart_a_2_3d),
                text = stringResource(R.string.choice_product),
                count = wishedGoodsCount,
                onClick = onClickWishedGoods
            )
            MyBeautyActivity(
                painter = painterResource(R.drawable.icon_giftbox_heart_b_3d),
                text = stringResource(R.string.my_beauty_free_trial),
                count = eventCount,
                onClick = onClickEvent
            )
        }
    }
}

/**
 * All sample counts are below 1000, so only the plain-number branch of the count text is shown.
 */
@Preview
@Composable
fun MyBeautyActivitiesPreview() {
    MyBeautyActivities(
        reviewCount = 10,
        communityCount = 5,
        myItemCount = 7,
        wishedGoodsCount = 3,
        eventCount = 2,
        onClickReview = { },
        onClickCommunity = { },
        onClickMyItem = { },
        onClickWishedGoods = { },
        onClickEvent = { }
    )
}

/**
 * The whole column gets noRippleClickable, so a tap on the icon, the label or the count calls
 * onClick, with no ripple feedback.
 */
@Composable
fun MyBeautyActivity(
    painter: Painter,
    text: String,
    count: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.noRippleClickable(onClick)
    ) {
        // A null contentDescription leaves the icon without a spoken label; the text below names
        // the entry.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
        Text(
            text = text,
            style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.content())
        )
        // Formatting rules: null becomes "-", values over 999 are capped (1000 becomes "999+",
        // while 999 stays "999"), and any other value, including zero, is printed as is.
        Text(
            text = when {
                count == null -> "-"
                count > 999 -> "999+"
                else -> count.toString()
            },
            style = Typography.regular15.toTextStyle(ThemeColors.SurfaceColors.content())
        )
    }
}
