/*
 * Runs ShopLiveNetworkModule.call against a JDK HttpServer on a free loopback port that answers
 * every path with a fixed status and body. A 200 JSON body is parsed into the requested type. A
 * 500 body comes back as an IOException whose message carries the server's error text.
 */
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.response.ShopLiveHostConfig
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopLiveNetworkModuleTest {
    private var server: HttpServer? = null

    private fun serve(code: Int, body: String): String {
        // Port 0 makes the JDK pick a free port, read back below for the URL; a backlog of 0 takes
        // the system default.
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // The length given is the body's byte count, which is what the header needs even for
            // non-ASCII text.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        s.start()
        // Kept so that stop() can shut the server down after the test.
        server = s
        return "http://127.0.0.1:${s.address.port}/hosts.json"
    }

    @After
    fun stop() {
        // stop(0) closes without waiting for open exchanges; server is null if the test never
        // served.
        server?.stop(0)
    }

    @Test
    fun `a call reads the JSON answer into the asked type`() = runBlocking {
        val url = serve(200, """{"campaign":{"conversionTrackingHost":"https://c.example","eventTraceHost":"https://e.example"}}""")
        val config = ShopLiveNetworkModule.call<ShopLiveHostConfig>(ShopLiveNetworkModule.Method.GET, url)
        assertEquals("https://e.example", config.campaign?.eventTraceHost)
    }

    @Test
    fun `a refused call fails with the server's own message`() = runBlocking {
        val url = serve(500, """{"_s":500,"_e":"unknown access key"}""")
        // runCatching captures the thrown error instead of failing the test, so its type and
        // message can be checked.
        val error = runCatching { ShopLiveNetworkModule.call<ShopLiveHostConfig>(ShopLiveNetworkModule.Method.GET, url) }.exceptionOrNull()
        assertTrue(error is IOException && error.message!!.contains("unknown access key"))
    }
}
