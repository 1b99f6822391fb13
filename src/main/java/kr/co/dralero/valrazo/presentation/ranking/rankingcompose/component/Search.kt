/*
 * Two rounded 44dp search bars in the ranking design: an editable one and a tappable placeholder.
 * BrandInputSearchBarView does not store its own text. It shows `query`, passes each edit to
 * `onQueryChange`, and reports `query` through `onSearch` from the keyboard's search key or the
 * search icon. The caller must pass the edited text back in as `query`, or the field will not
 * change. BrandSearchBarView only shows a hint and sends taps to `onClick`. A preview stacks both
 * bars.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp

@Composable
fun BrandInputSearchBarView(
	modifier: Modifier = Modifier,
	onSearch: (contest: String) -> Unit = {},
	query: String = "",
	onQueryChange: (contest: String) -> Unit = {},
	onClear: () -> Unit = {},
) {
	Row(
		modifier = modifier
			.background(
				colorResource(R.color.gray13),
				RoundedCornerShape(8.dp)
			)
			.fillMaxWidth()
			.height(44.dp),
		verticalAlignment = Alignment.CenterVertically
	) {

		// weight(1f) gives the field whatever width the icons leave, so the icons stay at the end
		// of the row. Both search triggers send the `query` parameter. That is the text the caller
		// last passed in, not necessarily the latest keystroke.
		BasicTextField(
			value = query,
			onValueChange = onQueryChange,
			modifier = Modifier.fillMaxWidth()
				.weight(1f)
				.padding(start = 12.dp, end = 11.dp),
			textStyle = TextStyle(
				color = colorResource(R.color.black),
				fontSize = 14.textDp,
				fontWeight = FontWeight.Normal,
				fontStyle = FontStyle.Normal,
				letterSpacing = (-0.2).textDp,
				lineHeight = 20.textDp
			),
			keyboardOptions = KeyboardOptions(
				imeAction = ImeAction.Search
			),
			keyboardActions = KeyboardActions(
				onSearch = {
					onSearch(query)
				}
			),
			singleLine = true
		)
		// The clear icon appears only when `query` is non-empty. Its `onClear` does not empty the
		// field itself; the caller has to set `query` to "".
		if (query.isNotEmpty()) {
			Image(
				painter = painterResource(R.drawable.ic_gray_delete_alpha_20),
				contentDescription = null,
				modifier = Modifier.padding(end = 8.dp)
					.width(20.dp)
					.clickable { onClear() }
			)
		}
		// The search icon has its own click target and calls `onSearch` with the current `query`,
		// even when that is empty.
		Image(
			painter = painterResource(R.drawable.ic_search),
			contentDescription = "search",
			modifier = Modifier.padding(
				end = 12.dp
			)
				.width(20.dp)
				.clickable { onSearch(query) }
		)
	}

}

@Composable
fun BrandSearchBarView(
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {},
) {
	// clickable is applied to the whole row, so a tap anywhere on the bar calls `onClick`.
	Row(
		modifier = modifier.fillMaxWidth()
			.height(44.dp)
			.background(
				colorResource(R.color.gray13),
				RoundedCornerShape(8.dp)
			)
			.clickable(onClick = onClick),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = stringResource(R.string.ranking_brand_search_bar_hint),
			modifier = Modifier.padding(start = 12.dp, end = 8.dp)
				.weight(1f),
			color = colorResource(R.color.gray5),
			fontSize = 14.textDp,
			fontStyle = FontStyle.Normal,
			fontWeight = FontWeight.Normal,
			lineHeight = 17.textDp
		)
		// The icon has no click handler of its own; taps on it reach the row's `onClick`.
		Image(
			painter = painterResource(R.drawable.ic_search),
			contentDescription = "search",
			modifier = Modifier.padding(
				end = 12.dp
			)
				.width(20.dp)
		)
	}

}

@Preview
@Composable
fun PreviewBrandSearchBarView() {
	Column {
		BrandSearchBarView()
		Divider(color = Color.Black)
		// With the default arguments, `query` stays "" and typing changes nothing, so the clear
		// icon never shows here.
		BrandInputSearchBarView()
	}
}
