package start

import backend.BackendServer
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.function.LongSupplier
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric's runner, which first starts the backend stand-in at the app's backend address (backend.url, the
 * domain_url settings) unless something answers there, so that it is up before the application is created.
 */
class AppHostRunner(type: Class<*>) : RobolectricTestRunner(type) {
    init {
        val url = URI(System.getProperty("backend.url") ?: error("-Dbackend.url is the app's domain_url setting"))
        val up = runCatching { Socket().use { it.connect(InetSocketAddress(url.host, url.port), 500) } }.isSuccess
        if (up) {
            println("backend: ${url.host}:${url.port} is already up")
        } else {
            val server = BackendServer.start(url.host, url.port, File(System.getProperty("backend.data") ?: "stubs/backend/data"))
            println("backend stand-in started on ${server.db.base}")
            // Shared through the system properties, which the sandbox's copy of this class sees too.
            System.getProperties()[QUIET_SINCE] = LongSupplier {
                if (server.inFlight.get() > 0) 0 else System.currentTimeMillis() - server.lastAnswer.get()
            }
        }
    }

    companion object {
        private const val QUIET_SINCE = "backend.quietSince"

        /** Whether the backend stand-in of this run has answered all calls and none for [ms]; true for one not ours. */
        fun backendQuiet(ms: Long): Boolean =
            (System.getProperties()[QUIET_SINCE] as? LongSupplier)?.let { it.asLong >= ms } ?: true
    }
}
