/*
 * Displays how long Alf's agentic search took, as a localized minutes-and-seconds string, and
 * forwards clicks on the row to a callback supplied by the caller. The formatting lives in the
 * companion so the same text can be built without a view instance.
 */
package io.channel.plugin.android.view.alf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.databinding.ChViewAlfThinkingBinding
import com.zoyi.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView
import kotlin.math.ceil

internal class ChAlfThinkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewAlfThinkingBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChViewAlfThinkingBinding {
        return ChViewAlfThinkingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The duration is in milliseconds. Rounding and the choice of format are done by
     * resolveAlfThinkingDurationString.
     */
    fun setAlfThinking(agenticSearchDuration: Long) {
        binding.chTextAlfThinkingDuration.text = resolveAlfThinkingDurationString(context, agenticSearchDuration)
    }

    fun setupClickListener(onClickAlfThinking: () -> Unit) {
        binding.root.setOnClickListener {
            onClickAlfThinking()
        }
    }

    companion object {
        fun resolveAlfThinkingDurationString(context: Context, duration: Long): String {
            // Milliseconds round up to whole seconds, so 1 ms shows as 1 second and 61,001 ms as
            // 62 seconds. Zero stays 0 and uses the seconds-only form.
            val fullRetrieveSecondsRounded = ceil(duration / 1000f).toInt()
            val retrieveMinutes = fullRetrieveSecondsRounded / 60
            val retrieveSeconds = fullRetrieveSecondsRounded % 60
            // 59,500 ms rounds to 60 s, which becomes 1 minute and 0 seconds and takes the
            // minutes-only form. 125,000 ms gives 2 and 5 in the minute-and-second form.
            return when {
                retrieveMinutes == 0 -> ResUtils.getString(context, "front_alf.userchat.agentic_search.think_duration.s").format(retrieveSeconds)
                retrieveSeconds == 0 -> ResUtils.getString(context, "front_alf.userchat.agentic_search.think_duration.m").format(retrieveMinutes)
                else -> ResUtils.getString(context, "front_alf.userchat.agentic_search.think_duration.m_s").format(retrieveMinutes, retrieveSeconds)
            }
        }
    }
}
