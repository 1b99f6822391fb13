/*
 * Builds the Compose pieces of a my-page screen: a user header with profile image and tags,
 * shopping shortcut tiles, an event banner, and titled sections of tappable rows. Each section
 * composable places a MyPageItemTitle and then several MyPageItemSubTitle rows, and it reads the
 * counts for those rows from the SessionEvent it receives. The composables keep no state of their
 * own, apart from a remembered scroll position in the recently viewed strip. All clicks and
 * impressions go back to the caller through lambdas, so the caller owns navigation and tracking.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import account.SessionEvent
import app.designsystem.typography.HDSTitle
import app.extension.PriceFormatter
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import app.product.ProductCardEntity
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import designsystem.badge.HDSBadge
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle as ShadowDirection
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.ThumbnailImage
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.avatar.model.CommunityBoard.RandomProfile

@Composable
fun MyPageServiceSection(
    userStats: SessionEvent,
    onClickRequestProduct: () -> Unit,
    onClickRequestedProduct: () -> Unit,
    onClickFaq: () -> Unit,
    onClickInquiry: () -> Unit,
    onClickSetting: () -> Unit,
    onClickChattingConsultation: () -> Unit,
    showChattingConsultation: Boolean,
    modifier: Modifier = Modifier,
) {
    // The rows run top to bottom in call order. Only the requested-product row gets a count, so
    // the other rows show just their titles.
    Column(modifier = modifier) {
        MyPageItemTitle(stringResource(id = R.string.company_servicecenter))
        MyPageItemSubTitle(stringResource(id = R.string.productrequest_title), onClickRequestProduct)
        MyPageItemSubTitle(
            stringResource(id = R.string.requested_product),
            onClickRequestedProduct,
            count = userStats.requestedProductCount
        )
        MyPageItemSubTitle(stringResource(id = R.string.faq), onClickFaq)
        // When the flag is true, the chatting consultation row sits between the FAQ row and the
        // inquiry row. When it is false, the row is left out and the rows below it move up.
        if (showChattingConsultation) {
            MyPageItemSubTitle(stringResource(id = R.string.chatting_consultation), onClickChattingConsultation)
        }
        MyPageItemSubTitle(stringResource(id = R.string.inquiry), onClickInquiry)
        MyPageItemSubTitle(stringResource(id = R.string.setting), onClickSetting)
    }

}

@Composable
fun MyPageSubscribingSection(
    userStats: SessionEvent,
    onClickFollower: () -> Unit,
    onClickEditor: () -> Unit,
    onClickSyroVoReview: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each row's count comes straight from userStats. A row whose count is zero or less shows only
    // its title, because MyPageItemSubTitle hides the number in that case.
    Column(modifier = modifier) {
        MyPageItemTitle(stringResource(id = R.string.subscription_scrap))
        MyPageItemSubTitle(stringResource(id = R.string.following_title), onClickFollower, count = userStats.followingCount)
        MyPageItemSubTitle(stringResource(id = R.string.subscribingeditor), onClickEditor, count = userStats.subscribingEditorCount)
        MyPageItemSubTitle(stringResource(id = R.string.scrap_beauty_on_review), onClickSyroVoReview, count = userStats.scrapSyroVoReviewCount)
    }
}

@Composable
fun MyPageUserInterestSection(
    recentlyViewedProducts: List<ProductCardEntity>,
    userStats: SessionEvent,
    onClickRecentlyViewedProducts: () -> Unit,
    onClickProduct: (ProductCardEntity, Int) -> Unit,
    onProductImpression: (ProductCardEntity, Int) -> Unit,
    onClickWishedGoods: () -> Unit,
    onClickFavoriteProduct: () -> Unit,
    onClickFavoriteBrand: () -> Unit,
    onClickFavoriteIngredient: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The recently viewed block comes right after the section title and before the count rows.
    // Product clicks and impressions pass through to it unchanged.
    Column(modifier = modifier) {
        MyPageItemTitle(stringResource(id = R.string.my_interest))
        RecentlyViewedProducts(
            recentlyViewedProducts,
            onClickRecentlyViewedProducts,
            onClickProduct,
            onProductImpression
        )
        // wishedGoodsCount is the only nullable count here. Null becomes 0, so the row then shows
        // no number.
        MyPageItemSubTitle(
            stringResource(id = R.string.choice_product),
            onClickWishedGoods,
            count = userStats.wishedGoodsCount ?: 0
        )
        MyPageItemSubTitle(
            stringResource(id = R.string.favorite_product),
            onClickFavoriteProduct,
            count = userStats.favoriteProductCount
        )
        MyPageItemSubTitle(
            stringResource(id = R.string.favorite_brand),
            onClickFavoriteBrand,
            count = userStats.favoriteBrandCount
        )
        MyPageItemSubTitle(
            stringResource(id = R.string.favorite_ingredient),
            onClickFavoriteIngredient,
            count = userStats.favoriteIngredientCount
        )
    }
}

@Composable
fun MyPageActivitySection(
    modifier: Modifier = Modifier,
    onClickBeautyItemShare: () -> Unit
) {
    // A count of 0 keeps the number hidden, so this row shows its title and the badge text when
    // that text is not blank.
    Column(modifier = modifier) {
        MyPageItemTitle(stringResource(id = R.string.activity))
        MyPageItemSubTitle(
            title = stringResource(id = R.string.share_beauty_item_title),
            onClick = onClickBeautyItemShare,
            count = 0,
            badgeText = stringResource(id = R.string.my_page_share_beauty_badge)
        )
    }
}

@Composable
fun MyPageItemTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Adds 8dp of bottom padding and keeps the title on one line, so every section heading has the
    // same spacing above its first row.
    HDSTitle(
        text = title,
        size = TextOptions.TitleSize.S,
        modifier = modifier.padding(bottom = 8.dp),
        lineLimit = TextOptions.LineLimit.SingleLine
    )
}

@Composable
fun MyPageItemSubTitle(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 0,
    badgeText: String? = null
) {
    // noRippleClickable comes before padding in the chain, so the whole padded row responds to
    // taps, not only the text. fillMaxWidth makes the full width tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = Typography.regular15.toTextStyle(ThemeColors.Text.textPrimary)
        )
        // The number shows only for positive counts. Zero or a negative count shows the title
        // alone.
        if (count > 0) {
            // Counts of 100,000,000 or more are capped at the fixed text, so 123,456,789 shows as
            // "99,999,999+". Counts from 1 to 99,999,999 go through PriceFormatter.format.
            Text(
                text = if (count >= 100000000) "99,999,999+"
                else PriceFormatter.format(count),
                style = Typography.bold15.toTextStyle(ThemeColors.Text.textSecondary)
            )
        }
        // The badge is drawn only when badgeText is not null and not blank. Null, "" and "  " all
        // hide it.
        badgeText?.let { text ->
            if (text.isNotBlank()) {
                HDSBadge(
                    shape = BadgeShape.CAPSULE,
                    size = BadgeSize.M,
                    color = BadgeColor.DEEP_RED,
                    text = text
                )
            }
        }
    }
}

@Composable
fun MyPageUserInfo(
    profileImageUrl: String?,
    randomProfile: RandomProfile?,
    nickName: String,
    tags: List<String>,
    followerCount: Int,
    onClickProfileImage: () -> Unit,
    onClickUserInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A tap anywhere in the row calls onClickUserInfo. ProfileImage has its own clickable, so a
    // tap on the image goes to onClickProfileImage instead.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClickUserInfo()
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileImage(
            profileImageUrl = profileImageUrl,
            randomProfile = randomProfile,
            onClick = onClickProfileImage
        )
        // weight(1f) lets the name and tags take all the width left between the 60dp image and the
        // 20dp arrow, so long names end with an ellipsis instead of pushing the arrow out.
        Column(modifier = Modifier.weight(1f)) {
            Nickname(
                name = nickName
            )
            // This local tags hides the parameter. When followerCount is positive, the formatted
            // follower string is added as the last tag, so ["a"] with 5 followers becomes ["a",
            // follower_count text for 5]. When the count is zero, the list stays as given.
            val tags = if(followerCount > 0) {
                tags + stringResource(id = R.string.follower_count, followerCount)
            } else {
                tags
            }
            // The spacer and tag list appear only when there is at least one tag, so a user with
            // no tags and no followers shows only the nickname.
            if (tags.isNotEmpty()) {
                Spacer(modifier = Modifier.size(4.dp))
                UserTagList(tags = tags)
            }
        }
        Icon(
            painter = painterResource(id = HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.iconSecondary,
        )
    }
}

@Composable
fun MyPageUserInfoSkeleton(modifier: Modifier = Modifier) {
    // Matches the outline of MyPageUserInfo with flat shapes: a 60dp circle for the image, a 24dp
    // rounded bar for the text column, and a 20dp square for the arrow. Its spacing and vertical
    // padding differ from the real row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(MaterialColors.skeleton, CircleShape)
        )
        Column(modifier = Modifier.weight(1f)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(MaterialColors.skeleton, RoundedCornerShape(8.dp))
            )
        }
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(MaterialColors.skeleton, RoundedCornerShape(4.dp))
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserTagList(tags: List<String>, modifier: Modifier = Modifier) {
    // FlowRow moves badges that do not fit onto the next line. Only horizontal spacing is set, so
    // wrapped lines have no extra vertical gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        tags.forEach {
            HDSBadge(shape = BadgeShape.RECTANGLE, size = BadgeSize.S, color = BadgeColor.LIGHT_GRAY, text = it)
        }
    }
}

@Composable
fun Nickname(name: String, modifier: Modifier = Modifier) {
    // Shows one line only and ends longer names with an ellipsis.
    Text(
        text = name,
        modifier = modifier,
        style = Typography.subtitle1.toTextStyle(ThemeColors.Text.textPrimary),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ProfileImage(
    profileImageUrl: String?,
    randomProfile: RandomProfile?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.clickable {
            onClick()
        },
    ) {
        // The 60dp circle's fill comes from randomProfile when it is present and falls back to the
        // placeholder color otherwise.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(
                    color = randomProfile?.backgroundColorResId
                        ?: MaterialColors.placeholder, shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A real image URL wins over the random profile icon. Without a URL the icon is drawn
            // at 52dp, which leaves a 4dp ring of the background color inside the 60dp circle.
            // With a URL the image fills the whole circle and is cropped to it.
            ValraZoAsyncImage(
                model = profileImageUrl ?: randomProfile?.iconResId,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier
                    .size(
                        if (profileImageUrl == null) 52.dp
                        else 60.dp
                    )
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.profile),
                contentScale = ContentScale.Crop
            )
        }
        // The camera badge overlaps the bottom-right of the avatar inside the outer Box. The
        // shadow and circular background come before the 4dp padding, so the tinted icon fills
        // only the inner 12dp of the 20dp badge.
        Image(
            painter = painterResource(R.drawable.camera_fill),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .hdsShadow(ShadowDirection.BOTTOM)
                .background(MaterialColors.placeholder, CircleShape)
                .padding(4.dp)
                .align(Alignment.BottomEnd),
            colorFilter = ColorFilter.tint(
                MaterialColors.iconSecondary
            )
        )
    }
}

@Composable
fun RecentlyViewedProducts(
    list: List<ProductCardEntity>,
    onClickRecentlyViewedProducts: () -> Unit,
    onClickProduct: (ProductCardEntity, Int) -> Unit,
    onProductImpression: (ProductCardEntity, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The count is the full list size, even though at most 10 thumbnails are drawn below. With
        // 25 items the row shows 25 and the strip shows 10.
        MyPageItemSubTitle(
            title = stringResource(id = R.string.producthistory_title),
            onClick = onClickRecentlyViewedProducts,
            count = list.size
        )
        // An empty list shows only the title row with no number and no strip.
        if (list.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each end spacer plus the 8dp arrangement gap gives 16dp before the first
                // thumbnail and after the last one.
                Spacer(modifier = Modifier.size(8.dp))
                // index is the position among the first 10 items, from 0 to 9, and the click and
                // impression callbacks both receive it. Each thumbnail's impression tracking is
                // keyed on its product.
                list.take(10).forEachIndexed { index, product ->
                    ProductThumbnail(
                        imageUrl = product.imageUrl,
                        onClick = {
                            onClickProduct(product, index)
                        },
                        modifier = Modifier.trackImpression(
                            key = product,
                            onImpression = {
                                onProductImpression(product, index)
                            }
                        )
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
            }

        }
    }
}

@Composable
fun ProductThumbnail(
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null imageUrl becomes an empty string. clickable comes before size, so the tap area is the
    // 80dp thumbnail.
    HdsProductListItem.ThumbnailImage(
        thumbnail = imageUrl.orEmpty(),
        state = HdsProductListItem.ItemType.PRODUCT,
        type = HdsProductListItem.ImageSizeOption.SizedOption.Small,
        modifier = modifier
            .clickable(onClick = onClick)
            .size(80.dp),
        outlineStyle = HdsProductListItem.OutlineStyle.OUTLINE
    )
}

@Composable
fun MyPageEventSection(
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        MyPageItemTitle(
            title = stringResource(id = R.string.free_trial)
        )
        RowSpacing(spacing = Spacing.SPACING_8)
        // The banner text is text1, a space, text2 in bold, then text3 added directly with no
        // space between.
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.my_page_event_slot_text1))
                append(" ")
                withStyle(
                    Typography.bold14.toTextStyle().toSpanStyle()
                ) {
                    append(stringResource(id = R.string.my_page_event_slot_text2))
                }
                append(stringResource(id = R.string.my_page_event_slot_text3))
            },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    MaterialColors.backgroundSecondary,
                    shape = RoundedCornerShape(16.dp)
                )
                .trackImpression(
                    key = Unit,
                    onImpression = {
                        onImpression()
                    }
                )
                .noRippleClickable(onClick)
                .padding(20.dp),
            style = Typography.regular14.toTextStyle(ThemeColors.Text.textTertiary),
        )
        RowSpacing(spacing = Spacing.SPACING_20)
    }
}

@Composable
fun UserShoppingEntries(
    onClickOrderDelivery: () -> Unit,
    onClickPoint: () -> Unit,
    onClickCoupon: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each of the three entries gets weight(1f), so they share the width left after the 20dp side
    // padding and two 12dp gaps in equal parts.
    Row(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserShoppingEntry(
            icon = HDSIcon.GeneralIcon.OrderDeliveryFill,
            title = stringResource(R.string.order_delivery),
            onClick = onClickOrderDelivery,
            modifier = Modifier.weight(1f)
        )
        UserShoppingEntry(
            icon = HDSIcon.GeneralIcon.PointFill,
            title = stringResource(R.string.point),
            onClick = onClickPoint,
            modifier = Modifier.weight(1f)
        )
        UserShoppingEntry(
            icon = HDSIcon.GeneralIcon.CouponFill,
            title = stringResource(R.string.planningsummarybadge_coupon),
            onClick = onClickCoupon,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun UserShoppingEntry(
    icon: HDSIcon,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click comes before background and padding, so the full tile, including its vertical
    // padding, responds to taps. The icon and title stay centered as a group inside the weighted
    // width.
    Row(
        modifier = modifier
            .noRippleClickable(onClick)
            .background(MaterialColors.backgroundSecondary, RoundedCornerShape(size = 12.dp))
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = icon.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialColors.iconPrimary
        )
        Text(
            text = title,
            style = Typography.regular14.toTextStyle(ThemeColors.Text.textPrimary)
        )
    }
}
