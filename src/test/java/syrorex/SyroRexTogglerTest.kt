/*
 * Checks that enabling and then disabling the toggler calls clearCache and then reset on the
 * repository, in that order. The repository is a dynamic proxy that records the name of each
 * method called on it and returns null.
 */
package syrorex

import app.pigment.review.SyroRexRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SyroRexTogglerTest {
    private val calls = mutableListOf<String>()
    private val repository = Proxy.newProxyInstance(
        SyroRexRepository::class.java.classLoader,
        arrayOf(SyroRexRepository::class.java),
    ) { _, method, _ -> calls += method.name; null } as SyroRexRepository

    @Test
    fun enablingClearsTheCacheAndDisablingResets() {
        val toggler = SyroRexToggler(repository)

        toggler.setEnabled(true)
        toggler.setEnabled(false)

        assertEquals(listOf("clearCache", "reset"), calls)
    }
}
