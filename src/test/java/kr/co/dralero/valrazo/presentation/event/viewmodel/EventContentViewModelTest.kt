/*
 * Tests that the event content view model refuses to load before an event index is set, then loads
 * event 7 for the current user and reports the like result the server returns. Each service and
 * repository is a JDK dynamic proxy that answers by method name, and the API fake appends every
 * call to one shared list so the order of requests can be checked. RxJava's io scheduler is
 * swapped for the trampoline so Single work runs on the test thread, and the Robolectric main
 * looper is idled to deliver posted results. The failing load must run before setEventIndex, or it
 * would issue a request.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import accuse.AccuseEventCommentUseCase
import accuse.AccuseRepository
import android.os.Looper
import api.ApiService2
import api.EventAdService
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.di2.GetSupportNoticesUseCase
import app.event.repository.EventRepository
import com.google.gson.Gson
import event.EventContent
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class EventContentViewModelTest {

    @Before
    fun runIoInPlace() {
        // The trampoline runs io-scheduled work synchronously on the calling thread, so every
        // request has happened by the time the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the default scheduler handlers so the io override cannot leak into later tests.
        RxJavaPlugins.reset()
    }

    /**
     * The reified T supplies the interface class; every call on the proxy goes to answer with the
     * method's name, and a call with no parameters arrives with null args, which is turned into an
     * empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun theScreensEventLoadsForItsUserAndItsLikeComesBackAsTheServerSaysAndIdZeroFails() {
        // Each entry is the method name followed by that call's arguments.
        val requests = mutableListOf<List<Any?>>()
        // Only index, title and wishCount are set; the title is what eventTitle is expected to
        // expose once the load finishes.
        val content = Gson().fromJson("""{"index": 7, "title": "Spring", "wishCount": 2}""", EventContent::class.java)
        // Any method other than the two answered throws, so an unexpected request fails the test.
        val api = fake<ApiService2> { name, args ->
            requests += listOf(name) + args.toList()
            when (name) {
                "getEventDetail" -> Single.just(content)
                "likeEvent" -> Single.just(BaseResponse(BaseMeta(1000, "success", null), true, null))
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Reads the Unsafe singleton reflectively; allocateInstance then builds the two use cases
        // below without running a constructor, so none of their fields are set.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // The ad service and accuse repository fakes throw on any call; the user fake answers
        // getUserId with "1", which appears as the second detail argument.
        val viewModel = EventContentViewModel(
            EventRepository(api, fake<EventAdService> { name, _ -> throw UnsupportedOperationException(name) }, Dispatchers.IO),
            unsafe.allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase,
            GetUserNameUseCase(fake<UserRepository> { name, _ -> if (name == "getUserId") "1" else throw UnsupportedOperationException(name) }),
            unsafe.allocateInstance(GetSupportNoticesUseCase::class.java) as GetSupportNoticesUseCase,
            AccuseEventCommentUseCase(fake<AccuseRepository> { name, _ -> throw UnsupportedOperationException(name) }),
        )

        viewModel.loadEventContent()
        // With no index set, the load leaves a ContentLoadFailure in errorState.
        assertTrue(viewModel.errorState.value?.content is EventContentViewModel.ContentLoadFailure)
        // The failed load sent nothing to the API.
        assertTrue(requests.isEmpty())

        viewModel.setEventIndex(7)
        viewModel.loadEventContent()
        viewModel.likeEvent(7)
        // Runs what the view model posted to the main thread, so the title and like result are set
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The detail call carries index 7, user id "1", true and null; likeEvent(7) reaches the
        // API as the Long 7L, so an Int 7 here would not match.
        assertEquals(listOf(listOf<Any?>("getEventDetail", 7, "1", true, null), listOf<Any?>("likeEvent", 7L)), requests)
        assertEquals("Spring", viewModel.eventTitle)
        // The like result carries the body true of the faked success response.
        assertEquals(true, viewModel.likeResult.value)
    }
}
