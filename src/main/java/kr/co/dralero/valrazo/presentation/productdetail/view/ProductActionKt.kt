/*
 * Compose UI for the product action area: a white column that shows content only when add-to-cart
 * is enabled or the wishlist is selected. In that case it shows either the food-compare banner or
 * a full-width divider. The two previews render the banner-shown and banner-hidden cases.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp
import app.ui.theme.ThemeColors

@Composable
fun FoodCompareBanner() {
    val icon = painterResource(id = R.drawable.ic_inner_capsule)
    val text = stringResource(id = R.string.productaction_foodcomparebanner)
    // The background comes before the padding, so the colour fills the full 40dp row.
    // wrapContentWidth then centres the icon and text as one group, while Arrangement.Start keeps
    // them side by side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color(0xFFFFF5DC))
            .padding(horizontal = 16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = text,
            color = Color(0xFFFF961E),
            fontSize = 14.textDp(),
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ProductAction(isAddToCartEnabled: Boolean,
                  isWishlistSelected: Boolean,
                  isFoodCompareShown: Boolean,
                  modifier: Modifier = Modifier) {
    // For example, false and true gives true, so something is shown. Only when both flags are
    // false does the column stay empty.
    val isVisible = isAddToCartEnabled || isWishlistSelected

    Column(
        modifier = modifier
            .background(color = Color.White)
    ) {
        // When this is false the column has no children, and isFoodCompareShown is ignored.
        if(isVisible) {
            // The banner and the divider never appear together. The banner replaces the divider as
            // the top edge.
            if (isFoodCompareShown) {
                FoodCompareBanner()
            } else {
                Divider(
                    color = ThemeColors.DarkColors.divider(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Preview with every flag true, so the banner is drawn.
 */
@Preview(name = "비교하기 배너 노출")
@Composable
fun ProductActionPreview() {
    MaterialTheme {
        ProductAction(
            isAddToCartEnabled = true,
            isWishlistSelected = true,
            isFoodCompareShown = true
        )
    }
}

/**
 * Preview with the banner flag false, so only the divider is drawn.
 */
@Preview(name = "비교하기 배너 미노출")
@Composable
fun ProductActionPreview2() {
    MaterialTheme {
        ProductAction(
            isAddToCartEnabled = true,
            isWishlistSelected = true,
            isFoodCompareShown = false
        )
    }
}
