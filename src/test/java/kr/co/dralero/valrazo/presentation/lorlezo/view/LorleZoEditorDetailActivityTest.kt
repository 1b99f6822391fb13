/*
 * Tests the editor detail screen in four ways: that it lists an editor's contents, which editor it
 * keeps after a new intent, that it requests a second page after a full first page is scrolled to
 * its end, and how many scroll listeners it has after a new editor. Most tests use the file-backed
 * server started before each test. The paging test stops that server and binds its own HttpServer
 * on the same host and port, which serves a fixed 50-item page and records every query.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.io.File
import java.net.URI
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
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

/** An editor's page lists that editor's contents, which it pages from the backend stand-in's collection. */
@RunWith(RobolectricTestRunner::class)
class LorleZoEditorDetailActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun theEditorsContentsAreListed() {
        // The fourth constructor argument is the editor's index, the value the recreation test
        // reads back. The served data is expected to hold 2 contents for this editor.
        val editor = Editor(true, "", "에디터 루미", 2, null, null, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), LorleZoEditorDetailActivity::class.java)
            .putExtra(LorleZoEditorDetailActivity.EXTRA_EDITOR, editor)
        val activity = Robolectric.buildActivity(LorleZoEditorDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.editor_preview_recycler_view) as RecyclerView
        // return@repeat ends only the current round. Once the list has items, the remaining rounds
        // keep idling but skip the sleep.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(50)
        }
        assertEquals(2, list.adapter?.itemCount)
    }

    /** The system re-creates an activity (as on rotation) from its current intent. */
    @Test
    fun aReusedScreenKeepsTheNewEditorForItsRecreation() {
        val app = RuntimeEnvironment.getApplication()
        // The factory's intents carry the editor under EXTRA_EDITOR, the key the assertion reads
        // back.
        val factory = LorleZoEditorDetailActivity.EditorIntentFactory()
        val controller = Robolectric.buildActivity(LorleZoEditorDetailActivity::class.java,
            factory.createIntent(app, Editor(true, "", "에디터 루미", 2, null, null, false))).setup()
        // newIntent hands a second intent to the running activity. The check is that getIntent()
        // now returns it, with the editor of index 1, so a re-creation would rebuild the second
        // editor.
        controller.newIntent(factory.createIntent(app, Editor(true, "", "에디터 하나", 1, null, null, false)))
        assertEquals(1, controller.get().intent.getParcelableExtra<Editor>(LorleZoEditorDetailActivity.EXTRA_EDITOR)?.index)
    }

    @Test
    fun scrollingToTheEndOfAFullPageAsksForTheNextPage() {
        // The shared server is stopped first so the address is free for the HttpServer bound
        // below.
        server.stop()
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        // A copy-on-write list, because the HttpServer handler appends from its own thread while
        // the test thread reads.
        val pages = java.util.concurrent.CopyOnWriteArrayList<String>()
        // 50 items make one full page. The body uses the same meta code 1000 and "success" message
        // as a normal answer.
        val items = (1..50).joinToString(",") { """{"index":$it,"title":"t$it","editorName":"e","image":""}""" }
        val body = """{"meta":{"code":1000,"message":"success"},"data":[$items]}""".toByteArray()
        val fake = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        // Every path gets the same body, and only the query string is recorded, for example
        // "page=0".
        fake.createContext("/") { call -> pages += call.requestURI.query; call.sendResponseHeaders(200, body.size.toLong()); call.responseBody.use { it.write(body) } }
        fake.start()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), LorleZoEditorDetailActivity::class.java)
                .putExtra(LorleZoEditorDetailActivity.EXTRA_EDITOR, Editor(true, "", "에디터 루미", 2, null, null, false))
            val list = Robolectric.buildActivity(LorleZoEditorDetailActivity::class.java, intent).setup().get()
                .findViewById<android.view.View>(R.id.editor_preview_recycler_view) as RecyclerView
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                // Once the 50 rows are shown and exactly one request has been made, the list is
                // scrolled to its last row. It is then measured and laid out at 1080 by 1920, so
                // the last rows are actually laid out and a scroll listener can see that the end
                // was reached.
                if (list.adapter?.itemCount == 50 && pages.size == 1) {
                    list.scrollToPosition(49)
                    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 1920)
                }
                if (pages.size > 1) return@repeat
                Thread.sleep(50)
            }
            // take(2) limits the check to the first two requests even if more arrive. Paging
            // starts at page=0 and the next request is page=1.
            assertEquals(listOf("page=0", "page=1"), pages.take(2))
        } finally {
            // Stopped in finally, so the address is released even when the assertion fails.
            fake.stop(0)
        }
    }

    @Test
    fun aNewEditorKeepsOneScrollListener() {
        val app = RuntimeEnvironment.getApplication()
        val factory = LorleZoEditorDetailActivity.EditorIntentFactory()
        val controller = Robolectric.buildActivity(LorleZoEditorDetailActivity::class.java,
            factory.createIntent(app, Editor(true, "", "에디터 루미", 2, null, null, false))).setup()
        controller.newIntent(factory.createIntent(app, Editor(true, "", "에디터 하나", 1, null, null, false)))
        val list = controller.get().findViewById<RecyclerView>(R.id.editor_preview_recycler_view)
        // mScrollListeners is RecyclerView's private list of listeners added through
        // addOnScrollListener, read here by reflection. After two editors exactly one listener
        // must remain, so switching editors must not add another listener each time.
        val scrollListeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        assertEquals(1, (scrollListeners.get(list) as List<*>).size)
    }
}
