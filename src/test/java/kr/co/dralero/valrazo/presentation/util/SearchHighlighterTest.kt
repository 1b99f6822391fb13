/*
 * Checks that highlightKeyword matches regardless of case and wraps the original "Cream" in bold,
 * colored font tags.
 */
package kr.co.dralero.valrazo.presentation.util

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchHighlighterTest {
    @Test
    fun plainWordKeywordIsHighlightedNotRemoved() {
        assertEquals(
            "Aqua <b><font color='#1cbaba'>Cream</font></b> 50ml",
            "Aqua Cream 50ml".highlightKeyword("cream")
        )
    }
}
