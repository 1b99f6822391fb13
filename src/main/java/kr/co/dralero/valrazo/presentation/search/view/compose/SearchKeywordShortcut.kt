/*
 * Renders one tappable search shortcut row, 44dp tall, with an optional label, a bold title and an
 * optional description joined into a single ellipsized line, then an arrow icon and an optional
 * thumbnail. Three AnnotatedString.Builder extensions build that line in a fixed order. The label
 * and description insert blank inline placeholders through the two tags at the bottom, and the
 * row's inlineContent map must register the same tags for those gaps to be drawn. A preview shows
 * four input combinations.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.extensions.textDp
import kr.co.dralero.valrazo.presentation.R
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors.DarkColors.border as BorderColor
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

// region Preview
@Composable
@Preview
fun SearchKeywordShortcutPreview() =
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(BackgroundColor)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tests how an overlong title and a label get ellipsized on one line.
        SearchKeywordShortcut(
            title = "타이틀이 길어질 경우 어떻게 표시되려나? 타이틀이 길어질 경우 어떻게 표시되려나? 타이틀이 길어질 경우 어떻게 표시되려나? 타이틀이 길어질 경우 어떻게 표시되려나?",
            label = "라벨이 있어요~~",
        )
        // A null label skips the label span and its 4dp gap, so the title starts the line.
        SearchKeywordShortcut(
            label = null,
            title = "타이틀이 있어요~~",
            description = "설명이 길어질 경우 어떻게 표시되려나? 설명이 길어질 경우 어떻게 표시되려나? 설명이 길어질 경우 어떻게 표시되려나?",
        )
        // A non-blank imageUrl adds the 28dp thumbnail after the arrow.
        SearchKeywordShortcut(
            label = null,
            title = "타이틀과 이미지가 있어요~~",
            description = "설명이 길어질 경우 어떻게 표시되려나? 설명이 길어질 경우 어떻게 표시되려나? 설명이 길어질 경우 어떻게 표시되려나?",
            imageUrl = "https://www.techm.kr/news/photo/202402/120735_153887_228.jpg",
        )
        // An empty description is treated as absent, so neither the 8dp gap nor the description
        // text is appended.
        SearchKeywordShortcut(
            label = null,
            title = "타이틀~",
            description = "",
            imageUrl = "https://www.techm.kr/news/photo/202402/120735_153887_228.jpg",
        )

    }
// endregion

// region Compose
@Composable
fun SearchKeywordShortcut(
    label: String? = null,
    title: String,
    description: String? = null,
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click handler is applied before the padding, so taps on the padded edges also trigger
    // onClick. The background and the border use the same 8dp shape so their corners line up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(BackgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .noRippleClickable(onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This row takes the width left over after the thumbnail, so the optional image never
        // squeezes the arrow out.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed-width blank placeholders used as spacers inside the annotated text
            val inlineContent =
                mapOf(
                    space4Tag to InlineTextContent(
                        Placeholder(4.textDp, 0.textDp, PlaceholderVerticalAlign.AboveBaseline)
                    ) {},
                    space8Tag to InlineTextContent(
                        Placeholder(8.textDp, 0.textDp, PlaceholderVerticalAlign.AboveBaseline)
                    ) {}
                )

            // Because fill is false, the text only takes the width it needs, so the arrow sits
            // right after short text. Long text is cut to one line with an ellipsis, so the arrow
            // stays visible. For example, label "A", title "B" and description "C" render as "A
            // /", a 4dp gap, bold "B", an 8dp gap, then "C".
            Text(
                text = buildAnnotatedString {
                    // The order of these three calls sets the reading order, and each call chooses
                    // its own spacing.
                    appendLabel(label = label)
                    appendTitle(title)
                    appendDescription(description)
                },
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = inlineContent
            )
            Icon(
                painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ThemeColors.SurfaceColors.iconTint,
            )
        }
        // A null or blank URL shows no image. The same placeholder drawable is used while loading
        // and on error.
        imageUrl?.takeIf(String::isNotBlank)?.let { image ->
            imageWithStateCallbacks(
                image,
                null,
                ImageSize.S,
                modifier = Modifier.size(28.dp),
                placeholder = painterResource(R.drawable.img_placeholder),
                error = painterResource(R.drawable.img_placeholder),
            )
        }

    }
}
// endregion

// region AnnotatedString.Builder
@Composable
private fun AnnotatedString.Builder.appendLabel(label: String?) {
    // A blank label is skipped together with its trailing gap.
    label?.takeIf(String::isNotBlank)?.let { label ->
        withStyle(Typography.regular14.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary).toSpanStyle()) {
            // The slash belongs to the secondary-colored label span, not to the title.
            append("$label /")
        }
        // The alternate text " " is used when the inline content cannot be shown, for example in
        // accessibility output.
        appendInlineContent(space4Tag, " ")
    }
}

@Composable
private fun AnnotatedString.Builder.appendTitle(title: String) {
    // The title is always appended, even when it is empty. It is the only bold span in the line.
    withStyle(Typography.bold14.toTextStyle(color = ThemeColors.SurfaceColors.textPrimary).toSpanStyle()) {
        append(title)
    }
}

@Composable
private fun AnnotatedString.Builder.appendDescription(description: String?) {
    description?.takeIf(String::isNotBlank)?.let { description ->
        appendInlineContent(space8Tag, " ")
        withStyle(Typography.regular14.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary).toSpanStyle()) {
            append(description)
        }
    }
}

/**
 * These keys must match the entries of the inlineContent map in SearchKeywordShortcut, or the
 * placeholders render as nothing.
 */
private const val space4Tag = "space4"
private const val space8Tag = "space8"
// endregion
