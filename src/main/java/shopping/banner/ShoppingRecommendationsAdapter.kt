/*
 * Renders the shopping recommendations as one list of three row kinds: the block of recommendation
 * sections, the AI recommendation title and AI recommended goods. Each item's subtype picks an
 * ItemViewType, and that type's ordinal is the view type. onCreateViewHolder maps the view type
 * back to a holder, and onBindViewHolder casts the item to the subtype that matches the holder.
 * Diffing defers to the items' own areItemsTheSame and areContentsTheSame, and any other item type
 * gets a blank view that binds nothing.
 */
package shopping.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ViewEvent
import app.databinding.AiRecommendationTitleBinding
import app.databinding.ItemAiRecommendationsBinding
import app.databinding.ItemRecommendationListBinding
import shopping.model.RecommendationUiItem as ShoppingRecommendationItem

class ShoppingRecommendationsAdapter(
    private val dispatchEvent: (ViewEvent) -> Unit,
) : ListAdapter<ShoppingRecommendationItem, ShoppingRecommendationsAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<ShoppingRecommendationItem>() {
    override fun areContentsTheSame(
        oldItem: ShoppingRecommendationItem,
        newItem: ShoppingRecommendationItem,
    ): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }

    override fun areItemsTheSame(
        oldItem: ShoppingRecommendationItem,
        newItem: ShoppingRecommendationItem,
    ): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }
}) {
    // This common base lets one ListAdapter hold all the holder kinds, and onBindViewHolder tells
    // them apart with is checks.
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    enum class ItemViewType {
        None,
        RecommendationList,
        AIRecommendTitle,
        AIRecommendGoods;

        /**
         * The ordinal is the view type: None is 0 and AIRecommendGoods is 3. Reordering the
         * constants therefore changes the ints, and creation and binding stay in step only because
         * both compare against value.
         */
        val value: Int
            get() = ordinal
    }

    fun itemTypeAt(position: Int): ItemViewType {
        return when (getItem(position)) {
            is ShoppingRecommendationItem.RecommendationSectionList -> ItemViewType.RecommendationList
            is ShoppingRecommendationItem.AIRecommendGoodsTitle -> ItemViewType.AIRecommendTitle
            is ShoppingRecommendationItem.AIRecommendGoods -> ItemViewType.AIRecommendGoods

            else -> ItemViewType.None
        }
    }

    // The holder's class stands for the item's type because both come from itemTypeAt at the same
    // position. The casts below rely on that pairing.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (holder is RecommendationViewHolder) {
            val item = getItem(position) as ShoppingRecommendationItem.RecommendationSectionList
            holder.bind(
                personalized = item.personalizedRecommendation,
                md = item.mdRecommendation,
                exclusive = item.onlyValraZoRecommendation,
                realtimeBest = item.realtimeBestRecommendation,
                frugal = item.frugalRecommendation,
                dailySpecial = item.dailySpecialRecommendation,
                onePlusOne = item.onePlusOneRecommendation,
                market = item.hotRankingRecommendation,
                marketTopMargined = item.marketing1Recommendation,
                secondMarketing = item.marketing2Recommendation,
                dispatchEvent = dispatchEvent,
            )
        } else if (holder is AiRecommendationTitleViewHolder) {
            val item = getItem(position) as ShoppingRecommendationItem.AIRecommendGoodsTitle
            holder.bind(nickname = item.nickname)
        } else if (holder is AiRecommendGoodsViewHolder) {
            val item = getItem(position) as ShoppingRecommendationItem.AIRecommendGoods
            // The index counts only AI goods: in the list [sections, title, goodsA, goodsB],
            // goodsB gets 1, not 3. indexOf uses equals, so two equal goods items would both get
            // the first one's index. The scan walks the whole list on every bind.
            val index = currentList.filterIsInstance<ShoppingRecommendationItem.AIRecommendGoods>()
                .indexOf(item)
            holder.bind(index = index, item = item, dispatchEvent = dispatchEvent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypeAt(position).value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        return if (viewType == ItemViewType.RecommendationList.value) {
            val binding = ItemRecommendationListBinding.inflateAttached(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            RecommendationViewHolder(binding)
        } else if (viewType == ItemViewType.AIRecommendTitle.value) {
            val binding = AiRecommendationTitleBinding.inflateView(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            AiRecommendationTitleViewHolder(binding)
        } else if (viewType == ItemViewType.AIRecommendGoods.value) {
            val binding = ItemAiRecommendationsBinding.inflateWithParent(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            AiRecommendGoodsViewHolder(binding)
        } else {
            // This is the fallback for ItemViewType.None and any unknown view type: a blank View,
            // which onBindViewHolder leaves untouched because it matches none of the is checks.
            EmptyViewHolder(view = View(parent.context))
        }
    }

    private class EmptyViewHolder(view: View) : ItemViewHolder(view)
}
