/*
 * Renders a pill-shaped search bar: a single-line text field, an optional clear icon and a search
 * icon. BrandSearchBar lays out the bar and wraps the caller's text and submit callbacks so that
 * focus is cleared before they run. Input owns the field, its FocusRequester and a one-time effect
 * that focuses the field and raises the keyboard when it first appears. The text is hoisted: the
 * caller passes query in and stores each edit it gets through onValueChange. The preview wires the
 * bar to local state, so the clear icon shows only while there is text and the field has focus.
 */
package kr.co.dralero.valrazo.presentation.brand.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.android.awaitFrame
import kr.co.dralero.valrazo.presentation.view.compose.detectImeAsState
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

/**
 * Stateless search bar: the shown text comes only from query, and the clear icon's visibility
 * comes only from isDeleteVisible. Every callback defaults to a private no-op, so callers pass
 * only the events they handle.
 */
@Suppress("LongMethod")
@Composable
fun BrandSearchBar(
    modifier: Modifier = Modifier,
    placeholder: String = "검색어를 입력해 주세요",
    query: String = "",
    isDeleteVisible: Boolean = false,
    onValueChange: (text: String) -> Unit = { ignoreClickText(it) },
    onTextChanged: (text: String) -> Unit = { ignoreSearchText(it) },
    onSubmit: (text: String) -> Unit = { ignoreSubmitText(it) },
    onClear: () -> Unit = { ignoreAction() },
    onFocusChange: (hasFocus: Boolean) -> Unit = { ignoreFocusChange(it) },
) {
    // Read during composition so the remembered wrappers below can clear focus later, from outside
    // composition.
    val localFocusManager = LocalFocusManager.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = 72.dp)
            .background(color = Color.White)
            .testTag("BrandSearchBar")
            .padding(horizontal = 20.dp, vertical = 16.dp)
            ,
        contentAlignment = Alignment.CenterStart
    ) {
        // Keyed on the focus manager and callback, so a new lambda is made only when one of them
        // changes. The search icon uses this wrapper, which goes to onTextChanged rather than
        // onSubmit.
        val onSearch = remember(localFocusManager, onTextChanged) {
            { text: String -> onSearchTextChanged(localFocusManager, onTextChanged, text) }
        }
        // Reaches onSubmit only through the keyboard's Search action inside Input.
        val onSearchSubmitted = remember(localFocusManager, onSubmit) {
            { text: String -> onSearchSubmit(localFocusManager, onSubmit, text) }
        }
        // A 99999dp radius is larger than the row can ever be, so both ends are fully rounded.
        // Inside the 72dp box with 16dp vertical padding, 40dp of height remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ThemeColors.LightColors.background(),
                    shape = RoundedCornerShapes.withRadius(99999.dp),
                )
                .padding(horizontal = 16.dp),

            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This RowScope is passed so Input can apply weight(1f) and take all the width the
            // icons leave free.
            Input(
                rowScope = this,
                placeholder = placeholder,
                query = query,
                onValueChange = onValueChange,
                onSearchSubmit = onSearchSubmitted,
                onFocusChange = onFocusChange
            )

            // Tapping the icon only calls onClear, with no ripple; emptying query is the caller's
            // job.
            if (isDeleteVisible) {
                Icon(
                    painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("BrandSearchBar_delete")
                        .noRippleClickable(onClear),
                    tint = ThemeColors.SurfaceColors.hint()
                )
            }

            // Remembered so the ripple's press state survives recomposition.
            val searchIconInteractionSource = remember { MutableInteractionSource() }
            // An unbounded 12dp radius draws a circle that matches the 24dp icon.
            val rippleIndication = ripple(
                bounded = false,
                radius = 12.dp
            )
            
            // The icon is disabled while query is empty. When tapped, it sends the full query, not
            // Input's 100-character cut, through onSearch.
            Icon(
                painter = HDSIcon.GeneralIcon.Search.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .testTag("BrandSearchBar_search")
                    .clickable(
                        interactionSource = searchIconInteractionSource,
                        indication = rippleIndication,
                        enabled = query.isNotEmpty(),
                        onClick = { onSearch(query) },
                    )
                    .size(24.dp),
                tint = MaterialColors.icon()
            )
        }
    }
}

private fun ignoreClickText(text: String) {
    // Intentionally empty for default param
}

private fun ignoreSearchText(text: String) {
    // Intentionally empty for default param
}

private fun ignoreSubmitText(text: String) {
    // Intentionally empty for default param
}

private fun ignoreAction() {
    // Intentionally empty for default param
}

private fun ignoreFocusChange(hasFocus: Boolean) {
    // Intentionally empty for default param
}

/**
 * Clears focus first, then hands the text to the caller.
 */
private fun onSearchTextChanged(
    localFocusManager: FocusManager,
    onTextChanged: (text: String) -> Unit,
    it: String
) {
    localFocusManager.clearFocus()
    onTextChanged(it)
}

/**
 * Same order as onSearchTextChanged: drop focus, then submit the query.
 */
private fun onSearchSubmit(
    localFocusManager: FocusManager,
    onSubmit: (text: String) -> Unit,
    query: String
) {
    localFocusManager.clearFocus()
    onSubmit(query)
}

/**
 * Text field plus placeholder. Sizing in the parent Row depends on rowScope, and focus and
 * keyboard are requested once when the field enters composition.
 */
