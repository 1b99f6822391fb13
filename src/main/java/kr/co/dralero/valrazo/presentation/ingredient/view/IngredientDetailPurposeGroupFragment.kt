/*
 * Shows a product's ingredients grouped by purpose in one RecyclerView, fed by the activity-scoped
 * detail view model. Each state emission rebuilds a ConcatAdapter: a summary section, then either
 * the grouped ingredient rows plus a guide header, or an empty-state guide when no purpose has a
 * positive count. Tapping an ingredient logs a view event, posts the id to the fragment-scoped
 * history view model and opens an info screen built by the injected intent factory. The guide's
 * correction action, when enabled by arguments, opens a correction request for the current
 * product. Arguments are set through newInstance.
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
import app.databinding.FragmentIngredientdetailPurposeGroupBinding as IngredientDetailPurposeGroupBinding
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientsSummary
import app.navigation.TextIntentFactory
import app.product3.ProductEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientDetailViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientDetailGuideAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.PurposeGroupIngredientAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.PurposeGroupSectionAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.SimpleGuideAdapter
import kr.co.dralero.valrazo.presentation.search.IngredientViewListener
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity

@AndroidEntryPoint
class IngredientDetailPurposeGroupFragment : Hilt_IngredientDetailPurposeGroupFragment(), IngredientViewListener {

    @Inject lateinit var createIngredientInfoIntent: TextIntentFactory

    /**
     * Falls back to 0 when arguments or the key are absent.
     */
    private val productId: Int by lazy { arguments?.getInt(ARG_PRODUCT_ID) ?: 0 }
    /**
     * Defaults to true when the flag or arguments are missing, so the correction action is offered
     * unless explicitly disabled.
     */
    private val showIngredientEdit: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_INGREDIENT_EDIT, true) ?: true }

    private lateinit var binding: IngredientDetailPurposeGroupBinding
    /**
     * Scoped to the host activity, so this fragment reads the same state instance the activity
     * holds.
     */
    private val detailViewModel: IngredientDetailViewModel by activityViewModels()
    private val ingredientViewModel: PostIngredientHistoryViewModel by viewModels()

    /**
     * The adapters are lazy because they need a context; the first access happens from the view
     * observer, after the fragment is attached.
     */
    val summaryAdapter by lazy { PurposeGroupSectionAdapter(requireContext(), emptyList()) }
    val ingredientAdapter by lazy { PurposeGroupIngredientAdapter(requireContext(), this::onIngredientItemClick) }
    val emptyAdapter by lazy {
        SimpleGuideAdapter(
            context = requireContext(),
            title = requireContext().getString(R.string.purposegrouplist_emptytitle),
            body = requireContext().getString(R.string.purposegrouplist_emptysubtitle)
        )
    }
    val headerAdapter by lazy {
        // When editing is disabled the guide adapter receives null instead of the correction
        // callback.
        IngredientDetailGuideAdapter(if (showIngredientEdit) this::onRequestCorrectClick else null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngredientDetailPurposeGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed and the list is
        // rendered again after the view is recreated.
        detailViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            renderIngredients(summary = state.summary, ingredientList = state.ingredients)
        }
    }

    fun onIngredientItemClick(item: Ingredient) {
        // Returns early once detached, where requireContext would throw.
        if (null == context) return

        val context = requireContext()
        onIngredientViewed(context, item.id)
        startActivity(createIngredientInfoIntent.createIntent(context, item.id, item.representativeName))
    }

    fun onRequestCorrectClick() {
        // Does nothing until a state with a product has been emitted.
        detailViewModel.stateLiveData.value?.product?.let { product ->
            EventTracker.logEvent(requireContext(), LogEvent.UI_CLICK, bundleOf("ui_name" to "product_correct_request_btn"))
            launchRequestCorrect(product)
        }
    }

    fun launchRequestCorrect(product: ProductEntity) {
        val requestCorrect = RequestCorrectActivity.createIntent(
            context = requireContext(),
            encryptedProductId = productId,
            brand = product.brand.name,
            name = product.name,
            imageUrl = product.imageUrl,
            fromIngredientDetail = true
        )

        // Reorder-to-front brings an existing correction activity in the task forward instead of
        // stacking a new one.
        requestCorrect.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(requestCorrect)
    }

    fun renderIngredients(summary: IngredientsSummary, ingredientList: List<Ingredient>) {
        // The summary receives every count, including zero ones, while the list below keeps only
        // positive ones.
        summaryAdapter.purposeCounts = summary.purposeCounts

        // Each purpose with a count is followed by the ingredients belonging to its group.
        val updatedIngredients = summary.purposeCounts.filter { it.count > 0 }.fold(mutableListOf<Any>()) { list, purposeCount ->
            list.add(purposeCount)
            // An ingredient with several purposes is listed under each matching group; with counts
            // A=2, B=0, C=1 and ingredient x in A and C, the list is [A, x, C, x] and B is
            // skipped. Ingredients with null purposes are never listed.
            list.apply {
                addAll(
                    ingredientList.filter { ingredient ->
                        (ingredient.purposes?.map { it.groupCode }).orEmpty().contains(purposeCount.purpose.groupCode)
                    }
                )
            }
        }

        // The items mix purpose-count entries and Ingredient objects in display order.
        ingredientAdapter.items = updatedIngredients
        (binding.ingredientListView.adapter as? ConcatAdapter)?.let { previous ->
            previous.adapters.forEach { previous.removeAdapter(it) }
        }
        // A fresh ConcatAdapter is built on every emission after the previous one has been
        // emptied, so the same child adapter instances are not held by two concat adapters at
        // once.
        binding.ingredientListView.adapter = ConcatAdapter(summaryAdapter).apply {
            // Uses the same positive-count test as the fold, so the empty guide shows exactly when
            // no group would be listed.
            if (summary.purposeCounts.any { it.count > 0 }) {
                addAdapter(ingredientAdapter)
                addAdapter(headerAdapter)
            } else {
                addAdapter(emptyAdapter)
            }
        }
    }

    companion object {
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_SHOW_INGREDIENT_EDIT = "showIngredientEdit"

        /**
         * Values go into the arguments Bundle so the lazy properties can read them again after the
         * fragment is recreated.
         */
        fun newInstance(productId: Int, showIngredientEdit: Boolean): IngredientDetailPurposeGroupFragment {
            return IngredientDetailPurposeGroupFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRODUCT_ID, productId)
                    putBoolean(ARG_SHOW_INGREDIENT_EDIT, showIngredientEdit)
                }
            }
        }
    }

    /**
     * Also called from item clicks, so the view event and history post happen before navigation
     * starts.
     */
    override fun onIngredientViewed(context: Context, itemId: Int) {
        EventTracker.logEvent(context, LogEvent.INGREDIENT_VIEW, bundleOf("item_id" to itemId))
        ingredientViewModel.postIngredientHistory(itemId)
    }
}
