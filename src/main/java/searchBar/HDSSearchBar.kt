/*
 * A stateless search bar: the caller owns the query text and passes it in, and it gets edits
 * through onTextChange, submissions through onSubmit, clear taps through onClear and focus changes
 * through onFocusChanged. HDSSearchBar lays out back and home icons beside a rounded input row.
 * SearchInput stacks a hint under a BasicTextField, and SearchBarIcon gives each navigation icon
 * an unbounded ripple click. Submission has two entry points: the keyboard Search action and the
 * magnifier icon. The preview shows the expected wiring, with query and focus held as state and
 * clear-button visibility derived from both.
 */
package searchBar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.theme.ThemeColors as HDSColorToken
import app.ui.theme.ThemeColors.SurfaceColors.cursor as cursorColor
import app.ui.theme.ThemeColors.SurfaceColors.placeholder as placeholderColor
import app.ui.theme.MaterialColors.searchBarBackground
import app.ui.theme.ThemeColors.icon as searchIconColor
import app.ui.theme.ThemeColors.surface
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import app.designsystem.extensions.textDp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.Typography as HDSTypography
import app.typography.textStyleOf as hdsTextStyle

/**
 * Every callback defaults to a no-op. isButtonEnabled only decides whether the clear icon is
 * drawn, so the caller chooses when it appears.
 */
@Composable
fun HDSSearchBar(
    hint: String = "",
    query: String = "",
    isButtonEnabled: Boolean = false,
    onBackClick: () -> Unit = {},
    onHomeClick: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onSubmit: (String) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(searchBarBackground())
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchBarIcon(HDSIcon.GeneralIcon.Left, onBackClick)
        SearchBarIcon(HDSIcon.GeneralIcon.HomeInactive, onHomeClick)
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxWidth here takes whatever width is left after the two 44dp icons and the 8dp
        // spacer, inside the outer 16dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(surface, RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text field only the width left after the trailing icons are
            // measured, so the icons keep their 24dp size even with a long query.
            SearchInput(
                modifier = Modifier.weight(1f),
                query = query,
                hint = hint,
                onTextChange = onTextChange,
                onSubmit = onSubmit,
                onFocusChanged = onFocusChanged,
            )
            if (isButtonEnabled) {
                // The clear icon shows no ripple, and onClear only notifies the caller. The field
                // empties only if the caller resets query, as the preview does.
                Icon(
                    painter = painterResource(HDSIcon.GeneralIcon.DeleteCircleFill.iconRes),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable(onClear),
                    tint = placeholderColor,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The icon is disabled while query is empty, so tapping it never submits an empty
            // string. The keyboard Search action in SearchInput has no such check and calls
            // onSubmit with whatever query holds.
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 12.dp),
                        enabled = query.isNotEmpty(),
                        onClick = { onSubmit(query) },
                    )
                    .size(24.dp),
                tint = searchIconColor,
            )
        }
    }
}

@Composable
fun SearchBarIcon(icon: HDSIcon.GeneralIcon, action: () -> Unit) {
    // clickable comes before size and padding, so the whole 44dp box is tappable, while the 10dp
    // padding leaves a 24dp glyph. The 22dp ripple radius is half of 44dp, so the ripple covers
    // the full target.
    Icon(
        painter = painterResource(icon.iconRes),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 22.dp),
                onClick = { action() },
            )
            .size(44.dp)
            .padding(10.dp),
        tint = surface,
    )
}

@Composable
fun SearchInput(
    modifier: Modifier,
    query: String,
    hint: String,
    onTextChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
) {
    // TopStart alignment places the hint where typed text begins. The field is drawn after the
    // hint, so it sits on top and receives taps.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // 입력값이 없을 때만 힌트 문구 표시
        if (query.isEmpty()) {
            Text(
                text = " " + hint,
                color = placeholderColor,
                fontSize = 14.textDp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.textDp,
                fontStyle = FontStyle.Normal,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        }
        // The shown text comes only from query. If onTextChange does not feed the new value back
        // into query, typing leaves the field unchanged.
        BasicTextField(
            value = query,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onFocusChanged(it.isFocused) },
            textStyle = hdsTextStyle(HDSTypography.regular14, HDSColorToken.Text.inputText),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSubmit(query) }),
            singleLine = true,
            cursorBrush = SolidColor(cursorColor),
        )
    }
}

@Preview
@Composable
fun PreviewSearchBar() {
    // remember without keys is enough here, because derivedStateOf reads these snapshot states and
    // recomputes only when query or focused changes.
    var query by remember { mutableStateOf("") }
    var focused by remember { mutableStateOf(false) }
    // 입력값이 있고 포커스 상태일 때만 지우기 버튼 표시
    val buttonEnabled by remember { derivedStateOf { query.isNotEmpty() && focused } }

    // No hint or onSubmit is passed, so the bar shows a blank hint and ignores submissions.
    HDSSearchBar(
        query = query,
        isButtonEnabled = buttonEnabled,
        onTextChange = { query = it },
        onClear = { query = "" },
        onFocusChanged = { focused = it },
    )
}
