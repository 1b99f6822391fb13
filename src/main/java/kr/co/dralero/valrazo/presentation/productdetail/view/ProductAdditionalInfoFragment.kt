/*
 * Shows a product's ranking and award section, fed by a view model shared with the host activity.
 * Creating the view sets up data binding, then click listeners and observers are attached. Each
 * new product detail sends its summary product ids back into the view model, and each awards list
 * shows or hides the award row and fills in its text. Tapping the ranking or award row logs a
 * click event and opens a ranking/award dialog.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.ProductAdditionalInfoBinding
import award4.ProductsAwardsEntity
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import timber.log.Timber

@AndroidEntryPoint
class ProductAdditionalInfoFragment : Hilt_ProductAdditionalInfoFragment() {

    /**
     * Scoped to the activity, so this fragment and anything else in that activity share one view
     * model instance.
     */
    private val viewModel by activityViewModels<ProductDetailViewModel>()

    /**
     * Set in onCreateView; bindAwards and the click listeners use it, so they must only run after
     * the view is created.
     */
    private lateinit var binding: ProductAdditionalInfoBinding

    private fun bindClickListeners() {
        binding.layoutDetailRanking.root.setOnClickListener {
            showRankingAwardSheet()
        }

        binding.layoutDetailAward.root.setOnClickListener {
            showRankingAwardSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductAdditionalInfoBinding.inflate(inflater).apply {
            // Lets binding expressions follow LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProductAdditionalInfoFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        observeViewModel()
    }

    fun observeViewModel() {
        // For example, a summaryList of two entries with ids 5 and 9 sends [5, 9] to
        // updateProductIds.
        viewModel.detailLiveData.observe(viewLifecycleOwner) {
            viewModel.updateProductIds(
                productIds = it.summaryList.map { summary ->
                    summary.productId
                }
            )
        }

        viewModel.awardsLiveData.observe(viewLifecycleOwner) {
            bindAwards(it)
        }
    }

    fun showRankingAwardSheet() {
        Timber.d("onRankingAwardClicked")

        EventLogger.log(
            requireContext(),
            EventTracker.Event.UI_CLICK,
            bundleOf("ui_name" to "ranking_award_more_btn")
        )
        // Logs before showing, so the click is recorded even if showing the dialog fails.
        RankingAwardDialogFragment().show(parentFragmentManager, "")
    }

    fun bindAwards(awards: List<ProductsAwardsEntity>) {
        if (awards.isNotEmpty()) {
            binding.layoutDetailAward.root.visibility = View.VISIBLE
        } else {
            binding.layoutDetailAward.root.visibility = View.GONE
        }
        // Only the first award fills the text; with an empty list the old text stays, but the row
        // is already hidden.
        awards.firstOrNull()?.let { award ->
            binding.productName = award.awardFullNameText
            binding.productBrand = award.categoryDescText
        }
    }
}
