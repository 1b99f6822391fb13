/*
 * Lays out one review as a clickable column: writer line, score line, an optional photo, body text
 * and product row. The product row's own click takes the taps inside it. Two annotated-string
 * builders mark text: the writer line colours traits whose keys appear in selectedFilterKeys, and
 * markKeyword colours each case-insensitive occurrence of the search word in the body.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.image.ValrazoImage
import app.product.SearchReview
import app.typography.Typography as TypeScale
import app.typography.textStyleOf
import app.ui.theme.ThemeColors as Palette
import image.ImageSize

/**
 * One review of the text search's review tab: its writer with the traits that the selected
 * filters name marked, its score, photo and text with the search word marked, and the reviewed
 * product, which opens on its own click.
 */
@Composable
fun ReviewSearchResultItem(
    review: SearchReview,
    searchKeyword: String,
    selectedFilterKeys: List<String>,
    onClick: () -> Unit,
    onProductClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A tap inside the product row is taken by that row's own clickable, so onClick fires only for
    // the rest of the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val user = review.user
        Text(
            text = buildAnnotatedString {
                // A missing name becomes empty text, so a line with traits then starts with the
                // separator.
                append(user.name.orEmpty())
                // Traits come in a fixed order of age group, skin type and personal colour, and
                // any that is null is skipped. For example, name "A" with only a skin type valued
                // "Dry" whose key is selected reads "A · Dry", with Dry coloured.
                listOfNotNull(user.ageGroup, user.skinType, user.personalColor).forEach { trait ->
                    append(" · ")
                    // The trait's key must equal a selected filter key exactly for its value to be
                    // coloured.
                    if (trait.key in selectedFilterKeys) {
                        withStyle(SpanStyle(color = Palette.TextColor.highlight)) { append(trait.value) }
                    } else {
                        append(trait.value)
                    }
                }
            },
            style = textStyleOf(TypeScale.label, Palette.TextColor.secondary),
        )
        // Rating and update time are shown as the review holds them, with no formatting.
        Text(
            text = "★ ${review.rating}  ${review.updateTime}",
            style = textStyleOf(TypeScale.caption, Palette.TextColor.tertiary),
        )
        // The photo is drawn only when the review has an image URL.
        review.imageUrl?.let { imageUrl ->
            ValrazoImage(modifier = Modifier.size(80.dp), imageUrl = imageUrl, imageSize = ImageSize.S)
        }
        // The body is cut at three lines with an ellipsis, so a match beyond that is not visible.
        Text(
            text = markKeyword(review.contents, searchKeyword),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            style = textStyleOf(TypeScale.body, Palette.TextColor.primary),
        )
        // Brand, name and thumbnail of the reviewed product; the name is cut to one line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onProductClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ValrazoImage(modifier = Modifier.size(40.dp), imageUrl = review.product.imageUrl, imageSize = ImageSize.S)
            Column {
                Text(text = review.product.brandName, style = textStyleOf(TypeScale.caption, Palette.TextColor.tertiary))
                Text(
                    text = review.product.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyleOf(TypeScale.label, Palette.TextColor.primary),
                )
            }
        }
    }
}

// Each place the keyword occurs, ignoring case, is drawn in the highlight colour.
private fun markKeyword(text: String, keyword: String): AnnotatedString = buildAnnotatedString {
    // A blank keyword, spaces included, marks nothing; an empty one would also make indexOf match
    // at the same place forever without advancing start.
    if (keyword.isBlank()) {
        append(text)
        return@buildAnnotatedString
    }
    // Start of the text not yet appended; each pass appends the plain text before a match, then
    // the match itself.
    var start = 0
    while (true) {
        // Trace for "Aloe gel and aloe" with "aloe": a match at 0 colours "Aloe" and start becomes
        // 4, a match at 13 appends " gel and " and colours "aloe", and then start is 17.
        val found = text.indexOf(keyword, start, ignoreCase = true)
        if (found < 0) break
        append(text.substring(start, found))
        // The coloured part is cut from the text, so it keeps the text's own case rather than the
        // keyword's.
        withStyle(SpanStyle(color = Palette.TextColor.highlight)) { append(text.substring(found, found + keyword.length)) }
        start = found + keyword.length
    }
    // Whatever follows the last match, or the whole text when nothing matched.
    append(text.substring(start))
}
