/*
 * Checks that a paused SessionManager drops login-log sends and that a resumed one sends again.
 * The test Application stands in for the generated component, so the manager's lookup finds a
 * proxy user repository and an unconfined dispatcher. The proxy records the action argument of
 * each postAuthLoginLog call. The singleton is cleared before each test, so getInstance builds a
 * fresh manager over this App.
 */
package kr.co.dralero.valrazo.presentation.log

import android.app.Application
import app.binding.ScopeProvider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SessionManagerTest.App::class)
class SessionManagerTest {

    /** Hands SessionManager the two bindings it looks up: the IO dispatcher and the user repository. */
    class App : Application(), GeneratedComponentManager<Any> {
        val sentActions = mutableListOf<String?>()

        /**
         * Any UserRepository method other than postAuthLoginLog throws, so the test fails if the
         * manager calls anything else. The third argument is recorded as the action string.
         */
        private val repository = Proxy.newProxyInstance(
            UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
        ) { _, method, args ->
            if (method.name == "postAuthLoginLog") flow<Boolean> { sentActions += args[2] as String?; emit(true) }
            else throw UnsupportedOperationException(method.name)
        } as UserRepository

        private val component = object : ScopeProvider, GeneratedComponent {
            override fun context(): UserRepository = repository
            // context() returns the repository and scope() returns the dispatcher. Unconfined
            // starts the sending coroutine on the calling thread, so sentActions can be read right
            // after each call without waiting.
            override fun scope(): CoroutineDispatcher = Dispatchers.Unconfined
        }

        override fun generatedComponent(): Any = component
    }

    /** The manager is the process's one instance: one that another test's application made is dropped. */
    @Before
    fun dropTheProcessManager() {
        SessionManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun pauseStopsLogSendingAndResumeSendsOnANewScope() {
        val app = RuntimeEnvironment.getApplication() as App
        val manager = SessionManager.getInstance(app)

        manager.pause()
        manager.sendAuthLoginLog("uuid", "s1", "while_paused", "1.0", null)
        manager.resume()
        manager.sendAuthLoginLog("uuid", "s2", "after_resume", "1.0", null)

        // Only "after_resume" may appear. The send made while paused must never reach the
        // repository, and resume must leave the manager able to send again.
        assertEquals(listOf<String?>("after_resume"), app.sentActions)
    }
}
