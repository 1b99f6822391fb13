/*
 * Shows a paged product search result list for a text query, with a row of filter chips, a filter
 * bottom sheet, a sort sheet and analytics logging. onCreate reads the arguments into searchQuery,
 * orderId and selectionRequest. The search view model is shared with the parent fragment. It
 * receives fetch requests and publishes results, filters, orders, loading and errors, which
 * initObserve and setCollect turn into UI updates. Paging lives in currentPage, isBlockRequested
 * and totalCount: fetchNextPage blocks further requests and sends the page, the searchResult
 * observer rebuilds the list on page 0 or appends otherwise, and the scroll listener advances the
 * page near the end. A sort choice travels through SearchOrderViewModel back into a page-0 reload,
 * and tapping a product either opens its detail screen or returns its encrypted id as an activity
 * result.
 */
package kr.co.dralero.valrazo.presentation.search.view

import app.ui.adapter.SearchProductRecyclerViewAdapter
import ad.tracking.AdItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import app.screen.MviBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTextSearchResultProductBinding
import dialog.DelegatingDialog
import app.product.ConditionType
import app.product.NoResultMessage
import app.product.ProductCardEntity
import app.product.ProductFilterEntity
import app.product.SearchMetadata
import app.product.mergeQueryMaps
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedProductIdContract
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel
import kr.co.dralero.valrazo.presentation.search.view.compose.FilterBottomSheet
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultProductViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchOrderViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBoxProvider
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.FavoriteIngredientIntentFactory
import app.entrance.SortOrder
import search.TextSearchProduct

/**
 * The host Activity must implement OnTextSearchProductListener (onAttach throws otherwise), and
 * this fragment must sit inside a parent fragment because the search view model is scoped to it.
 */
@AndroidEntryPoint
class TextSearchResultProductFragment : Hilt_TextSearchResultProductFragment() {
    /**
     * Read from the arguments. Values 89, 92 and 93 make handleProductClick return a result
     * instead of opening detail, and 89 also changes impression logging. Any other value,
     * including the default 0, opens product detail.
     */
    private var selectionRequest = 0

