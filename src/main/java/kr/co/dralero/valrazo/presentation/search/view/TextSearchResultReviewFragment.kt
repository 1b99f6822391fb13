/*
 * Shows the review results of a text search inside a parent fragment, and turns taps on them into
 * view-model calls, analytics events and activity launches. The fragment reads the query from its
 * arguments and asks the view model, which it shares with the parent fragment, for reviews once
 * the view exists. It hosts a Compose tree that collects uiState and picks a blank screen, a
 * no-result screen or the list. Loading and error state arrive as LiveData observed in the view
 * system, where they drive a progress dialog and a failure alert outside Compose. The list pins a
 * filter chip row and offers a sort sheet plus a trigger-filter sheet, which edits a local copy of
 * the selection until it is applied; the list asks for more reviews when its last item becomes
 * visible.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import dagger.hilt.android.AndroidEntryPoint
import app.product.OrderEntry
import app.product.SearchReview
import app.product.SearchReviewFilters.SearchFilter
import buttons.HDSFAButton as ScrollToTopFloatingButton
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductDetailIntents
import app.navigation.ShareIntents
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent as logByType
import kr.co.dralero.valrazo.presentation.search.view.compose.ReviewRequestDialog
import kr.co.dralero.valrazo.presentation.search.view.compose.ReviewSearchResultItem
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultState as TextSearchResultReviewUiState
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import app.ui.theme.ThemeColors as Palette
import app.ui.theme.ThemeColors.surface as surfaceBackground
import hds.tab.HDSTabItem
import choice.TabItemOptions
import choice.Tab
import app.typography.Typography as TypeScale
import app.typography.textStyleOf
import app.screen.MviBaseViewModel.GenericError

/**
 * Create this fragment through newInstance so that ARG_SEARCH_QUERY is set; without it, every
 * request and log uses an empty query. It must be a child fragment, because both view models are
 * looked up on requireParentFragment().
 */
@AndroidEntryPoint
class TextSearchResultReviewFragment : Hilt_TextSearchResultReviewFragment() {
    /**
     * Used only to open a review's detail screen, through createIntent with the review id.
     */
    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    /**
     * Used only for the product tap on a review item, through openCategory with the product id.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Builds the intent that is started when the review-request dialog is confirmed.
     */
    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    /**
     * Read on first use and then fixed for this instance; falls back to an empty string when the
     * argument is absent. Every fetch, filter call and log payload passes this same value.
     */
    private val searchQuery by lazy { arguments?.getString(ARG_SEARCH_QUERY) ?: "" }

