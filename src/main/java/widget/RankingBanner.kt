/*
 * Draws a full-width clickable banner row: a grey card with 8 dp rounded corners holding the
 * ranking-introduction title and a right arrow. A tap anywhere on it calls onClick, which does
 * nothing by default.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.R

/**
 * The banner between the ranking rows that opens the ranking introduction (how the rankings are made).
 */
@Composable
fun RankingBanner(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Padding is applied after clickable, so the tap area covers the whole card, including its 16
    // dp horizontal and 14 dp vertical inner spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray13), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the arrow leaves, which pins the arrow to the
        // end of the row.
        Text(
            text = stringResource(R.string.ranking_introduction_title),
            modifier = Modifier.weight(1f),
            style = Typography.regular14.toTextStyle(colorResource(R.color.gray1)),
        )
        // The arrow has no content description, so accessibility services skip it as decoration.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
