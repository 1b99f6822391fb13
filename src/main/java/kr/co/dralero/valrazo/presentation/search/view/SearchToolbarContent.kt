package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.input.SearchBar
import bundle.toBundle
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.R

/**
 * Renders the search bar and forwards its events to the activity.
 */
class SearchToolbarContent(private val activity: SearchRecentlyViewedActivity) {
    @Composable
    fun renderContent() {
        val interactionSource = remember { MutableInteractionSource() }
        val focusManager = LocalFocusManager.current
        val clear = remember { { clearFocus(focusManager) } }

        // Reassigned on every recomposition. The remembered lambda keeps the focus manager from
        // the first composition.
        activity.viewModel.clear = clear

        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

        SearchBar(
            searchText = textFieldValue.value,
            onSearchTextChange = { handleTextChanged(textFieldValue, activity, it) },
            onBackPress = { navigateBack(activity) },
            onButtonSearch = { value -> onButtonSearch(activity, value) },
            onKeyboardSearch = { value -> onKeyboardSearch(activity, value) },
            onClearText = { onClearText(activity) },
            hintText = stringResource(id = R.string.enter_search_word),
            trailingIconInteractionSource = interactionSource,
        )

        LaunchedEffect(Unit) {
            textChangeEffect(activity, textFieldValue)
        }

        // Remembered so the flag survives focus changes and recompositions.
        val startEditingLogged = remember { mutableStateOf(false) }

        val isFocused = interactionSource.collectIsFocusedAsState()

        // Restarts whenever focus is gained or lost.
        LaunchedEffect(isFocused.value) {
            focusChangeEffect(isFocused, activity, startEditingLogged)
        }

        DisposableEffect(Unit) {
            createFocusCleanup(activity)
        }
    }

    private fun clearFocus(focusManager: FocusManager) {
        focusManager.clearFocus()
    }

    private fun onKeyboardSearch(activity: SearchRecentlyViewedActivity, value: String) {
        activity.submitSearch(true, value)
    }

    private fun onClearText(activity: SearchRecentlyViewedActivity) {
        activity.logSearchClear()
    }

    private fun createFocusCleanup(activity: SearchRecentlyViewedActivity): DisposableEffectResult = FocusCleanup(activity)

    private fun handleTextChanged(
        textValue: MutableState<TextFieldValue>,
        activity: SearchRecentlyViewedActivity,
        newValue: TextFieldValue
    ) {
        // A pure selection change drops the composition.
        val composition = if (textValue.value.text == newValue.text &&
            textValue.value.selection != newValue.selection
        ) null else newValue.composition

        // Runs only when the text changed or is blank, so moving the cursor in "abc" does nothing
        // here. Blank text passes this check, but the activity ignores it once trimmed.
        if (newValue.text.isBlank() || textValue.value.text != newValue.text) {
            activity.showSearchAutocomplete(newValue.text)
        }

        // The new value is stored with the adjusted composition, not the one received.
        textValue.value = newValue.copy(composition = composition)
    }

    private fun navigateBack(activity: SearchRecentlyViewedActivity) {
        activity.onBackPressed()
    }

    private fun onButtonSearch(activity: SearchRecentlyViewedActivity, value: String) {
        activity.submitSearch(false, value)
    }
}

/**
 * Compose top bar for TextSearchResultActivity. It reads the query, tab and selection request from
 * the activity.
 */
internal class TextSearchResultToolbarContent(
    private val isHomeAvailable: Boolean,
    private val activity: TextSearchResultActivity
) {

    @Composable
    fun Content() {
        val onBackClick: () -> Unit = { activity.onBackPressed() }
        val onSearchClick: () -> Unit = { onSearchAction(activity) }
        val onHomeClick: () -> Unit = { onHomeClicked(activity) }

        // The query is captured once and the bar ignores edits, so it always shows the query this
        // screen was opened with.
        val searchKeyword by remember { mutableStateOf(TextFieldValue(activity.searchQuery)) }
        SearchBar(
            keyword = searchKeyword,
            // The keyword is not edited on this screen
            onKeywordChange = {},
            onBackClick = onBackClick,
            onHomeClick = if (isHomeAvailable) onHomeClick else null,
            onSearch = { onSearchClick() },
            isPostBackgroundNeeded = true,
            onSearchClick = onSearchClick
        )
    }

    /**
     * In selection mode the suggestions screen is started for a result with the same request code,
     * so its result reaches the activity's onActivityResult.
     */
    private fun onSearchAction(activity: TextSearchResultActivity) {
        val intent =
            activity.createSearchSuggestionsIntent.createIntent(
                activity,
                activity.searchQuery,
                activity.selectionRequest > 0,
                activity.selectedTab,
                activity.selectionRequest
            )
        if (activity.selectionRequest > 0) {
            activity.startActivityForResult(intent, activity.selectionRequest)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * The click is logged before the main tab screen is opened.
     */
    private fun onHomeClicked(activity: TextSearchResultActivity) {
        EventTracker.logEvent(
            activity,
            EventLogger.LogEvent.UI_CLICK,
            toBundle("ui_name" to "actionbar_home")
        )
        activity.startActivity(activity.createMainIntent.openTabWithIds(activity))
    }
}