    /**
     * Scoped to the parent fragment, so this instance and its state outlive this fragment's view
     * and are shared with anything else scoped to the same parent.
     */
    val viewModel: TextSearchResultReviewViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    private val parentViewModel: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    /**
     * Created lazily by the loading observer on first use and bound to the hosting activity rather
     * than to the view, so it has to be dismissed by hand in onDestroyView.
     */
    private val loadingSpinner: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(requireActivity())
    }

    /**
     * The whole UI is Compose: the returned ComposeView hosts ReviewResultScreen, which reads its
     * state from the shared view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ReviewResultScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from activities this screen starts, so the
        // isUserNeedToReview flag that gates onReviewClick is asked for again each time.
        viewModel.fetchIsUserNeedToReview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation. Because the view model lives on the parent, recreating only
        // the view triggers a new fetch with the same query.
        viewModel.fetchReviews(searchQuery)
        observeViewModel()
        setScreenName("product_search_result")
    }

    override fun onDestroyView() {
        // Dismisses the activity-bound dialog before the view goes away, so it does not stay on
        // screen after its owner view is gone.
        if (loadingSpinner.isShowing) loadingSpinner.dismiss()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        // Only GenericError content raises the alert; other content is ignored, and a fragment
        // with no activity returns early.
        viewModel.errorState.observe(viewLifecycleOwner) { event ->
            if (event.content is GenericError) {
                (activity ?: return@observe).showDataReceiveFailAlert()
            }
        }

        // Does nothing when the activity is finishing, so no dialog is shown on a closing window.
        // show is guarded by isShowing so that repeated true values don't stack dialogs; a false
        // value always dismisses.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (requireActivity().isFinishing) return@observe
            if (isLoading) {
                if (loadingSpinner.isShowing.not()) loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }
    }

    /**
     * Sends one PRODUCT_IMPRESSION event per call, carrying the product id, the list position and
     * the review id. It is called from the LaunchedEffect on each review item.
     */
    private fun logProductImpression(index: Int, review: SearchReview) {
        logByType(
            requireContext(), EventLogger.LogEvent.PRODUCT_IMPRESSION, bundleOf(
                "item_id" to review.product.id,
                "item_type" to "product",
                "index" to index,
                "search_term" to searchQuery,
                "review_id" to review.reviewId,
                "ui_name" to REVIEW_SEARCH_RESULT_ITEM,
            )
        )
    }

    /**
     * Flattens filters into one comma-separated string: a UNIQUE_CHIP adds its id, a TRIGGER_CHIP
     * adds the keys of its items, and any other type adds an empty string. For example, a unique
     * chip with id A plus a trigger chip holding items x and y gives "A,x,y"; a trigger chip with
     * null items adds an empty segment, giving "A,".
     */
    fun joinFilterNames(filters: List<SearchFilter>): String {
        val filterNames = filters.map {
            when (it.type) {
                SearchFilter.FilterType.UNIQUE_CHIP -> it.id
                SearchFilter.FilterType.TRIGGER_CHIP -> it.items?.map(SearchFilter::key)?.joinToString(",") ?: ""
                else -> ""
            }
        }
        return filterNames.joinToString(",")
    }

    /**
     * Maps a filter to the ui_name used in UI_CLICK logs, matching on id for UNIQUE_CHIP and on
     * key for TRIGGER_CHIP. Any id, key or type not listed here yields an empty string.
     */
    fun getUiNameForFilter(filter: SearchFilter): String {
        return when (filter.type) {
            SearchFilter.FilterType.UNIQUE_CHIP -> {
                when (filter.id) {
                    "IMGFT" -> "photo_review_only_btn"
                    "ADVFT" -> "event_review_exclude_btn"
                    else -> ""
                }
            }
            SearchFilter.FilterType.TRIGGER_CHIP -> when (filter.key) {
                "selected_age_group" -> "review_filter_btn_age"
                "selected_personal_color_key" -> "review_filter_btn_bellevio"
                "selected_skin_type_key" -> "review_filter_btn_skintype"
                else -> ""
            }
            else -> ""
        }
    }

    /**
     * Root of the Compose tree: maps each uiState to a screen and wires every list callback to
     * logging, view-model calls or activity starts. The lambdas close over the uiData of the
     * current composition, so reads such as selectedFilters and currentOrder reflect the state on
     * screen when the user tapped.
     */
    @Composable
    fun ReviewResultScreen(
        viewModel: TextSearchResultReviewViewModel
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // LoadingState draws nothing here; the progress dialog comes from the loadingState
        // observer instead.
        when (uiState) {
            is TextSearchResultReviewUiState.LoadingState -> Unit

            is TextSearchResultReviewUiState.EmptyState -> {
                // EmptyState only paints the surface colour. This differs from Success with
                // isEmptyResult, which shows a message naming the query.
                EmptyScreen()
            }

            is TextSearchResultReviewUiState.Success -> {
                // An explicit cast is needed because uiState is a delegated property, which Kotlin
                // can't smart-cast after the is check.
                val uiData = uiState as TextSearchResultReviewUiState.Success
                // Keyed on totalCount, so the result-view event is sent once per distinct count. A
                // filter or sort that changes the total logs again; one that keeps the same total
                // does not.
                LaunchedEffect(key1 = uiData.totalCount) {
                    logByType(
                        requireContext(), EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW, bundleOf(
                            "ui_name" to "search_result_list",
                            "search_contents_option" to "review",
                            "search_term" to this@TextSearchResultReviewFragment.searchQuery,
                            "response_review" to uiData.totalCount,
                        )
                    )
                }
                if (uiData.isEmptyResult) {
                    EmptyResultScreen()
                } else {
                    // Remembered inside this branch, so the flag is lost when the state leaves the
                    // non-empty Success branch.
                    var showReviewActivateDialog by remember { mutableStateOf(false) }
                    if (showReviewActivateDialog) {
                        // The third lambda is the only place that clears the flag. The first two
                        // only log, and the first also starts the review-write screen.
                        ReviewRequestDialog(
                            {
                                logByType(
                                    requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf(
                                        "ui_name" to "review_activate_dialog_confirm_btn",
                                        "search_term" to searchQuery,
                                    )
                                )
                                startActivity(createReviewWriteIntent.buildIntent(requireContext()))
                            },
                            {
                                logByType(
                                    requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf(
                                        "ui_name" to "review_activate_dialog_cancel_btn",
                                        "search_term" to searchQuery,
                                    )
                                )
                            },
                            { showReviewActivateDialog = false },
                        )
                    }
                    // Filters come as two kinds: UNIQUE_CHIP filters, toggled straight from the
                    // chip row, and TRIGGER_CHIP filters, edited in the sheet. The sheet callbacks
                    // merge the applied unique chips with the sheet's trigger list before calling
                    // the view model, so applying one kind keeps the other.
                    ReviewList(
                        totalCount = uiData.totalCount,
                        reviews = uiData.reviews,
                        orders = uiData.orders,
                        currentOrder = uiData.currentOrder,
                        onOrderClick = { order ->
                            logByType(
                                requireContext(), EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT, bundleOf(
                                    "ui_name" to "sort_option",
                                    "search_term" to searchQuery,
                                    "sort_option" to order.id,
                                    "search_contents_option" to "review",
                                )
                            )
                            viewModel.changeOrder(searchQuery, order)
                        },
                        filters = uiData.filters,
                        filteredReviewCount = viewModel.pageState,
                        selectedFilters = uiData.selectedFilters,
                        onFilterClick = { filter ->
                            logByType(
                                requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf(
                                    "ui_name" to getUiNameForFilter(filter),
                                    "search_term" to searchQuery,
                                )
                            )
                            if (!uiData.selectedFilters.contains(filter)) {
                                // Logged only when the tapped filter is not yet selected, that is,
                                // when it is being switched on. filter_option describes the
                                // selection as it will be after the toggle: selected [A] plus
                                // tapped B gives "A,B".
                                logByType(
                                    requireContext(), EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
                                    bundleOf(
                                        "ui_name" to "review_filter_option",
                                        "search_contents_option" to "review",
                                        "search_term" to searchQuery,
                                        "sort_option" to uiData.currentOrder.id,
                                        "filter_option" to joinFilterNames(uiData.selectedFilters + filter),
                                    )
                                )
                            }
                            viewModel.toggleFilter(searchQuery, filter)
                        },
                        onTriggerFilterChange = { filters ->
                            val uniqueFilters = uiData.selectedFilters.filter {
                                // Applied trigger filters are dropped here because the sheet's
                                // list already holds every trigger filter. Only unique chips are
                                // carried over, and the merged list is used to ask for a preview
                                // count.
                                it.type == SearchFilter.FilterType.UNIQUE_CHIP
                            }
                            viewModel.fetchFilteredCount(searchQuery, uniqueFilters + filters)
                        },
                        onTriggerFilterApply = { filters ->
                            val uniqueFilters = uiData.selectedFilters.filter {
                                // Same merge as for the preview, but this call applies the
                                // selection. The log that follows uses the merged list, which is
                                // the new selection.
                                it.type == SearchFilter.FilterType.UNIQUE_CHIP
                            }
                            viewModel.filterReviews(searchQuery, uniqueFilters + filters)
                            logByType(
                                requireContext(), EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT, bundleOf(
                                    "ui_name" to "review_filter_option",
                                    "search_contents_option" to "review",
                                    "search_term" to searchQuery,
                                    "sort_option" to uiData.currentOrder.id,
                                    "filter_option" to joinFilterNames(uniqueFilters + filters),
                                )
                            )
                        },
                        onReviewClick = { review, index ->
                            if (uiData.isUserNeedToReview) {
                                // While the user still has to write a review, a tap shows the
                                // request dialog instead of opening the review.
                                logByType(
                                    requireContext(), EventLogger.LogEvent.UI_SHOW, bundleOf(
                                        "ui_name" to "review_activate_dialog",
                                        "search_term" to searchQuery,
                                    )
                                )
                                showReviewActivateDialog = true
                            } else {
                                logByType(
                                    requireContext(), EventLogger.LogEvent.REVIEW_VIEW, bundleOf(
                                        "ui_name" to REVIEW_SEARCH_RESULT_ITEM,
                                        "item_id" to review.reviewId,
                                        "item_type" to "review",
                                        "index" to index,
                                        "search_term" to searchQuery,
                                    )
                                )
                                val intent = createReviewDetailIntent.createIntent(requireContext(), review.reviewId)
                                // FLAG_ACTIVITY_SINGLE_TOP reuses the detail activity if it is
                                // already on top instead of stacking another copy; the product tap
                                // below does the same.
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            }
                        },
                        onProductClick = { review, index ->
                            logByType(
                                requireContext(), EventLogger.LogEvent.PRODUCT_CLICK, bundleOf(
                                    "ui_name" to REVIEW_SEARCH_RESULT_ITEM,
                                    "item_id" to review.product.id,
                                    "item_type" to "product",
                                    "index" to index,
                                    "search_term" to searchQuery,
                                    "review_id" to review.reviewId,
                                )
                            )
                            val intent = createProductDetailIntent.openCategory(requireContext(), review.product.id)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        onLoadMore = { viewModel.fetchMoreReviews(searchQuery) },
                        onReviewImpression = { index, review ->
                            logProductImpression(index, review)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun EmptyScreen() {
        // A blank full-screen surface with no text.
        Box(modifier = Modifier.fillMaxSize().background(surfaceBackground))
    }

    @Composable
    private fun EmptyResultScreen(
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = buildAnnotatedString {
                    // The query itself is highlighted, and the fixed empty-result text follows it
                    // directly, with no separator added here.
                    withStyle(SpanStyle(color = Palette.TextColor.highlight)) {
                        append(searchQuery)
                    }
                    append(stringResource(R.string.text_search_result_empty))
                },
                style = textStyleOf(TypeScale.body, Palette.TextColor.secondary)
            )
        }
    }

    /**
     * Holds its own state only for list scroll, the selected sheet tab and both sheet states;
     * everything else comes from its inputs. The list is laid out with index 0 as the sticky
     * filter row, index 1 as the count-and-sort row, and one item per review from index 2 on, so
     * review i sits at list index i + 2.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ReviewList(
        totalCount: Int,
        reviews: List<SearchReview>,
        orders: List<OrderEntry>,
        currentOrder: OrderEntry,
        onOrderClick: (OrderEntry) -> Unit,
        filters: List<SearchFilter>,
        filteredReviewCount: Int,
        selectedFilters: List<SearchFilter>,
        onFilterClick: (SearchFilter) -> Unit,
        onTriggerFilterChange: (List<SearchFilter>) -> Unit,
        onTriggerFilterApply: (List<SearchFilter>) -> Unit,
        onReviewClick: (SearchReview, Int) -> Unit,
        onProductClick: (SearchReview, Int) -> Unit,
        onLoadMore: () -> Unit,
        onReviewImpression: (Int, SearchReview) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The sort sheet passes the chosen order up and then closes itself after any pick.
        val orderSheetState = rememberBottomSheetState()
        BottomSheet(orderSheetState) {
            OrderList(
                orders = orders,
                currentOrder = currentOrder,
                onOrderClick = { order ->
                    onOrderClick(order)
                    orderSheetState.hide()
                },
                modifier = Modifier.verticalScroll(rememberScrollState()),
            )
        }
        val lazyListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Shared by the chip row, which sets it to the tapped trigger filter's position, and by
        // the sheet's tabs.
        var selectedTabIndex by remember { mutableIntStateOf(0) }
        // Only trigger filters become sheet tabs, so selectedTabIndex counts positions within this
        // sublist, not within filters.
        val triggerFilters = remember(filters) {
            filters.filter { it.type == SearchFilter.FilterType.TRIGGER_CHIP }
        }
        // keys of every item chosen inside the trigger filters
        val selectedItemKeys = remember(selectedFilters) {
            selectedFilters.flatMap { it.items ?: emptyList() }.map { it.key }
        }
        val filterSheetState = rememberBottomSheetState()
        BottomSheet(filterSheetState, 486.dp) {
            // onApply hides the sheet and jumps the list back to the top, because the result set
            // is replaced.
            TriggerFilterSheet(
                selectedIndex = selectedTabIndex,
                onTabSelect = { selectedTabIndex = it },
                filters = triggerFilters,
                filteredReviewCount = filteredReviewCount,
                selectedFilters = selectedFilters,
                onFilterChange = onTriggerFilterChange,
                onApply = { appliedFilters ->
                    onTriggerFilterApply(appliedFilters)
                    filterSheetState.hide()
                    scope.launch { lazyListState.scrollToItem(0) }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            )
        }
        // Watches the same lazyListState as the list below, so reaching the last item asks for the
        // next page.
        OnBottomReached(listState = lazyListState, onLoadMore = onLoadMore)
        Box(modifier = modifier) {
            LazyColumn(
                state = lazyListState,
            ) {
                // stickyHeader keeps the filter row pinned at the top while the reviews scroll
                // under it.
                stickyHeader {
                    // Unique chips take effect at once and scroll the list to the top; trigger
                    // chips only open the sheet on their own tab.
                    FilterList(
                        filters = filters,
                        selectedFilters = selectedFilters,
                        onUniqueFilterClick = { filter ->
                            onFilterClick(filter)
                            scope.launch { lazyListState.scrollToItem(0) }
                        },
                        onTriggerFilterClick = { filter ->
                            selectedTabIndex = triggerFilters.indexOf(filter)
                            filterSheetState.show()
                        },
                    )
                }
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the count take up the free width, so the sort label sits
                        // at the right edge and opens the sort sheet when tapped.
                        ReviewTotalCount(totalCount = totalCount, modifier = Modifier.weight(1f))
                        ReviewCurrentOrder(currentOrder = currentOrder, onClick = { orderSheetState.show() })
                    }
                }
                // The key joins reviewId and position, so items stay distinct even if the same
                // reviewId appears twice, for example "r1_3" and "r1_7".
                itemsIndexed(reviews, key = { index, review -> "${review.reviewId}_$index" }) { index, review ->
                    LaunchedEffect(review.reviewId) {
                        // Keyed on reviewId, so the impression is logged when this item enters
                        // composition, not on every recomposition.
                        onReviewImpression(index, review)
                    }
                    ReviewSearchResultItem(
                        review = review,
                        searchKeyword = searchQuery,
                        selectedFilterKeys = selectedItemKeys,
                        onClick = { onReviewClick(review, index) },
                        onProductClick = { onProductClick(review, index) },
                    )
                }
            }
            // Read during composition, so the button appears as soon as the list is scrolled away
            // from its very first position.
            if (lazyListState.canScrollBackward) {
                ScrollToTopButton(
                    onClick = { scope.launch { lazyListState.scrollToItem(0) } },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 10.dp)
                )
            }
        }
    }

    @Composable
    fun ReviewTotalCount(totalCount: Int, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
        ) {
            // Groups digits by the default locale, so 12345 becomes "12,345" in an English locale;
            // the count label is a separate Text placed right after it.
            Text(
                text = String.format("%,d", totalCount),
                style = textStyleOf(TypeScale.labelStrong, Palette.TextColor.primary)
            )
            Text(
                text = stringResource(R.string.review_count),
                style = textStyleOf(TypeScale.label, Palette.TextColor.primary)
            )
        }
    }

    @Composable
    fun ScrollToTopButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        // Passes the modifier and onClick positionally to the imported floating button.
        ScrollToTopFloatingButton(modifier, onClick)
    }

    /**
     * Wraps option chips onto as many lines as needed, with 8 dp gaps. A chip shows as Selected
     * when selectedItems contains an equal item.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun TriggerFilterItemList(
        items: List<SearchFilter>,
        selectedItems: List<SearchFilter>,
        onItemClick: (SearchFilter) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items.forEach { item ->
                HDSChip(
                    text = item.name,
                    triggerMode = Selectable.TriggerMode.Default,
                    fillStyle = Selectable.FillStyle.Line,
                    size = Selectable.ChipSize.S,
                    itemState = if (selectedItems.contains(item)) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                    onClick = { onItemClick(item) },
                )
            }
        }
    }

    /**
     * Shows every chosen item across all tabs as a removable chip. The 12 dp spacers at each end
     * plus the 8 dp spacing put the first chip 20 dp from the edge.
     */
    @Composable
    fun SelectedTriggerFilterItemList(
        selectedFilters: List<SearchFilter>,
        onFilterClick: (SearchFilter) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(12.dp))
            selectedFilters.forEach { filter ->
                HDSChip(
                    text = filter.name,
                    triggerMode = Selectable.TriggerMode.Default,
                    fillStyle = Selectable.FillStyle.Solid,
                    size = Selectable.ChipSize.S,
                    itemState = Selectable.ItemState.Selected,
                    checkable = Selectable.Checkable.Checked(DesignIcon.GeneralIcon.Close),
                    onClick = { onFilterClick(filter) },
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
        }
    }

    /**
     * Matches the selection by id, falling back to key when id is null, for both the selected list
     * and each filter shown.
     */
    @Composable
    fun FilterList(
        filters: List<SearchFilter>,
        selectedFilters: List<SearchFilter>,
        onUniqueFilterClick: (SearchFilter) -> Unit,
        onTriggerFilterClick: (SearchFilter) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The opaque background matters because this row is the sticky header; without it, reviews
        // would show through while they scroll beneath it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(surfaceBackground)
                .horizontalScroll(rememberScrollState())
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Spacer(modifier = Modifier.size(12.dp))
            val selectedIds = remember(selectedFilters) {
                selectedFilters.map { it.id ?: it.key }
            }
            filters.forEach { filter ->
                val isSelected = selectedIds.contains(filter.id ?: filter.key)
                val state = if (isSelected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled
                if (filter.type == SearchFilter.FilterType.UNIQUE_CHIP) {
                    HDSChip(
                        text = filter.name,
                        triggerMode = Selectable.TriggerMode.Default,
                        fillStyle = Selectable.FillStyle.Line,
                        size = Selectable.ChipSize.S,
                        itemState = state,
                        toggle = if (filter.id == "IMGFT") {
                            // Only the chip with this id gets the picture toggle icon; every other
                            // unique chip gets Toggle.Off.
                            Selectable.Toggle.On(DesignIcon.GeneralIcon.Picture)
                        } else {
                            Selectable.Toggle.Off
                        },
                        onClick = { onUniqueFilterClick(filter) },
                    )
                } else {
                    // a selected trigger filter shows how many of its items are chosen
                    val text = if (isSelected) {
                        "${filter.name} ${selectedFilters.find { filter.key == it.key }?.items?.size}"
                    } else {
                        filter.name
                    }
                    // Tapping a trigger chip only opens the sheet. Its selected state changes once
                    // filters are applied there.
                    HDSChip(
                        text = text,
                        triggerMode = Selectable.TriggerMode.Trigger,
                        fillStyle = Selectable.FillStyle.Line,
                        size = Selectable.ChipSize.S,
                        itemState = state,
                        toggle = Selectable.Toggle.Off,
                        onClick = { onTriggerFilterClick(filter) },
                    )
                }
            }
            Spacer(modifier = Modifier.size(12.dp))
        }
    }

    @Composable
    fun OrderList(
        orders: List<OrderEntry>,
        currentOrder: OrderEntry,
        onOrderClick: (OrderEntry) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The selected row is found by equals against currentOrder; when nothing matches, no
            // row is highlighted.
            orders.forEach { order ->
                OrderListItem(order = order,
                    isSelected = order == currentOrder,
                    onClick = { onOrderClick(order) })
            }
        }
    }

    @Composable
    fun OrderListItem(
        order: OrderEntry,
        isSelected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Rows are 40 dp tall. The selected row switches to the strong highlight style and adds a
        // check icon after an 8 dp gap.
        Row(
            modifier = modifier
                .height(40.dp)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = order.name,
                modifier = Modifier.weight(1f),
                style = if (isSelected) {
                    textStyleOf(TypeScale.optionStrong, Palette.TextColor.highlight)
                } else {
                    textStyleOf(TypeScale.option, Palette.TextColor.tertiary)
                }
            )
            if (isSelected) {
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(R.drawable.check_line),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Palette.TextColor.highlight
                )
            }
        }
    }

    @Composable
    fun ReviewCurrentOrder(
        currentOrder: OrderEntry,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The clickable label showing the current order's name; ReviewList opens the sort sheet
        // from its onClick.
        Row(
            modifier = modifier.clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.array_filter),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Palette.TextColor.primary
            )
            Spacer(modifier = Modifier.size(2.dp))
            Text(
                text = currentOrder.name,
                style = textStyleOf(TypeScale.label, Palette.TextColor.primary)
            )
        }
    }

    /**
     * Edits a local copy of the trigger selection. Every change calls onFilterChange so a preview
     * count can be fetched, and only onApply hands the copy back as the new selection.
     */
    @Composable
    fun TriggerFilterSheet(
        selectedIndex: Int,
        onTabSelect: (Int) -> Unit,
        filters: List<SearchFilter>,
        filteredReviewCount: Int,
        selectedFilters: List<SearchFilter>,
        onFilterChange: (List<SearchFilter>) -> Unit,
        onApply: (List<SearchFilter>) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
        ) {
            // Tab labels come from the trigger filters in order, so tab i edits filters[i].
            val tabItems = remember(filters) {
                filters.map {
                    HDSTabItem(it.name, TabItemOptions.Answer.No, TabItemOptions.Label.No, TabItemOptions.Icon.No)
                }
            }
            // working copy of the trigger filters, started from the applied selection
            var editingFilters by remember(selectedFilters) {
                val selectedKeys = selectedFilters.map { it.key }
                // Rebuilt whenever selectedFilters changes. A selected filter keeps its chosen
                // items and every other filter gets an empty list: filters F and G, with F's
                // applied items [a], give [F:[a], G:[]].
                mutableStateOf(
                    filters.map { filter ->
                        if (selectedKeys.contains(filter.key)) {
                            filter.copy(items = selectedFilters.find { it.key == filter.key }?.items)
                        } else {
                            filter.copy(items = emptyList())
                        }
                    }
                )
            }
            // Only reports taps upward; the selected tab is held by ReviewList so that the chip
            // row can also set it.
            HDSTabGroup(
                tabItems,
                selectedIndex,
                Tab.TabMode.SCROLLABLE,
                Tab.TabSize.M,
                Tab.TabStyle.SECONDARY,
                Tab.TabDivider.Visible,
            ) { onTabSelect(it) }
            Text(
                text = stringResource(R.string.duplication_select_available),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                style = textStyleOf(TypeScale.caption, Palette.TextColor.secondary)
            )
            // The options come from filters and the chosen subset from editingFilters at the same
            // index, which relies on both lists keeping the same order.
            filters[selectedIndex].items?.let { items ->
                val selectedItems = editingFilters[selectedIndex].items ?: emptyList()
                // A tap toggles the item in the current tab's subset: chosen [a] plus a tap on b
                // gives [a, b], and a later tap on a gives [b]. The new list is stored and passed
                // on so a new count can be fetched.
                TriggerFilterItemList(
                    items = items,
                    selectedItems = selectedItems,
                    onItemClick = { item ->
                        val updated = editingFilters.toMutableList()
                        updated[selectedIndex] = editingFilters[selectedIndex].copy(
                            items = if (selectedItems.contains(item)) selectedItems - item else selectedItems + item
                        )
                        editingFilters = updated
                        onFilterChange(editingFilters)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 20.dp),
                )
            }
            // Removing a chip here finds the tab whose chosen items contain it and drops it from
            // that tab only.
            SelectedTriggerFilterItemList(
                selectedFilters = editingFilters.flatMap { it.items ?: emptyList() },
                onFilterClick = { item ->
                    val updated = editingFilters.toMutableList()
                    val index = editingFilters.indexOfFirst { it.items?.contains(item) == true }
                    updated[index] = editingFilters[index].copy(items = editingFilters[index].items?.minus(item))
                    editingFilters = updated
                    onFilterChange(editingFilters)
                },
                modifier = Modifier.heightIn(min = 48.dp),
            )
            // The middle lambda resets every tab to no items and asks for a new count; the last
            // lambda applies the copy as it stands.
            FilterSheetBottomButtons(
                filteredReviewCount,
                {
                    editingFilters = filters.map { it.copy(items = emptyList()) }
                    onFilterChange(editingFilters)
                },
                { onApply(editingFilters) },
            )
        }
    }

    @Composable
    private fun OnBottomReached(listState: LazyListState, onLoadMore: () -> Unit) {

        // derivedStateOf turns scroll updates into a boolean that changes only when the last
        // item's visibility changes. With 20 reviews there are 22 list items, so it turns true
        // once index 21 is visible; an empty layout reports false.
        val isScrolledToEnd by remember {
            derivedStateOf {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    ?: return@derivedStateOf false
                lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
            }
        }

        // Keyed on the boolean, so onLoadMore runs on each change to true, not on every frame. If
        // every item already fits on screen, it is true from the start and fires once.
        LaunchedEffect(isScrolledToEnd) {
            if (isScrolledToEnd) {
                onLoadMore()
            }
        }
    }

    companion object {
        const val ARG_SEARCH_QUERY = "arg_search_query"
        /**
         * The ui_name shared by the impression, review-view and product-click logs for review
         * items.
         */
        const val REVIEW_SEARCH_RESULT_ITEM = "review_search_result_item"
        /**
         * The only place that sets ARG_SEARCH_QUERY. The query is kept in arguments, so it is
         * restored along with the fragment.
         */
        fun newInstance(searchQuery: String) = TextSearchResultReviewFragment().apply {
            arguments = bundleOf(ARG_SEARCH_QUERY to searchQuery)
        }
    }
}
