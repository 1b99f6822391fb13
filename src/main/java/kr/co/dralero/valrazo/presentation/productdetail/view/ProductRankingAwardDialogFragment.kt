/*
 * Shows a product's category rankings and awards as one list, and opens the matching screen when a
 * row is tapped. It reads the activity-scoped ProductDetailViewModel and combines its product
 * state with its award histories. buildItems turns both into ProductDetailTopInfo rows, which go
 * to the RankingAdapter set in onViewCreated. Each row carries a click action that logs an event,
 * starts an activity through one of the injected intent factories and then dismisses the dialog.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import award4.ProductsAwardsEntity
import dagger.hilt.android.AndroidEntryPoint
import app.goods.entity.RankingByCategoryEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.util.combine
import productdetail.model.ProductDetailTopInfo
import model.categoryRankLabel
import model.categoryTitle
import app.navigation.AwardProductListIntentFactory
import app.navigation.PriceIntentFactory
import app.navigation.ScrapIntentFactory

@AndroidEntryPoint
class ProductRankingAwardDialogFragment : Hilt_ProductRankingAwardDialogFragment() {

    @Inject
    lateinit var createAwardProductListIntent: AwardProductListIntentFactory

    @Inject
    lateinit var createRankingIntent: PriceIntentFactory

    @Inject
    lateinit var createAwardDetailActivityIntent: ScrapIntentFactory

    override val screenName = "랭킹/수상 정보"

    /**
     * Scoped to the host activity, so this dialog reads the same product and award data as the
     * screen that opened it.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be set before observing, because submitItems drops items while the
        // RecyclerView holds no RankingAdapter.
        initAdapter()
        observeData()
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = RankingAdapter()
    }

    private fun observeData() {
        // Each combined result rebuilds the whole row list from the product's ranking categories
        // and the award histories. It is observed with viewLifecycleOwner, so updates stop when
        // the view is destroyed.
        viewModel.state.combine(viewModel.awardHistoriesLiveData) { productDetail, awardHistories ->
            buildItems(
                rankingDescriptions = productDetail.listRankingCategories(),
                awards = awardHistories
            )
        }.observe(viewLifecycleOwner) { items -> submitItems(items) }
    }

    /**
     * Ranking rows always come before award rows in the returned list. For example, two rankings
     * and one award give three rows whose descriptions are "랭킹", "" and "수상". With no rankings,
     * the award label lands on the first row, and empty inputs give an empty list.
     */
    fun buildItems(rankingDescriptions: List<RankingByCategoryEntity>,
                   awards: List<ProductsAwardsEntity>): List<ProductDetailTopInfo> {
        // Only the first row of each section carries the section label
        val rankingInfos = arrayListOf<ProductDetailTopInfo>()
        // Each row's action captures its own index and entity, so a tap opens the page for that
        // exact ranking.
        rankingDescriptions.forEachIndexed { index, desc ->
            rankingInfos.add(
                ProductDetailTopInfo(
                    description = if (index == 0) "랭킹" else "",
                    imageUrl = desc.categoryRankLabel,
                    subImageUrl = desc.categoryTitle,
                    imageAction = { openRankingPage(index, desc) }
                )
            )
        }

        val awardInfos = arrayListOf<ProductDetailTopInfo>()
        awards.forEachIndexed { index, item ->
            awardInfos.add(
                ProductDetailTopInfo(
                    description = if (index == 0) "수상" else "",
                    imageUrl = item.awardFullNameText,
                    subImageUrl = item.categoryDescText,
                    imageAction = { openAwardPage(index, item) }
                )
            )
        }

        return arrayListOf<ProductDetailTopInfo>().apply {
            addAll(rankingInfos)
            addAll(awardInfos)
        }
    }

    fun openRankingPage(index: Int, ranking: RankingByCategoryEntity) {
        // Logs a UI click with the category code. The product_attribute_id entry, holding
        // previewId, is added only when the ranking has a non-empty attribute name.
        EventTracker.logEvent(
            requireContext(), LogEvent.Type.UI_CLICK, bundleOf(
                "ui_name" to "product_ranking_more_btn",
                "event_name_hint" to "product_ranking_by_category_view",
                "category_code" to ranking.categoryCode
            ).also { bundle ->
                if (ranking.attributeName.isNotEmpty()) {
                    bundle.putInt(
                        "product_attribute_id",
                        ranking.previewId
                    )
                }
            }
        )

        // Opens the ranking page from the ranking id and the preview id, then closes this dialog.
        startActivity(
            createRankingIntent.openPrice(
                requireContext(),
                ranking.rankingId,
                ranking.previewId
            )
        )
        dismiss()
    }

    fun openAwardPage(index: Int, awardItem: ProductsAwardsEntity) {
        k80.b_2.a.a("award click:: $awardItem")
        EventTracker.logEvent(
            requireActivity(), LogEvent.Type.AWARD_VIEW, bundleOf(
                "index" to index,
                "item_id" to awardItem.awardIdValue,
                "item_type" to "award"
            )
        )

        startActivity(
            when {
                // Legacy awards open through openArticle with the award id and category name. All
                // other awards go through openScrap, which also receives the leaf award id.
                awardItem.isLegacyFlag ->
                    createAwardProductListIntent.openArticle(
                        requireActivity(),
                        awardItem.awardIdValue,
                        awardItem.categoryFullNameText
                    )
                else ->
                    createAwardDetailActivityIntent.openScrap(
                        requireActivity(),
                        awardItem.awardIdValue,
                        awardItem.leafAwardIdValue,
                        awardItem.categoryFullNameText
                    )
            }
        )

        dismiss()
    }

    fun submitItems(items: List<ProductDetailTopInfo>) {
        // Items are ignored when the adapter is missing or of another type, so nothing is shown if
        // initAdapter has not run first.
        binding.recyclerView.adapter.also { adapterInstance ->
            if (adapterInstance is RankingAdapter) {
                adapterInstance.submitList(items)
            }
        }
    }
}
