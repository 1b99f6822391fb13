package kr.co.dralero.valrazo.presentation.shopping.web

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReorderedShoppingWebActivityTest {

    /**
     * Each page is brought to the front (FLAG_ACTIVITY_REORDER_TO_FRONT) with a new query; the system
     * re-creates an activity (as on rotation) from its current intent, so that intent holds the new query.
     */
    @Test
    fun aReusedScreenKeepsTheNewQueryForItsRecreation() {
        val app = RuntimeEnvironment.getApplication()
        fun <T : Activity> assertKeepsNewQuery(type: Class<T>, key: String, intent: (String) -> Intent) {
            val controller = Robolectric.buildActivity(type, intent("no=1")).setup()
            controller.newIntent(intent("no=2"))
            assertEquals(type.simpleName, "no=2", controller.get().intent.getStringExtra(key))
        }
        assertKeepsNewQuery(GoodsReturnGuideActivity::class.java, GoodsReturnGuideActivity.EXTRA_QUERY_KEY) { GoodsReturnGuideActivity.createIntent(app, it) }
        assertKeepsNewQuery(GoodsNotifyActivity::class.java, GoodsNotifyActivity.EXTRA_QUERY_KEY) { GoodsNotifyActivity.createIntent(app, it) }
        assertKeepsNewQuery(PartnerInfoActivity::class.java, PartnerInfoActivity.QUERY_KEY) { PartnerInfoActivity.createIntent(app, it) }
        assertKeepsNewQuery(AskEditActivity::class.java, "query") { Intent(app, AskEditActivity::class.java).putExtra("query", it) }
    }
}
