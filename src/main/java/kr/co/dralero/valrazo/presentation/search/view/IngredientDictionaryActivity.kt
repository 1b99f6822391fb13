/*
 * Runs an ingredient search screen where one text field switches the content between an entrance
 * view, an autocomplete list and search results. Entrance and autocomplete fragments are swapped
 * in a replace container with no back stack, while each search adds a result fragment to a second
 * container with a back-stack entry; updateContainerVisibility shows only one container at a time.
 * Debounced typing leads to requestAutocomplete or showEntranceFragment, and submitting, the
 * search button or an autocomplete item leads to performSearch. Both showFragment and
 * performSearch bump autocompleteRequestId so stale autocomplete responses are dropped, and
 * onBackPressed uses currentView with the back-stack count to reveal an earlier result or fall
 * back to the entrance.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IngredientDictionaryBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.rx.observeOnMain
import kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragment
import kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.SearchIngredientAutocompleteFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.util.DebouncedTextWatcher
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import app.navigation.SettingsIntentFactory
import org.json.JSONArray
import app.screen.LogFragment

@AndroidEntryPoint
class IngredientDictionaryActivity : HiltIngredientDictionaryActivityBase(), SearchIngredientAutocompleteFragment.OnAutocompleteKeywordListener {

    @Inject
    lateinit var userDataManager: UserDataManager
    private val viewModel: SearchKeywordViewModel by viewModels()

    override var screenName: String? = "ingredient_dictionary"

    /**
     * Inflated lazily on first access, which is setContentView in onCreate.
     */
    private val binding: IngredientDictionaryBinding by lazy { IngredientDictionaryBinding.inflateView(layoutInflater) }

    /**
     * Assigned in setupSearchField; showFragment and performSearch call cancel on it, so
     * setupSearchField must run before any fragment is shown.
     */
    private lateinit var searchTextWatcher: KeywordDebounceWatcher
    private lateinit var fragmentManager: FragmentManager
    private lateinit var entranceFragment: IngredientDictionaryEntranceFragment
    /**
     * Holds one of the VIEW_ constants, or 0 until the first fragment is shown.
     */
    private var currentView: Int = 0
    private var lastKeyword: String? = null
    /**
     * Collects each debounced keyword; it is dropped when the field loses focus and in onPause.
     */
    private var recentKeywords: JSONArray? = null
    /**
     * Generation counter for autocomplete calls: if requests 1 ("ros") and 2 ("rose") are in
     * flight and response 1 arrives last, its captured id 1 no longer equals 2, so it is ignored.
     */
    private var autocompleteRequestId = 0

    override val toolbar: Toolbar get() {
        return binding.ingredientToolbar.getToolbar()
    }

    override fun onListScrolled() {
        hideKeyboard()
    }

    /**
     * Clearing focus also fires the field's focus listener with hasFocus false, which drops
     * recentKeywords.
     */
    fun hideKeyboard() {
        // Only hide if there's a focused view to hide from
        if (currentFocus is EditText) {
            (currentFocus as EditText).hideSoftInput(this)
            // Clear focus from the edit text
            (currentFocus as EditText).clearFocus()
        }
    }

    private fun initFragmentManager() {
        fragmentManager = supportFragmentManager
    }

    private fun setupSearchField() {
        // Content changes only after typing pauses for 700 ms.
        searchTextWatcher = KeywordDebounceWatcher(700)
        binding.ingredientSearchEditText.run {
            // The plain watcher updates the clear button on every edit; setSearchText removes only
            // the debounced watcher, so programmatic text still toggles the button.
            addTextChangedListener(SearchTextWatcher())
            addTextChangedListener(searchTextWatcher)
            // Returning true consumes the search action; other actions return false and keep their
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        hideKeyboard()
                        EventTracker.logEvent(this@IngredientDictionaryActivity, LogEvent.INGREDIENT_SEARCH_RESULT_VIEW,
                            bundleOf("ui_name" to "search_key", "search_term" to text.toString()))
                        performSearch(text.toString())
                        true
                    }
                    else -> false
                }
            }
            // On focus, an empty field while autocomplete is shown returns to the entrance, and a
            // non-empty field, such as a kept keyword after a search, fetches suggestions again.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val userKeyword = text.toString().trim()
                    if (userKeyword.isEmpty()) {
                        if (currentView == VIEW_AUTOCOMPLETE) {
                            showEntranceFragment()
                        }
                    } else
                        requestAutocomplete(userKeyword)
                } else {
                    // Reset recent keywords when focus is lost
                    recentKeywords = null
                }
            }
        }

        binding.ingredientSearchClear.setOnClickListener {
            // The empty text reaches the debounced watcher, which shows the entrance after the
            // delay if the activity is resumed.
            binding.ingredientSearchEditText.setText("")
        }

        binding.ingredientSearchButton.setOnClickListener {
            hideKeyboard()
            val text = binding.ingredientSearchEditText.text.toString()
            performSearch(text)
            EventTracker.logEvent(this@IngredientDictionaryActivity, LogEvent.INGREDIENT_SEARCH_RESULT_VIEW,
                bundleOf("ui_name" to "search_btn", "search_term" to text))
        }
    }

    /**
     * A search runs only when the item carries a keyword, but the event is logged either way,
     * possibly with a null term.
     */
    override fun onKeywordClicked(userKeyword: String?, position: Int, searchQuery: SearchQuery?) {
        searchQuery?.keyword?.let { performSearch(it) }
        EventTracker.logEvent(this@IngredientDictionaryActivity, LogEvent.INGREDIENT_SEARCH_RESULT_VIEW,
            bundleOf("ui_name" to "search_term_autocomplete_item", "search_term" to searchQuery?.keyword))
    }

    /**
     * The latest response replaces the current fragment with a fresh autocomplete list. Errors are
     * ignored, so the previous fragment stays.
     */
    private fun requestAutocomplete(userKeyword: String) {
        val dataList = ArrayList<SearchQuery>()
        val requestId = ++autocompleteRequestId
        viewModel.searchKeyword(userKeyword).observeOnMain().subscribeWithCallbacks(
            success = {
                // Only the latest request may update the view, and only while the state is not saved.
                if (requestId == autocompleteRequestId && !isDestroyed && !fragmentManager.isStateSaved) {
                    // Each hint keeps only its keyword in the new SearchQuery.
                    dataList.addAll(it.map { hint -> SearchQuery(hint.keyword) })
                    showFragment(SearchIngredientAutocompleteFragment.newInstance(userKeyword, dataList), VIEW_AUTOCOMPLETE)
                }
            },
            error = {
            }
        )
    }

    /**
     * Builds a new entrance fragment each time and empties the field through setSearchText, so the
     * debounced watcher does not call back into this method.
     */
    private fun showEntranceFragment() {
        entranceFragment = IngredientDictionaryEntranceFragment()
        showFragment(entranceFragment, VIEW_ENTRANCE)
        setSearchText(binding.ingredientSearchEditText, "")
    }

    /**
     * Cancelling the pending debounce and bumping the request id first keeps a late keystroke or
     * response from replacing this fragment. executePendingTransactions applies the replace at
     * once, so currentView matches what is on screen, and result fragments stay on the back stack
     * behind the hidden container.
     */
    private fun showFragment(fragment: LogFragment, fragmentIndex: Int) {
        searchTextWatcher.cancel()
        autocompleteRequestId++
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.ingre_dic_contents_container_with_replace, fragment)
        transaction.commit()
        fragmentManager.executePendingTransactions()
        currentView = fragmentIndex
        updateContainerVisibility(false)
    }

    /**
     * The count is taken before any pop. From entrance or autocomplete, any entry means a result
     * lies underneath. From a result, more than one entry means one remains after the pop: two
     * searches give 2, back pops to 1 and the earlier result shows, while a count of 1 returns
     * false.
     */
    private fun popBackStackIfPossible(currentView: Int, fragmentStackCount: Int): Boolean {
        return when (currentView) {
            VIEW_ENTRANCE, VIEW_AUTOCOMPLETE -> {
                if (fragmentStackCount > 0) {
                    updateContainerVisibility(true)
                    restoreSearchKeyword()
                    // Qualified with this because the parameter shadows the field.
                    this.currentView = VIEW_RESULT
                    true
                } else {
                    false
                }
            }
            VIEW_RESULT -> {
                if (fragmentStackCount > 1) {
                    updateContainerVisibility(true)
                    restoreSearchKeyword()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    fun performSearch(keyword: String) {
        // Stops pending autocomplete so it cannot replace the screen after the search starts.
        searchTextWatcher.cancel()
        autocompleteRequestId++
        val trimmedKeyword = keyword.trim()

        if (trimmedKeyword.isEmpty()) {
            ToastUtils.showToast(this, R.string.ingredient_name_toast)
            return
        }

        // Check if we're already viewing results for this keyword
        if (trimmedKeyword == lastKeyword) {
            // Check whether a search result fragment exists
            val hasSearchResultFragment = fragmentManager.fragments.any { it is IngredientSearchResultFragment }

            // Searching the current keyword again only reveals the result container when any
            // result fragment exists, without adding a back-stack entry.
            if (hasSearchResultFragment) {
                updateContainerVisibility(true)
                currentView = VIEW_RESULT
                return
            }
        }

        userDataManager.addRecentKeyword(trimmedKeyword)
        val fragment = IngredientSearchResultFragment()
        // The same tag is used as the fragment tag and the back-stack entry name, which
        // restoreSearchKeyword relies on to find the fragment from the top entry.
        val tag = fragment.hashCode().toString()
        fragmentManager.beginTransaction().apply {
            add(R.id.ingre_dic_contents_container_with_back_stack, fragment, tag)
            addToBackStack(tag)
            commit()
        }
        // Attaches the fragment right away, before its keyword is set and loading starts.
        fragmentManager.executePendingTransactions()
        updateContainerVisibility(true)
        // Shows the trimmed keyword without starting the debounced autocomplete.
        setSearchText(binding.ingredientSearchEditText, trimmedKeyword)
        fragment.keyword = trimmedKeyword
        fragment.loadSearchResults(true)
        currentView = VIEW_RESULT
        lastKeyword = trimmedKeyword
    }

    private fun setSearchText(editText: EditText, text: String) {
        editText.removeTextChangedListener(searchTextWatcher)
        editText.setText(text)
        editText.addTextChangedListener(searchTextWatcher)
    }

    /**
     * Exactly one of the two containers is visible after each call.
     */
    private fun updateContainerVisibility(isStack: Boolean) {
        binding.ingredientBackStackContainer.visibility = if (isStack) View.VISIBLE else View.GONE
        binding.ingredientReplaceContainer.visibility = if (isStack) View.GONE else View.VISIBLE
    }

    /**
     * Finds the fragment for the top back-stack entry and copies its keyword into the field, with
     * the cursor at the end, and into lastKeyword; an empty back stack changes nothing.
     */
    private fun restoreSearchKeyword() {
        val backStackEntryCount = fragmentManager.backStackEntryCount
        val lastBackstackEntry = if (backStackEntryCount - 1 >= 0) {
            fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
        } else {
            null
        }
        val lastFragment = lastBackstackEntry?.let { fragmentManager.findFragmentByTag(it) }
        if (lastFragment is IngredientSearchResultFragment) {
            lastFragment.keyword.let { keyword ->
                setSearchText(binding.ingredientSearchEditText, keyword)
                binding.ingredientSearchEditText.setSelection(keyword.length)
                lastKeyword = keyword
            }
        }
    }

    /**
     * From the entrance, back reveals a stacked result or leaves the activity. From a result, the
     * top entry is popped first, then the old count decides whether to show the previous result or
     * the entrance. From autocomplete, nothing is popped: the top result is revealed if one
     * exists, otherwise the entrance is shown.
     */
    override fun onBackPressed() {
        val currentBackStackCount = fragmentManager.backStackEntryCount

        when (currentView) {
            VIEW_ENTRANCE -> {
                if (!popBackStackIfPossible(currentView, currentBackStackCount)) {
                    super.onBackPressed()
                }
            }

            VIEW_AUTOCOMPLETE, VIEW_RESULT -> {
                if (currentView == VIEW_RESULT) {
                    fragmentManager.popBackStackImmediate()
                }
                if (!popBackStackIfPossible(currentView, currentBackStackCount)) {
                    showEntranceFragment()
                }
            }

            else -> super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.ingredientToolbar.run {
            setBackButton()
            setTitle(R.string.ingredient_dictionary)
        }

        // Must run before showEntranceFragment, which cancels searchTextWatcher and uses
        // fragmentManager.
        setupSearchField()
        initFragmentManager()
        showEntranceFragment()
    }

    override fun onPause() {
        // Drops the collected keywords whenever the screen pauses.
        if (recentKeywords != null) {
            recentKeywords = null
        }
        super.onPause()
    }

    inner class SearchTextWatcher: TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // INVISIBLE rather than GONE keeps the button's layout space.
            val visibility = if (s.length > 0) View.VISIBLE else View.INVISIBLE
            if (binding.ingredientSearchClear.visibility != visibility) {
                binding.ingredientSearchClear.visibility = visibility
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    inner class KeywordDebounceWatcher(delayMillis: Long) : DebouncedTextWatcher(delayMillis) {
        override fun onTextDebounced(s: Editable) {
            // A debounce that fires after pause is ignored, so no fragment transaction runs while
            // the activity is not resumed.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return
            val userKeyword = binding.ingredientSearchEditText.text.toString().trim()
            if (userKeyword.isEmpty()) {
                showEntranceFragment()
            } else if (userKeyword.isNotEmpty()) {
                requestAutocomplete(userKeyword)
            }
            // Appends each debounced keyword, including an empty one, creating the array on first
            // use.
            recentKeywords = recentKeywords ?: JSONArray()
            recentKeywords!!.put(userKeyword.trim())
        }
    }

    /**
     * Injectable factory that returns an explicit intent for this activity.
     */
    class IntentBuilder @Inject constructor() : SettingsIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, IngredientDictionaryActivity::class.java)
        }
    }

    companion object {
        /**
         * Values stored in currentView and passed to showFragment.
         */
        const val VIEW_ENTRANCE = 1
        const val VIEW_AUTOCOMPLETE = 2
        const val VIEW_RESULT = 3
    }
}
