/*
 * Draws a full-width bold heading on a white background. When a callback is given, it also places
 * an `ImpressionPoint` behind the text. That callback runs through the point's impression
 * tracking, not on a tap.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp

@Composable
fun FoodCompareHeader(text: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Box(modifier.background(colorResource(R.color.white)), contentAlignment = Alignment.Center) {
        // With a null callback no tracker is composed, so the header only shows text.
        if (onClick != null) {
            ImpressionPoint(onClick)
        }
        // The padding stacks: 20dp on each side, then 40dp above and 20dp below the text.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 40.dp, bottom = 20.dp),
            fontSize = 16.textDp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.textDp,
        )
    }
}

@Preview
@Composable
internal fun FoodCompareHeaderPreview() {
    FoodCompareHeader("기능성 성분 비교")
}
