/*
 * Shows the text-search result screen's toolbar as a SearchBar holding the activity's query and
 * sends every bar callback back to that activity. Back uses the activity's back handling, and the
 * search key and the trailing action both reopen the suggestions screen. The home action is wired
 * only when isHomeAvailable is true; it logs a click before opening the main screen.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import bundle.BundleUtils.toBundle
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.ui.input.SearchBar

internal class TextSearchResultToolbarContent(
    private val isHomeAvailable: Boolean,
    private val activity: TextSearchResultActivity
) {

    @Composable
    fun Content() {
        val onBackClick: () -> Unit = { activity.onBackPressed() }
        val onSearchClick: () -> Unit = { onSearchAction(activity) }
        val onHomeClick: () -> Unit = { onHomeClicked(activity) }

        // Remembered with no keys, so the text comes from searchQuery on first composition and is
        // not refreshed if the query changes later.
        val searchKeyword by remember { mutableStateOf(TextFieldValue(activity.searchQuery)) }
        SearchBar(
            value = searchKeyword,
            // The keyword is not edited on this screen
            onValueChange = {},
            onBack = onBackClick,
            onHomeClick = if (isHomeAvailable) onHomeClick else null,
            onSearch = { onSearchClick() },
            onTrailingClick = onSearchClick
        )
    }

    private fun onSearchAction(activity: TextSearchResultActivity) {
        val intent =
            activity.createSearchSuggestionsIntent.createIntent(
                activity,
                activity.searchQuery,
                activity.selectionRequest > 0,
                activity.selectedTab,
                activity.selectionRequest
            )
        // A positive selectionRequest such as 3 passes true and launches for a result with request
        // code 3; zero or less passes false and starts the screen plainly.
        if (activity.selectionRequest > 0) {
            activity.startActivityForResult(intent, activity.selectionRequest)
        } else {
            activity.startActivity(intent)
        }
    }

    private fun onHomeClicked(activity: TextSearchResultActivity) {
        EventTracker.logEvent(
            activity,
            EventLogger.LogEvent.UI_CLICK,
            toBundle("ui_name" to "actionbar_home")
        )
        activity.startActivity(activity.createMainIntent.openTabWithIds(activity))
    }
}
