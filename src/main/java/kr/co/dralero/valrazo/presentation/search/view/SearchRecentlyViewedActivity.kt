/*
 * Hosts a search screen: a Compose search bar sits above a fragment container that first shows the
 * recently viewed list, and typing replaces that list with an autocomplete fragment. The integer
 * extra read in onCreate is stored in viewModel.index. That value is passed to the recently viewed
 * fragment, used as the request code when the filter screen is launched, and checked again in
 * onActivityResult. When a launched screen returns OK under request code 89, 92 or 93, the
 * activity passes its encryptedProductId back to its own caller and finishes. Submits, clears,
 * edit focus changes and back presses are each logged through EventTracker.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySearchRecentlyViewedBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.BrandIntentFactory
import app.navigation.FilterIntentFactory
import search.SearchResultTab
import javax.inject.Inject

@AndroidEntryPoint
class SearchRecentlyViewedActivity : HiltSearchActivity() {
    @Inject
    lateinit var createTextSearchResultIntent: FilterIntentFactory

    @Inject
    lateinit var createBrandIntent: BrandIntentFactory

    private val binding by lazy { ActivitySearchRecentlyViewedBinding.inflateView(layoutInflater) }

    val viewModel: SearchTabViewModel by viewModels()

    override val toolbar: Toolbar? = null

    private fun initRequestCode() {
        // Falls back to -1 when the extra is absent. Android returns no result for a negative
        // request code, so the forwarding in onActivityResult then never runs.
        viewModel.index = intent.getIntExtra(EXTRA_REQUEST_CODE, -1)
    }

    private fun initViews() {
        setSearchToolbar()
        showRecentlyViewed()
    }

    private fun startTextSearch(
        keyword: String,
        tab: SearchResultTab? = null,
        selectedSubCategoryCode: String? = null
    ) {
        // The same viewModel.index serves as both the request code and selectionRequest, so
        // onActivityResult sees the value this activity was opened with.
        startActivityForResult(
            createTextSearchResultIntent.openFilter(
                context = this,
                searchQuery = keyword,
                selectedCategoryCode = selectedSubCategoryCode,
                tabId = tab?.id,
                selectionRequest = viewModel.index
            ),
            viewModel.index
        )
    }

    fun submitSearch(isViaKeyboard: Boolean, searchText: String) {
        // The trim removes spaces and control characters at both ends, so "  shoes\n" becomes
        // "shoes".
        val text = searchText.trim { it <= ' ' }
        // Logging happens before the empty check, so an all-space submit is still logged, with an
        // empty term.
        if (isViaKeyboard) logKeywordSearch(text) else logSearchSubmit(text)
        if (text.isNotEmpty()) {
            startTextSearch(text)
            // Runs after the search starts, so it pops the autocomplete screen if one is stacked
            // and otherwise finishes this activity; either way it also logs a SCREEN_BACK event.
            onBackPressed()
        }
    }

    fun logSearchClear() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                "event_name_hint" to "search_term_clear",
                "ui_name" to "actionbar"
            )
        )
    }

    private fun logSearchSubmit(searchTerm: String) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW, bundleOf(
                "ui_name" to "search_bar_search_btn",
                "method" to "search_term",
                "search_term" to searchTerm,
                "search_contents_option" to SEARCH_CONTENTS_OPTION
            )
        )
    }

    private fun logKeywordSearch(searchTerm: String) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW, bundleOf(
                "ui_name" to "actionbar_search_key",
                "method" to "search_term",
                "search_term" to searchTerm,
                "search_contents_option" to SEARCH_CONTENTS_OPTION
            )
        )
    }

    fun logEditComplete() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                "event_name_hint" to "search_term_edit_complete",
            )
        )
    }

    fun logEditStart() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                "event_name_hint" to "search_term_edit_start",
            )
        )
    }

    /**
     * Blank input does nothing, so the current fragment stays in place.
     */
    fun showSearchAutocomplete(query: String) {
        val text = query.trim { it <= ' ' }
        if (text.isNotEmpty()) {
            val tag = SearchProductAutocompleteFragment.toString()
            val transaction = supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_container,
                    SearchProductAutocompleteFragment.newInstance(text, false),
                    tag,
                )
            // Only the first autocomplete screen goes on the back stack.
            if (supportFragmentManager.backStackEntryCount <= 0) {
                transaction.addToBackStack(tag)
            }
            // commitAllowingStateLoss does not throw if the activity's state was already saved;
            // the transaction may then be lost.
            transaction.commitAllowingStateLoss()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun setSearchToolbar() {
        binding.composeTopBar.setContent {
            // Ripple effects are turned off for the toolbar.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF))
            ) {
                // The content object calls back into this activity for searches and logging, and
                // stores a focus-clearing lambda in viewModel.clear.
                SearchToolbarContent(this@SearchRecentlyViewedActivity).renderContent()
            }
        }
    }

    private fun showRecentlyViewed() {
        // This transaction is not added to the back stack, so the recently viewed list is the base
        // that popping the autocomplete screen returns to.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_container,
                SearchProductRecentlyViewedFragment.newInstance(viewModel.index),
            )
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras ?: return

            // requestCode equals viewModel.index here; any other code, or a result without extras,
            // is ignored.
            when (requestCode) {
                89,
                92,
                93,
                -> {
                    // A missing id is still put into the result as null.
                    val encryptedProductId: String? = extras.getString("encryptedProductId")

                    val result = Intent().apply {
                        putExtra("encryptedProductId", encryptedProductId)
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }

                else -> {}
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes the stacked autocomplete screen; only an empty stack leaves the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
        EventTracker.logEvent(
            this, EventLogger.LogEvent.SCREEN_BACK, bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        // Must run before initViews, because showRecentlyViewed reads viewModel.index.
        initRequestCode()

        initViews()
    }

    companion object {
        /**
         * The ALL tab's id is sent as search_contents_option in both submit log events.
         */
        val SEARCH_CONTENTS_OPTION = SearchResultTab.ALL.id
        const val EXTRA_REQUEST_CODE = "extraRequestCode"
    }
}
