/*
 * Fills a container in a chat row with one HandlingButtonView per button of a HandlingButtonItem.
 * Taps are reported to an optional listener with the button's id and name. The constructor is
 * private, so instances come only from newInstance.
 */
package io.channel.plugin.android.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zoyi.channel.plugin.android.activity.chat.listener.viewholder.OnHandlingButtonActionListener
import com.zoyi.channel.plugin.android.activity.chat.model.HandlingButtonItem
import com.zoyi.channel.plugin.android.activity.chat.view.viewholder.HandlingButtonView
import com.zoyi.channel.plugin.android.base.adapter.BaseViewHolder
import com.zoyi.channel.plugin.android.databinding.ChPluginItemMessageHandlingButtonBinding

internal class HandlingButtonHolder private constructor(
    private val binding: ChPluginItemMessageHandlingButtonBinding,
    private val listener: OnHandlingButtonActionListener?
) : BaseViewHolder(binding.root) {

    /**
     * The container is cleared on every bind because a holder can be rebound to another item. With
     * no buttons it is also hidden, so it takes no space.
     */
    fun bind(item: HandlingButtonItem) {
        if (item.buttons.isEmpty()) {
            binding.chLayoutHandlingButtonSelector.removeAllViews()
            binding.chLayoutHandlingButtonSelector.visibility = View.GONE
        } else {
            binding.chLayoutHandlingButtonSelector.removeAllViews()
            binding.chLayoutHandlingButtonSelector.visibility = View.VISIBLE

            // Each click lambda captures its own button, so the id and name sent always match the
            // view that was tapped.
            item.buttons.forEach {
                binding.chLayoutHandlingButtonSelector.addView(
                    HandlingButtonView(
                        context = binding.root.context,
                        buttonName = it.name,
                        onClick = {
                            if (binding.chLayoutHandlingButtonSelector.hasTransientState()) {
                                // Taps are dropped while the container reports transient state,
                                // such as during a running animation, so no click is reported
                                // then.
                                return@HandlingButtonView
                            }
                            onButtonClicked(it.id, it.name)
                        }
                    )
                )
            }
        }
    }

    /**
     * listener is nullable, so without one the click is silently ignored.
     */
    private fun onButtonClicked(buttonId: String, buttonName: String) {
        listener?.onHandlingButtonClick(buttonId, buttonName)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            listener: OnHandlingButtonActionListener?
        ): HandlingButtonHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChPluginItemMessageHandlingButtonBinding.inflate(
                inflater,
                parent,
                false
            )

            return HandlingButtonHolder(
                binding = binding,
                listener = listener
            )
        }
    }
}
