package kr.co.dralero.valrazo.presentation.shopping.web

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AskListActivityTest {

    /** A screen brought to the front for another product shows that product's asks on resume. */
    @Test
    fun aReusedScreenLoadsTheNewProductsAsks() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AskListActivity::class.java, AskListActivity.createIntent(app, "no=1")).setup()
        controller.pause().newIntent(AskListActivity.createIntent(app, "no=2")).resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no=2", shadowOf(controller.get().getWebView()).lastLoadedUrl?.substringAfter('?'))
    }
}
