/*
 * Renders one free-trial event as a 168dp-high card in Jetpack Compose, plus preview samples.
 * FreeTrialItem reads a FreeTrial through the event provider and turns its banner style strings
 * into Compose colours. It derives a premium flag and hands plain values to the smaller
 * composables: product image, emblem, food caption, title block, closed overlay and corner timer
 * label. These children are stacked in a Box in that order, so later ones draw over earlier ones.
 * The preview functions build their data by copying createBaseEventSample.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.benefit.FreeTrial
import app.benefit.FreeTrial.BannerInfo
import app.benefit.FreeTrial.BannerInfo.PremiumInfo
import app.benefit.FreeTrial.BannerInfo.StyleInfo
import app.benefit.FreeTrial.BannerInfo.TitleInfo
import app.benefit.FreeTrial.Category
import foundation.shadow.style.HdsShadowStyle as ShadowType
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import foundation.shadow.hdsShadow as elevatedShadow
import app.image.coil.imageWithStateCallbacks as NetworkImage
import app.image.coil.imageWithStateCallbacks as SimpleNetworkImage
import app.ui.theme.ThemeColors as ColorPalette
import palette.PremiumTextColor
import ui.placeholder.PlaceholderImage
import app.typography.Typography as AppTypography
import app.typography.textStyleOf

/**
 * The event provider is called each time a value is needed rather than read once, so the click
 * lambda gets the event current at tap time. Index is passed through unchanged to both callbacks.
 * The clickable modifier is applied even when onClick is null, so the card still takes touches and
 * does nothing with them.
 */
@Composable
fun FreeTrialItem(
    index: Int,
    modifier: Modifier = Modifier,
    event: () -> FreeTrial,
    onClick: ((FreeTrial, Int) -> Unit)? = null,
    onImpression: ((FreeTrial, Int) -> Unit)? = null,
) {
    // When present, both style colours must be strings that Color.parseColor accepts, such as
    // "#C0869F". Any other non-null value makes it throw while composing.
    val backgroundColor = event().bannerInfo?.styleInfo?.bgColor
        ?.let { ComposeColor(Color.parseColor(it)) } ?: ComposeColor.White
    // A missing style or colour falls back to a white background and black accent, so a
    // banner-less event still gets readable chips and icon tint.
    val accentColor = event().bannerInfo?.styleInfo?.accentColor
        ?.let { ComposeColor(Color.parseColor(it)) } ?: ComposeColor.Black
    // Premium depends only on premiumInfo being present, not on its contents. A PremiumInfo with
    // no emblem URL still turns on premium styling and draws the emblem with an empty URL.
    val isPremium = event().bannerInfo?.premiumInfo != null
    // The same radius feeds the shadow, the background shape and the Timer corners, so the label's
    // rounded corner follows the card's outline.
    val cardRadius = 16.dp

    // Box draws its children in order, so the dim overlay sits above the image, emblem, caption
    // and titles, while the Timer, drawn last, is never dimmed.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(168.dp)
            .elevatedShadow(ShadowType.CARD, cardRadius)
            .background(backgroundColor, RoundedCornerShape(cardRadius))
            .clickable {
                onClick?.invoke(event(), index)
            }
            .trackImpression(event()) {
                onImpression?.invoke(event(), index)
            },
    ) {
        // The 32dp top padding matches the title block's, so the image and the text start at the
        // same height on opposite sides. A missing URL is passed to the loader as an empty string.
        ProductImage(
            url = event().bannerInfo?.productImageUrl ?: "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 32.dp, end = 24.dp),
        )

        // Drawn after the product image at the same top-end corner with only 8dp inset, so the
        // emblem can overlap the image.
        if (isPremium) {
            Emblem(
                url = event().bannerInfo?.premiumInfo?.emblemImageUrl ?: "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp),
            )
        }

        // Only an explicit true shows the caption; null or false hides it.
        if (event().bannerInfo?.isInnerBeauty == true) {
            FoodDescription(
                isPremium = isPremium,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 20.dp, bottom = 10.dp),
            )
        }

        // Missing titles become empty strings. Missing brand or product names also become empty
        // strings, and EventDescription then skips those chips because they are blank.
        EventDescription(
            isPremium = isPremium,
            backgroundColor = backgroundColor,
            accentColor = accentColor,
            mainTitle = event().bannerInfo?.titleInfo?.first ?: "",
            subTitle = event().bannerInfo?.titleInfo?.second ?: "",
            primaryLabel = event().bannerInfo?.brandName ?: "",
            secondaryLabel = event().bannerInfo?.adProductName ?: "",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 32.dp),
        )

        // A closed event dims the whole card except the Timer drawn after it.
        if (event().isClosed) {
            Dimed()
        }

        // The label colours arrive as Compose colours and are passed straight through, unlike the
        // banner colours, which are parsed from strings above.
        Timer(
            showIcon = event().labelInfo.showIcon,
            backgroundColor = event().labelInfo.labelBackgroundColor,
            contentColor = event().labelInfo.labelColor,
            text = event().labelInfo.labelText,
            cornerRadius = cardRadius,
            modifier = Modifier.align(Alignment.TopStart),
        )
    }
}

