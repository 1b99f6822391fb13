/*
 * Runs a search-input screen: a Compose search bar sits inside a view-binding layout, and as the
 * typed text changes the content container switches between an autocomplete fragment for non-blank
 * text and a recommendation fragment for blank text, unless the intent asks to skip
 * recommendations. Intent extras set the view model's tab id and request index and provide the
 * starting query. Submitting either closes the screen when the text matches the starting query, or
 * logs an event, opens the filter screen with its result forwarded and closes. Opening and closing
 * animations are turned off. The nested factory writes the same extra keys that the activity reads
 * back.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import app.databinding.SearchSuggestionsBinding
import app.navigation.ColorIntentFactory
import app.navigation.FilterIntentFactory
import app.navigation.ProductListIntentFactory
import app.navigation.ReportIntentFactory
import app.ui.input.SearchBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.SearchProductRecommendFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import search.SearchResultTab

@AndroidEntryPoint
class SearchSuggestionsActivity : Hilt_SearchSuggestionsActivity() {
    /**
     * Keys shared between the nested intent factory, which writes them, and the readers in this
     * activity.
     */
    companion object {
        const val EXTRA_QUERY = "extraQuery"
        const val EXTRA_SKIP_RECOMMEND = "extraSkipRecommend"
        const val EXTRA_TAB_ID = "extraTabId"
        const val EXTRA_REQUEST_CODE = "extraRequestCode"
    }

    @Inject
    lateinit var createTextSearchResultIntent: FilterIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductListIntentFactory

    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: SearchSuggestionsBinding by lazy {
        SearchSuggestionsBinding.inflate(layoutInflater)
    }

    private val viewModel: SearchTabViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations make the screen appear without a transition, and finish
        // does the same on close.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Runs before the top bar is built, so the tab id and index are already set when any
        // search is submitted or logged.
        readIntentExtras()
        initTopBar()
    }

    private fun readIntentExtras() {
        // A missing tab id falls back to the ALL tab's id, and a missing request code becomes -1.
        viewModel.tabId = intent.getStringExtra(EXTRA_TAB_ID) ?: SearchResultTab.ALL.id
        viewModel.index = intent.getIntExtra(EXTRA_REQUEST_CODE, -1)
    }

    private fun startTextSearch(query: String, tab: SearchResultTab? = null, categoryCode: String? = null) {
        // A passed tab overrides the view model's tab, but the only caller passes just the
        // keyword, so the view model's tab id and a null category are used.
        val intent = createTextSearchResultIntent.openFilter(this, query, categoryCode, tabId = tab?.id ?: viewModel.tabId, selectionRequest = viewModel.index)
        // The started screen returns its result to whoever started this activity, which matters
        // because this activity finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
    }

    private fun logSearchClearClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "search_term_clear",
                "ui_name" to "actionbar"
            )
        )
    }

    private fun logSearchResultViewFromButton(query: String) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to "search_bar_search_btn",
                "method" to "search_term",
                "search_term" to query,
                "search_contents_option" to viewModel.tabId
            )
        )
    }

    private fun logSearchResultViewFromActionBar(keyword: String) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to "actionbar_search_key",
                "method" to "search_term",
                "search_term" to keyword,
                "search_contents_option" to viewModel.tabId
            )
        )
    }

    private fun logSearchEditComplete() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "search_term_edit_complete"
            )
        )
    }

    private fun logSearchEditStart() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "search_term_edit_start"
            )
        )
    }

    /**
     * orEmpty turns a missing query into "", so handleSubmit can compare against it.
     */
    private fun getQueryFromIntent() = intent.getStringExtra(EXTRA_QUERY).orEmpty()

    private fun shouldSkipRecommend() = intent.getBooleanExtra(EXTRA_SKIP_RECOMMEND, false)

    private fun updateFragmentForText(text: String) {
        // Strips spaces and control characters from both ends
        val query = text.trim { it <= ' ' }
        // For example, "  shoe " becomes "shoe" and shows autocomplete for it. When the trimmed
        // text is empty and recommendations are skipped, nothing is replaced and the container
        // keeps whatever it held.
        if (query.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, SearchProductAutocompleteFragment.newInstance(query))
                .commit()
        } else if (!shouldSkipRecommend()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, SearchProductRecommendFragment.newInstance())
                .commit()
        }
    }

    private fun initTopBar() {
        binding.composeTopBar.setContent {
            // A null ripple configuration together with a fully transparent ripple colour leaves
            // presses on the bar without any visible ripple.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF))
            ) {
                val interactionSource = remember { MutableInteractionSource() }
                val focusRequester = remember { FocusRequester() }
                val localFocusManager = LocalFocusManager.current

                // Other parts of the screen can dismiss the keyboard focus through
                // viewModel.clear. It is reassigned on every recomposition of this block.
                val clearFocus: () -> Unit = remember {
                    {
                        localFocusManager.clearFocus()
                    }
                }
                viewModel.clear = clearFocus

                // Holds text, selection and composition across recompositions. Because it uses
                // remember, it is not restored after the activity is recreated.
                val textState = remember { mutableStateOf(TextFieldValue()) }

                // Each callback is remembered with the activity as its key, so the same lambda
                // instances are reused between recompositions.
                SearchBar(
                    value = textState.value,
                    onValueChange = remember(this@SearchSuggestionsActivity) {
                        { newTextFieldValue -> handleTextChange(textState.value, newTextFieldValue) { textState.value = it } }
                    },
                    onBack = remember(this@SearchSuggestionsActivity) {
                        { onBackPressed() }
                    },
                    placeholder = stringResource(R.string.enter_search_word),
                    onSearch =
                    remember(this@SearchSuggestionsActivity) {
                        { text -> handleSubmit(text, false) }
                    },
                    onKeyboardSearch =
                    remember(this@SearchSuggestionsActivity) {
                        { text -> handleSubmit(text, true) }
                    },
                    onClear =
                    remember(this@SearchSuggestionsActivity) {
                        { logSearchClearClick() }
                    },
                    interactionSource = interactionSource,
                    focusRequester = focusRequester
                )

                // Runs once when the bar first composes. It feeds in the intent query with the
                // cursor at its end, for example "bag" with the cursor at 3. This also picks the
                // first fragment, because an empty query counts as blank and shows
                // recommendations.
                LaunchedEffect(key1 = Unit) {
                    val query = getQueryFromIntent()
                    handleTextChange(textState.value, TextFieldValue(text = query, selection = TextRange(query.length))) {
                        textState.value = it
                    }
                }

                // Edit completion is logged only after an edit start was logged
                val isFocused by interactionSource.collectIsFocusedAsState()
                val shouldLog = remember { mutableStateOf(false) }
                // Restarts on every focus change. Start is logged on each gain, and completion is
                // logged only on a loss that follows a logged start.
                LaunchedEffect(key1 = isFocused) {
                    if (isFocused) {
                        shouldLog.value = true
                        logSearchEditStart()
                    } else if (shouldLog.value) {
                        shouldLog.value = false
                        logSearchEditComplete()
                    }
                }

                // Requests focus once when the bar enters composition. On disposal it clears focus
                // from whichever view in the activity holds it.
                DisposableEffect(key1 = Unit) {
                    focusRequester.requestFocus()
                    onDispose {
                        currentFocus?.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * When only the cursor moved, for example "ab" with the selection going from 2 to 0, the
     * composing region is dropped and the fragment is left alone. Blank text always swaps the
     * fragment, even if it was already blank.
     */
    private fun handleTextChange(text: TextFieldValue, newText: TextFieldValue, onChanged: (TextFieldValue) -> Unit) {
        val updatedTextFieldValue = newText.copy(
            composition = if (text.text == newText.text && text.selection != newText.selection) {
                null
            } else {
                newText.composition
            }
        )
        val shouldUpdate = newText.text.isBlank() || text.text != newText.text
        if (shouldUpdate) {
            updateFragmentForText(newText.text)
        }
        // Called on every change, after any fragment swap, with the adjusted value.
        onChanged(updatedTextFieldValue)
    }

    /**
     * For example, if the starting query is "bag", submitting " bag " trims to match it, so the
     * screen just closes without logging. A different keyword is logged even when it is empty, but
     * only a non-empty one opens the search and closes this screen. An empty keyword leaves the
     * screen open.
     */
    private fun handleSubmit(text: String, byKeyboard: Boolean) {
        val keyword = text.trim { it <= ' ' }
        if (getQueryFromIntent() == keyword) {
            finish()
        } else {
            if (byKeyboard) {
                logSearchResultViewFromActionBar(keyword)
            } else {
                logSearchResultViewFromButton(keyword)
            }

            if (keyword.isNotEmpty()) {
                startTextSearch(keyword)
                finish()
            }
        }
    }

    /**
     * Overrides the base property with null because this screen has no toolbar of the base type.
     */
    override val toolbar: Toolbar? = null

    /**
     * Every close, including those triggered from handleSubmit, skips the exit animation.
     */
    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * The back event is logged after the superclass has handled the back press.
     */
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    /**
     * Stores a null tab as a null string, which makes readIntentExtras fall back to the ALL tab. A
     * null request code reads back as the default -1.
     */
    class SearchSuggestionsIntentFactory @Inject constructor() : ReportIntentFactory {
        override fun createIntent(
            context: Context,
            query: String,
            shouldSkipRecommend: Boolean,
            tab: SearchResultTab?,
            requestCode: Int?
        ): Intent {
            return Intent(context, SearchSuggestionsActivity::class.java).apply {
                putExtra(EXTRA_QUERY, query)
                putExtra(EXTRA_SKIP_RECOMMEND, shouldSkipRecommend)
                putExtra(EXTRA_TAB_ID, tab?.id)
                putExtra(EXTRA_REQUEST_CODE, requestCode)
            }
        }
    }
}
