/*
 * Checks that a TypographyFragment sheet shown on an activity's support fragment manager is no
 * longer found by its tag after the activity is recreated.
 */
package app.simulator.typography

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypographyFragmentTest {

    @Test
    fun aShownSheetClosesWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TypographyFragment.newInstance {}.show(controller.get().supportFragmentManager, "typography")
        // show() commits its transaction later, so the main looper is idled before looking the
        // sheet up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("typography"))

        // After recreate, controller.get() returns the new activity, so the lookup below runs on
        // that activity's fragment manager.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("typography"))
    }
}
