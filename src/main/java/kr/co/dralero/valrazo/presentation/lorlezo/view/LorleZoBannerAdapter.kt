/*
 * Pages the editorial banners. setItems replaces the list and the page count, instantiateItem maps
 * a pager position onto a banner by modulo and inflates the image or video layout for it, and a
 * tap passes the banner to the callback the activity supplies.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.databinding.LorleZoBannerBinding
import app.databinding.VideoBannerBinding
import app.pager.InfiniteCountPagerAdapter
import lorlezo.BannerItem
import lorlezo.LorleZoVideoBanner
import lorlezo.PlusImageBanner

/** The editorial home's banners, image or video, each page a banner; a tap hands its banner on. */
class LorleZoBannerAdapter(
    private val onBannerClick: (BannerItem) -> Unit
) : InfiniteCountPagerAdapter() {

    private val banners = mutableListOf<BannerItem>()

    init {
        setPageCount(0)
    }

    fun setItems(items: List<BannerItem>) {
        banners.clear()
        banners.addAll(items)
        setPageCount(banners.size)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions wrap over the list: with 3 banners, position 7 shows index 1.
        val index = position % banners.size
        val inflater = LayoutInflater.from(container.context)
        // Because this when is used as an expression, it must cover every BannerItem subtype, so a
        // new subtype needs a branch here.
        val view = when (val banner = banners[index]) {
            is PlusImageBanner -> LorleZoBannerBinding.inflateWithRoot(inflater, container, false).apply {
                setBannerItem(banner)
                setBannerIndex(index)
                executePendingBindings()
            }.root
            is LorleZoVideoBanner -> VideoBannerBinding.inflate(inflater, container, false).apply {
                setViewModel(banner)
                executePendingBindings()
            }.root
        }
        view.setOnClickListener { onBannerClick(banners[index]) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so setItems
     * replaces the old views.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    companion object {
        /**
         * Does nothing when the pager's adapter is not this class; a null list clears the banners.
         */
        @JvmStatic
        fun setItems(viewPager: ViewPager, items: List<BannerItem>?) {
            (viewPager.adapter as? LorleZoBannerAdapter)?.setItems(items.orEmpty())
        }
    }
}