/**
 * Stacks an optional award logo, two title lines and a row of up to two label chips. With premium,
 * the space above the titles is 8dp + 12dp logo + 4dp = 24dp, against 14dp without.
 */
@Composable
fun EventDescription(
    isPremium: Boolean,
    backgroundColor: ComposeColor,
    accentColor: ComposeColor,
    mainTitle: String,
    subTitle: String,
    primaryLabel: String,
    secondaryLabel: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height((if (isPremium) 8 else 14).dp))

        if (isPremium) {
            Icon(
                painter = painterResource(id = R.drawable.valrazo_award_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .height(12.dp),
                tint = accentColor,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // take(12) cuts by UTF-16 characters with no ellipsis. For example, "abcdefghijklmnop"
        // shows as "abcdefghijkl"; a string of 12 or fewer characters shows whole.
        Text(
            text = mainTitle.take(12),
            style = textStyleOf(
                AppTypography.title,
                if (isPremium) PremiumTextColor else ColorPalette.Text.primary,
            ),
        )
        Text(
            text = subTitle.take(12),
            style = textStyleOf(
                AppTypography.title,
                if (isPremium) PremiumTextColor else ColorPalette.Text.primary,
            ),
        )

        // Premium tightens the gap before the chips to 6dp from 10dp, partly offsetting the extra
        // 10dp the logo adds above.
        Spacer(modifier = Modifier.height(if (isPremium) 6.dp else 10.dp))

        // Labels are drawn as pill chips and only when they have text
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The first chip is filled with the accent colour and its text uses the card
            // background colour, so it reads as the inverse of the second chip. Text wider than
            // 136dp ends in an ellipsis.
            if (primaryLabel.isNotBlank()) {
                Text(
                    text = primaryLabel,
                    modifier = Modifier
                        .background(accentColor, RoundedCornerShape(50))
                        .widthIn(max = 136.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyleOf(AppTypography.label, backgroundColor),
                )
            }

            // The second chip is outlined: background fill, 1dp accent border and accent text. It
            // caps at 136dp and one line but sets no overflow, so long text uses the Text default.
            if (secondaryLabel.isNotBlank()) {
                Text(
                    text = secondaryLabel,
                    modifier = Modifier
                        .background(backgroundColor, RoundedCornerShape(50))
                        .border(1.dp, accentColor, RoundedCornerShape(50))
                        .widthIn(max = 136.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    maxLines = 1,
                    style = textStyleOf(AppTypography.label, accentColor),
                )
            }
        }
    }
}

/**
 * Shows a fixed string resource, in the premium text colour or the secondary text colour.
 */
@Composable
fun FoodDescription(
    isPremium: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.foodtypeinfo_not_healthyfood),
        modifier = modifier,
        style = textStyleOf(
            AppTypography.caption,
            if (isPremium) PremiumTextColor else ColorPalette.Text.secondary,
        ),
    )
}

/**
 * Fills whatever box it is placed in with the theme's dim overlay colour; in FreeTrialItem that is
 * the whole card.
 */
@Composable
fun Dimed(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.Overlay.dim)
    )
}

/**
 * Draws the card's corner label, with an optional clock icon before the text. Only the top-start
 * and bottom-end corners are rounded, both with the given radius.
 */
@Composable
fun Timer(
    showIcon: Boolean,
    backgroundColor: ComposeColor,
    contentColor: ComposeColor,
    text: String,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            // Rounded only on the top-start and bottom-end corners so it sits in the card's corner
            .background(
                backgroundColor,
                RoundedCornerShape(topStart = cornerRadius, bottomEnd = cornerRadius),
            )
            .padding(horizontal = 10.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn only when asked for; the text is always drawn, even when empty.
        if (showIcon) {
            Icon(
                painter = DesignIcon.GeneralIcon.Clock.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = contentColor,
            )
        }

        Text(
            text = text,
            style = textStyleOf(AppTypography.badge, contentColor),
        )
    }
}

/**
 * Loads the URL into a 108dp square, cropped to fill, with the shared placeholder shown until the
 * image is ready.
 */
