/*
 * Renders one ad event as a vertical list of sections. The order and count of the sections come
 * from viewTypes, which addViewInfo fills. getItemViewType turns each entry into its enum index,
 * onCreateViewHolder maps that index to a holder class, and onBindViewHolder picks the bind call
 * by holder class, always reading from the single AdEventContent. Cover and prize holders are kept
 * in cachedHolders and returned on later creation calls instead of being inflated again. Brand and
 * prize taps are passed out through the two listeners.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brand.Brand
import app.databinding.AdEventContentPrizesBinding
import app.databinding.AdEventDetailImageBinding
import app.databinding.AdeventTextInfoBinding
import app.databinding.EventCoverBinding
import app.accuse.ContentInsetDecoration
import app.accuse.DrawableVerticalItemDecoration
import event.AdEventContent
import event.EventInfo
import event.EventType
import event.Prize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

class AdEventContentAdapter(
    private val adEventContent: AdEventContent,
    private val brandClickListener: BrandClickListener,
    private val prizeItemClickListener: PrizeClickListener
) : RecyclerView.Adapter<AdEventContentAdapter.AdEventViewHolder>() {
    /**
     * Holds one entry per row: position i shows viewTypes[i], so its size is the item count, and a
     * type may repeat, as detail images do.
     */
    private val viewTypes = mutableListOf<AdEventItemType>()
    /**
     * Holds every created holder except image holders, but lookups only ever match cover or prize
     * holders.
     */
    private val cachedHolders = mutableListOf<AdEventViewHolder>()

    interface BrandClickListener {
        fun onBrandClick(brand: Brand)
    }

    open class AdEventViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

    class AdEventCoverViewHolder(rootView: View) : AdEventViewHolder(rootView) {
        val binding: EventCoverBinding = EventCoverBinding.bind(rootView)

        fun bindEvent(event: AdEventContent) {
            binding.title = event.creative.coverImageUrl
            binding.badge = EventType.APPLICATION.toEntity()
            binding.link = event.status.toEntity()
        }
    }

    class AdEventTextInfoViewHolder(val rootView: View) : AdEventViewHolder(rootView) {
        private val binding: AdeventTextInfoBinding = AdeventTextInfoBinding.bind(rootView)

        /**
         * Runs once per holder, so the 12 dp inset is not stacked again on each rebind.
         */
        init {
            binding.textInfo.addItemDecoration(
                ContentInsetDecoration(
                    Rect(),
                    binding.root.context.dpToPixelInt(12)
                )
            )
        }

        /**
         * Each bind sets a new EventInfoAdapter, replacing the list shown before.
         */
        fun bindEventInfoList(eventInfoList: List<EventInfo>) {
            binding.textInfo.adapter = EventInfoAdapter(eventInfoList)
        }
    }

    class AdEventDetailImageViewHolder(rootView: View) : AdEventViewHolder(rootView) {
        val binding: AdEventDetailImageBinding = AdEventDetailImageBinding.bind(rootView)

        fun bindImageUrl(url: String) {
            binding.imageUrl = url
        }
    }

    class AdEventPrizeViewHolder(rootView: View) : AdEventViewHolder(rootView) {
        private val binding: AdEventContentPrizesBinding = AdEventContentPrizesBinding.bindView(rootView)

        /**
         * The divider is added once here for the same reason as the text info inset, so rebinding
         * does not add more dividers.
         */
        init {
            binding.rcPrize.addItemDecoration(
                DrawableVerticalItemDecoration(
                    divider = ContextCompat.getDrawable(
                        binding.rcPrize.context,
                        R.drawable.divider_adeventprize_vertical
                    )
                )
            )
        }

        fun bindBrand(brand: Brand?, brandClickListener: BrandClickListener) {
            binding.viewModel = brand

            // A null brand still gets a click listener, but a tap then does nothing.
            binding.containerBrand.setOnClickListener {
                brand?.let {
                    brandClickListener.onBrandClick(brand)
                }
            }
        }

        fun bindPrizes(prizes: List<Prize>, prizeItemClickListener: PrizeClickListener) {
            binding.rcPrize.adapter = PrizeAdapter(prizes, prizeItemClickListener)
        }
    }

    /**
     * index is what getItemViewType reports and what onCreateViewHolder matches on; detail and
     * notice images share one layout and are told apart by this value when bound.
     */
    enum class AdEventItemType(val index: Int) {
        EVENT_CREATIVE(0),
        EVENT_CONTENT_INFO(1),
        EVENT_PRIZE_INFO(2),
        EVENT_DETAIL_IMAGE(3),
        EVENT_NOTICE_IMAGE(4)
    }

    /**
     * Appends one row at the end, so call order sets row order; nothing is notified here, so rows
     * added after display need the caller to notify the adapter.
     */
    fun addViewInfo(viewInfo: AdEventItemType) {
        viewTypes.add(viewInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdEventViewHolder = when (viewType) {
        AdEventItemType.EVENT_CREATIVE.index -> cachedHolders.firstOrNull { it is AdEventCoverViewHolder }
            ?: AdEventCoverViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_event_cover, parent, false)
            )

        AdEventItemType.EVENT_CONTENT_INFO.index -> AdEventTextInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_adevent_textinfo, parent, false)
        )

        AdEventItemType.EVENT_PRIZE_INFO.index -> cachedHolders.firstOrNull { it is AdEventPrizeViewHolder }
            ?: AdEventPrizeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_event_content_prizes, parent, false)
            )

        AdEventItemType.EVENT_DETAIL_IMAGE.index, AdEventItemType.EVENT_NOTICE_IMAGE.index ->
            AdEventDetailImageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_event_detail_image, parent, false)
            )

        else -> cachedHolders.firstOrNull { it is AdEventCoverViewHolder }
            ?: AdEventCoverViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_event_cover, parent, false)
            )
    }.also { currentHolder ->
        if (cachedHolders.contains(currentHolder).not() &&
            currentHolder is AdEventDetailImageViewHolder != true
        ) {
            // Image holders are left out so each image row keeps its own holder, and a holder that
            // was reused is already listed and is not added twice.
            cachedHolders.add(currentHolder)
        }
    }

    override fun getItemCount(): Int = viewTypes.size
    override fun getItemViewType(position: Int): Int = viewTypes[position].index

    override fun onBindViewHolder(holder: AdEventViewHolder, position: Int) {
        when (holder) {
            is AdEventCoverViewHolder -> holder.bindEvent(adEventContent)
            is AdEventTextInfoViewHolder -> holder.bindEventInfoList(adEventContent.eventInfoList)
            is AdEventPrizeViewHolder -> {
                holder.bindBrand(adEventContent.brand, brandClickListener)
                holder.bindPrizes(adEventContent.prizes, prizeItemClickListener)
            }

            is AdEventDetailImageViewHolder -> {
                // Detail and notice rows share this holder class, so the view type decides which
                // URL to show.
                if (holder.itemViewType == AdEventItemType.EVENT_DETAIL_IMAGE.index) {
                    // Gives the offset from the first detail row: with [cover, info, prize,
                    // detail, detail, notice], position 4 gives 4 - 3 = 1 and shows
                    // detailImageUrls[1]. This needs the detail rows to be consecutive and one URL
                    // for each.
                    val imagePosition = position - viewTypes.indexOf(AdEventItemType.EVENT_DETAIL_IMAGE)
                    if (imagePosition >= 0) {
                        holder.bindImageUrl(adEventContent.detailImageUrls[imagePosition])
                    }
                } else {
                    // Every notice row shows the same single noticeImageUrl.
                    holder.bindImageUrl(adEventContent.noticeImageUrl)
                }
            }
        }
    }
}
