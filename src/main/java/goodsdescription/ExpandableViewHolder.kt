/*
 * Shows the collapsed preview image of a goods description and turns a tap on its more button into
 * an expand callback plus a click event. The button listener is attached once at construction,
 * while bindWithExtend sizes and loads the image and supplies the callback for the current item.
 */
package goodsdescription

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GoodsCollapseImageBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import bundle.BundleUtils
import app.image.ImageLoader

class ExpandableViewHolder(
    val binding: GoodsCollapseImageBinding
) : RecyclerView.ViewHolder(binding.root), FullWidthImageLoader {

    private var onExtendListener: (() -> Unit)? = null
    private val requireContext: Context
        get() = binding.root.context

    init {
        setupClickListener()
    }

    private fun onExtendClicked(v: View) {
        onExtendListener?.let {
            it.invoke()
            logExpandClick()
        }
    }

    fun setupClickListener() = binding.moreButton.setOnClickListener {
        onExtendClicked(it)
    }

    /**
     * loadInto only adjusts the view's layout size, and ImageLoader then fetches the pixels. The
     * listener is replaced on every bind, so a recycled holder calls the callback of the item it
     * was last bound to.
     */
    fun bindWithExtend(imgUrl: String, onExtend: (() -> Unit)) {
        loadInto(binding.imageView, imgUrl)
        ImageLoader.load(binding.imageView, imgUrl)

        onExtendListener = onExtend
    }

    fun logExpandClick() = EventTracker.logEvent(
        context = requireContext,
        event = EventLogger.LogEvent.UI_CLICK,
        data = BundleUtils.bundleOf("ui_name" to "goods_description_expand")
    )
}
