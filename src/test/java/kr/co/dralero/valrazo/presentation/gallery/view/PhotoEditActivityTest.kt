/*
 * Tests that PhotoEditActivity started without photos shows a pager with no pages and that a click
 * on the rotate button changes nothing.
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoEditActivityTest {

    @Test
    fun aStartWithoutPhotosShowsAnEmptyPagerThatRotatesNothing() {
        val activity = Robolectric.buildActivity(PhotoEditActivity::class.java).setup().get()
        // Clicking rotate with no pages must not throw.
        activity.binding.buttonRotate.performClick()
        assertEquals(0, activity.binding.pager.adapter?.count)
    }
}
