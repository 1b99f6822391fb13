package kr.co.dralero.valrazo.presentation.shopping.web

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AskListActivityTest {

    /** A screen brought to the front for another product loads that product's asks (the held query) on resume. */
    @Test
    fun aReusedScreenLoadsTheNewProductsAsks() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AskListActivity::class.java, AskListActivity.createIntent(app, "no=1")).setup()
        controller.pause().newIntent(AskListActivity.createIntent(app, "no=2")).resume()
        val activity = controller.get()
        assertEquals("no=2" to "2", activity.intent.getStringExtra("query") to activity.extras?.get("screen_item_id"))
    }
}