@Composable
fun ProductImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    NetworkImage(
        model = url,
        contentDescription = null,
        imageSize = ImageSize.ORIGINAL,
        modifier = modifier.size(108.dp),
        placeholder = painterResource(id = PlaceholderImage.placeholderResId),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Uses the same loader function as ProductImage under a second alias, but at 56dp. It fits the
 * whole image rather than cropping and sets no placeholder.
 */
@Composable
fun Emblem(
    url: String,
    modifier: Modifier = Modifier,
) {
    SimpleNetworkImage(
        model = url,
        contentDescription = null,
        imageSize = ImageSize.ORIGINAL,
        modifier = modifier.size(56.dp),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Every preview includes a PremiumInfo, so each one renders in the premium style; the status and
 * bannerInfo shown override the base sample's values.
 */
@Preview
@Composable
fun BasicEventItemPreview() {
    FreeTrialItem(
        index = 0,
        event = {
            createBaseEventSample().copy(
                status = 3,
                bannerInfo = BannerInfo(
                    StyleInfo("#C0869F", "#FFE4EF"),
                    TitleInfo(
                        "타이틀 첫째 줄인데 좀 길게 뽑아보려고 해봐요",
                        "니가 긴지 내가 긴지 나는 니가 하나도 안부러워"
                    ),
                    PremiumInfo("https://dev.img.sample.example/marketing/static/emblem.png"),
                    "food",
                    false,
                    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQRuoPG_2BO8hhrNv6pmV_kHhze40hXwFIoiQ&s",
                    "샘플브랜드",
                    "꼼평단",
                ),
            )
        },
        onClick = { _, _ -> },
        onImpression = { _, _ -> },
    )
}

@Preview
@Composable
fun PremiumEventItemPreview() {
    // Matches the other two previews except that the fifth BannerInfo argument is true.
    FreeTrialItem(
        index = 0,
        event = {
            createBaseEventSample().copy(
                status = 3,
                bannerInfo = BannerInfo(
                    StyleInfo("#C0869F", "#FFE4EF"),
                    TitleInfo(
                        "타이틀 첫째 줄인데 좀 길게 뽑아보려고 해봐요",
                        "니가 긴지 내가 긴지 나는 니가 하나도 안부러워"
                    ),
                    PremiumInfo("https://dev.img.sample.example/marketing/static/emblem.png"),
                    "food",
                    true,
                    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQRuoPG_2BO8hhrNv6pmV_kHhze40hXwFIoiQ&s",
                    "샘플브랜드",
                    "꼼평단",
                ),
            )
        },
        onClick = { _, _ -> },
        onImpression = { _, _ -> },
    )
}

@Preview
@Composable
fun FoodEventItemPreview() {
    FreeTrialItem(
        index = 0,
        event = {
            createBaseEventSample().copy(
                status = 3,
                bannerInfo = BannerInfo(
                    StyleInfo("#C0869F", "#FFE4EF"),
                    TitleInfo(
                        "타이틀 첫째 줄인데 좀 길게 뽑아보려고 해봐요",
                        "니가 긴지 내가 긴지 나는 니가 하나도 안부러워"
                    ),
                    PremiumInfo("https://dev.img.sample.example/marketing/static/emblem.png"),
                    "food",
                    false,
                    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQRuoPG_2BO8hhrNv6pmV_kHhze40hXwFIoiQ&s",
                    "샘플브랜드",
                    "꼼평단",
                ),
            )
        },
        onClick = { _, _ -> },
        onImpression = { _, _ -> },
    )
}

/**
 * A fixed FreeTrial built from positional arguments. It is the base for the previews, which
 * replace only status and bannerInfo through copy.
 */
fun createBaseEventSample(): FreeTrial = FreeTrial(
    0,
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQRuoPG_2BO8hhrNv6pmV_kHhze40hXwFIoiQ&s",
    Category(0, "꼼평단"),
    Category(0, "신제품"),
    "2023-10-10T00:00:00",
    3,
    "D-100",
    BannerInfo(
        StyleInfo("#C0869F", "#FFE4EF"),
        TitleInfo(
            "타이틀 첫째 줄인데 좀 길게 뽑아보려고 해봐요",
            "니가 긴지 내가 긴지 나는 니가 하나도 안부러워"
        ),
        PremiumInfo("https://dev.img.sample.example/marketing/static/emblem.png"),
        "cosmetic",
        false,
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQRuoPG_2BO8hhrNv6pmV_kHhze40hXwFIoiQ&s",
        "샘플브랜드",
        "꼼평단",
    ),
)
