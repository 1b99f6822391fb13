/*
 * Renders the product section of a review-writing screen in Jetpack Compose. ReviewWriteProduct
 * reads the current product through a lambda. When there is no product it shows a pill-shaped
 * search prompt, and otherwise a summary with an image, the brand and the name. Neither branch
 * changes state itself: each click only sends an intent through dispatchIntent. The section is
 * tied to a BringIntoViewRequester and always ends with spacing and a thin horizontal divider.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designsystem.button.LineButton
import button.IconChangeChoices
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import divider.Divider
import app.enums.ViewEnums
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.review.model.ReviewWriteState
import app.bridge.ViewIntent
import ui.placeholder.PlaceholderImage
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.spacing.spacing8
import designsystem.spacing.spacing12
import designsystem.spacing.spacing16
import designsystem.spacing.spacing24
import app.typography.Typography
import app.typography.toTextStyle

@Composable
private fun GetProduct(dispatchIntent: (ViewIntent) -> Unit) {
    // The lambda is remembered with no keys, so it keeps one instance across recompositions and
    // holds the dispatchIntent from the first composition.
    val onClick = remember {
        { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickGetProduct) }
    }
    // The title is followed by an asterisk drawn in the accent color, spaced 4.dp apart.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.review_write_search_product_title),
            style = Typography.subtitle1.toTextStyle(color = ThemeColors.SurfaceColors.textPrimary),
        )
        Text(
            text = "*",
            style = Typography.bold14.toTextStyle(color = MaterialColors.accent),
        )
    }
    Spacer(modifier = Modifier.size(spacing16))
    // The whole bar is the click target and contains no text field, so a tap only dispatches
    // ClickGetProduct. A 99999.dp corner radius is far more than half the 40.dp height, which
    // makes both ends fully rounded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(ThemeColors.FillColors.secondary, RoundedCornerShape(99999.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The contentDescription is null because the hint text next to the icon already describes
        // the bar.
        Icon(
            painter = HDSIcon.GeneralIcon.Search.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.onSurface,
        )
        Text(
            text = stringResource(id = R.string.enter_search_word),
            style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary),
        )
    }
}

@Composable
private fun ProductInfo(
    imageUrl: String,
    brandName: String,
    productName: String,
    dispatchIntent: (ViewIntent) -> Unit,
    isGgom: () -> Boolean = { false },
) {
    // This is remembered the same way as in GetProduct, with no keys, and dispatches
    // ClickChangeProduct instead.
    val onClick = remember {
        { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickChangeProduct) }
    }
    Row(
        modifier = Modifier.height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shadow is applied before the rounded 8.dp background in the modifier chain. Only 0.8
        // × 60.dp = 48.dp of the width goes to the image, which sits at the Box's default
        // top-start corner.
        Box(
            modifier = Modifier
                .size(60.dp)
                .hdsShadow(HdsShadowStyle.CARD, 8.dp)
                .background(MaterialColors.surfaceVariant, RoundedCornerShape(8.dp)),
        ) {
            // The placeholder and error painters use the same resource, so a failed load looks the
            // same as one that is still loading.
            imageWithStateCallbacks(
                model = imageUrl,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier.fillMaxWidth(0.8f),
                placeholder = painterResource(PlaceholderImage.placeholderResId),
                error = painterResource(PlaceholderImage.placeholderResId),
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(modifier = Modifier.size(spacing12))

        // The weight(1f) column takes whatever width the 60.dp image, the spacer and the optional
        // button leave over. A long product name then wraps to at most two lines and ends with an
        // ellipsis instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = brandName,
                style = Typography.caption1.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary),
            )
            Text(
                text = productName,
                modifier = Modifier,
                style = Typography.bold14.toTextStyle(color = ThemeColors.SurfaceColors.textPrimary),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // isGgom is called during composition. When it returns true, both the spacer and the
        // change button are left out, so this row offers no way to swap the product.
        if (isGgom().not()) {
            Spacer(modifier = Modifier.size(spacing8))

            LineButton(
                tone = IconChangeChoices.ButtonTone.Secondary,
                dimension = IconChangeChoices.ButtonDimension.S,
                phase = IconChangeChoices.ButtonPhase.Enabled,
                modifier = Modifier.wrapContentSize(),
                text = stringResource(id = R.string.review_write_search_product_button),
                onClick = onClick,
            )
        }
    }
}

/**
 * The default requester is remembered inside this function. Scrolling the section into view
 * therefore needs the caller to pass its own requester and call bringIntoView on it.
 */
@Composable
fun ReviewWriteProduct(
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    dispatchIntent: (ViewIntent) -> Unit,
    isGgom: () -> Boolean,
    getProduct: () -> ReviewWriteState.Product?,
) {
    Column(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
    ) {
        val product = getProduct()
        Spacer(modifier = Modifier.size(spacing24))
        // A null product selects the search prompt, and any non-null product selects the summary
        // row built from its imageUrl, brandName and productName.
        if (product == null) {
            GetProduct(dispatchIntent)
        } else {
            ProductInfo(
                imageUrl = product.imageUrl,
                brandName = product.brandName,
                productName = product.productName,
                dispatchIntent = dispatchIntent,
                isGgom = isGgom,
            )
        }
        // The 24.dp spacers above and below the content keep the same vertical padding in both
        // branches before the divider.
        Spacer(modifier = Modifier.size(spacing24))
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
        )
    }
}
