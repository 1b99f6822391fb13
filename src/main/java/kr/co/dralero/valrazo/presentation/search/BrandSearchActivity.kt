/*
 * Shows a searchable, paged list of brands and opens the chosen brand. Debounced text clears the
 * list and asks the view model for brands from offset 0. Scrolling to the end asks for the next
 * page, using the current item count as the offset. Each page arrives through the brands flow and
 * BrandSearchCollector to bindBrands, which appends rows, shows the count label or empty message,
 * and updates isBlockRequested. That flag is set when a request goes out, so onScroll sends no
 * duplicate or extra requests.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityBrandSearchBinding
import app.model4.PaginationBrandsEntity
import app.navigation.ColorIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.BrandSearchViewModel
import kr.co.dralero.valrazo.presentation.util.DebouncedTextWatcher
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import java.util.Locale

@AndroidEntryPoint
class BrandSearchActivity : Hilt_BrandSearchActivity(), AbsListView.OnScrollListener,
    AdapterView.OnItemClickListener {

    /**
     * Builds the intent started when a brand row is tapped, from that row's index.
     */
    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    val binding by lazy {
        ActivityBrandSearchBinding.inflateView(layoutInflater)
    }

    val viewModel by viewModels<BrandSearchViewModel>()

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    val adapter by lazy { BrandListAdapter(this) }

    val searchEditText by lazy { binding.searchEditContainer }

    // ListView header layout
    var headerLayout: FrameLayout? = null
    private val listView by lazy { binding.listSearchBrand as ListView }
    val emptyView by lazy { binding.linearEmptyList as LinearLayout }

    /**
     * Set while a page request is outstanding and left set once every brand is loaded; onScroll
     * only requests more while it is false.
     */
    var isBlockRequested = false
    /**
     * Null until the first request turns it into an empty string; debounced text equal to it is
     * ignored.
     */
    var searchQuery: String? = null
    /**
     * Collects each debounced query; reset to null when the search field loses focus and in
     * onPause.
     */
    var queryHistory: ArrayList<String?>? = null

    var selectionRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "brand_search"

        binding.toolbarWrapper.setBackButton()
        binding.toolbarWrapper.setTitle("브랜드")

        intent?.let { intent ->
            selectionRequest = intent.getIntExtra(EXTRA_SELECTION_REQUEST, 0)
        }

        searchEditText.run {
            inflateBinding()
            // Text must settle for 700 ms before a search runs, so typing a word sends one
            // request, not one per key.
            getEditText().addTextChangedListener(SearchTextWatcher(700))
            // Only the search action is consumed, to hide the keyboard and log the term; the text
            // watcher already runs the search.
            getEditText().setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getEditText().hideSoftInput(this@BrandSearchActivity)
                    EventTracker.logEvent(
                        this@BrandSearchActivity,
                        LogEvent.BRAND_SEARCH_RESULT_VIEW,
                        bundleOf("ui_name" to "search_key", "search_term" to getEditText().text.toString())
                    )

                    return@setOnEditorActionListener true
                }

                false
            }

            getSearchButton().setOnClickListener {
                getEditText().hideSoftInput(this@BrandSearchActivity)
                EventTracker.logEvent(
                    this@BrandSearchActivity,
                    LogEvent.BRAND_SEARCH_RESULT_VIEW,
                    bundleOf("ui_name" to "search_btn", "search_term" to getEditText().text.toString())
                )
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    queryHistory = null
                }
            }
        }

        // A non-selectable header row that later holds the count label; it sits at position 0,
        // which onItemClick offsets.
        FrameLayout(this).apply {
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(this@BrandSearchActivity, R.color.cool_gray_2))
            headerLayout = this
        }.also {
            listView.addHeaderView(it, null, false)
        }

        listView.run {
            emptyView = this@BrandSearchActivity.emptyView
            onItemClickListener = this@BrandSearchActivity
            adapter = this@BrandSearchActivity.adapter
            setOnScrollListener(this@BrandSearchActivity)
        }

        binding.root.applyInsetsPadding()

        observeLoading()
        collectBrands()
        requestBrands()
    }

    /**
     * Collection runs only while the activity is at least STARTED and is relaunched each time it
     * returns there.
     */
    private fun collectBrands() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.brands.collect(BrandSearchCollector(this@BrandSearchActivity))
            }
        }
    }

    /**
     * A true value is treated as a failed fetch: the failure alert shows and the block is lifted
     * so scrolling can retry.
     */
    private fun observeLoading() {
        viewModel
            .loading
            .observe(this) { isLoading ->
                if (isLoading) {
                    showDataReceiveFailAlert()
                    isBlockRequested = false
                }
            }
    }

    /**
     * Count is grouped by the default locale, e.g. 12345 shows as 12,345 in an English locale.
     */
    fun addBrandCountView(brandCount: Int) {
        TextView(this).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(this@BrandSearchActivity.dpToPixelInt(14), 0, this@BrandSearchActivity.dpToPixelInt(14), this@BrandSearchActivity.dpToPixelInt(14))
            }
            setTextColor(ContextCompat.getColor(this@BrandSearchActivity, R.color.gray3))
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END

            text = Html.fromHtml(
                "브랜드 <font color='#1cbaba'><big>${String.format(
                    Locale.getDefault(), "%,d",
                    brandCount
                )}</big></font>" + " 개"
            )
        }.let { headerLayout?.addView(it) }
    }

    fun clearHeader() {
        headerLayout?.removeAllViews()
    }

    /**
     * Offset paging: after 20 rows the next call starts at 20, and after adapter.clear it starts
     * at 0.
     */
    private fun requestBrands() {
        val query = searchQuery ?: ""
        searchQuery = query

        // A first page clears the old count label and empty message before results arrive.
        if (adapter.isEmpty) {
            clearHeader()
            updateEmptyView(null)
        }

        isBlockRequested = true

        viewModel.fetchSearchBrand(adapter.count, query)
    }

    /**
     * A null query blanks both lines; otherwise the first shows the HTML-escaped query and the
     * second a hint, and a no_result event is logged.
     */
    fun updateEmptyView(searchQuery: String?) {

        // The empty view is expected to hold exactly two TextViews
        if (emptyView.childCount != 2) {
            return
        }

        val nonTextViewCount = emptyView.children.count { it !is TextView }

        if (nonTextViewCount != 0) {
            return
        }

        val emptySampleStr = if (searchQuery == null) {
            Pair(null, null)

        } else {
            EventTracker.logEvent(this, LogEvent.SERVER_RESPONSE, bundleOf("response_name" to "no_result", "response" to this.searchQuery))
            val titleStr = "<font color='#1cbaba'><b>${TextUtils.htmlEncode(searchQuery)}</b></font>에 대한 검색결과가 없어요:("
            val bodyStr = "정확한 브랜드명이 맞는지 확인해보세요"
            Pair(Html.fromHtml(titleStr), bodyStr)
        }

        (emptyView.getChildAt(0) as? TextView)?.text = emptySampleStr.first
        (emptyView.getChildAt(1) as? TextView)?.text = emptySampleStr.second
    }

    /**
     * Only the first page chooses between the empty message and the count label, and the label
     * appears only for a blank query.
     */
    fun bindBrands(entity: PaginationBrandsEntity) {

        if (adapter.isEmpty) {
            if (entity.isEmpty()) {
                updateEmptyView(searchQuery?.trim())
            } else {
                if (entity.pagination.count > 0) {
                    // Relies on requestBrands having stored at least an empty string before any
                    // result is bound.
                    if (searchQuery!!.trim().isEmpty()) {
                        addBrandCountView(entity.pagination.totalCount)
                    }
                }
            }
        }

        adapter.addItems(entity.brands.map { brand ->
            BrandListAdapter.BrandItem(
                brand.id,
                brand.fullName,
                brand.name,
                brand.alias.orEmpty(),
                brand.imageUrl
            )
        })

        // With a total of 45 and pages of 20, counts 20 and 40 leave paging open and 45 stops it.
        isBlockRequested = adapter.count == entity.pagination.totalCount
    }

    /**
     * Fires once the last row is visible, e.g. 30 first plus 10 visible reaches a total of 40,
     * header included; adapter.count > 0 keeps an empty list from paging.
     */
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (adapter.count > 0 && !isBlockRequested) {
                requestBrands()
            }
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        searchEditText.getEditText().hideSoftInput(this)
    }

    override fun onNewIntent(intent: Intent) {
        selectionRequest = intent.getIntExtra(EXTRA_SELECTION_REQUEST, 0)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        if (queryHistory != null) {
            queryHistory = null
        }
        super.onPause()
    }

    /**
     * Positions include the header, so position 1 maps to item 0; the event is logged even if no
     * item is found, with a null id.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        searchEditText.getEditText().hideSoftInput(this)

        val item = adapter.getItem(position - listView.headerViewsCount)
        item?.run {
            startActivity(createBrandIntent.openColor(this@BrandSearchActivity, index))
        }

        EventTracker.logEvent(
            this,
            LogEvent.BRAND_VIEW,
            bundleOf("item_id" to item?.index)
        )
    }

    /**
     * Clearing the adapter makes requestBrands fetch from offset 0 and reset the header for the
     * new query.
     */
    inner class SearchTextWatcher(delay: Long) : DebouncedTextWatcher(delay) {
        override fun onTextDebounced(s: Editable) {
            if (searchEditText.getEditText().text.toString() == searchQuery) {
                return
            }
            searchQuery = searchEditText.getEditText().text.toString()
            adapter.clear()
            requestBrands()
            if (queryHistory == null) {
                queryHistory = ArrayList()
            }
            queryHistory?.add(searchQuery)
        }
    }

    companion object {
        const val EXTRA_SELECTION_REQUEST = "selectionRequest"
    }
}
