/*
 * Builds the activity's Compose search bar and routes its callbacks to the activity's submit, back
 * and logging methods. The field's text lives in remembered state, and each edit goes through
 * handleTextChanged, which may open the autocomplete screen before storing the new value. Focus
 * changes drive a small flag so that each edit start is paired with at most one edit completion.
 * The viewModel receives a lambda that clears Compose focus, and when the bar leaves composition,
 * the activity's focused view gives up focus.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.input.SearchBar
import kr.co.dralero.valrazo.presentation.R

class SearchToolbarContent(private val activity: SearchRecentlyViewedActivity) {
    @Composable
    fun renderContent() {
        val interactionSource = remember { MutableInteractionSource() }
        val focusManager = LocalFocusManager.current
        val clear = remember { { clearFocus(focusManager) } }

        activity.viewModel.clear = clear

        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

        SearchBar(
            value = textFieldValue.value,
            onValueChange = { handleTextChanged(textFieldValue, activity, it) },
            onBack = { navigateBack(activity) },
            onSearch = { value -> onButtonSearch(activity, value) },
            onKeyboardSearch = { value -> onKeyboardSearch(activity, value) },
            onClear = { onClearText(activity) },
            placeholder = stringResource(id = R.string.enter_search_word),
            interactionSource = interactionSource,
        )

        // Runs once, on the first composition. The initial value is empty, so
        // showSearchAutocomplete receives "" and does nothing.
        LaunchedEffect(Unit) {
            textChangeEffect(activity, textFieldValue)
        }

        // Remembered so that a completion is logged only after a start was logged, and not on the
        // first unfocused composition.
        val startEditingLogged = remember { mutableStateOf(false) }

        val isFocused = interactionSource.collectIsFocusedAsState()

        // Keyed on the focus value, so the effect runs again each time focus is gained or lost.
        LaunchedEffect(isFocused.value) {
            focusChangeEffect(isFocused, activity, startEditingLogged)
        }

        // Keyed on Unit, so the cleanup runs once, when the bar leaves composition.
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

        // Opens autocomplete only when the text changes or is blank. Typing "a" then "b" calls it
        // with "ab", while moving the cursor within "ab" does not call it.
        if (newValue.text.isBlank() || textValue.value.text != newValue.text) {
            activity.showSearchAutocomplete(newValue.text)
        }

        // Stores the new value with the composition that was kept or dropped above.
        textValue.value = newValue.copy(composition = composition)
    }

    private fun navigateBack(activity: SearchRecentlyViewedActivity) {
        activity.onBackPressed()
    }

    private fun onButtonSearch(activity: SearchRecentlyViewedActivity, value: String) {
        activity.submitSearch(false, value)
    }

    /**
     * Runs the field's first value through the same handling as an edit.
     */
    private fun textChangeEffect(activity: SearchRecentlyViewedActivity, textValue: MutableState<TextFieldValue>) {
        handleTextChanged(textValue, activity, textValue.value)
    }

    /**
     * Logs an edit start when the field gains focus, and an edit completion when it loses focus
     * after a logged start.
     */
    private fun focusChangeEffect(
        isFocused: State<Boolean>,
        activity: SearchRecentlyViewedActivity,
        startEditingLogged: MutableState<Boolean>
    ) {
        // Every gain of focus logs a start and sets the flag; a loss of focus logs a completion
        // only if the flag is set, then clears the flag.
        if (isFocused.value) {
            startEditingLogged.value = true
            activity.logEditStart()
        } else if (startEditingLogged.value) {
            startEditingLogged.value = false
            activity.logEditComplete()
        }
    }
}

/**
 * On dispose, the view that holds focus in the activity gives it up.
 */
private class FocusCleanup(private val activity: SearchRecentlyViewedActivity) : DisposableEffectResult {
    override fun dispose() {
        // If no view has focus, currentFocus is null and nothing happens.
        activity.currentFocus?.clearFocus()
    }
}
