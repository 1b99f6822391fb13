/*
 * Draws a numbered row for a lazy list in a bottom sheet. The number appears as bold text on a
 * full-width band whose tint depends on its last digit.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors

class BottomSheetNumberItem(val number: Int) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialColors.baseColor().copy(alpha = number % 10 * 0.1f)
                )
                .padding(20.dp),
            text = number.toString(),
            style = Typography.bold15.toTextStyle(Color.Black)
        )
    }
}
