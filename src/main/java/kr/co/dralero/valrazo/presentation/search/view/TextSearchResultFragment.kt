/*
 * Shows the results of a text search as pages in a ViewPager2 linked to a TabLayout. It reads the
 * query, category code, sort id, selection request and starting tab from its arguments. When the
 * view is created it builds the pager and subscribes to five LiveData streams from the view
 * models. It starts every fetch only if one of three result sets is still missing. Sort choices
 * from two view models are cached in fields so tab-selection logging can attach them. The host
 * activity must implement the tab listener, and the visible tab is written back into the arguments
 * when the view is destroyed, so a rebuilt view reopens on it.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTextSearchResultBinding
import dialog.DelegatingDialog
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultProductViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultState
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import app.screen.Resource
import app.screen.MviBaseViewModel.GenericError
import app.screen.MviBaseViewModel.ViewError
import search.SearchResultTab
import app.entrance.SortOrder

@AndroidEntryPoint
class TextSearchResultFragment : Hilt_TextSearchResultFragment() {
  /**
   * Assigned in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentTextSearchResultBinding

  @Inject
  lateinit var myBraze: BrazeEventTracker

  /**
   * All five view models are scoped to this fragment through viewModels(), so their data outlives
   * a destroyed view; needsInitialLoad relies on that to skip refetching when the view is rebuilt.
   */
  private val searchViewModel by viewModels<TextSearchResultAllViewModel>()
  val productSearchViewModel by viewModels<SearchViewModel>()
  private val filterViewModel: TextSearchResultProductViewModel by viewModels()
  private val brandViewModel: ExpectedPointsViewModel by viewModels()
  val categoryViewModel: TextSearchResultReviewViewModel by viewModels()

  override fun getScreenName(): String? = "product_search_result"

  /**
   * Lazy, so the arguments are read on first use; a missing query becomes an empty string.
   */
  val searchQuery: String by lazy {
    arguments?.getString(ARG_SEARCH_QUERY) ?: ""
  }
  val categoryCode by lazy { arguments?.getString(ARG_CATEGORY_CODE) }
  /**
   * newInstance stores a null orderId as a null entry, getString then returns null, and the
   * fallback to SCORE_DESC_ORDER applies.
   */
  val orderId: String by lazy {
    arguments?.getString(ARG_ORDER_ID) ?: SortOrder.SCORE_DESC_ORDER.id
  }
  /**
   * getInt already returns 0 for a missing key; the elvis only covers a null arguments bundle.
   */
  val selectionRequest: Int by lazy {
    arguments?.getInt(ARG_SELECTION_REQUEST) ?: 0
  }

  /**
   * Set in onCreateView, so configureTab and setupViewPager must run after it.
   */
  private lateinit var initialTab: SearchResultTab
  /**
   * Kept current by the sortOrder and selectedOrder observers and read only by logTabSelected for
   * the analytics bundle.
   */
  private var shoppingSortOption = SortOrder.SCORE_DESC_ORDER.id
  private var productSortOption = SortOrder.SCORE_DESC_ORDER.id

  /**
   * Non-null only between onAttach and onDetach.
   */
  private var tabListener: OnTextSearchResultTabListener? = null

  /**
   * Activity must implement this to be notified when the active tab changes
   */
  interface OnTextSearchResultTabListener {
    fun onSearchResultTabSelected(tab: SearchResultTab)
  }

  /**
   * Observers are bound to viewLifecycleOwner, so they are dropped with the view and registered
   * again on the next onViewCreated.
   */
  private fun observeViewModels() {
    productSearchViewModel.getTabEventState().observe(viewLifecycleOwner, ::handleTabChange)
    productSearchViewModel.errorState.observe(viewLifecycleOwner, ::handleEventState)
    brandViewModel.sortOrder.observe(viewLifecycleOwner, ::setShoppingSortOption)
    filterViewModel.selectedOrder.observe(viewLifecycleOwner, ::setProductSortOption)
    filterViewModel.orderList.observe(viewLifecycleOwner, ::handleFilterList)
  }

  /**
   * Moves the pager to the tab's position when the event yields content; a null result leaves the
   * page unchanged.
   */
  private fun handleTabChange(event: Resource<SearchResultTab>) {
    event.getContentIfNotHandled()?.let { tab ->
      binding.searchResultPager.currentItem = tab.position
    }
  }

  private fun handleEventState(event: Resource<ViewError>) {
    when (val returnedState = event.getContentIfNotHandled()) {
      is GenericError -> {
        requireActivity().showDataReceiveFailAlert()
      }

      is SearchViewModel.SearchDialogState -> {
        // A blank dialog state falls back to string resources for the title, message and error
        // code.
        val title =
          if (returnedState.isBlank) getString(R.string.event_validate_category_title)
          else returnedState.title
        val message =
          if (returnedState.isBlank) getString(R.string.event_validate_category_content)
          else returnedState.message
        DelegatingDialog(requireContext())
          .setTitle(title)
          .setMessage(message)
          .setNeutralButtonRes(R.string.check) { dialog, _, _ ->
            dialog.dismiss()
          }.show()

        // The code resource is parsed with toInt, so it must hold only digits or
        // NumberFormatException is thrown.
        val errorCode =
          if (returnedState.isBlank) getString(R.string.event_validate_category_code).toInt()
          else returnedState.code

        // For example, a state with code 60024 shows its dialog and also logs a UI_SHOW event for
        // the popup.
        if (errorCode == ERROR_WRONG_PRODUCT_CODE) {
          requireContext().logEvent(
            EventLogger.LogEvent.UI_SHOW,
            bundleOf("ui_name" to "wrong_product_selection_popup")
          )
        }
      }

      else -> {}
    }
  }

  private fun setShoppingSortOption(shoppingSortOption: SortOrder) {
    this.shoppingSortOption = shoppingSortOption.id
  }

  private fun setProductSortOption(productSortOption: SortOrder) {
    this.productSortOption = productSortOption.id
  }

  private fun handleFilterList(filterList: List<SortOrder>) {
    // Results that are already loaded keep the sort they were fetched with.
    if (filterViewModel.searchResult.value != null) return
    // Picks the sort in three steps. With options [A default, B, C], an orderId of B picks B, an
    // unknown id picks A, and a list with no default picks C. An empty list makes last() throw
    // NoSuchElementException.
    val filterOption =
      filterList.find { it.id == orderId }
        ?: filterList.find { it.isDefault }
        ?: filterList.last()
    // Stored here so that product-tab logging reports this sort even before selectedOrder emits.
    productSortOption = filterOption.id
    filterViewModel.fetchSearchResults(query = searchQuery, orderId = filterOption.id)
  }

  private fun setupViewPager() {
    // The adapter receives the search arguments; page indexes match SearchResultTab positions.
    binding.searchResultPager.adapter =
      SearchResultPagerAdapter(this, selectionRequest, searchQuery, categoryCode, orderId)
    // The mediator makes one tab per adapter page and calls configureTab for each, so the adapter
    // has to be set first.
    TabLayoutMediator(binding.searchResultTabLayout, binding.searchResultPager) { tab, position ->
      configureTab(tab, position)
    }.attach()

    binding.searchResultTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        setTabTextStyle(tab, true)
        tabListener?.onSearchResultTabSelected(SearchResultTab.fromPosition(tab.position))
        // Logging is skipped while any result set is missing, so selections made during the first
        // load are not logged.
        if (!needsInitialLoad()) {
          logTabSelected(tab)
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        setTabTextStyle(tab, false)
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
        setTabTextStyle(tab, true)
      }
    })

    when (selectionRequest) {
      // These selection requests show the third page alone, without tabs
      89, 92, 93 -> {
        binding.searchResultTabLayout.visibility = View.GONE
        // A false smoothScroll jumps straight to the page, and disabling user input blocks swiping
        // away from it.
        binding.searchResultPager.setCurrentItem(2, false)
        binding.searchResultPager.isUserInputEnabled = false
      }
      else -> {
        // The saved or requested tab is restored only when data still has to be loaded.
        if (needsInitialLoad()) {
          binding.searchResultPager.setCurrentItem(initialTab.position, false)
          binding.searchResultTabLayout.getTabAt(initialTab.position)?.select()
        }
      }
    }
  }

  private fun configureTab(tab: TabLayout.Tab, position: Int) {
    tab.text = SearchResultTab.fromPosition(position).tabName
    // The first styling depends on initialTab, not on the page that is showing; the selection
    // listener restyles tabs later.
    setTabTextStyle(tab, position == initialTab.position)
  }

  private fun setTabTextStyle(tab: TabLayout.Tab, isBold: Boolean) {
    // Styles the first TextView child of the tab's view; if there is none, the tab keeps its
    // current style.
    val tabTextView = tab.view.children.find { it is TextView } as? TextView
      ?: return
    tabTextView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    tabTextView.setTextColor(
      ContextCompat.getColor(tabTextView.context, if (isBold) R.color.gray_900 else R.color.gray3)
    )
  }

  private fun logTabSelected(tab: TabLayout.Tab) {
    requireContext().logEvent(
      EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
      bundleOf(
        "ui_name" to "search_contents_option",
        "index" to tab.position,
        "search_term" to searchQuery
      ).apply {
        // Only the shopping and product tabs add sort_option; each tab has its own content-option
        // label.
        when (tab.position) {
          SearchResultTab.ALL.position -> putString("search_contents_option", "uni")
          SearchResultTab.SHOPPING.position -> {
            putString("sort_option", shoppingSortOption)
            putString("search_contents_option", "goods")
          }

          SearchResultTab.PRODUCT.position -> {
            putString("sort_option", productSortOption)
            putString("search_contents_option", "product")
          }

          SearchResultTab.REVIEW.position -> {
            putString("search_contents_option", "review")
          }

          else -> {}
        }
      }
    )
  }

  /**
   * True as soon as any one of the three checks fails: reviews are in EmptyState, goods are null,
   * or the product search result is null.
   */
  private fun needsInitialLoad(): Boolean {
    return categoryViewModel.uiState.value is SearchResultState.EmptyState
        || brandViewModel.goods.value == null
        || filterViewModel.searchResult.value == null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws at attach time when the host does not implement the listener, rather than failing
    // later on tab selection.
    tabListener = context as? OnTextSearchResultTabListener
      ?: throw IllegalArgumentException(
        "$context must implement OnTextSearchResultTabListener"
      )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreate runs once per fragment instance, so these analytics events are not repeated when
    // only the view is rebuilt from the back stack.
    setLogParams(bundleOf("screen_type" to "search_term"))

    AppsFlyerLib.getInstance().logEvent(
      requireContext(),
      "product_search_result_view",
      mapOf("af_search_string" to searchQuery)
    )

    myBraze.trackProductSearchResultView(requireContext(), searchQuery)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Read on each view creation; onDestroyView writes the last page back here, and a missing or
    // wrong-typed value falls back to ALL.
    initialTab = arguments?.getSerializable(ARG_BEFORE_TAB) as? SearchResultTab
      ?: SearchResultTab.ALL
    binding = DataBindingUtil.inflate<FragmentTextSearchResultBinding>(
      inflater,
      R.layout.fragment_text_search_result,
      container,
      false
    ).apply {
      // Lets binding expressions observe LiveData only while this view exists.
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stores the visible page as a tab so the next onCreateView restores it.
    arguments?.putSerializable(ARG_BEFORE_TAB, SearchResultTab.fromPosition(binding.searchResultPager.currentItem))
  }

  override fun onDetach() {
    super.onDetach()
    tabListener = null
  }

  override fun onResume() {
    super.onResume()
    // Reports the current tab on each resume, so the host is in sync after returning to this
    // screen.
    tabListener?.onSearchResultTabSelected(SearchResultTab.fromPosition(binding.searchResultPager.currentItem))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViewPager()
    observeViewModels()
    // Skipped when the view models still hold results from an earlier view.
    if (needsInitialLoad()) {
      searchViewModel.search(searchQuery, MyFirebase.instance.searchOption())
      productSearchViewModel.search(searchQuery)
      categoryViewModel.fetchReviews(searchQuery)
      brandViewModel.fetchSearchGoods(searchQuery)
      // Once orderList emits, handleFilterList picks a sort and issues the product fetch.
      filterViewModel.dispatchIntent(TextSearchResultProductViewModel.Intent.FetchFilterOrderOptions(searchQuery))
      filterViewModel.dispatchIntent(TextSearchResultProductViewModel.Intent.CheckTooltipVisibility)
    }
  }

  companion object {
    const val ARG_SEARCH_QUERY = "searchQuery"
    const val ARG_CATEGORY_CODE = "categoryCode"
    const val ARG_ORDER_ID = "order_id"
    const val ARG_SELECTION_REQUEST = "selectionRequest"
    const val ARG_BEFORE_TAB = "beforeTab"

    /**
     * newInstance cuts longer queries to this many characters with take; shorter ones are passed
     * unchanged.
     */
    const val MAX_QUERY_LENGTH = 100
    /**
     * Compared against the error code in handleEventState to decide whether the popup is logged.
     */
    const val ERROR_WRONG_PRODUCT_CODE = 60024
    /**
     * currentTab is stored as a Serializable enum under ARG_BEFORE_TAB, and onCreateView reads it
     * back.
     */
    fun newInstance(
      searchQuery: String,
      categoryCode: String? = null,
      orderId: String? = null,
      selectionRequest: Int,
      currentTab: SearchResultTab = SearchResultTab.ALL
    ): TextSearchResultFragment {
      return TextSearchResultFragment().apply {
        arguments = bundleOf(
          ARG_SEARCH_QUERY to searchQuery.take(MAX_QUERY_LENGTH),
          ARG_CATEGORY_CODE to categoryCode,
          ARG_ORDER_ID to orderId,
          ARG_SELECTION_REQUEST to selectionRequest,
          ARG_BEFORE_TAB to currentTab
        )
      }
    }
  }
}
