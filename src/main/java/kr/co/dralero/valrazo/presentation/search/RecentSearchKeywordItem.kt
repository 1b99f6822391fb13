/*
 * Draws one recent keyword as a pill-shaped chip with two separate tap targets, the text and the
 * close icon, each wired to its own callback. RoundedCornerShape(50) rounds the corners by half
 * the height, so the ends are fully round.
 */
package kr.co.dralero.valrazo.presentation.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/** One recent search term: tapping the term searches it again, tapping the cross removes it. */
@Composable
fun RecentSearchKeywordItem(
    keyword: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        modifier = Modifier
            .border(1.dp, MaterialColors.border, RoundedCornerShape(50))
            .padding(start = 12.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because clickable comes before the vertical padding, the 6dp band above and below the
        // text also takes taps; with maxLines 1, a long keyword is cut off.
        Text(
            text = keyword,
            modifier = Modifier.clickable(onClick = onClick).padding(vertical = 6.dp),
            maxLines = 1,
            style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor()),
        )
        // Padding sits outside clickable, so only the 16dp icon takes taps and not the 4dp gap; a
        // null contentDescription leaves the icon unannounced by screen readers.
        Image(
            painter = HDSIcon.GeneralIcon.Close.painterResource(),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp).size(16.dp).clickable(onClick = onRemove),
        )
    }
}
