/*
 * Checks that highlightEmphasis strips the emphasis tags and puts exactly one BackgroundColorSpan
 * over the tagged word alone. The tagged word comes first and "Toner" has five characters, so in
 * the tag-free text the only span must run from 0 to 5.
 */
package kr.co.dralero.valrazo.presentation.util

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HighlightUtilTest {
    @Test
    fun emphasisAtTheStartHighlightsOnlyTheTaggedWord() {
        val text = HighlightUtil.highlightEmphasis(
            RuntimeEnvironment.getApplication(), "<valrazo-em>Toner</valrazo-em> for dry skin"
        ) as Spanned

        assertEquals("Toner for dry skin", text.toString())
        val spans = text.getSpans(0, text.length, BackgroundColorSpan::class.java)
        assertEquals(listOf(0 to 5), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
    }
}
