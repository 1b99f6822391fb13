/*
 * Shows text search results. onCreate reads the query, optional category, order and tab ids from
 * the launching Intent, places a TextSearchResultFragment for them, sets up a Compose toolbar and
 * starts collecting view model state. A new search starts another instance of this same activity
 * through the injected FilterIntentFactory, carrying the current tab and the selectionRequest code
 * forward. When selectionRequest is positive, child screens are started for a result, and a
 * returned encrypted product id is passed back to this activity's caller before it finishes.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import bundle.BundleUtils.toBundle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TextSearchResultBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import timber.log.Timber
import app.navigation.ProductHistoryIntentFactory
import app.navigation.ColorIntentFactory
import app.navigation.FilterIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReportIntentFactory
import search.SearchResultTab

@AndroidEntryPoint
class TextSearchResultActivity :
    HiltTextSearchResultBaseActivity(),
    SearchCallback,
    TextSearchResultFragment.OnTextSearchResultTabListener,
    OnTextSearchProductListener {

    companion object {
        const val SELECTION_REQUEST_KEY = "selectionRequest"
        const val ENCRYPTED_PRODUCT_ID_KEY = "encryptedProductId"
        const val ITEM_NAME_KEY = "itemName"
        const val SEARCH_QUERY_KEY = "searchQuery"
        const val SELECTED_CATEGORY_CODE_KEY = "selectedCategoryCode"
        const val EXTRA_ORDER_ID_KEY = "extra_order_id"
        const val EXTRA_TAB_ID_KEY = "extra_tab_id"
    }

    /**
     * Builds the Intent that opens this activity. Null optional values are left out rather than
     * stored, so the matching getStringExtra calls in handleIntent return null for them.
     * selectionRequest is always written.
     */
    class CreateIntent @Inject constructor() : FilterIntentFactory {
        override fun openFilter(
            context: Context,
            searchQuery: String,
            selectedCategoryCode: String?,
            orderId: String?,
            tabId: String?,
            selectionRequest: Int
        ): Intent {
            return Intent(context, TextSearchResultActivity::class.java)
                .apply {
                    putExtra(SEARCH_QUERY_KEY, searchQuery)
                    selectedCategoryCode?.let { putExtra(SELECTED_CATEGORY_CODE_KEY, it) }
                    orderId?.let { putExtra(EXTRA_ORDER_ID_KEY, it) }
                    tabId?.let { putExtra(EXTRA_TAB_ID_KEY, it) }
                    putExtra(SELECTION_REQUEST_KEY, selectionRequest)
                }
        }
    }

    @Inject lateinit var createMainIntent: MainTabIntentFactory
    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject lateinit var createProductHistoryIntent: ProductHistoryIntentFactory
    @Inject lateinit var createTextSearchResultIntent: FilterIntentFactory
    @Inject lateinit var createSearchSuggestionsIntent: ReportIntentFactory
    @Inject lateinit var createBrandIntent: ColorIntentFactory

    private val binding by lazy { TextSearchResultBinding.inflate(layoutInflater) }

    private val viewModel: TextSearchViewModel by viewModels()

    private var toolbar27: Toolbar? = null
    override val toolbar: Toolbar? get() = toolbar27

    /**
     * Set only by handleIntent, so it stays empty until onCreate has run.
     */
    internal var searchQuery: String = ""
        private set
    internal var selectedTab: SearchResultTab = SearchResultTab.ALL
        private set

    /**
     * Read once from the launching Intent. It is 0 when the extra is absent, which is a plain
     * launch. A positive value means the caller waits for a result and reuses it as the request
     * code.
     */
    internal val selectionRequest by lazy {
        intent.getIntExtra(SELECTION_REQUEST_KEY, 0)
    }

    /**
     * Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed. It is
     * not paused while the activity is stopped.
     */
    private fun collectEvent() {
        lifecycleScope.launch {
            viewModel.state.collect(EventCollector(this@TextSearchResultActivity))
        }
    }

    private fun handleIntent(intent: Intent) {
        val selectedCategoryCode = intent.getStringExtra(SELECTED_CATEGORY_CODE_KEY)
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID_KEY)
        val tabId = intent.getStringExtra(EXTRA_TAB_ID_KEY)
        // A missing tab id falls back to ALL.
        selectedTab = tabId?.let { SearchResultTab.fromId(it) } ?: SearchResultTab.ALL

        // A missing query fails requireNotNull and a blank one fails require. Either case throws
        // IllegalArgumentException out of onCreate.
        val queryFromIntent = requireNotNull(intent.getStringExtra(SEARCH_QUERY_KEY))
        require(queryFromIntent.isNotBlank())
        searchQuery = queryFromIntent
        // An IllegalStateException from building or committing the transaction is only logged. The
        // container then gets no fragment.
        try {
            val fragment =
                TextSearchResultFragment.newInstance(
                    queryFromIntent,
                    selectedCategoryCode,
                    orderId,
                    selectionRequest,
                    selectedTab
                )
            supportFragmentManager
                .beginTransaction()
                .apply {
                    // replace removes any fragment already in the container. The tag is taken from
                    // this instance's hash code.
                    replace(R.id.content_container, fragment, fragment.hashCode().toString())
                }
                .commit()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    private fun setSearchToolbar(isHomeAvailable: Boolean) {
        binding.composeTopBar.setContent {
            TextSearchResultToolbarContent(
                isHomeAvailable = isHomeAvailable,
                activity = this
            ).Content()
        }
    }

    fun startSearch(
        keyword: String,
        tab: SearchResultTab? = null,
        categoryCode: String? = null
    ) {
        // When no tab is given, the current selectedTab is used, so the new search opens on the
        // tab the user is viewing. orderId is not forwarded.
        val tabId = tab?.id ?: selectedTab.id
        val intent =
            createTextSearchResultIntent.openFilter(
                context = this,
                searchQuery = keyword,
                selectedCategoryCode = categoryCode,
                tabId = tabId,
                selectionRequest = selectionRequest
            )

        // In selection mode the child search is started with the same request code. A product
        // picked several searches deep can then come back through each activity's
        // onActivityResult.
        if (selectionRequest > 0) {
            startActivityForResult(intent, selectionRequest)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Called by the fragment's tab listener, so the next startSearch keeps the latest tab.
     */
    override fun onSearchResultTabSelected(tab: SearchResultTab) {
        selectedTab = tab
    }

    override fun onResult(
        brandIndex: Int,
        productName: String?,
        categoryCode: String?
    ) {
        // Only brandIndex is used. productName and categoryCode are ignored.
        val intent = createBrandIntent.openColor(this, brandIndex)
        startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A result with no extras is dropped without finishing.
            val extras = data.extras ?: return
            // Only request codes 89, 92 and 93 relay the id, which may be null. Any other code
            // returns and leaves this screen open.
            val encryptedProductId = when (requestCode) {
                89,
                92,
                93 -> {
                    extras.getString(ENCRYPTED_PRODUCT_ID_KEY)
                }
                else -> return
            }
            val intent = Intent()
            intent.putExtra(ENCRYPTED_PRODUCT_ID_KEY, encryptedProductId)
            // Passes the id back to this activity's own caller and closes it, so the pick moves
            // back through each stacked search screen.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Logs the back press with ui_name back_btn before the default back handling runs.
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            toBundle("ui_name" to "back_btn")
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Turns off the transition animation, so a new search appears without an animation.
        overridePendingTransition(0, 0)
        handleIntent(intent)
        // The home action is shown only outside selection mode, that is when selectionRequest is 0
        // or less.
        setSearchToolbar(isHomeAvailable = selectionRequest <= 0)
        collectEvent()
    }
}
