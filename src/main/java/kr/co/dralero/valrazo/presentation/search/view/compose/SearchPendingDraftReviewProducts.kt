/*
 * Renders a search-screen section that lists products under a bold title with an info icon and
 * tooltip. PendingDraftReviewProducts resolves the title string once, draws Title, then one
 * Product row per entry. Each row shows a view-binding product card, and click and impression
 * events go to the caller only as SearchRecentlyViewedViewModel intents through dispatchIntent.
 * Title keeps its own remembered TooltipState, which ties the row, the icon and the tooltip
 * together. sampleProducts supplies fixed data for the preview.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.databinding.ItemProductRecentlyBinding
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.logProductImpression
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchRecentlyViewedViewModel
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorClick
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorPosition
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.product.ProductCardEntity
import textsize.getTextDp
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

/**
 * Three fixed cards that differ in rank-related fields, image flag and price, so the preview shows
 * varied rows; only the preview in this file reads them.
 */
val sampleProducts = listOf(
    ProductCardEntity(
        productId = 1,
        ean = "abcd1234",
        name = "Product A",
        brandName = "Brand A",
        brandNameKr = "Brand A",
        viewCount = 150,
        rating = 4.5,
        averagePriceBand = 0,
        budgetPriceBand = 0,
        expertGrade = -1,
        isStyleCard = true,
        actionImageUrl = "",
        unit = "500ml",
        price = 15000,
        discount = 10,
        prevRank = null,
        itemListCheck = false,
        hasActionImage = true,
        representativeRelatedIngredient = null,
        imgUrl = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/",
    ),
    ProductCardEntity(
        productId = 2,
        ean = "xyz7890",
        name = "Product B",
        brandName = "Brand B",
        brandNameKr = "Brand B",
        viewCount = 200,
        rating = 4.0,
        averagePriceBand = 2,
        budgetPriceBand = 1,
        expertGrade = 0,
        isStyleCard = false,
        actionImageUrl = "",
        unit = "1L",
        price = 22000,
        discount = 15,
        prevRank = null,
        itemListCheck = false,
        hasActionImage = false,
        representativeRelatedIngredient = null,
        imgUrl = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/",
    ),
    ProductCardEntity(
        productId = 3,
        ean = "efgh5678",
        name = "Product C",
        brandName = "Brand C",
        brandNameKr = "Brand C",
        viewCount = 50,
        rating = 3.8,
        averagePriceBand = 3,
        budgetPriceBand = 5,
        expertGrade = 2,
        isStyleCard = false,
        actionImageUrl = "",
        unit = "200ml",
        price = 12000,
        discount = 5,
        prevRank = null,
        itemListCheck = false,
        hasActionImage = true,
        representativeRelatedIngredient = null,
        imgUrl = "https://www.pexels.com/photo/white-ceramic-teapot-with-cups-1070953/",
    )
)

/**
 * Shows only the title when products is empty; rows follow list order, and each row's position is
 * its index.
 */
@Composable
fun PendingDraftReviewProducts(
    modifier: Modifier = Modifier,
    products: List<ProductCardEntity>,
    dispatchIntent: (SearchRecentlyViewedViewModel.Intent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        // Resolved once and passed to every row as well as the header, so each ProductClick intent
        // carries the same section title that is displayed.
        val title = stringResource(R.string.search_product_pending_draft_review_title)
        Title(title)
        // isLast is true only for the final index, so a single-item list gets no divider at all.
        products.forEachIndexed { index, product ->
            Product(
                index = index,
                product = product,
                title = title,
                isLast = index == products.lastIndex,
                dispatchIntent = dispatchIntent,
            )
        }
    }
}

/**
 * Passes a no-op dispatchIntent, so clicks and impressions in the preview go nowhere.
 */
@Preview
@Composable
fun PendingDraftReviewProductsPreview() {
    PendingDraftReviewProducts(
        products = sampleProducts,
        dispatchIntent = {},
    )
}

/**
 * Index is the row's position in the section list and is forwarded unchanged in both intents.
 */
@Composable
fun Product(
    modifier: Modifier = Modifier,
    index: Int,
    product: ProductCardEntity,
    title: String,
    isLast: Boolean = false,
    dispatchIntent: (SearchRecentlyViewedViewModel.Intent) -> Unit,
) {
    // Padding comes before clickable in the chain, so the 8dp and 16dp side insets are not part of
    // the tap target, while the white background fills them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 8.dp, end = 16.dp)
            .clickable {
                // Click sends the whole product entity plus index and section title; impressions
                // send only an id and the index.
                dispatchIntent(SearchRecentlyViewedViewModel.Intent.ProductClick(product, index, title))
            }
            .logProductImpression(product) {
                // logProductImpression decides when this callback runs; a null productId is
                // reported as 0, so such products all share id 0 in impression intents.
                dispatchIntent(
                    SearchRecentlyViewedViewModel.Intent.ProductImpression(product.productId ?: 0, index)
                )
            },
    ) {
        // The update block calls setProduct after inflation and again on recomposition, so the
        // card follows the latest product passed in.
        AndroidViewBinding(ItemProductRecentlyBinding::inflate) {
            setProduct(product)
        }
        // no separator below the last item
        if (!isLast) {
            // The 16dp start inset is added on top of the column's own 8dp start padding.
            Divider(
                modifier = Modifier.padding(start = 16.dp),
                color = Color(0xFFEBEEF1),
            )
        }
    }
}

@Composable
fun Title(
    text: String,
) {
    // Remembered so the tooltip's state survives recomposition of the header.
    val tooltipState = remember { TooltipState() }
    // The row is registered as the click anchor of tooltipState, and the icon below as its
    // position anchor, so the row and the icon share the same state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .hdsTooltipAnchorClick(tooltipState)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier,
            color = MaterialColors.textPrimary(),
            fontSize = getTextDp(17),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
        )
        // The null contentDescription gives the icon no spoken label.
        Icon(
            painter = HDSIcon.GeneralIcon.InfoFill.painterResource(),
            tint = MaterialColors.iconSecondary(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp)
                .hdsTooltipAnchorPosition(tooltipState),
        )
        // HDSTooltip is imported both under this alias and under its own name; the alias is used
        // for the call, and the plain name only reaches its nested direction, arrow and size
        // types.
        HDSTooltipDeprecated(
            text = stringResource(R.string.search_product_pending_draft_review_tooltip),
            state = tooltipState,
            direction = HDSTooltip.TooltipDirection.BottomLeft,
            type = HDSTooltip.TooltipArrow.Primary,
            size = HDSTooltip.TooltipSize.S,
            spacing = 18.dp,
        )
    }
}
