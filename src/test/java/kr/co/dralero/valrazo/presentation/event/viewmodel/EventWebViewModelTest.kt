/*
 * Tests that the web event view model rejects event index 0 with a generic error and no request,
 * while index 7 fetches the detail, emits a page request for that event's URL, and exposes its
 * status, category and cover. The API fake is a dynamic proxy that answers only getEventDetail and
 * records its arguments, and the user fake answers only getUserId. A coroutine on the immediate
 * main dispatcher collects page URLs into a list until it is cancelled. RxJava's io work is made
 * synchronous and the main looper is idled before the checks.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import android.os.Looper
import api.ApiService2
import api.EventAdService
import app.event.repository.EventRepository
import app.screen.MviBaseViewModel
import com.google.gson.Gson
import event.EventContent
import event.EventStatus
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventWebViewModelTest {

    @Before
    fun runIoInPlace() {
        // The trampoline makes io-scheduled requests run on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores default handlers after each test.
        RxJavaPlugins.reset()
    }

    /**
     * Forwards each proxy call to answer with its method name and arguments, using an empty array
     * for calls with no parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun aLoadedEventOpensItsPageAndIdZeroFailsWithoutARequest() {
        val requests = mutableListOf<List<Any?>>()
        // Status "1" is expected to read back as EventStatus.APPLIED, category id 3 as the
        // category index, and coverImage as the sponsor value.
        val content = Gson().fromJson(
            """{"index": 7, "title": "Spring", "coverImage": "cover.png", "status": "1", "category": {"id": 3, "name": "Beauty"}}""",
            EventContent::class.java,
        )
        val api = fake<ApiService2> { name, args ->
            if (name != "getEventDetail") throw UnsupportedOperationException(name)
            // Only the arguments are stored, because getEventDetail is the only method answered.
            requests += args.toList()
            Single.just(content)
        }
        // "user-1" appears as the second argument of the detail request.
        val users = fake<UserRepository> { name, _ -> if (name == "getUserId") "user-1" else throw UnsupportedOperationException(name) }
        val viewModel = EventWebViewModel(
            "https://events.example/event",
            EventRepository(api, fake<EventAdService> { name, _ -> throw UnsupportedOperationException(name) }, Dispatchers.IO),
            GetUserNameUseCase(users),
        )
        val pages = mutableListOf<String>()
        // The collector starts before any intent is dispatched, so it is already listening when
        // the page request is emitted.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.pageRequests.collect { pages += it.url } }

        viewModel.dispatchIntent(EventWebViewModel.EventIntent.FetchEventContent(0))
        // Index 0 fails immediately with a generic error and sends no request.
        assertTrue(viewModel.errorState.value?.content is MviBaseViewModel.GenericError)
        viewModel.dispatchIntent(EventWebViewModel.EventIntent.FetchEventContent(7))
        // Delivers the posted detail result and page request before the collector is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        // Stops the collection, which would otherwise never complete.
        scope.cancel()

        // One request: index 7, user "user-1", true and null.
        assertEquals(listOf(listOf<Any?>(7, "user-1", true, null)), requests)
        // The page URL is the base URL with the event index appended after a slash.
        assertEquals(listOf("https://events.example/event/7"), pages)
        assertEquals(EventStatus.APPLIED, viewModel.getEventStatus())
        assertEquals(3, viewModel.eventDetail.value?.category?.index)
        // getEventSponsor returns the cover image value.
        assertEquals("cover.png", viewModel.getEventSponsor())
    }
}
