/*
 * Draws the list screen for a user's picked products as one lazily built vertical list. The list
 * holds, in order, a header with an image and titles, one card per product, an add-product card
 * with a count against a cap, and a tip row that appears only in some cases. MyItemPickList is the
 * only public entry point, and it keeps no state of its own. The caller owns the product list, and
 * taps go back out through onClickDelete, which receives the tapped product, and onClickAdd. The
 * private composables each draw one section, and the preview puts them in a plain Column so both
 * the enabled and disabled add states can be seen.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon
import app.model5.MyProductEntity
import androidx.compose.ui.tooling.preview.Preview
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.ThumbnailImage
import app.typography.Typography
import app.typography.toTextStyle

/**
 * pick'tem 등록 리스트
 */

@Composable
private fun ProductListItem(
    imageUrl: String,
    brand: String,
    productName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so the list's 20dp horizontal padding lands
    // outside the border. Border and background use the same 16dp rounded shape, and the 12dp
    // padding is applied last, so it sits inside the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialColors.outline,
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                color = MaterialColors.surface,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail is held at a fixed 48dp, whatever the size option passed to it.
        HdsProductListItem.ThumbnailImage(
            imageUrl,
            HdsProductListItem.ItemType.PRODUCT,
            HdsProductListItem.ImageSizeOption.NoSize,
            Modifier.size(48.dp),
        )
        // weight(1f) gives the text column whatever width the 48dp thumbnail, the 20dp icon and
        // the two 12dp gaps leave over. Long brand or product names are then cut off with an
        // ellipsis rather than pushing the delete icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The brand and product name are each held to one line, with the brand shown in the
            // tertiary colour above the name in the primary colour.
            Text(
                text = brand,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular14.toTextStyle(
                    color = ThemeColors.SurfaceColors.tertiary,
                ),
            )
            Text(
                text = productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular14.toTextStyle(
                    color = ThemeColors.SurfaceColors.primary,
                ),
            )
        }
        // Only this 20dp icon reacts to taps; the rest of the card does nothing when tapped. Its
        // contentDescription is null, so screen readers get no label for it.
        Icon(
            imageVector = ImageVector.vectorResource(id = DesignSystemIcon.GeneralIcon.DeleteCircleFill.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // In MyItemPickList this callback is a lambda that passes the row's product to
                    // onClickDelete.
                    onClick()
                },
            tint = MaterialColors.iconTint,
        )
    }
}

/**
 * Static header with no parameters beyond the modifier, made of a 120dp cropped image, a subtitle,
 * a 4dp gap and a title, all centred horizontally.
 */
@Composable
private fun ItemPickDescription(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.background)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.my_item_pick),
            null,
            modifier = Modifier
                .size(120.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(
            modifier = Modifier
                .size(16.dp)
        )
        Text(
            text = stringResource(
                R.string.my_item_pick_description_sub_title
            ),
            style = Typography
                .subtitle
                .toTextStyle(
                    color = ThemeColors.SurfaceColors.secondary,
                ),
        )
        Spacer(
            modifier = Modifier
                .size(4.dp)
        )
        Text(
            text = stringResource(
                R.string.my_item_pick_description_title,
            ),
            style = Typography
                .title
                .toTextStyle(
                    color = ThemeColors.SurfaceColors.primary,
                ),
        )
    }
}

/**
 * Centres a small deep-mint rectangular badge and a line of tip text, with 8dp between them.
 */
@Composable
private fun ItemPickTip(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HDSBadge(
            shape = BadgeEnums.BadgeShape.RECTANGLE,
            size = BadgeEnums.BadgeSize.S,
            color = BadgeEnums.BadgeColor.DEEP_MINT,
            text = stringResource(R.string.tip),
        )
        Text(
            text = stringResource(
                R.string.item_pick_tip,
            ),
            style = Typography
                .body
                .toTextStyle(
                    color = ThemeColors.SurfaceColors.emphasis,
                ),
        )
    }
}

