/*
 * Shows a product's ingredient safety screen in Compose. It draws from two view models: an
 * activity-scoped detail view model that holds the product, and a fragment-scoped safety view
 * model that holds the filter state. When the product's ingredient list first appears or changes,
 * the list goes to the safety view model as an Init intent. A filter chip tap logs an event and
 * then sends a ChangeChip intent. An ingredient tap logs a view, records history through a third
 * view model and opens an info screen, while the other buttons open a correction request or a
 * similar-product search.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringArrayResource
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientFilter
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailSafetyViewModel.SafetyIntent
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.IngredientViewListener
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity
import app.navigation.IngredientSearchResultIntentFactory as AwardCategoryScreen
import app.navigation.TextIntentFactory as IngredientInfoIntentFactory
import app.ui.theme.MaterialColors

@AndroidEntryPoint
class IngredientDetailSafetyFragment : Hilt_IngredientDetailSafetyFragment(), IngredientViewListener {
    @Inject
    lateinit var createIngredientInfoIntent: IngredientInfoIntentFactory

    @Inject
    lateinit var createIngredientSearchResultIntent: AwardCategoryScreen

    /**
     * Scoped to the activity, so this fragment reads the same product state as the host activity
     * and any other fragment that asks for this view model through activityViewModels.
     */
    private val detailViewModel by activityViewModels<IngredientDetailViewModel>()
    private val ingredientListViewModel by viewModels<PostIngredientHistoryViewModel>()
    val safetyViewModel by viewModels<IngredientDetailSafetyViewModel>()

    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    private val productId by lazy { arguments?.getInt(ARG_PRODUCT_ID) ?: 0 }
    /**
     * newInstance stores a null sub-product as 0, so 0 is turned back into null here; for example
     * newInstance(5, null, true) stores 0 and this property yields null.
     */
    private val subProductId by lazy { arguments?.getInt(ARG_SUB_PRODUCT_ID)?.takeIf { it != 0 } }
    /**
     * Defaults to true when either the key or the whole arguments bundle is missing.
     */
    private val showIngredientEdit by lazy { arguments?.getBoolean(ARG_SHOW_INGREDIENT_EDIT, true) ?: true }

    private fun onIngredientItemClick(ingredient: Ingredient) {
        // Returns quietly once the fragment is detached, because requireContext below would throw.
        context ?: return
        onIngredientViewed(requireContext(), ingredient.id)
        startActivity(createIngredientInfoIntent.createIntent(requireContext(), ingredient.id, ingredient.representativeName))
    }

    private fun openRequestCorrect() {
        // Does nothing until the detail view model holds a product, since the brand, name and
        // image passed on come from it.
        val product = detailViewModel.stateLiveData.value?.product ?: return
        EventTracker.logEvent(requireContext(), LogEvent.UI_CLICK, bundleOf("ui_name" to "product_correct_request_btn"))
        val intent = RequestCorrectActivity.createIntent(
            requireContext(),
            productId,
            product.brand.name,
            product.name,
            product.imageUrl,
            true
        )
        // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    fun openSimilarSearch() {
        val context = context ?: return
        EventTracker.logEvent(
            context,
            LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to SIMILAR_SEARCH_UI_NAME,
                "method" to INGREDIENT_METHOD,
                "item_id" to productId
            )
        )
        // subProductId is null here when the fragment was created without a sub-product.
        startActivity(createIngredientSearchResultIntent.byProduct(requireContext(), productId, subProductId))
    }

    fun trackFilterChip(filterChip: IngredientFilter) {
        val context = context ?: return
        EventTracker.logEvent(
            context,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to FILTER_OPTION_UI_NAME,
                "item_type" to when (filterChip) {
                    // The when has no else branch, so it covers every IngredientFilter value and a
                    // new value needs its own analytics string here.
                    IngredientFilter.USER_AVOID -> FILTER_AVOIDANCE
                    IngredientFilter.USER_INTEREST -> FILTER_INTEREST
                    IngredientFilter.ALL -> FILTER_ALL
                }
            )
        )
    }

    /**
     * Also reached from onIngredientItemClick, so each ingredient tap both logs a view event and
     * posts history.
     */
    override fun onIngredientViewed(context: Context, ingredientId: Int) {
        EventTracker.logEvent(context, LogEvent.INGREDIENT_VIEW, bundleOf("item_id" to ingredientId))
        ingredientListViewModel.postIngredientHistory(ingredientId)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // A fully transparent ripple hides the click highlight
                CompositionLocalProvider(
                    LocalIndication provides ripple(color = Color(0x00FFFFFF)),
                    LocalMinimumInteractiveComponentEnforcement provides false
                ) {
                    // Holds the LiveData's current value and stays null until the detail view
                    // model has set a state.
                    val product by detailViewModel.stateLiveData.observeAsState()
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest state.
                    val safetyState by safetyViewModel.state.collectAsStateWithLifecycle()
                    val resources = stringArrayResource(R.array.ingredient_notices).toList()

                    // Draws nothing until the product state arrives, which is why the non-null
                    // assertion below holds.
                    if (product != null) {
                        IngredientDetailScreen(
                            ingredientState = product!!,
                            safetyViewState = safetyState,
                            ingredientNotices = resources,
                            isRequestCorrectEnabled = showIngredientEdit,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialColors.screenBackground()),
                            onRequestCorrectButtonClick = ::openRequestCorrect,
                            onIngredientClick = ::onIngredientItemClick,
                            onSearchSimilarProductClick = ::openSimilarSearch,
                            onFilterChipClick = { filterChip ->
                                trackFilterChip(filterChip)
                                safetyViewModel.dispatchIntent(SafetyIntent.ChangeChip(filterChip))
                            }
                        )
                    }

                    val ingredients = product?.ingredients

                    // Keyed on the ingredient list, so Init runs once when the list first appears
                    // and again only when it changes to an unequal list. Recomposition from a chip
                    // change keeps the same key and does not reset the filter.
                    LaunchedEffect(ingredients) {
                        // Reads the product again inside the effect and skips the Init intent when
                        // there is no ingredient list.
                        val ingredientList = product?.ingredients ?: return@LaunchedEffect
                        safetyViewModel.dispatchIntent(SafetyIntent.Init(ingredientList))
                    }
                }
            }
        }
    }

    companion object {
        const val FILTER_ALL = "all"
        const val FILTER_INTEREST = "interest"
        const val FILTER_AVOIDANCE = "avoidance"
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_SUB_PRODUCT_ID = "subProductId"
        const val ARG_SHOW_INGREDIENT_EDIT = "showIngredientEdit"
        const val SIMILAR_SEARCH_UI_NAME = "ingredient_list_similar_item_search"
        const val FILTER_OPTION_UI_NAME = "ingredient_filter_option"
        const val INGREDIENT_METHOD = "ingredient"

        fun newInstance(
            productId: Int,
            subProductId: Int?,
            showIngredientEdit: Boolean,
        ): IngredientDetailSafetyFragment {
            return IngredientDetailSafetyFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRODUCT_ID, productId)
                    // putInt cannot store null, so a missing sub-product is written as 0, and
                    // subProductId maps that 0 back to null.
                    putInt(ARG_SUB_PRODUCT_ID, subProductId ?: 0)
                    putBoolean(ARG_SHOW_INGREDIENT_EDIT, showIngredientEdit)
                }
            }
        }
    }
}
