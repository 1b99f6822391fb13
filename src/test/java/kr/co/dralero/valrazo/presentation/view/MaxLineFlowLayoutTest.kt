/*
 * Checks that removeViews(0, 1) on a MaxLineFlowLayout holding three children removes only the
 * first. The list rebuilt through getChildAt must hold the other two in their original order.
 */
package kr.co.dralero.valrazo.presentation.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaxLineFlowLayoutTest {

    @Test
    fun removeViewsWithoutEllipsisRemovesTheGivenChildren() {
        val context = RuntimeEnvironment.getApplication()
        val layout = MaxLineFlowLayout(context)
        val (a, b, c) = List(3) { View(context) }
        listOf(a, b, c).forEach(layout::addView)

        layout.removeViews(0, 1)

        assertEquals(listOf(b, c), List(layout.childCount) { layout.getChildAt(it) })
    }
}