@Composable
fun Input(
    rowScope: RowScope,
    modifier: Modifier = Modifier,
    placeholder: String, query: String,
    onValueChange: (text: String) -> Unit,
    onSearchSubmit: (text: String) -> Unit,
    onFocusChange: (hasFocus: Boolean) -> Unit
) {
    // Kept in remembered state so the modifier and the launched effect see the same FocusRequester
    // on every recomposition.
    val focusRequester = remember {
        mutableStateOf(FocusRequester())
    }

    // Caps what is shown at 100 characters. If query already has 100, typing a character gives
    // onValueChange a 101-character string, but the field still shows only the first 100.
    val visibleQuery = query.take(100)

    val imeShowing = detectImeAsState()

    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The Unit key makes this effect run once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // Wait for the next frame before requesting focus
        awaitFrame()
        // Focus is requested only after a frame, once the focusRequester modifier below is
        // attached. A FocusRequester that is not attached throws when focus is requested.
        getFocusRequesterState(focusRequesterState = focusRequester)
            .requestFocus()
        // The keyboard is shown only if the IME is not already visible. A null controller skips
        // this step.
        if (isImeHidden(imeShowingState = imeShowing)) {
            softwareKeyboardController?.show()
        }
    }

    // The weight comes from the caller's RowScope, so this box must be a direct child of a Row.
    Box(
        modifier = with(rowScope) { modifier.weight(weight = 1f) }
            .fillMaxHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Drawn under the text field in the same start-aligned box, so it shows through only while
        // there is no visible text.
        if (visibleQuery.isEmpty()) {
            Text(
                text = placeholder,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("BrandSearchBar_placeholder"),
                style = Typography.regular14.toTextStyle(color = ThemeColors.SurfaceColors.hint())
            )
        }

        // onFocusChanged reports every focus change, both gained and lost, to the caller.
        BasicTextField(
            value = visibleQuery,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("BrandSearchBar_input")
                .focusRequester(focusRequester = getFocusRequester(focusRequesterState = focusRequester))
                .onFocusChanged { onFocusChange(it.isFocused) },
            textStyle = Typography.regular14.toTextStyle(color = ThemeColors.SurfaceColors.primary()),

            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = { onKeyboardSearch(query = visibleQuery, onSearchSubmit = onSearchSubmit) }
            ),
            singleLine = true,
            cursorBrush = SolidColor(MaterialColors.cursor())
        )
    }
}

private fun getFocusRequester(focusRequesterState: MutableState<FocusRequester>): FocusRequester = focusRequesterState.value

private fun getImeShowing(imeShowingState: State<Boolean>): Boolean = imeShowingState.value

/**
 * A Search key press is ignored while the text is empty. Otherwise it submits the text the field
 * shows, which has at most 100 characters.
 */
private fun KeyboardActionScope.onKeyboardSearch(
    query: String,
    onSearchSubmit: (text: String) -> Unit
) {
    if (query.isNotEmpty()) onSearchSubmit(query)
}

/**
 * Preview that holds query and focus in local state to show the bar's interactive behavior.
 */
@Preview
@Composable
fun PreviewBrandSearchBar() {
    val query = remember { mutableStateOf("") }
    val hasFocus = remember { mutableStateOf(false) }
    // Recomputed when either state changes. For "abc" with focus it is true; for "" or without
    // focus it is false.
    val shouldDeleteVisible = remember { derivedStateOf { getQuery(query).isNotEmpty() && getHasFocus(hasFocus) } }

    BrandSearchBar(
        query = getQuery(query),
        isDeleteVisible = shouldDeleteVisible.isDeleteVisible(),
        onValueChange = { query.onQueryChange(it) },
        onTextChanged = { it.onTextIgnored() },
        onClear = { query.clearQuery() },
        onFocusChange = { hasFocus.onFocusStateChange(it) }
    )
}

private fun MutableState<String>.onQueryChange(it: String) {
    setQuery(queryState = this, query = it)
}

private fun String.onTextIgnored() {
    // no-op
}

private fun MutableState<Boolean>.onFocusStateChange(it: Boolean) {
    setHasFocus(hasFocusState = this, hasFocus = it)
}

/**
 * Setting "" makes the derived visibility false, so the clear icon disappears on the next
 * recomposition.
 */
private fun MutableState<String>.clearQuery() {
    setQuery(queryState = this, query = "")
}

/**
 * Writing the state value triggers recomposition of the preview, which passes the new query back
 * into the bar.
 */
private fun setQuery(queryState: MutableState<String>, query: String) {
    queryState.value = query
}

private fun getQuery(queryState: MutableState<String>): String = queryState.value

private fun setHasFocus(hasFocusState: MutableState<Boolean>, hasFocus: Boolean) {
    hasFocusState.value = hasFocus
}

private fun getHasFocus(hasFocusState: MutableState<Boolean>): Boolean = hasFocusState.value

private fun getFocusRequesterState(focusRequesterState: MutableState<FocusRequester>) = getFocusRequester(focusRequesterState)

/**
 * Inverts the IME state read once, at the moment the effect runs.
 */
private fun isImeHidden(imeShowingState: State<Boolean>): Boolean =  !getImeShowing(imeShowingState)

/**
 * Reads the derived value, so the preview recomposes when the visibility changes.
 */
private fun State<Boolean>.isDeleteVisible(): Boolean = value