/**
 * Card whose look and tap handling depend on whether another product may be added.
 */
@Composable
private fun AddProduct(
    currentItems: Int,
    totalItems: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compares the count to the cap, so 3 of 10 gives true and 10 of 10 gives false. Any count at
    // or above the cap disables the card.
    val enabled = currentItems < totalItems

    // clickable comes after the caller's padding, so the 20dp outer margin does not take taps.
    // While enabled is false, taps are ignored, but the card is still drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = { onClick() },
            )
            .border(
                width = 1.dp,
                color = MaterialColors.outline,
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                color = MaterialColors.surface,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon, label and counter all switch to the disabled colour together when the cap is
        // reached.
        Icon(
            imageVector = ImageVector.vectorResource(id = DesignSystemIcon.GeneralIcon.Plus.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = if (enabled) MaterialColors.accent else ThemeColors.SurfaceColors.disabled,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(
                    R.string.add_product,
                ),
                style = Typography
                    .body
                    .toTextStyle(
                        color = if (enabled) ThemeColors.SurfaceColors.primary else ThemeColors.SurfaceColors.disabled,
                    ),
            )
            // Shows the raw counts, for example "3/10". It is not clamped, so a count above the
            // cap would be printed as it is.
            Text(
                text = "$currentItems/$totalItems",
                style = Typography
                    .body
                    .toTextStyle(
                        color = if (enabled) ThemeColors.SurfaceColors.emphasis else ThemeColors.SurfaceColors.disabled,
                    ),
            )
        }
    }
}

/**
 * Public list. products decides both the product rows and the counter passed to the add card.
 */
@Composable
fun MyItemPickList(
    products: List<MyProductEntity>,
    onClickAdd: () -> Unit,
    onClickDelete: (MyProductEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top and bottom padding apply to the scrolling content, so the 136dp at the bottom is
    // empty space after the last entry rather than a fixed margin.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(
            top = 24.dp,
            bottom = 136.dp,
        ),
    ) {
        item {
            ItemPickDescription(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            )
        }

        // Adds one entry per product, in the order of the list. With an empty list, the header is
        // followed straight by the add card.
        items(products) { product ->
            val imageUrl = product.imageUrl
            val brand = product.brandName
            val productName = product.productName
            ProductListItem(
                imageUrl = imageUrl,
                brand = brand,
                productName = productName,
                onClick = {
                    onClickDelete(product)
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp),
            )

            // The spacer belongs to each product entry, so the 12dp gap also falls after the last
            // product, before the add card.
            Spacer(
                modifier = Modifier
                    .size(12.dp)
            )
        }

        item {
            // The cap of 10 is written here and again in the tip condition below, so the two must
            // be changed together.
            AddProduct(
                currentItems = products.size,
                totalItems = 10,
                onClick = onClickAdd,
                modifier = Modifier
                    .padding(horizontal = 20.dp),
            )
        }

        // 등록된 상품이 있고 최대 개수에 못 미칠 때만 팁을 보여준다
        if (products.isNotEmpty() && products.size < 10)
            // When shown, the tip is the last entry, placed below the add card. For example, 3
            // products show it, while 0 or 10 products do not.
            item {
                ItemPickTip(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                )
            }
    }
}

/**
 * Preview that places the sections directly in a Column with 24dp gaps instead of the lazy list.
 */
@Preview
@Composable
fun MyItemPickListPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ItemPickDescription()
        ProductListItem(
            imageUrl = "",
            brand = "브랜드",
            productName = "제품명",
            onClick = {},
        )
        // 1 of 10 shows the enabled style.
        AddProduct(
            currentItems = 1,
            totalItems = 10,
            onClick = {},
        )
        // 10 of 10 shows the disabled style, because the count equals the cap.
        AddProduct(
            currentItems = 10,
            totalItems = 10,
            onClick = {},
        )
        ItemPickTip()
    }
}
