/*
 * Runs the LorleZo activity against a local backend server that serves the files under
 * ../stubs/backend/data, then checks the list size before and after a collection chip is clicked.
 * Each test starts its own server beforehand and stops it afterwards. Answers arrive off the main
 * thread, so idleUntil alternates idling the main looper with short sleeps.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.os.Looper
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import java.io.File
import java.net.URI
import kr.co.dralero.valrazo.presentation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editorial home lists all contents from the backend stand-in, and a collection's chip lists that collection's. */
@RunWith(RobolectricTestRunner::class)
class LorleZoActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // The server must listen where the app sends its requests, so host and port are read from
        // the domain_url_3 resource.
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Polls at most 200 times, 50 ms apart (about 10 s), and returns on the first true check. On
     * timeout it returns quietly and the following assertEquals reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aCollectionsChipChangesTheList() {
        val activity = Robolectric.buildActivity(LorleZoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lorle_zo_recycler_view)!!
        val chips = activity.findViewById<LinearLayout>(R.id.lorle_zo_spanner)!!
        // Waits for both conditions, because a chip can only be looked up once the chip row has
        // children.
        idleUntil { list.adapter!!.itemCount == 5 && chips.childCount > 0 }
        assertEquals(5, list.adapter!!.itemCount)

        // Each chip is a LinearLayout whose first child is its RadioButton. The button is picked
        // by its text, and first throws if no chip has that text.
        val makeup = chips.children.map { (it as LinearLayout).getChildAt(0) as RadioButton }.first { it.text == "메이크업" }
        makeup.performClick()
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // After the click the list drops from 5 to 2 items, and the selected-collection label
        // shows the clicked chip's text.
        assertEquals("메이크업", activity.findViewById<android.widget.TextView>(R.id.lorle_zo_selected_collection)!!.text.toString())
    }
}
