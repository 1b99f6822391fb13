/*
 * Builds the product row of a product comparison view for two or three products: each slot shows
 * an image, a brand and a name, and an optional second row holds purchase buttons.
 * CompareProductInfoLine checks the product count, then passes one ProductInfo per slot to
 * CompareValueLayout, each with weight 1f. When only two products are given, the third slot
 * receives null. ProductInfo and PurchaseButton treat a null product as an empty slot. The
 * purchase row is added only when at least one product has stats, and inside it only products with
 * stats get a clickable surface.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compare.model.CompareFoodSummary
import app.compare.model.ProductStats
import image.ImageSize
import app.image.coil.imageWithStateCallbacks
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp
import ui.placeholder.PlaceholderImage

/**
 *
 * 제품 비교 > 제품 정보 (제품 명)
 *
 *
 * @param products 비교할 제품들
 * @param onProductClick 제품 클릭 이벤트
 * @param onPurchaseButtonClick 판매 구매 버튼 클릭
 */
@Composable
fun CompareProductInfoLine(
    products: List<CompareFoodSummary>,
    onProductClick: (CompareFoodSummary) -> Unit,
    onPurchaseButtonClick: (CompareFoodSummary) -> Unit,
    modifier: Modifier = Modifier
) {
    // require throws IllegalArgumentException for lists with fewer than 2 or more than 3 entries,
    // which makes the direct reads of products[0] and products[1] below safe, while index 2 is
    // read with getOrNull so a two-product list yields a null third slot.
    require(products.size in 2..3)
    Column(
        modifier = modifier.background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every slot uses the same weight, so the two or three ProductInfo cells split the width
        // CompareValueLayout gives them equally.
        CompareValueLayout(
            firstValue = {
                ProductInfo(
                    product = products[0],
                    onProductClick = onProductClick,
                    modifier = Modifier.weight(1f)
                )
            },
            secondValue = {
                ProductInfo(
                    product = products[1],
                    onProductClick = onProductClick,
                    modifier = Modifier.weight(1f)
                )
            },
            thirdValue = {
                ProductInfo(
                    product = products.getOrNull(2),
                    onProductClick = onProductClick,
                    modifier = Modifier.weight(1f)
                )
            }
        )
        // The spacer and button row are added only if some product has non-null stats; for example
        // stats [null, set, set] shows the row, while all-null omits both the 8dp spacer and the
        // buttons.
        if (products.any { it.stats != null }) {
            Spacer(modifier = Modifier.height(8.dp))
            // Every slot still gets a PurchaseButton, even for products without stats or a null
            // third product, so the button cells keep the same weighted widths as the info cells
            // above.
            CompareValueLayout(
                firstValue = {
                    PurchaseButton(
                        product = products[0],
                        onPurchaseButtonClick = onPurchaseButtonClick,
                        modifier = Modifier.weight(1f)
                    )
                },
                secondValue = {
                    PurchaseButton(
                        product = products[1],
                        onPurchaseButtonClick = onPurchaseButtonClick,
                        modifier = Modifier.weight(1f)
                    )
                },
                thirdValue = {
                    PurchaseButton(
                        product = products.getOrNull(2),
                        onPurchaseButtonClick = onPurchaseButtonClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            )
        }
    }
}

/**
 * Three products, where the third has a long brand and name to check truncation: the brand is cut
 * to one line and the name to two, each ending in an ellipsis.
 */
@Composable
@Preview(name = "텍스트 다줄 표현")
fun CompareProductInfoLinePreview() {
    val stats = ProductStats(
        analyzedCount = 1,
        hour = 0,
        sensitiveCount = 0,
        similarScore = null,
    )
    val mockData =
        CompareFoodSummary(
            id = 1,
            imageUrl = "",
            productName = "제품명",
            brandName = "브랜드명",
            harmfulMaterials = null,
            stats = null,
            baumannContain = false
        )
    // The first entry keeps stats null, so its purchase cell stays empty while the other two show
    // buttons.
    val viewModel =
        listOf(
            mockData,
            mockData.copy(
                stats = stats
            ),
            mockData.copy(
                productName = "제품명제품명제품명제품명제품명제품명제품명",
                brandName = "브랜드명브랜드명브랜드명",
                stats = stats
            )
        )
    CompareProductInfoLine(
        products = viewModel,
        onProductClick = {},
        onPurchaseButtonClick = {}
    )
}

/**
 * Only two products, so the third slot is null: ProductInfo shows dashes there and PurchaseButton
 * draws nothing.
 */
@Composable
@Preview(name = "제품 없는 경우")
fun CompareProductInfoLinePreview2() {
    val mockData =
        CompareFoodSummary(
            id = 1,
            imageUrl = "",
            productName = "제품명",
            brandName = "브랜드명",
            harmfulMaterials = null,
            stats = null,
            baumannContain = false
        )
    val viewModel =
        listOf(
            mockData,
            mockData.copy(
                productName = "제품명제품명제품명제품명제품명제품명제품명",
                brandName = "브랜드명브랜드명브랜드명",
                stats = ProductStats(
                    analyzedCount = 1,
                    hour = 0,
                    sensitiveCount = 0,
                    similarScore = null,
                )
            )
        )
    CompareProductInfoLine(
        products = viewModel,
        onProductClick = {},
        onPurchaseButtonClick = {}
    )
}

/**
 * 제품 테이블 > 링크 셀
 *
 * @param product 비교할 단일 제품
 * @param onProductClick 제품 클릭 이벤트
 */
@Composable
fun ProductInfo(
    product: CompareFoodSummary?,
    onProductClick: (CompareFoodSummary) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole cell, including its 32dp top padding, is the click target.
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .noRippleClickable {
                // A null product, such as the empty third slot, ignores clicks instead of calling
                // the callback.
                product?.let(onProductClick)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dash text and gray7 colour are shared by the brand and name fallbacks so both look
        // the same.
        val dash = stringResource(id = R.string.dash)
        val dashColor = colorResource(id = R.color.gray7)
        // The same painter serves as both placeholder and error image, so a failed load looks like
        // a pending one.
        val placeholder = painterResource(PlaceholderImage.placeholderResId)
        // The model is null when the product is null, so an empty slot still reserves the 68dp
        // image area.
        imageWithStateCallbacks(
            model = product?.imageUrl,
            imageSize = ImageSize.S,
            modifier = Modifier
                .height(68.dp)
                .square()
                .background(colorResource(id = R.color.white)),
            placeholder = placeholder,
            error = placeholder
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The null-safe check also smart-casts product, letting the branch read product.brandName
        // directly; a null product or a null brand both fall through to the dash.
        if (product?.brandName != null) {
            Text(
                text = product.brandName,
                color = colorResource(id = R.color.gray4),
                fontSize = 13.textDp,
                lineHeight = 19.textDp,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )
        } else {
            // The dash fallback sets no maxLines or overflow, unlike the brand text, because it is
            // one short string.
            Text(
                text = dash,
                color = dashColor,
                fontSize = 13.textDp,
                lineHeight = 19.textDp,
                textAlign = TextAlign.Left,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )
        }

        Spacer(modifier = Modifier.height(2.dp))
        // The Box lets the two branches align differently: a real name sits at the top start,
        // while the dash is centred.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // As with the brand, a null product or a null name shows the dash; a real name may
            // take up to two lines before an ellipsis.
            if (product?.productName != null) {
                Text(
                    text = product.productName,
                    color = colorResource(id = R.color.black),
                    fontSize = 13.textDp,
                    lineHeight = 19.textDp,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            } else {
                Text(
                    modifier = Modifier.align(Alignment.Center), // 가운데 정렬
                    text = dash,
                    color = dashColor,
                    fontSize = 13.textDp,
                    lineHeight = 19.textDp,
                    textAlign = TextAlign.Left,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
        }
    }
}

/**
 * The Box is always emitted with the caller's modifier, so the weighted cell keeps its width even
 * when no button is drawn.
 */
@Composable
fun PurchaseButton(
    product: CompareFoodSummary?,
    onPurchaseButtonClick: (CompareFoodSummary) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A button is drawn only when the product exists and has stats; the check also smart-casts
        // product to non-null for the click lambda.
        if (product?.stats != null) {
            val buttonShape = RoundedCornerShape(4f.dp)
            Surface(
                shape = buttonShape,
                elevation = 0.dp,
                modifier = Modifier.noRippleClickable {
                    // The non-null product is passed back to the caller, so the same callback can
                    // serve every slot.
                    onPurchaseButtonClick(product)
                },
            ) {
            }
        }
    }
}
