/*
 * Draws a search bar as one row: a back icon, an optional home icon, and a SearchField that takes
 * the remaining width. The caller owns the text, passing it in through value and receiving edits
 * through onValueChange. The shared interactionSource lets the row observe the field's focus.
 * Focus, whether text is empty and the enabled flag together pick the SearchFieldState. The
 * keyboard's search action sends the current text to onKeyboardSearch, which defaults to onSearch.
 */
package app.ui.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.items.barHeight
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors
import presentation.searchfield.SearchField
import presentation.searchfield.style.SearchFieldStyle.SearchFieldState

/**
 * Hoisted-state composable: it holds no text of its own, so the field only changes when the caller
 * feeds the new value back in.
 */
@Composable
fun SearchBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onBack: () -> Unit,
    onHomeClick: (() -> Unit)? = null,
    onSearch: (String) -> Unit,
    onKeyboardSearch: (String) -> Unit = onSearch,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onClear: () -> Unit = {},
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = remember(onKeyboardSearch, value) {
        // Keying remember on value rebuilds the action whenever the text changes; without it the
        // lambda would keep sending the text captured at first composition.
        KeyboardActions(onSearch = { onKeyboardSearch(value.text) })
    }
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(MaterialColors.barBackground())
            .padding(start = 10.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes after clickable, so the whole 44dp width, padding included, responds to
        // taps.
        Image(
            painter = HDSIcon.GeneralIcon.Left.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .width(44.dp)
                .clickable(onClick = onBack)
                .padding(10.dp)
        )
        // The home icon is shown only when a callback is supplied; the default null leaves just
        // the back icon.
        if(onHomeClick != null){
            Image(
                painter = HDSIcon.GeneralIcon.HomeInactive.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .width(44.dp)
                    .clickable(onClick = onHomeClick)
                    .padding(10.dp)
            )
        }
        // Reads focus from the same interactionSource handed to SearchField, so focus changes in
        // the field recompose this row.
        val isFocused = interactionSource.collectIsFocusedAsState().value
        // Field state follows focus and whether any text has been entered
        val state = remember(isFocused, value.text) {
            // Focused or Typing is chosen only when enabled is false and the field has focus. For
            // example, an unfocused field holding "a" gives Filled, and a focused, not-enabled
            // field holding "a" gives Typing.
            if (enabled.not() && isFocused) {
                if (value.text.isEmpty()) SearchFieldState.Focused else SearchFieldState.Typing
            } else if (value.text.isEmpty()) {
                SearchFieldState.Enabled
            } else {
                SearchFieldState.Filled
            }
        }
        // When a trailing callback is given, it is attached to the whole field's modifier, not to
        // a separate icon.
        val trailingModifier = if (onTrailingClick != null) {
            Modifier.clickable(onClick = onTrailingClick)
        } else Modifier
        // weight(1f) lets the field fill the row width left after the 44dp icons.
        SearchField(
            value = value,
            onValueChange = onValueChange,
            onSearch = onSearch,
            onTextLayout = onKeyboardSearch,
            state = state,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
                .then(trailingModifier),
            text = placeholder,
            onClick = onClear,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            enabled = enabled,
            readOnly = false,
            interactionSource = interactionSource,
            focusRequester = focusRequester
        )
    }
}

@Preview
@Composable
fun SearchBarPreview() {
    // The preview keeps the text in local state so that typing is reflected in the preview.
    val state = remember { mutableStateOf(TextFieldValue("")) }
    SearchBar(
        value = state.value,
        onValueChange = { newValue ->
            // Drop the composition when only the selection moved
            state.value = newValue.copy(
                composition = if (state.value.text == newValue.text && state.value.selection != newValue.selection) {
                    // For example, if the text stays "ab" while the cursor moves from 2 to 0,
                    // composition becomes null; if the text changes to "abc", the new composition
                    // is kept.
                    null
                } else {
                    newValue.composition
                }
            )
        },
        onBack = { },
        onHomeClick = {},
        onSearch = { },
        placeholder = "검색어를 입력해주세요"
    )
}
