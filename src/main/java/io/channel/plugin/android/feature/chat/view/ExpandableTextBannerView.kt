/*
 * Shows a text banner that toggles between collapsed and expanded when its button is pressed. The
 * button is shown only when toggling would change something. Each change of text or expansion
 * state re-checks the rendered text after layout, so the button appears only then.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.zoyi.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyleAttr) {

    init {
        // Runs before any description is set. setDescription repeats this check once text exists.
        resolveExpandButton()

        binding.chButtonExpandableTextBanner.setOnClickListener {
            val isExpanded = binding.chTextExpandableTextBanner.isExpanded
            if (isExpanded) {
                collapse()
            } else if (!isExpanded) {
                expand()
            }
        }
    }

    private fun collapse() {
        binding
            .chButtonExpandableTextBanner
            .setImageResource(R.drawable.ch_icon_chevron_up)
        // The check runs in the completion callback, after the text view has finished changing
        // height, so that it sees the final line count.
        binding.chTextExpandableTextBanner.collapse { resolveExpandButton() }
    }

    private fun expand() {
        binding
            .chButtonExpandableTextBanner
            .setImageResource(R.drawable.ch_icon_chevron_down)
        binding.chTextExpandableTextBanner.expand { resolveExpandButton() }
    }

    /**
     * Reports whether the last rendered line is cut off by an ellipsis. Returns false while the
     * view has no layout yet.
     */
    private fun ChTextView.isEllipsized(): Boolean {
        val layout = this.layout ?: return false
        return layout.getEllipsisCount(this.lineCount - 1) > 0
    }

    private fun resolveExpandButton() {
        binding
            .chTextExpandableTextBanner
            .apply {
                // Line count and ellipsis are only known after layout, so check on the next frame
                post {
                    val isExpanded = isExpanded

                    if (isExpanded) {
                        // When expanded, a button is only needed if collapsing could hide
                        // something, which means more than one line.
                        binding
                            .chButtonExpandableTextBanner
                            .isVisible = lineCount > 1
                    } else if (!isExpanded) {
                        // When collapsed, the button appears only if text is actually being
                        // truncated.
                        binding
                            .chButtonExpandableTextBanner
                            .isVisible = isEllipsized()
                    }
                }
            }
    }

    fun setDescription(description: String) {
        binding.chTextExpandableTextBanner.text = description
        resolveExpandButton()
    }

    override fun initBinding(): ChViewExpandableTextBannerBinding {
        return ChViewExpandableTextBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
