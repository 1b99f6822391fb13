/*
 * Shows a product's ingredients grouped into oily, dry and sensitive skin-type sections inside one
 * RecyclerView. Each time the activity-scoped IngredientDetailViewModel emits a state, a fresh
 * ConcatAdapter is built. It always starts with the summary header, followed either by the section
 * list plus the edit guide or by an empty-state guide. Tapping an ingredient logs a view event and
 * posts view history, then opens the ingredient info screen. The edit guide, when enabled, opens
 * the correction request screen for the current product.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.FragmentIngredientdetailSkinTypeBinding
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientsSummary
import app.ingredient.model2.SkinType
import app.ingredient.model2.SkinTypeIngredient
import app.navigation.TextIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientDetailGuideAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientSectionAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientSummaryAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.SimpleGuideAdapter
import kr.co.dralero.valrazo.presentation.search.IngredientViewListener
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity

@AndroidEntryPoint
class IngredientDetailSkinTypeFragment : Hilt_IngredientDetailSkinTypeFragment(), IngredientViewListener {

    // *. Private
    private val productId: Int by lazy {
        // Read once on first access; falls back to 0 when the fragment has no arguments.
        arguments?.getInt(ARG_PRODUCT_ID) ?: 0
    }

    private val showIngredientEdit: Boolean by lazy {
        // Defaults to true both when the key is absent and when there are no arguments at all.
        arguments?.getBoolean(ARG_SHOW_INGREDIENT_EDIT, true) ?: true
    }

    private lateinit var binding: FragmentIngredientdetailSkinTypeBinding

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access
     * happens from the state observer.
     */
    val headerAdapter by lazy {
        IngredientSummaryAdapter(requireContext(), null)
    }

    val ingredientListAdapter by lazy {
        IngredientSectionAdapter(requireContext(), ::onIngredientItemClick)
    }

    /**
     * Used only when no skin type in the summary has a positive count.
     */
    private val emptyAdapter by lazy {
        SimpleGuideAdapter(
                context = requireContext(),
                title = requireContext().getString(R.string.skintypelist_emptytitle),
                body = requireContext().getString(R.string.skintypelist_emptysubtitle))
    }

    /**
     * The click callback is fixed at first access, so showIngredientEdit decides once whether the
     * guide offers a correction action (null means none).
     */
    private val editAdapter by lazy {
        IngredientDetailGuideAdapter(
                if (showIngredientEdit) {
                    { openCorrectRequest() }
                } else {
                    null
                }
        )
    }

    /**
     * Shared with the host activity, so this fragment reads the same product state as its
     * siblings; the history view model below is scoped to this fragment alone.
     */
    private val ingredientDetailViewModel: IngredientDetailViewModel by activityViewModels()
    private val ingredientViewModel: PostIngredientHistoryViewModel by viewModels()

    @Inject
    lateinit var createIngredientInfoIntent: TextIntentFactory

    private fun onIngredientItemClick(ingredient: Ingredient) {
        // Bails out when detached, since requireContext() would otherwise throw.
        context ?: return
        onIngredientViewed(requireContext(), ingredient.id)
        startActivity(createIngredientInfoIntent.createIntent(requireContext(), ingredient.id, ingredient.representativeName))
    }

    private fun openCorrectRequest() {
        // With no state yet there is no product to describe, so nothing is logged or opened.
        val state = ingredientDetailViewModel.stateLiveData.value ?: return
        val productEntity = state.product
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "product_correct_request_btn"))
        val intent = RequestCorrectActivity.createIntent(
                context = requireContext(),
                encryptedProductId = productId,
                brand = productEntity.brand.name,
                name = productEntity.name,
                imageUrl = productEntity.imageUrl,
                fromIngredientDetail = true)
        // Brings an existing correction screen already in the task forward instead of stacking a
        // second one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    private fun updateSkinTypeList(summary: IngredientsSummary, ingredients: List<Ingredient>) {
        headerAdapter.setSummary(summary)
        // Only skin types with a positive count open a section; the ingredients shown under a
        // section are matched separately by each ingredient's own skinTypes values.
        val availableSkinTypes = summary.skinTypeCounts.filter { it.count > 0 }

        val list = mutableListOf<Any>()
        // For example, counts GOOD_OILY=2 and all others 0 give [oily header, GOOD_OILY
        // ingredients…, BAD_OILY ingredients…], and the dry and sensitive sections are skipped. An
        // ingredient tagged both good and bad for oily skin appears twice.
        if (availableSkinTypes.any { it.skinType in listOf(SkinType.GOOD_OILY, SkinType.BAD_OILY) }) {
            list.add(getString(R.string.skintypelist_headeroily))
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.GOOD_OILY.value) }.map { SkinTypeIngredient(SkinType.GOOD_OILY, it) }
            )
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.BAD_OILY.value) }.map { SkinTypeIngredient(SkinType.BAD_OILY, it) }
            )
        }
        if (availableSkinTypes.any { it.skinType in listOf(SkinType.GOOD_DRY, SkinType.BAD_DRY) }) {
            list.add(getString(R.string.skintypelist_headerdry))
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.GOOD_DRY.value) }.map { SkinTypeIngredient(SkinType.GOOD_DRY, it) }
            )
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.BAD_DRY.value) }.map { SkinTypeIngredient(SkinType.BAD_DRY, it) }
            )
        }
        if (availableSkinTypes.any { it.skinType in listOf(SkinType.GOOD_SENSITIVE, SkinType.BAD_SENSITIVE) }) {
            list.add(getString(R.string.skintypelist_headersensitive))
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.GOOD_SENSITIVE.value) }.map { SkinTypeIngredient(SkinType.GOOD_SENSITIVE, it) }
            )
            list.addAll(
                    ingredients.filter { it.skinTypes.contains(SkinType.BAD_SENSITIVE.value) }.map { SkinTypeIngredient(SkinType.BAD_SENSITIVE, it) }
            )
        }
        // The list mixes header Strings with SkinTypeIngredient rows, and the adapter renders each
        // by its type.
        ingredientListAdapter.items = list
        val type = binding.skinTypeIngredientListView
        // Rebuilt on every emission, so the list always reflects the latest state; the header
        // always stays first.
        val concatAdapter = ConcatAdapter(headerAdapter)
        if (availableSkinTypes.isNotEmpty()) {
            concatAdapter.addAdapter(ingredientListAdapter)
            concatAdapter.addAdapter(editAdapter)
        } else {
            concatAdapter.addAdapter(emptyAdapter)
        }
        type.adapter = concatAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIngredientdetailSkinTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, before the
        // binding is replaced in onCreateView.
        ingredientDetailViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            updateSkinTypeList(state.summary, state.ingredients)
        }
    }

    /**
     * Called on each item click; the history post goes through a fragment-scoped view model and is
     * not tied to this screen's list.
     */
    override fun onIngredientViewed(context: Context, ingredientId: Int) {
        EventTracker.logEvent(
                context, EventLogger.LogEvent.INGREDIENT_VIEW, bundleOf("item_id" to ingredientId)
        )
        ingredientViewModel.postIngredientHistory(ingredientId)
    }

    // *. Companion
    companion object {
        const val ARG_PRODUCT_ID = "arg_product_id"
        const val ARG_SHOW_INGREDIENT_EDIT = "arg_show_ingredient_edit"

        /**
         * Puts both values in the arguments Bundle so they survive fragment re-creation, where the
         * lazy properties read them back.
         */
        fun newInstance(productId: Int, showIngredientEdit: Boolean): IngredientDetailSkinTypeFragment {
            return IngredientDetailSkinTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRODUCT_ID, productId)
                    putBoolean(ARG_SHOW_INGREDIENT_EDIT, showIngredientEdit)
                }
            }
        }
    }
}
