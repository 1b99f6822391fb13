package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.designsystem.typography.HDSTitleAnnotated
import designsystem.textoption.TextOptions

/**
 * Title block above a recommendation list: the sub title sits above the title, each highlight
 * keyword of the title is drawn in its own colour ("#RRGGBB"), and with hasMore an arrow is shown
 * and a tap on the block calls onMoreClick.
 */
@Composable
fun RecommendationHeader(
    title: String,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    highlightKeywords: Map<String, String> = emptyMap(),
    subTitle: String = "",
    hasMore: Boolean = false,
) {
    HDSTitleAnnotated(
        title = highlightTitle(title, highlightKeywords),
        titleSize = TextOptions.TitleSize.M,
        modifier = modifier,
        textOption = if (subTitle.isBlank()) TextOptions.TextOption.TextNo else TextOptions.TextOption.TextYes(subTitle),
        iconOption = if (hasMore) TextOptions.IconOption.IconYes() else TextOptions.IconOption.IconNo,
        onTitleClick = if (hasMore) onMoreClick else null,
    )
}

internal fun highlightTitle(title: String, highlightKeywords: Map<String, String>): AnnotatedString =
    buildAnnotatedString {
        append(title)
        highlightKeywords.forEach { (keyword, hex) ->
            val color = runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
            if (keyword.isEmpty() || color == null) return@forEach
            var start = title.indexOf(keyword)
            while (start >= 0) {
                addStyle(SpanStyle(color = color), start, start + keyword.length)
                start = title.indexOf(keyword, start + keyword.length)
            }
        }
    }
