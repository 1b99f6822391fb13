/*
 * Shows autocomplete predictions for a query passed in the arguments and turns a tapped prediction
 * into a text search, a brand screen or a category-filtered search. onCreate reads the query, and
 * onCreateView builds the list, wires scroll handling and a Compose shadow, then subscribes to
 * KeywordSearchViewModel for that query. Successful results go to the layout's predictions
 * variable and failures are dropped. The suggestion-mode argument decides whether launches forward
 * their result and finish the activity, or start for a result keyed by the activity-scoped index
 * and then go back.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSearchProductAutocompleteBinding
import app.accuse.ContentInsetDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.KeywordSearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.RecentKeywordsViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTabViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import app.navigation.ColorIntentFactory
import app.navigation.FilterIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import search.PredictionType
import search.ProductPrediction
import search.SearchResultTab
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle

@AndroidEntryPoint
internal class SearchProductAutocompleteFragment : Hilt_SearchProductAutocompleteFragment() {

    /**
     * Fragment-scoped; it is only used to pass a tapped brand name to search before the brand
     * screen opens.
     */
    private val suggestionViewModel by viewModels<RecentKeywordsViewModel>()
    /**
     * Activity-scoped, so tabId, index and clear() act on state shared with anything else scoped
     * to the same activity.
     */
    private val searchInputViewModel by activityViewModels<SearchTabViewModel>()
    val searchViewModel by viewModels<KeywordSearchViewModel>()

    /**
     * Filled from the arguments in onCreate; while null, no suggestions are requested and the list
     * stays empty.
     */
    private var userSearchQuery: String? = null
    private lateinit var binding: FragmentSearchProductAutocompleteBinding
    /**
     * Assigned in onCreateView; the item click listener reads its adapter through this field, so
     * clicks must not arrive before that assignment.
     */
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var createTextSearchResultIntent: FilterIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    // 자동완성 모드로 사용
    val isSuggestionMode
        get() = arguments?.getBoolean(ARG_IS_SUGGESTION) ?: true

    /**
     * The tab comes from tabOverride when given, otherwise from the shared tabId; categoryCode
     * stays null for plain searches.
     */
    private fun launchTextSearch(
        searchTerm: String,
        tabOverride: SearchResultTab? = null,
        categoryCode: String? = null
    ) {
        // Returns quietly when detached, because requireActivity would throw.
        activity ?: return
        val tab = tabOverride?.id ?: searchInputViewModel.tabId
        createTextSearchResultIntent.openFilter(
            requireActivity(),
            searchTerm,
            categoryCode,
            tabId = tab,
            selectionRequest = searchInputViewModel.index,
        ).apply {
            // With FLAG_ACTIVITY_FORWARD_RESULT, the started activity's result goes to whoever
            // started this activity, not back here.
            if (isSuggestionMode) addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }.also {
            if (isSuggestionMode) {
                requireActivity().startActivity(it)
            } else {
                // The shared index serves as the request code, so the caller can tell which input
                // the result belongs to.
                requireActivity().startActivityForResult(
                    it,
                    searchInputViewModel.index
                )
            }
        }
    }

    /**
     * Only clears the activity-scoped input state; it is called on every scroll state change.
     */
    private fun invokeSearchCallback() {
        searchInputViewModel.clear()
    }

    private fun onPredictionClick(
        userKeyword: String?,
        position: Int,
        productPrediction: ProductPrediction,
    ) {
        activity ?: return
        // Each prediction type logs its own event before navigating; the screen is then closed in
        // every case.
        when (productPrediction.type) {
            PredictionType.Plain -> {
                logSearchTermView(productPrediction.name)
                launchTextSearch(productPrediction.name)
            }

            PredictionType.Brand -> {
                logBrandView(
                    predictionName = productPrediction.name,
                    productPrediction = productPrediction
                )
                suggestionViewModel.search(productPrediction.name)
                startBrandActivity(productPrediction = productPrediction)
            }

            PredictionType.Category -> {
                logCategoryView(productPrediction.name)
                // A prediction without a category gives a null code, and the search then runs with
                // no category filter.
                val categoryCode = productPrediction.category?.getCodeOrEmpty()
                // The category branch searches the user's typed query, not the prediction name, in
                // the PRODUCT tab narrowed by the category code.
                launchTextSearch(
                    userKeyword!!,
                    SearchResultTab.PRODUCT,
                    categoryCode
                )
            }
        }
        // In suggestion mode the activity finishes after forwarding; otherwise a back press closes
        // this screen.
        if (isSuggestionMode) requireActivity().finish()
        else requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userSearchQuery = it.getString(ARG_USER_SEARCH_QUERY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_product_autocomplete,
            container,
            false
        )

        // Local state that links the RecyclerView listener to the Compose shadow below.
        val scrolledFlag = MutableStateFlow(false)

        binding.predictionList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Fires on drag, settle and idle alike, so one gesture can clear the input
                    // state several times.
                    invokeSearchCallback()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Offset 0 means the list is at its top, giving false and no shadow; any
                    // positive offset shows it.
                    scrolledFlag.update { recyclerView.computeVerticalScrollOffset() > 0 }
                }
            })

            // Starts with an empty list; predictions arrive later through data binding.
            adapter = SearchProductAutocompleteAdapter(
                context = requireContext(),
                predictions = arrayListOf(),
                query = userSearchQuery,
                clickListener = object :
                    SearchProductAutocompleteAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val productPrediction =
                            (recyclerView.adapter as SearchProductAutocompleteAdapter).predictions[position]
                        onPredictionClick(userSearchQuery, position, productPrediction)
                    }
                },
                coroutineScope = lifecycleScope
            )
            // Adds 1dp, converted to pixels, between items and no outer inset.
            addItemDecoration(
                ContentInsetDecoration(
                    contentInset = Rect(0, 0, 0, 0),
                    itemSpacing = dpToPixelInt(requireContext(), 1)
                )
            )
        }
        recyclerView = binding.predictionList

        // Draws a top shadow only while scrolledFlag is true, collected with lifecycle awareness.
        binding.predictionDescription.setContent {
            val scrolled by scrolledFlag.collectAsStateWithLifecycle()
            if (scrolled) {
                HdsShadow(
                    HdsShadowStyle.TOP
                )
            }
        }

        // Must run after binding is assigned, because results are written into binding.
        observeSearchSuggestions()
        return binding.root
    }

    /**
     * item_id is null when the prediction has no brand.
     */
    fun logBrandView(
        predictionName: String,
        productPrediction: ProductPrediction,
    ) {
        EventTracker.logEvent(
            context = requireActivity(),
            event = EventLogger.LogEvent.BRAND_VIEW,
            data = bundleOf(
                "ui_name" to "search_term_autocomplete_item",
                "search_term" to predictionName,
                "item_id" to productPrediction.brand?.id,
            )
        )
    }

    /**
     * The content option is fixed to "product", matching the PRODUCT tab that category searches
     * use.
     */
    fun logCategoryView(searchTerm: String) {
        EventTracker.logEvent(
            context = requireActivity(),
            event = EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            data = bundleOf(
                "ui_name" to "search_term_autocomplete_item",
                "method" to "category",
                "search_term" to searchTerm,
                "search_contents_option" to "product"
            )
        )
    }

    /**
     * Uses the current shared tabId, the same tab launchTextSearch picks when no override is
     * given.
     */
    fun logSearchTermView(searchTerm: String) {
        EventTracker.logEvent(
            context = requireActivity(),
            event = EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            data = bundleOf(
                "ui_name" to "search_term_autocomplete_item",
                "method" to "search_term",
                "search_term" to searchTerm,
                "search_contents_option" to searchInputViewModel.tabId
            )
        )
    }

    /**
     * Requires a non-null brand; the !! throws otherwise.
     */
    fun startBrandActivity(productPrediction: ProductPrediction) {
        startActivity(
            createBrandIntent.openColor(
                requireActivity(),
                productPrediction.brand!!.id
            )
        )
    }

    fun observeSearchSuggestions() {
        val searchTerm = userSearchQuery ?: return
        // Observed with viewLifecycleOwner, so each new view requests the keyword again and old
        // observers stop with their view.
        searchViewModel.searchKeyword(searchTerm).observe(viewLifecycleOwner) { handleSuggestionResult(it) }
    }

    private fun handleSuggestionResult(result: Result<List<ProductPrediction>>) {
        // checkNotNull throws if a success carries a null list.
        result.onSuccess { applySuggestions(checkNotNull(it)) }
            .onFailure { ignoreError(it) }
    }

    private fun applySuggestions(list: List<ProductPrediction>) {
        binding.predictions = list
    }

    /**
     * Failures leave whatever list was last shown unchanged.
     */
    private fun ignoreError(throwable: Throwable) {
        // ignore
    }

    companion object {
        /**
         * isSuggestion defaults to true, matching the fallback isSuggestionMode uses when the
         * argument is missing.
         */
        fun newInstance(
            userSearchQuery: String,
            isSuggestion: Boolean = true,
        ) = SearchProductAutocompleteFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER_SEARCH_QUERY, userSearchQuery)
                putBoolean(ARG_IS_SUGGESTION, isSuggestion)
            }
        }

        /**
         * Keys shared by newInstance and the readers in onCreate and isSuggestionMode; renaming
         * one side breaks the other.
         */
        const val ARG_USER_SEARCH_QUERY = "userSearchQuery"
        const val ARG_IS_SUGGESTION = "argIsSuggestion"
    }
}
