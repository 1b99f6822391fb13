/*
 * Tests that a FoodCompareActivity which receives a new compare intent while running exposes that
 * intent's product ids.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoodCompareActivityTest {

    /** The system re-creates an activity (as on rotation) from its current intent. */
    @Test
    fun aReusedScreenKeepsTheNewProductIdsForItsRecreation() {
        val app = RuntimeEnvironment.getApplication()
        val factory = FoodCompareActivity.ProductCompareIntentFactory()
        // The first launch compares 1 and 2.
        val controller = Robolectric.buildActivity(FoodCompareActivity::class.java, factory.openCompare(app, listOf(1, 2))).setup()
        controller.newIntent(factory.openCompare(app, listOf(3, 4)))
        // The check holds only if the activity's intent is replaced by the one delivered through
        // newIntent.
        assertEquals(listOf(3, 4), controller.get().intent.getIntArrayExtra(FoodCompareActivity.EXTRA_PRODUCT_IDS)?.toList())
    }
}
