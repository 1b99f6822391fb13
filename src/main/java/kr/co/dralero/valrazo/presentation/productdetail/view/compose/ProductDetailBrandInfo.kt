/*
 * Renders a brand name followed by a right-arrow icon in one row, with a preview that feeds sample
 * data. The text and the icon each report a tap with the same brand through one callback. Layout
 * and tap handling sit in the main composable.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.model4.BrandEntity
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * The preview supplies a placeholder name and an empty click handler, and passes the remaining
 * entity arguments by position.
 */
@Preview
@Composable
fun ProductDetailBrandInfoPreview() {
    return ProductDetailBrandInfo(
        brand = BrandEntity(
            id = 1,
            name = "브랜드 이름",
            null,
            "",
            "",
        ),
        {},
    )
}

@Composable
fun ProductDetailBrandInfo(
    brand: BrandEntity,
    onClick: (brand: BrandEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets a short name take only its own width, while a long name
        // shrinks to leave room for the icon and is cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .clickable {
                    onClick(brand)
                }
                .weight(1f, fill = false),
            text = brand.name,
            style = Typography.regular15.toTextStyle(
                color = ThemeColors.SurfaceColors.textColor
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // clickable comes before size, so the tap target is just the 16dp icon. contentDescription
        // is null, so accessibility services get no label for the arrow.
        Icon(
            modifier = Modifier
                .clickable {
                    onClick(brand)
                }
                .size(16.dp),
            imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            tint = ThemeColors.SurfaceColors.textColor
        )
    }
}
