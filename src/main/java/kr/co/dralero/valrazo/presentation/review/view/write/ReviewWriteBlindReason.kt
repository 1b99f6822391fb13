/*
 * Draws a rounded card listing the reasons a review was blinded, under a title string. BlindReason
 * checks both conditions on each recomposition and draws nothing unless the review is blinded and
 * the reason list is not empty. ReasonItem then draws each reason as a bulleted row. Both inputs
 * are lambdas, so the values are read at composition time rather than passed as fixed arguments.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import androidx.compose.ui.res.stringResource
import app.shape.RoundedCornerShapes.roundedCorner
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun BlindReason(
    isBlind: () -> Boolean,
    blindReasons: () -> List<String>,
) {
    // A blinded review with no reasons shows no card, so there is never a title with no rows under
    // it.
    if (isBlind() && blindReasons().isNotEmpty()) {
        // The modifiers apply in order: the first padding sets the outer margin with no bottom
        // margin, then the background fills the remaining width with rounded corners, and the last
        // padding insets the content inside that background.
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
            ).fillMaxWidth().background(
                color = MaterialColors.backgroundColor(),
                shape = roundedCorner(16.dp),
            ).padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.review_write_blind_reasons_title),
                style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.textColor),
            )

            // blindReasons is called a second time here, so each reason in the returned list gets
            // its own row, in list order.
            blindReasons().forEach {
                ReasonItem(it)
            }
        }
    }
}

@Composable
fun ReasonItem(reason: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet is a separate Text, so the 8dp row spacing puts a fixed gap between the
        // bullet and the reason text.
        Text(
            text = "•",
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textColor),
        )
        Text(
            text = reason,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textColor),
        )
    }
}
