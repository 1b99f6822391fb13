/*
 * Binds one AI-recommended goods row. The data-binding layout receives the goods. The root view
 * sends click and impression events to the dispatch function the adapter passes in, and each event
 * carries the row's index, the item's meta and its goods.
 */
package shopping.banner

import android.graphics.Paint
import app.bridge.ViewEvent
import app.databinding.ItemAiRecommendationsBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel
import shopping.model.DailySpecialsGoods
import shopping.model.RecommendationUiItem as ShoppingRecommendationItem

class AiRecommendGoodsViewHolder(
    val binding: ItemAiRecommendationsBinding,
) : ShoppingRecommendationsAdapter.ItemViewHolder(binding.root) {
    init {
        // This runs once per holder rather than per bind, so the original price stays struck
        // through on every reuse of the row.
        with(binding.originalPrice) {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * index is the item's position among AI goods only, as computed by
     * ShoppingRecommendationsAdapter, not its adapter position.
     */
    fun bind(index: Int, item: ShoppingRecommendationItem.AIRecommendGoods, dispatchEvent: (ViewEvent) -> Unit) {
        bindInfo(item.dailySpecialsGoods)

        // Each bind replaces the previous listeners, so a reused holder reports the newly bound
        // item rather than the old one.
        binding.root.setOnClickListener {
            ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickAIRecommendGoods(
                index = index,
                meta = item.meta,
                dailySpecialsGoods = item.dailySpecialsGoods,
            ).also(dispatchEvent)
        }
        binding.root.setImpressionListener {
            ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ImpressionAIRecommendGoods(
                index = index,
                meta = item.meta,
                dailySpecialsGoods = item.dailySpecialsGoods,
            ).also(dispatchEvent)
        }
    }

    private fun bindInfo(goods: DailySpecialsGoods) {
        binding.product = goods
    }
}
