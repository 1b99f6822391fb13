/*
 * Holds the footer row of an expanded goods description and turns a tap on its collapse button
 * into a callback plus a click event. The click listener is attached once at construction. The
 * callback arrives later through setOnCollapse, and until then taps do nothing.
 */
package goodsdescription

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodsExtendFooterImageBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import bundle.BundleUtils

class CollapsibleViewHolder(
    val binding: ItemGoodsExtendFooterImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val requireContext: Context
        get() = binding.root.context

    init {
        setupClickListener()
    }

    private fun setupClickListener() = binding.collapseButton.setOnClickListener {
        onCollapseClicked(it)
    }

    private var onCollapseListener: (() -> Unit)? = null

    fun setOnCollapse(onCollapse: () -> Unit) {
        this.onCollapseListener = onCollapse
    }

    /**
     * The event is logged only after the callback runs, so a tap with no listener set produces no
     * log entry.
     */
    private fun onCollapseClicked(v: View) {
        onCollapseListener?.let {
            it.invoke()
            logCollapseClick()
        }
    }

    fun logCollapseClick() = EventTracker.logEvent(
        context = requireContext,
        event = EventLogger.LogEvent.UI_CLICK,
        data = BundleUtils.bundleOf("ui_name" to "goods_description_collapse")
    )
}
