/*
 * Composable label for one product benefit, drawn in bold 12 type in the point colour.
 */
package benefit

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.R

/**
 * Point is the only type, so the `when` below has a single branch. Each new type needs its own
 * string there.
 */
enum class BenefitType { Point }

/** One benefit of a product, e.g. the points that buying it earns ("1,500P"). */
@Composable
fun BenefitLabel(type: BenefitType, value: Int, modifier: Modifier = Modifier) {
    val text = when (type) {
        // The amount is the format argument of the point_amount_P string resource.
        BenefitType.Point -> stringResource(R.string.point_amount_P, value)
    }
    Text(
        text = text,
        modifier = modifier,
        style = Typography.bold12.toTextStyle(color = colorResource(R.color.point)),
    )
}