    companion object {
        const val SEARCH_QUERY_KEY = "searchQuery"
        const val CATEGORY_CODE_KEY = "categoryCode"
        const val ORDER_KEY = "order"
        const val SELECTION_REQUEST_KEY = "selectionRequest"
        const val RELATED_PRODUCT_RECO_NAME = "product_related_product_reco"
        const val SEARCH_RESULT_ITEM_NAME = "product_search_result_item"
        const val REVIEW_PRODUCT_SEARCH_NAME = "review_product_search"
        const val WRONG_PRODUCT_CODE = 60024

        /**
         * Every value goes into the arguments bundle. A null categoryCode is read back by
         * parseArguments as an empty code, and a missing order falls back to the default order
         * there.
         */
        fun newInstance(
            searchQuery: String,
            categoryCode: String?,
            orderId: String,
            selectionRequest: Int,
        ): TextSearchResultProductFragment =
            TextSearchResultProductFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(SEARCH_QUERY_KEY, searchQuery)
                        putString(CATEGORY_CODE_KEY, categoryCode)
                        putString(ORDER_KEY, orderId)
                        putInt(SELECTION_REQUEST_KEY, selectionRequest)
                    }
            }
    }

    /**
     * Scoped to the parent fragment, so filters, results and orders are shared with other children
     * of the same parent. requireParentFragment throws if this fragment is not nested.
     */
    private val searchViewModel: TextSearchResultProductViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Scoped to this fragment; it carries the order picked in the sort sheet to the orderEvent
     * observer in initObserve.
     */
    private val searchOrderViewModel: SearchOrderViewModel by viewModels()
    private val recentlyViewedViewModel: RecentlyViewedRecommendProductViewModel by viewModels()

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private var searchCallback: OnTextSearchProductListener? = null

    @Inject
    lateinit var productRepository: ProductRepositoryImpl

    @Inject
    lateinit var categoryRepository: CategoryRepositoryImpl

    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var createFavoriteIngredientIntent: FavoriteIngredientIntentFactory
    /**
     * Makes logFirstResult report to myBraze only for the first result of this fragment instance.
     */
    private var isSearchResultLogged = false

    private lateinit var binding: FragmentTextSearchResultProductBinding
    private lateinit var adapter: SearchProductRecyclerViewAdapter
    /**
     * Zero-based page index. 0 means the next result replaces the list and resets totalCount; any
     * higher page is appended.
     */
    private var currentPage = 0
    /**
     * Set whenever a fetch starts and cleared only when a non-empty page arrives. An empty page
     * therefore leaves loadMore blocked.
     */
    private var isBlockRequested = false
    /**
     * Taken from the first page's metadata only. loadMore stops requesting once the product
     * adapter holds this many items.
     */
    private var totalCount = 0

    private lateinit var orderId: String
    /**
     * Stays empty when the argument is missing or empty; many log events and the no-result text
     * read it.
     */
    var searchQuery = ""
        private set

    /**
     * Whatever result code the favourite ingredient screen returns, the filter and order options
     * are fetched again for the current query.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        searchViewModel.dispatchIntent(TextSearchResultProductViewModel.Intent.FetchFilterOrderOptions(searchQuery))
    }

    /**
     * Header row placed at position 0 of the ConcatAdapter, which is why every refresh of the
     * badge, count or order text calls notifyItemChanged(0). Its click logs a sort button tap and
     * opens the sort sheet.
     */
    private val loadMoreAdapter = OrderCountAdapter {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "sort_btn",
            ),
        )
        showSortBottomSheet()
    }

    /**
     * Built on first use. The title and message are read from the view model at that moment, so
     * later shows reuse the text captured then.
     */
    private val wrongProductDialog by lazy {
        DelegatingDialog(requireContext())
            .setTitle(searchViewModel.errorTitle)
            .setMessage(searchViewModel.errorMessage)
            .setNeutralButtonRes(R.string.check) { dialog, _, _ ->
                dialog.dismiss()
            }
    }

    /**
     * Created lazily against the Activity. isLoadingShowing also forces its creation.
     */
    private val loadingDialog by lazy {
        LoadingProgressDialog.create(requireActivity())
    }

    /**
     * The contract yields a product id; negative values mean no product and are ignored by
     * recentlyViewedProductHandleResult.
     */
    private val recentlyViewedLauncher = registerForActivityResult(RecentlyViewedProductIdContract()) { result ->
        recentlyViewedProductHandleResult(result)
    }

    /**
     * Fails fast with IllegalArgumentException when the host does not implement the listener,
     * instead of failing later on a null callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchCallback = (
            context as? OnTextSearchProductListener
                ?: throw IllegalArgumentException(
                    "$context must implement OnTextSearchProductListener",
                )
            )
    }

    /**
     * parseArguments has to run before anything reads orderId, which is lateinit, or searchQuery.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments()
        setLogParams(bundleOf("screen_type" to "search_term"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Plain Compose state shared by two compositions: the chip row inside the binding writes
        // it and the outer ComposeView reads it to open the sheet on the right tab. Both are
        // recreated with each view.
        val showBottomSheet = mutableStateOf(false)
        val currentOrderId = mutableIntStateOf(0)

        // Inflated without attaching to the container, because the root is hosted through
        // AndroidView inside the ComposeView returned below.
        binding =
            DataBindingUtil.inflate<FragmentTextSearchResultProductBinding>(
                inflater,
                R.layout.fragment_text_search_result_product,
                container,
                false,
            ).apply {
                lifecycleOwner = viewLifecycleOwner

                // The chip row is disposed with the view lifecycle so its collectors stop when the
                // view is destroyed.
                filtersComposeView.apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                    )
                    setContent {
                        val productFilters by searchViewModel.filterList.collectAsState()
                        val selectedFilters by searchViewModel.selectedFilters.collectAsState()
                        // Recomputed only when the filter list or the selection changes.
                        // mergeFilters maps one to one, so positions match filterList.
                        val processedProductFilters = remember(productFilters, selectedFilters) {
                            mergeFilters(productFilters, selectedFilters)
                        }

                        val isTooltipVisible by searchViewModel.isTooltipVisible.collectAsStateWithLifecycle()
                        HDSTooltipBoxProvider(binding.tooltipComposeView) {
                            ProductFilterRow(
                                processedProductFilters,
                                isTooltipVisible,
                                { searchViewModel.dispatchIntent(TextSearchResultProductViewModel.Intent.HideTooltip) },
                                { filter -> selectedFilters.any { it.key == filter.key } },
                                { filter ->
                                    currentOrderId.intValue = processedProductFilters.indexOf(filter)
                                    showBottomSheet.value = true
                                    openSortSheet(filter.name)
                                },
                            )
                        }
                    }
                }
            }

        // The returned root is a ComposeView that draws FilterBottomSheet above the classic
        // layout, so the sheet can cover the whole screen.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val sheetState = rememberBottomSheetState()
                val ingredientUiState by searchViewModel.uiState.collectAsStateWithLifecycle()

                FilterBottomSheet(
                    sheetState,
                    currentOrderId.intValue,
                    searchViewModel.selectedFilters.collectAsState().value,
                    searchViewModel.filterList.collectAsState().value,
                    searchViewModel.filterTabs,
                    { filter ->
                        searchViewModel.applyFilter(searchQuery, filter)
                    },
                    searchViewModel.totalSearchProductCount.collectAsState().value,
                    ingredientUiState,
                    { selectedFilters, selectedCategories ->
                        sheetState.hide()
                        // Apply path: hides the sheet, stores the selection, clears categories
                        // when nothing is selected, then restarts at page 0.
                        searchViewModel.setSelectedFilters(selectedFilters)
                        searchViewModel.updateCategories(
                            if (selectedFilters.isEmpty()) emptyList() else selectedCategories,
                        )
                        currentPage = 0
                        fetchNextPage()
                        // requestSearch only logs the filter event (isOrder false). The actual
                        // fetch is the fetchNextPage call just above.
                        requestSearch(orderId, false)
                    },
                    { selectedFilters ->
                        onFilterReset(selectedFilters)
                    },
                    ::openSortSheet,
                    ::applyFilters,
                    {
                        logIngredientFavorite()
                        onReceiveFavoriteIngredientResult()
                    },
                )

                // Opens the sheet when a chip tap sets the flag to true.
                LaunchedEffect(showBottomSheet.value) {
                    if (showBottomSheet.value) {
                        sheetState.show()
                    }
                }

                // Resets the flag once the sheet is hidden. Without this the flag would stay true,
                // the key of the effect above would not change, and the next chip tap would not
                // reopen the sheet.
                LaunchedEffect(sheetState.isVisible) {
                    if (!sheetState.isVisible) {
                        showBottomSheet.value = false
                    }
                }

                // Embeds the data-bound layout so it fills the space under the sheet.
                AndroidView({ binding.root }, Modifier.fillMaxSize())
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initObserve()
        setCollect()
    }

    /**
     * Clears the ad index kept for the search product list when the fragment is destroyed, not
     * merely its view.
     */
    override fun onDestroy() {
        AdItem.removeAdIndex(AdItem.SEARCH_PRODUCT)
        super.onDestroy()
    }

    /**
     * Drops the host reference so a detached fragment does not hold the Activity.
     */
    override fun onDetach() {
        super.onDetach()
        searchCallback = null
    }

    /**
     * Reading this creates the loading dialog if it does not exist yet.
     */
    private fun isLoadingShowing() = loadingDialog.isShowing

    private fun parseArguments() {
        // newInstance always sets arguments. Without them, orderId stays unset and any later read
        // of it throws.
        if (arguments == null) return

        selectionRequest = requireArguments().getInt(SELECTION_REQUEST_KEY)
        requireArguments().getString(SEARCH_QUERY_KEY)?.let {
            if (it.isNotEmpty()) {
                searchQuery = it
            }
        }
        // A null code becomes empty, so the collector below matches only a category filter whose
        // id equals it.
        val categoryCode = arguments?.getString(CATEGORY_CODE_KEY) ?: ""
        // Runs on the fragment's scope, not the view's. Each time filterList emits, a category
        // filter whose id equals the argument replaces the whole selection. For example, code A01
        // with a filter list holding {selectedCategoryCode, A01} leaves only that filter selected.
        lifecycleScope.launch {
            searchViewModel.filterList.collect { filters ->
                val categoryFilters =
                    filters.filter { it.key == "selectedCategoryCode" && it.id == categoryCode }
                if (categoryFilters.isNotEmpty()) {
                    searchViewModel.setSelectedFilters(categoryFilters)
                }
            }
        }
        // Falls back to the default order id when none was passed.
        orderId = requireArguments().getString(ORDER_KEY) ?: SortOrder.DEFAULT_ORDER.id
    }

    private fun setupListeners() {
        binding.productRecyclerView.addOnScrollListener(ProductScrollListener())

        // Jumps straight to the top first, so the smooth scroll covers only a short distance, then
        // expands the app bar so the header is visible again.
        binding.scrollToTopButton.setOnClickListener {
            (binding.productRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                0,
                0,
            )
            binding.productRecyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf("ui_name" to "scroll_to_top_btn"),
            )
        }
    }

    private fun initObserve() {
        // Logs a result view event for every total count the view model emits, with that count as
        // response_product.
        searchViewModel.totalCount.observe(viewLifecycleOwner) {
            EventTracker.logEvent(
                requireContext(),
                LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "product",
                    "search_term" to searchQuery,
                    "response_product" to it,
                ),
            )
        }
        // currentPage == 0, or a recreated list without an adapter, marks the first page. Any
        // later page is appended to the existing adapter.
        searchViewModel.searchResult.observe(viewLifecycleOwner) { (textSearchProduct, goodsPointsMap) ->
            dismissLoading()
            // Every page, including appended ones, is logged as a server response with the current
            // query.
            logSearchResponse(textSearchProduct, searchQuery)
            val products = textSearchProduct.products
            showProducts(
                textSearchProduct.meta,
                products,
                goodsPointsMap,
                textSearchProduct.noResultMessage,
                currentPage == 0 || binding.productRecyclerView.adapter == null,
            )
            // Only a non-empty page unblocks paging. After an empty page loadMore returns early
            // until a new fetch produces items.
            if (products.isNotEmpty()) {
                isBlockRequested = false
            }
            // Reports only once per fragment instance, guarded by isSearchResultLogged.
            logFirstResult(textSearchProduct)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs on the view's scope and refreshes the header row whenever the selected
            // filters change.
            searchViewModel.selectedFilters.collect {
                loadMoreAdapter.notifyItemChanged(0)
            }
        }
        // The showing check avoids a second show call when a fetch already opened the dialog.
        searchViewModel.isLoading.observe(viewLifecycleOwner) { result ->
            if (result) {
                if (!isLoadingShowing()) showLoading()
            } else {
                dismissLoading()
            }
        }
        // Each error content type gets its own handling: a generic error shows the shared data
        // failure alert, and a business error shows the wrong product dialog.
        searchViewModel.errorState.observe(viewLifecycleOwner) { event ->
            when (event.content) {
                is MviBaseViewModel.GenericError -> {
                    requireActivity().showDataReceiveFailAlert()
                }
                is TextSearchResultProductViewModel.BusinessError -> {
                    // When the server gave no title or message, default texts and code come from
                    // resources. The code resource must parse as an Int, or toInt throws
                    // NumberFormatException.
                    if (searchViewModel.errorTitle.isEmpty() || searchViewModel.errorMessage.isEmpty()) {
                        searchViewModel.errorTitle = getString(R.string.event_validate_category_title)
                        searchViewModel.errorMessage = getString(R.string.event_validate_category_content)
                        searchViewModel.errorCode = getString(R.string.event_validate_category_code).toInt()
                    }
                    // The dialog is shown only if it is not already up, and the popup event is
                    // logged only when the error code equals WRONG_PRODUCT_CODE.
                    if (!wrongProductDialog.isShowing()) {
                        wrongProductDialog.show()
                        if (searchViewModel.errorCode == WRONG_PRODUCT_CODE) {
                            EventTracker.logEvent(
                                requireContext(),
                                LogEvent.UI_SHOW,
                                bundleOf("ui_name" to "wrong_product_selection_popup"),
                            )
                        }
                    }
                }
            }
        }

        // Updates the header text only when the current orderId appears in the list; otherwise the
        // old text stays.
        searchViewModel.orderList.observe(viewLifecycleOwner) {
            val order = it.find { order -> order.id == this.orderId }
            if (order != null) {
                loadMoreAdapter.orderText = order.name
                loadMoreAdapter.notifyItemChanged(0)
            }
        }

        searchOrderViewModel.orderEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled makes each sort choice act once, even when the observer is
            // attached again to a new view.
            val selectedOrderCategory = it.getContentIfNotHandled() ?: return@observe
            // Choosing the order that is already active does nothing. A new order updates the
            // header and the view model, reloads from page 0 and logs a sort event.
            if (orderId != selectedOrderCategory.id) {
                orderId = selectedOrderCategory.id
                loadMoreAdapter.orderText = selectedOrderCategory.name
                loadMoreAdapter.notifyItemChanged(0)
                searchViewModel.selectOrder(selectedOrderCategory)
                currentPage = 0
                fetchNextPage()
                requestSearch(selectedOrderCategory.id)
            }
        }
    }

    /**
     * Skips the dialog while the Activity is finishing, where showing a dialog is not allowed.
     */
    private fun showLoading() {
        if (!requireActivity().isFinishing) {
            loadingDialog.show()
        }
    }

    /**
     * Skips dismissing while the Activity is finishing.
     */
    private fun dismissLoading() {
        if (!requireActivity().isFinishing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * The result comes back to resultLauncher, which fetches the filter options again.
     */
    private fun onReceiveFavoriteIngredientResult() {
        resultLauncher.launch(createFavoriteIngredientIntent.createIntent(requireContext()))
    }

    /**
     * Adds ui_name and search_term into the caller's bundle in place, then logs it as a product
     * click.
     */
    private fun Context.logRelatedProductClick(event: Bundle) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_CLICK,
            event.apply {
                putString("ui_name", RELATED_PRODUCT_RECO_NAME)
                putString("search_term", searchQuery)
            },
        )
    }

    /**
     * Same in-place tagging as the click helper, logged as an impression.
     */
    private fun Context.logRelatedProductImpression(event: Bundle) {
        EventTracker.logEvent(
            this,
            LogEvent.PRODUCT_IMPRESSION,
            event.apply {
                putString("ui_name", RELATED_PRODUCT_RECO_NAME)
                putString("search_term", searchQuery)
            },
        )
    }

    /**
     * Any id of 0 or more asks the recommendation view model for products related to it. For
     * example, -1 is dropped.
     */
    private fun recentlyViewedProductHandleResult(result: Int) {
        result.takeIf { it > -1 }?.let { productId ->
            recentlyViewedViewModel.dispatch(
                RecentlyViewedRecommendProductViewModel.Intent.FetchRecommendProduct(productId),
            )
        }
    }

    /**
     * Opens detail through the factory's search-results intent for a goods id.
     */
    private fun Context.openProductDetail(goodsId: Int) {
        startActivity(createProductDetailIntent.openSearchResults(this, goodsId))
    }

    /**
     * Opens detail through the factory's product-list intent for a product id.
     */
    private fun Context.openProductDetailById(productId: Int) {
        startActivity(createProductDetailIntent.openProductList(this, productId))
    }

    fun openProductDetailFromResult(
        encryptedProductId: String,
        productId: Int,
    ) {
        // Assigning flags replaces any flags the factory set with REORDER_TO_FRONT alone. The
        // result id returned by the detail screen then drives recentlyViewedProductHandleResult.
        val intent = createProductDetailIntent.openCategory(requireContext(), encryptedProductId)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("product_id", productId)
        recentlyViewedLauncher.launch(intent)
    }

    private fun setCollect() {
        // Each collector runs on the view's lifecycle scope, so it stops with the view and starts
        // again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Turns recommendation events into navigation or click and impression logs; other
            // events are ignored.
            recentlyViewedViewModel.event.collect { event ->
                when (event) {
                    is RecentlyViewedRecommendProductViewModel.Event.OpenGoodsDetail ->
                        requireContext().openProductDetail(event.goodsId)
                    is RecentlyViewedRecommendProductViewModel.Event.OpenProductDetail ->
                        requireContext().openProductDetailById(event.productId)
                    is RecentlyViewedRecommendProductViewModel.Event.ProductClick ->
                        requireContext().logRelatedProductClick(event.bundle)
                    is RecentlyViewedRecommendProductViewModel.Event.ProductImpression ->
                        requireContext().logRelatedProductImpression(event.bundle)
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Keying on the list itself means each different selection scrolls the list back to
            // its first row.
            searchViewModel.selectedFilters.distinctUntilChangedBy {
                it
            }.collect {
                binding.productRecyclerView.scrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The chip row is shown only while there are filters; distinctUntilChanged skips
            // emissions that would set the same visibility.
            searchViewModel.filterList.map { it.isNotEmpty() }.distinctUntilChanged().collect { visible ->
                binding.filtersComposeView.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Inner class so it can read the fragment's paging fields and binding.
     */
    inner class ProductScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any scroll state change hides the keyboard if a field has focus.
            activity?.hideSoftInputIfFocused()
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)

            // Paging and the top button need a LinearLayoutManager; with any other manager nothing
            // happens.
            val layoutManager = (recyclerView.layoutManager) as? LinearLayoutManager ?: return

            val visibleItemCount = layoutManager.childCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            loadMore(pastVisibleItems, visibleItemCount)
            binding.scrollToTopButton.apply {
                // Shown once the first visible position is past 0, which is the header row.
                visibility = if (pastVisibleItems > 0) View.VISIBLE else View.GONE
            }
        }

        /**
         * Positions come from the ConcatAdapter, where the header row takes position 0, but
         * itemCount is the product adapter's. For example, with 20 products, 8 visible rows and
         * first visible 10: 10 + 3 + 8 = 21 >= 20, so page 1 is requested. With first visible 8:
         * 19 < 20, so nothing is requested.
         */
        fun loadMore(
            pastVisibleItems: Int,
            visibleItemCount: Int,
        ) {
            // Blocked while a request is in flight, or after an empty page.
            if (isBlockRequested) return

            // Stops when the list is empty or every counted result has already been loaded.
            if (adapter.itemCount == 0 || adapter.itemCount >= totalCount) return

            // Never loads more while the header row is the first visible item.
            if (pastVisibleItems <= 0) return

            // Request the next page a few rows before the end of the list is reached.
            if (pastVisibleItems + 3 + visibleItemCount >= adapter.itemCount &&
                adapter.itemCount >= visibleItemCount
            ) {
                // The page number rises before the fetch, and the block set by fetchNextPage
                // prevents a second increment before this page arrives.
                currentPage++
                fetchNextPage()
            }
        }
    }

    /**
     * Logs a tap on a search result with its position and the current query.
     */
    fun logProductClick(encryptedProductId: String, position: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to SEARCH_RESULT_ITEM_NAME,
                "item_type" to "product",
                "item_id" to encryptedProductId,
                "index" to position,
                "search_term" to searchQuery,
            ),
        )
    }

    /**
     * Reports a single product view for the first result: the card with the largest rank value,
     * not the first in the list. With no products it sends an empty name and 0 for id and rank.
     */
    fun logFirstResult(product: TextSearchProduct) {
        if (isSearchResultLogged) { return }

        isSearchResultLogged = true

        val productCard = product.products
            .map { it.productCard }

        val maxRankProductCard = productCard.maxByOrNull { it.rank }

        myBraze.trackSearchResultProductView(
            requireContext(),
            product.meta.totalResultCount,
            maxRankProductCard?.name.orEmpty(),
            maxRankProductCard?.productId ?: 0,
            maxRankProductCard?.rank ?: 0,
            searchQuery,
        )
    }

    fun handleProductClick(product: ProductCardEntity, position: Int) {
        // selectionRequest decides whether a tap returns a result to the caller or opens product
        // detail.
        when (selectionRequest) {
            // Returns the encrypted id and finishes the Activity, then still logs the review
            // selection, with a null product id logged as 0.
            89 -> {
                activity?.also {
                    it.hideSoftInputIfFocused()
                    it.setResultAndFinish(product.encryptedProductId)
                }
                onReviewProductSelected(index = position, itemId = product.productId ?: 0)
            }
            // Fetches the product and goods pair first; the Activity is finished only inside that
            // callback.
            92 -> {
                activity?.also { activity ->
                    activity.hideSoftInputIfFocused()
                    searchViewModel.fetchProductGoodsPair(product.encryptedProductId) {
                        activity.setResultAndFinish(product.encryptedProductId)
                    }
                }
            }
            // Returns the encrypted id immediately.
            93 -> {
                activity?.also {
                    it.hideSoftInputIfFocused()
                    it.setResultAndFinish(product.encryptedProductId)
                }
            }
            else -> {
                // A null product id is sent as -1, which recentlyViewedProductHandleResult ignores
                // when it comes back.
                openProductDetailFromResult(product.encryptedProductId, product.productId ?: -1)
                logProductClick(product.encryptedProductId, position)
            }
        }
    }

    /**
     * The response flags are 0 or 1: response3 is set when brands exist, response5 when a review
     * keyword description exists, and response6 when the result is a suggestion. response4 is
     * always 0.
     */
    fun logSearchResponse(item: TextSearchProduct, query: String) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.SERVER_RESPONSE,
            bundleOf(
                "response_name" to "product_search_result",
                "response" to item.meta.totalResultCount,
                "response2" to query,
                "response3" to if (item.brands.isNotEmpty()) 1 else 0,
                "response4" to 0,
                "response5" to if (item.reviewKeywordDescription == null) 0 else 1,
                "response6" to if (item.meta.isSuggested) 1 else 0,
            ),
        )
    }

    /**
     * Does nothing when the fragment has no context, since it uses context instead of
     * requireContext.
     */
    fun logIngredientFavorite() {
        context?.also {
            EventTracker.logEvent(
                it,
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "ingredient_favorite_folder_btn",
                ),
            )
        }
    }

    /**
     * Merges the filters' query maps into one map for the current query before handing it to the
     * view model.
     */
    fun applyFilters(filters: List<ProductFilterEntity>) {
        searchViewModel.applyFilter(searchQuery, filters.mergeQueryMaps())
    }

    /**
     * Only builds and logs a filter and sort analytics event from the current selection; it does
     * not fetch. isOrder picks between the sort and filter ui_name.
     */
    fun requestSearch(orderId: String, isOrder: Boolean = true) {
        val productFilterEntityList = searchViewModel.selectedFilters.value
        val filterList =
            productFilterEntityList.filter { it.type == ConditionType.UNIQUE }
        val categoryFilterList =
            productFilterEntityList.filter { it.key == "selectedCategoryCode" }
        val brandFilterList =
            productFilterEntityList.filter { it.key == "brands" }
        val ingredientFilter =
            productFilterEntityList.find { it.isIngredientFolder }
        val filterMap =
            mapOf(
                "HHSHP" to "HHSHP",
                "selectedCategoryCode" to "CATEG",
                "brands" to "BRAND",
                "ingredient_folders" to
                    if (ingredientFilter?.isInterest == true) "INGIN" else if (ingredientFilter?.isInterest == false) "INGEX" else null,
            )

        // Takes the first unique filter's id and the first category, brand and ingredient keys,
        // then maps each through filterMap, dropping anything unmapped. For example, a unique
        // filter with id HHSHP, a category and a folder of interest give [HHSHP, CATEG, INGIN]. A
        // unique filter with any other id is dropped.
        val filterOptions =
            listOfNotNull(
                filterList.firstOrNull()?.id,
                categoryFilterList.firstOrNull()?.key,
                brandFilterList.firstOrNull()?.key,
                ingredientFilter?.key,
            ).mapNotNull { filterMap[it] }
        // At most the first 10 brand ids are logged.
        val brandOption = brandFilterList.map { it.id }.take(10)
        val bundle =
            bundleOf(
                "ui_name" to if (isOrder) "sort_option" else "product_filter_option",
                "search_contents_option" to "product",
                "filter_option" to Gson().toJson(filterOptions),
                "search_term" to searchQuery,
                "category_code" to categoryFilterList.firstOrNull()?.id,
                "brand_option" to Gson().toJson(brandOption),
                "sort_option" to orderId,
                "method" to "search_term",
            )

        // folder_id is added only when an ingredient folder filter with an id is selected.
        ingredientFilter?.id?.let {
            bundle.putString("folder_id", it)
        }

        EventTracker.logEvent(
            requireContext(),
            LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundle,
        )
    }

    /**
     * Callers set currentPage first. Page 0 hides the badge and makes the list invisible while
     * keeping its layout, until showProducts shows it again.
     */
    fun fetchNextPage() {
        if (!isLoadingShowing()) showLoading()
        if (currentPage == 0) {
            loadMoreAdapter.showBadge = false
            loadMoreAdapter.notifyItemChanged(0)
            binding.productRecyclerView.visibility = View.INVISIBLE
        }
        // Blocks loadMore until a non-empty page arrives, so scrolling during the request cannot
        // advance the page again.
        isBlockRequested = true
        // The whole current selection is merged into the query map on every page, so all pages use
        // the same filters.
        val queryMap = searchViewModel.selectedFilters.value.mergeQueryMaps()
        searchViewModel.fetchSearchResults(
            currentPage,
            searchQuery,
            orderId,
            queryMap,
        )
    }

    /**
     * Only logs a filter tab click with the tab name. The sheet itself is opened through
     * showBottomSheet.
     */
    fun openSortSheet(tabName: String) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "product_filter_tab",
                "search_contents_option" to "product",
                "tab_name" to tabName,
            ),
        )
    }

    fun updateNoResult(
        itemCount: Int,
        noResultMessage: NoResultMessage? = null,
    ) {
        // Both texts are cleared first so a message from an earlier empty result never remains.
        binding.productEmptyView.emptyTitleView.text = null
        binding.productEmptyView.emptyDescriptionView.text = null
        val isEmpty = (itemCount == 0)
        // Empty result: a server message sets the title with the query and the message title plus
        // an HTML description. Otherwise a non-empty query gets a fixed suffix with no
        // description, and with no query both texts stay blank. Every empty result is logged.
        if (isEmpty) {
            if (noResultMessage != null) {
                loadMoreAdapter.showBadge = false
                val formattedMessage =
                    getString(
                        R.string.searchproduct_noresult_format,
                        searchQuery,
                        noResultMessage.title,
                    )
                binding.productEmptyView.emptyTitleView.text =
                    HtmlCompat.fromHtml(formattedMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.productEmptyView.emptyDescriptionView.text =
                    HtmlCompat.fromHtml(noResultMessage.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else if (searchQuery.isNotEmpty()) {
                loadMoreAdapter.showBadge = false
                val formattedMessage =
                    getString(
                        R.string.searchproduct_noresult_format,
                        searchQuery,
                        "에(의) 대한 검색결과가 없어요",
                    )
                binding.productEmptyView.emptyTitleView.text =
                    HtmlCompat.fromHtml(formattedMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            val categoryFilter =
                searchViewModel.selectedFilters.value.firstOrNull { it.key == "selectedCategoryCode" }

            val selectedCategoryCode = categoryFilter?.id

            EventTracker.logEvent(
                requireContext(),
                LogEvent.SERVER_RESPONSE,
                bundleOf(
                    "response_name" to "no_result",
                    "response" to searchQuery,
                    "response2" to "",
                    "response4" to selectedCategoryCode,
                    "response6" to orderId,
                ),
            )
        }
        // Shows either the list or the empty view, never both.
        binding.productRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.productEmptyView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // Flags of 0 pin the header while the result is empty; otherwise SCROLL lets it collapse
        // with the list.
        binding.additionalHeaderContainer.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags =
                if (isEmpty) {
                    0
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                }
        }
    }

    fun showProducts(
        metadata: SearchMetadata,
        products: List<TextSearchProduct.ProductCardWrapperEntity>,
        goodsPointsMap: Map<Int, Int>,
        noResultMessage: NoResultMessage? = null,
        isFirstFetch: Boolean,
    ) {
        binding.productRecyclerView.visibility = View.VISIBLE
        binding.additionalHeaderContainer.visibility = View.VISIBLE
        loadMoreAdapter.showBadge = true
        // The order text is hidden when the metadata marks the result as suggested.
        loadMoreAdapter.showOrderText = !metadata.isSuggested

        // A first fetch builds a new adapter. ArrayList and toMutableMap copy the inputs, so later
        // appends change only these copies.
        if (isFirstFetch) {
            totalCount = metadata.totalResultCount

            adapter =
                SearchProductRecyclerViewAdapter(
                    requireContext(),
                    ArrayList(products),
                    goodsPointsMap.toMutableMap(),
                    recentlyViewedViewModel,
                    object : SearchProductRecyclerViewAdapter.ProductClickListener {
                        override fun onProductClick(product: ProductCardEntity, position: Int) {
                            handleProductClick(product, position)
                        }
                    },
                    binding.productRecyclerView.parent::requestDisallowInterceptTouchEvent,
                    { position, product ->
                        onProductImpressionItem(position, product.productId)
                    },
                )

            loadMoreAdapter.showBadge = true
            // The header shows the total from the first page; later pages do not change it.
            loadMoreAdapter.orderCount = totalCount
            adapter.updateHighlightRegexp(metadata.highlightRegexp)
            binding.productRecyclerView.adapter = ConcatAdapter(loadMoreAdapter, adapter)
        } else {
            // Appends to the existing adapter; the total and the highlight pattern stay as set by
            // the first page.
            adapter.addProducts(products, goodsPointsMap)
        }
        // Uses the adapter's full count, so an empty later page still counts as not empty when
        // earlier items exist.
        updateNoResult(adapter.itemCount, noResultMessage)
        loadMoreAdapter.notifyItemChanged(0)
    }

    /**
     * True when some selected filter has the category key and a non-null id.
     */
    fun hasCategorySelected(): Boolean =
        searchViewModel.selectedFilters.value.firstOrNull { it.key == "selectedCategoryCode" }?.id != null

    fun isCategoryFilterApplied(): Boolean = hasCategorySelected()

    /**
     * Maps one to one, keeping size and order. The category chip takes the selected category's
     * name, and brand or ingredient folder chips gain a count. For example, a brand chip with 2
     * brands selected reads as its name followed by 2. Other filters are returned unchanged.
     */
    fun mergeFilters(
        productFilters: List<ProductFilterEntity>,
        selectedFilters: List<ProductFilterEntity>,
    ): List<ProductFilterEntity> {
        return productFilters.map { filter ->
            when (filter.key) {
                "selectedCategoryCode" -> {
                    val selectedCategory = selectedFilters
                        .find { it.key == filter.key }

                    if (selectedCategory != null) {
                        filter.copy(name = selectedCategory.name)
                    } else {
                        filter
                    }
                }

                "ingredient_folders",
                "brands" -> {
                    val selectedCount = selectedFilters
                        .count { it.key == filter.key }

                    if (selectedCount > 0) {
                        filter.copy(name = "${filter.name} $selectedCount")
                    } else {
                        filter
                    }
                }

                else -> filter
            }
        }
    }

    /**
     * Applies the list the sheet passes back, then logs the reset tap.
     */
    private fun onFilterReset(list: List<ProductFilterEntity>) {
        applyFilters(list)
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "product_filter_reset_btn",
                "search_contents_option" to "product",
            ),
        )
    }

    /**
     * Logged only in selection mode 89, with the tapped position and the product id.
     */
    private fun onReviewProductSelected(index: Int, itemId: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "review_product_selected",
                "ui_name" to REVIEW_PRODUCT_SEARCH_NAME,
                "item_id" to itemId,
                "index" to index,
            ),
        )
    }

    /**
     * Builds the sort list from the loaded orders, or an empty list when none are loaded yet.
     * selectedIndex ends at the last order whose id equals orderId, or 0 when nothing matches.
     */
    fun showSortBottomSheet() {
        val orders = searchViewModel.orderList.value
        var selectedIndex = 0
        val sorts =
            orders?.mapIndexed { index, sortOrder ->
                if (orderId == sortOrder.id) {
                    selectedIndex = index
                }
                Sort(
                    index,
                    sortOrder.name,
                    if (sortOrder.tooltip.isNotEmpty()) {
                        Sort.ToolTip(
                            getString(R.string.bap_sort_by),
                            sortOrder.tooltip,
                        )
                    } else {
                        null
                    },
                )
            } ?: emptyList()
        ProductSortBottomSheet.newInstance(
            sorts,
            selectedIndex,
            object : ProductSortBottomSheet.OnChangeSortListener {
                override fun onSortChanged(sort: Sort) {
                    // Matches back by name, so the first order with that name wins. The choice
                    // reaches the orderEvent observer through searchOrderViewModel.
                    val order = searchViewModel.orderList.value?.find { it.name == sort.name }
                    if (order != null) {
                        searchOrderViewModel.setOrderEvent(order)
                    }
                }
            },
        ).show(childFragmentManager, "ProductSortBottomSheet")
    }

    private fun onProductImpressionItem(
        index: Int,
        productId: Int?,
    ) {
        // In selection mode 89 an impression is logged as a UI impression under the review search
        // name, without item type or search term.
        val isReviewSelection = selectionRequest == 89
        val action = if (isReviewSelection) LogEvent.UI_IMPRESSION else LogEvent.PRODUCT_IMPRESSION
        val uiName = if (isReviewSelection) REVIEW_PRODUCT_SEARCH_NAME else SEARCH_RESULT_ITEM_NAME

        EventTracker.logEvent(
            requireContext(),
            action,
            bundleOf(
                "item_id" to productId,
                "index" to index,
                "ui_name" to uiName,
            ).apply {
                if (!isReviewSelection) {
                    putString("item_type", "product")
                    putString("search_term", searchQuery)
                }
            },
        )
    }

    /**
     * Returns the encrypted id with RESULT_OK and closes the Activity.
     */
    fun FragmentActivity.setResultAndFinish(encryptedProductId: String) {
        val data = Intent()
        data.putExtra("encryptedProductId", encryptedProductId)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
