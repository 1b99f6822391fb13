package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AskEditActivityTest {

    /** The system re-creates an activity (as on rotation) from its current intent. */
    @Test
    fun aReusedScreenKeepsTheNewQueryForItsRecreation() {
        val app = RuntimeEnvironment.getApplication()
        fun edit(query: String) = Intent(app, AskEditActivity::class.java).putExtra("query", query)
        val controller = Robolectric.buildActivity(AskEditActivity::class.java, edit("goodsIndex=1")).setup()
        controller.newIntent(edit("goodsIndex=2"))
        assertEquals("goodsIndex=2", controller.get().intent.getStringExtra("query"))
    }
}
