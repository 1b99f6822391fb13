/*
 * Shows a winner-event detail screen as a RecyclerView of sections, one row per entry in items.
 * The index of each ViewType doubles as the RecyclerView view type: getItemViewType reads it from
 * items, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder picks
 * the holder's data from the single shared content by holder class. Click callbacks given to the
 * constructor reach the holders that need them, either once at creation through init blocks or at
 * each bind. Assigning items does not notify the adapter, so callers must request a refresh
 * themselves.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdEventShippingBinding
import app.databinding.AdEventWinnerAddressBinding
import app.databinding.AdEventWinnerPrizeCheckInfoBinding
import app.databinding.AdEventWinnerPrizeInfoBinding
import app.databinding.AdeventTextInfoBinding
import app.databinding.EventCoverBinding
import app.databinding.LayoutAdeventwinnerWinnernoticeBinding
import app.accuse.ContentInsetDecoration
import event.AdEventWinnerContent
import event.Creative
import event.EventInfo
import event.Prize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

class EventContentAdapter(
    private val content: AdEventWinnerContent,
    private val userNickname: String,
    private val prizeClickListener: PrizeClickListener,
    private val productStoryClickListener: (List<String>) -> Unit,
    private val copyClickListener: () -> Unit,
    private val questionClickListener: () -> Unit
) : RecyclerView.Adapter<EventContentAdapter.BaseViewHolder>() {

    /**
     * Ordered list of sections to show, empty by default, which gives zero rows; a repeated entry
     * adds another row bound to the same content.
     */
    var items: List<ViewType> = emptyList()

    // index is used as the RecyclerView view type
    enum class ViewType(val index: Int) {
        // Indexes must stay unique, because onCreateViewHolder takes the first branch whose index
        // matches.
        CREATIVE(0), EVENT_INFO(1), PRIZE_INFO(2), ADDRESS_INFO(3),
        SHIPPING_INFO(4), PRIZE_CHECK_INFO(5), WINNER_NOTICE(6)
    }

    /**
     * Common supertype, so the adapter can hold any section holder and onBindViewHolder can
     * dispatch on the concrete subclass.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EventInfoViewHolder(view: View) : BaseViewHolder(view) {
        private val binding: AdeventTextInfoBinding = AdeventTextInfoBinding.bind(view)

        /**
         * Added once per holder, because addItemDecoration stacks decorations; adding it on each
         * bind would build up extra insets on recycled holders.
         */
        init {
            binding.textInfo.addItemDecoration(
                ContentInsetDecoration(Rect(0, 0, 0, 0), binding.root.context.dpToPixelInt(12))
            )
        }

        fun bindEventInfo(eventInfoList: List<EventInfo>) {
            // A new inner adapter replaces the old one on each bind.
            binding.textInfo.adapter = EventInfoAdapter(eventInfoList)
        }
    }

    class CreativeViewHolder(view: View) : BaseViewHolder(view) {
        private val binding: EventCoverBinding = EventCoverBinding.bind(view)

        fun bindCreative(creative: Creative) {
            // The cover image URL goes into the binding's title variable.
            binding.title = creative.coverImageUrl
        }
    }

    class PrizeInfoViewHolder(
        view: View,
        private val productStoryClickListener: (List<String>) -> Unit
    ) : BaseViewHolder(view) {
        private val binding: AdEventWinnerPrizeInfoBinding = AdEventWinnerPrizeInfoBinding.bind(view)

        fun bindPrize(prize: Prize) {
            binding.prize = prize
        }

        fun bindListener(listener: PrizeClickListener) {
            binding.winnerInfo = listener
        }

        /**
         * The click listener is replaced on each bind, so a recycled holder sends the image list
         * from its latest bind.
         */
        fun bindImages(images: List<String>) {
            binding.productStory.setOnClickListener {
                productStoryClickListener.invoke(images)
            }
        }
    }

    class ShippingViewHolder(
        view: View,
        private val copyClickListener: () -> Unit
    ) : BaseViewHolder(view) {
        private val binding: AdEventShippingBinding = AdEventShippingBinding.bindLayout(view)

        /**
         * Set once at creation, since the copy action needs no per-row data.
         */
        init {
            binding.copyText.setOnClickListener { copyClickListener.invoke() }
        }

        /**
         * A null value is passed to the binding unchanged.
         */
        fun bindShippingInfo(shippingInfo: AdEventWinnerContent.ShippingInfo?) {
            binding.shippingInfo = shippingInfo
        }
    }

    class PrizeCheckViewHolder(
        view: View,
        questionClickListener: () -> Unit
    ) : BaseViewHolder(view) {
        val binding: AdEventWinnerPrizeCheckInfoBinding =
            AdEventWinnerPrizeCheckInfoBinding.bindView(view)

        init {
            // Attached once in init, because the callback takes no data from the bound row.
            binding.questionButton.setOnClickListener { questionClickListener.invoke() }
        }

        fun bindPrizeCheckPoint(prizeCheckPoint: AdEventWinnerContent.PrizeCheckPoint) {
            binding.notice = prizeCheckPoint
        }

        fun bindNickname(nickname: String) {
            binding.prizeTitle = nickname
        }
    }

    class WinnerNoticeViewHolder(view: View) : BaseViewHolder(view) {
        val binding: LayoutAdeventwinnerWinnernoticeBinding =
            LayoutAdeventwinnerWinnernoticeBinding.bindView(view)

        fun bindWinnerNotice(winnerNotice: AdEventWinnerContent.WinnerNotice) {
            binding.notice = winnerNotice
        }
    }

    class AddressViewHolder(
        view: View
    ) : BaseViewHolder(view) {

        private val binding: AdEventWinnerAddressBinding = AdEventWinnerAddressBinding.bind(view)

        /**
         * The address and its notices are bound separately and both come from content.
         */
        fun bindAddress(address: AdEventWinnerContent.ShippingAddressInfo) {
            binding.address = address
        }

        fun bindNotices(notices: List<String>) {
            binding.details = notices
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Position is ignored: every holder reads from the same content, so two items of the same
        // type show identical data. The when has no else branch, so a holder of any other subclass
        // binds nothing.
        when (holder) {
            is CreativeViewHolder -> holder.bindCreative(content.creative)
            is EventInfoViewHolder -> holder.bindEventInfo(content.eventInfos)
            is PrizeInfoViewHolder -> holder.apply {
                bindPrize(content.prize)
                bindImages(content.detailImageUrls)
                bindListener(prizeClickListener)
            }
            is AddressViewHolder -> holder.apply {
                bindAddress(content.shippingAddressInfo)
                bindNotices(content.shippingNotices)
            }
            is ShippingViewHolder -> holder.bindShippingInfo(content.shippingInfo)
            is PrizeCheckViewHolder -> holder.apply {
                // The nickname comes from the constructor, not from content.
                bindNickname(userNickname)
                bindPrizeCheckPoint(content.prizeCheckPoint)
            }
            is WinnerNoticeViewHolder ->
                holder.bindWinnerNotice(content.winnerNotice)
        }
    }

    /**
     * Row count follows items, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = items.size

    /**
     * For example, with items = [CREATIVE, PRIZE_INFO], position 1 returns 2, which
     * onCreateViewHolder maps to a PrizeInfoViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].index

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself. Any viewType that matches no index throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            ViewType.CREATIVE.index -> CreativeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_event_cover, parent, false)
            )
            ViewType.EVENT_INFO.index -> EventInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adevent_textinfo, parent, false)
            )
            // Only this holder gets the product story callback; the prize click listener is bound
            // later, in onBindViewHolder.
            ViewType.PRIZE_INFO.index -> PrizeInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adeventwinner_prizeinfo, parent, false),
                productStoryClickListener
            )
            ViewType.ADDRESS_INFO.index -> AddressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adeventwinner_address, parent, false),
            )
            // The copy callback is wired once in ShippingViewHolder's init block.
            ViewType.SHIPPING_INFO.index -> ShippingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adeventwinner_shipping, parent, false),
                copyClickListener
            )
            ViewType.PRIZE_CHECK_INFO.index -> PrizeCheckViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adeventwinner_prizecheckinfo, parent, false),
                questionClickListener
            )
            // The winner notice holder takes no callbacks and only binds content.winnerNotice.
            ViewType.WINNER_NOTICE.index -> WinnerNoticeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_adeventwinner_winnernotice, parent, false),
            )
            else -> throw IllegalStateException("invalid viewType")
        }

}
