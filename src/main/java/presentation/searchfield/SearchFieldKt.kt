/*
 * Renders a single-line, pill-shaped search input built on BasicTextField, with a placeholder, a
 * clear icon and a search icon. The public SearchField tracks focus through the interaction source
 * and derives a SearchFieldState from focus, the enabled flag and whether the text is empty. It
 * then passes everything to the internal overload, which draws the field. The caller owns the
 * TextFieldValue and receives every edit through onValueChange. Searches leave through onSearch,
 * either from the search icon or, by default, from the keyboard's search action via onTextLayout.
 */
package presentation.searchfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.toTextStyle
import presentation.searchfield.style.SearchFieldStyle.SearchFieldState

/**
 * The default keyboard action sends the current text to onTextLayout, which itself defaults to
 * onSearch, so pressing the IME search key calls onSearch unless either one is overridden. The
 * value read inside that default lambda is the one passed in this composition.
 */
@Composable
@Suppress("LongParameterList")
fun SearchField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSearch: (text: String) -> Unit,
    onTextLayout: (text: String) -> Unit = onSearch,
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = false,
    readOnly: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = KeyboardActions(
        onSearch = {
            onTextLayout(value.text)
        },
    ),
) {
    // True while the text field that shares this interactionSource holds focus; the same source is
    // passed down so the derived state follows the field actually drawn.
    val focused by interactionSource.collectIsFocusedAsState()
    // Recomputed only when focus, text or enabled changes. Examples: enabled false, focused, text
    // "" gives Focused; the same with text "a" gives Typing; unfocused with "" gives Enabled, and
    // unfocused with "a" gives Filled. With enabled true, the first two branches never match, so
    // only Enabled or Filled can result.
    val stateForTest: SearchFieldState = remember(focused, value.text, enabled) {
        when {
            !enabled && focused && value.text.isEmpty() -> SearchFieldState.Focused
            !enabled && focused -> SearchFieldState.Typing
            value.text.isEmpty() -> SearchFieldState.Enabled
            else -> SearchFieldState.Filled
        }
    }

    SearchField(
        value = value,
        onValueChange = onValueChange,
        onSearch = onSearch,
        onTextLayout = onTextLayout,
        state = stateForTest,
        modifier = modifier,
        text = text,
        onClick = onClick,
        enabled = enabled,
        readOnly = readOnly,
        interactionSource = interactionSource,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Draws the field for a state supplied by the caller instead of deriving it, so any
 * SearchFieldState can be rendered directly.
 */
@Composable
@Suppress("LongParameterList")
internal fun SearchField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSearch: (text: String) -> Unit,
    onTextLayout: (text: String) -> Unit = onSearch,
    state: SearchFieldState,
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
    enabled: Boolean = false,
    readOnly: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = KeyboardActions(
        onSearch = {
            onTextLayout(value.text)
        },
    ),
) {
    // These style holders are not remembered, so they are constructed again on every
    // recomposition.
    val colors = SearchFieldColors()
    val typography = SearchFieldTypography()
    val dimens = SearchFieldDimens()
    // Applied to the BasicTextField itself, so requestFocus on focusRequester focuses the editable
    // text; the caller's modifier goes to the decoration Row instead.
    val focusRequesterModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .focusRequester(focusRequester)
    val textStyle = typography.text.toTextStyle(colors.textColor)
    val placeHolderStyle = typography.placeholder.toTextStyle(colors.placeholderColor)

    val cursorBrush = SolidColor(colors.cursorColor)
    // The text field is always enabled, and its readOnly flag takes the enabled argument. With the
    // default enabled = false the user can edit; with true the text is only displayed.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = focusRequesterModifier,
        enabled = true,
        readOnly = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextFieldLambda ->

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(dimens.height)
                    .background(colors.backgroundColor, RoundedCornerShape(50))
                    .padding(
                        start = dimens.startPadding,
                        end = dimens.endPadding,
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimens.contentSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the text area all width left over after the icons, and the Box
                // stacks the placeholder on top of the inner field, both aligned to the start.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    innerTextFieldLambda()
                    // The placeholder appears only when the value is empty and a non-empty text
                    // was given; it is cut to one line with an ellipsis.
                    if (value.text.isEmpty() && text.isNotEmpty()) {
                        Text(
                            text = text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = placeHolderStyle,
                        )
                    }
                }

                // The clear icon appears only in Typing with some text, which by the derivation in
                // the public overload requires enabled false and focus.
                if (state == SearchFieldState.Typing && value.text.isNotEmpty()) {
                    Image(
                        painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimens.deleteIconSize)
                            .clickable {
                                // A fresh TextFieldValue also resets the selection to the start
                                // and drops any composition. onClick runs only after the cleared
                                // value has been reported.
                                onValueChange(TextFieldValue(""))
                                onClick()
                            },
                        colorFilter = ColorFilter.tint(colors.deleteIconColor),
                    )
                }
                // The search icon depends on readOnly, which the text field itself does not use.
                // Its click sends the current text to onSearch, independently of the keyboard
                // action.
                if (readOnly) {
                    Image(
                        painter = HDSIcon.GeneralIcon.Search.painterResource(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimens.searchIconSize)
                            .clickable { onSearch(value.text) },
                        colorFilter = ColorFilter.tint(colors.searchIconColor),
                    )
                }
            }
        },
    )
}

/**
 * Shows the field with a placeholder, holding the value locally and adjusting the IME composition
 * on each edit.
 */
@Preview
@Composable
fun SearchFieldPreview() {
    // Holds the whole TextFieldValue, so selection and composition carry over between edits.
    val search = remember { mutableStateOf(TextFieldValue("")) }

    SearchField(
        value = search.value,
        onValueChange = { newValue ->
            search.value = newValue.copy(
                composition = if (search.value.text == newValue.text) {
                    // 기존 텍스트와 새로 들어온 텍스트가 같을 때 조합 영역이 있는브랜치가 발생하면(드래그, 영역 바꿀 때)
                    if (search.value.selection != newValue.selection) {
                        // Same text but a moved selection, for example "ab" with the cursor
                        // dragged from 2 to 0. The composing region is dropped so it does not stay
                        // over a range the user has left.
                        null
                    } else {
                        // Text and selection are both unchanged, so the composition the IME
                        // reports is kept.
                        newValue.composition
                    }
                } else {
                    // The text changed, as happens while typing, so the new composition is kept as
                    // reported.
                    newValue.composition
                },
            )
        },
        onSearch = {},
        text = "검색어를 입력해주세요",
    )
}
