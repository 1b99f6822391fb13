// Stand-in for the app's backend (its servers can't be had here): a small HTTP server (the JDK's com.sun.net.httpserver)
// that answers the app's Retrofit calls (api/ApiService2, ApiService, ShoppingService, EventAdService) from the made-up
// data set of stubs/backend/data, one handler file per area, and Remote Config's values (GET /remote-config).
// Run alone: java -cp <the app's test class path> backend.BackendServer [http://host:port] [data folder]
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

class BackendServer private constructor(private val server: HttpServer, val db: Db) {

    /** Calls being answered now, and when the last answer went out. */
    val inFlight = AtomicInteger()
    val lastAnswer = AtomicLong()

    fun stop() = server.stop(0)

    companion object {
        /** The data set beside this file, found from the project root (the working folder by default). */
        fun defaultData(): File = File(System.getProperty("backend.data") ?: "stubs/backend/data")

        fun start(host: String, port: Int, data: File = defaultData()): BackendServer {
            val db = Db(data)
            val router = Router()
            AccountHandlers.register(router, db)
            HomeHandlers.register(router, db)
            RankingHandlers.register(router, db)
            CategoryHandlers.register(router, db)
            EventHandlers.register(router, db)
            ShoppingHandlers.register(router, db)
            MyPageHandlers.register(router, db)
            ProductHandlers.register(router, db)
            GoodsHandlers.register(router, db)
            ReviewHandlers.register(router, db)
            SearchHandlers.register(router, db)
            IngredientHandlers.register(router, db)
            MakeupHandlers.register(router, db)
            CommunityHandlers.register(router, db)
            LorleZoHandlers.register(router, db)
            LinkHandlers.register(router, db)
            router.get("remote-config") { db.remoteConfig }

            val server = HttpServer.create(InetSocketAddress(host, port), 0)
            db.base = "http://$host:${server.address.port}"
            val backend = BackendServer(server, db)
            server.createContext("/") { exchange ->
                backend.inFlight.incrementAndGet()
                try {
                    exchange.use { answer(it, router, db) }
                } finally {
                    backend.lastAnswer.set(System.currentTimeMillis())
                    backend.inFlight.decrementAndGet()
                }
            }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            server.start()
            return backend
        }

        private fun answer(exchange: HttpExchange, router: Router, db: Db) {
            val path = exchange.requestURI.rawPath
            val reply = if (path.startsWith("/images/")) null else {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                synchronized(db) {
                    router.dispatch(exchange.requestMethod, path, exchange.requestURI.rawQuery, body,
                        exchange.requestHeaders.getFirst("valrazo-user-id"))
                }
            }
            val bytes = if (reply == null) placeholder(path) else Router.gson.toJson(reply.body).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (reply == null) "image/png" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply?.status ?: 200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }

        /** A product or banner image of the data set: a solid square whose colour follows its name. */
        private fun placeholder(path: String): ByteArray {
            val image = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = Color.getHSBColor((path.hashCode() and 0xff) / 255f, 0.35f, 0.9f)
            g.fillRect(0, 0, 120, 120)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val url = URI(args.getOrNull(0) ?: "http://localhost:8080")
            val server = start(url.host, url.port, args.getOrNull(1)?.let(::File) ?: defaultData())
            println("backend stand-in on ${server.db.base}")
        }
    }
}
