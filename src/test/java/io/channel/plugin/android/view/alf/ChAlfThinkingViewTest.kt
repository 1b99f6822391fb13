/*
 * Checks how the thinking view turns a duration in milliseconds into its label, using Robolectric
 * for a real view and resources.
 */
package io.channel.plugin.android.view.alf

import android.widget.TextView
import com.zoyi.channel.plugin.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChAlfThinkingViewTest {
    @Test
    fun thinkingTimeIsRoundedUpToSecondsAndShownInMinutesAndSeconds() {
        val view = ChAlfThinkingView(RuntimeEnvironment.getApplication())
        fun shown(millis: Long): CharSequence {
            view.setAlfThinking(millis)
            return view.findViewById<TextView>(R.id.ch_text_alf_thinking_duration)!!.text
        }
        assertEquals("Thought for 1 s", shown(1))
        // 61,001 ms rounds up to 62 s, shown as 1 min 2 s; an exact 120,000 ms below gives 2 min
        // with the zero seconds left out.
        assertEquals("Thought for 1 min 2 s", shown(61_001))
        assertEquals("Thought for 2 min", shown(120_000))
    }
}
