/*
 * Draws a full-width, 48dp-high rounded button row with a 3D ingredient icon, a label and a
 * trailing arrow, and passes taps to the caller's onClick. It holds no state: the fixed height and
 * the weighted label decide the layout, and the preview calls it with a no-op handler.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.Typography
import app.typography.textStyleOf

@Composable
fun SearchProductWithAllIngredients(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Here background comes before clickable, so the rounded fill is drawn outside the click
    // modifier. Padding comes last, so taps on the 16dp side insets still count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                MaterialColors.buttonBackground,
                RoundedCornerShape(8.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This painterResource is the design-system extension called on the icon, not the Compose
        // resource function the related-goods entry uses.
        Image(
            painter = HDSIcon.Category3DIcon.IngredientSimilar3D.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
        )

        // weight(1f) takes the width left after the 32dp icon, the 20dp arrow and two 4dp gaps.
        // wrapContentHeight lets the text keep its own height inside the fixed 48dp row, so the
        // row's vertical centering applies.
        Text(
            text = stringResource(R.string.search_product_with_all_ingredients),
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            style = textStyleOf(
                Typography.bold15,
                ThemeColors.Text.primary
            )
        )

        // The arrow is decorative and has no content description; its tint comes from
        // MaterialColors rather than from the label's text color.
        Icon(
            painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.arrowTint
        )
    }
}

@Preview
@Composable
fun SearchProductWithAllIngredientsPreview() {
    SearchProductWithAllIngredients(
        onClick = {}
    )
}
