package kr.co.dralero.valrazo.presentation.shopping.web

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartnerInfoActivityTest {

    /** The system re-creates an activity (as on rotation) from its current intent. */
    @Test
    fun aReusedScreenKeepsTheNewQueryForItsRecreation() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(PartnerInfoActivity::class.java, PartnerInfoActivity.createIntent(app, "no=1")).setup()
        controller.newIntent(PartnerInfoActivity.createIntent(app, "no=2"))
        assertEquals("no=2", controller.get().intent.getStringExtra(PartnerInfoActivity.QUERY_KEY))
    }
}
