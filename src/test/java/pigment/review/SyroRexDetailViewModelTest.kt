/*
 * Checks that SyroRexDetailViewModel maps a review detail response into its detail state and keeps
 * that state when a later load fails. The real use case and repository run, but the API service is
 * a dynamic proxy. It answers getSyroRexRequest from a queue of prepared Singles and records each
 * call's first argument. Every other dependency throws if touched, and the io scheduler is
 * replaced by the trampoline so requests run on the calling thread.
 */
package pigment.review

import android.os.Looper
import api.ApiService
import app.api.response.BaseResponse
import app.data.repository.SyroRexRepositoryImpl
import app.db.dao.TempEventPigmentDao
import app.db.dao.TempPigmentDao
import app.dto2.SyroRexDetailDto
import app.pigment.BelleVioType
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import syrorex.GetSyroRexUseCase

@RunWith(RobolectricTestRunner::class)
class SyroRexDetailViewModelTest {

    /**
     * The override is installed before each test and reset after it, so it does not carry into
     * other tests.
     */
    @Before
    fun runIoInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    /**
     * Arguments seen by getSyroRexRequest, in call order.
     */
    private val requested = mutableListOf<Any?>()
    /**
     * One response is handed out per call; a call made with the queue empty throws
     * NoSuchElementException.
     */
    private val answers = ArrayDeque<Single<*>>()

    /**
     * A proxy for interface T whose every method throws, so any use of it fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val service = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        if (method.name == "getSyroRexRequest") answers.removeFirst().also { requested += args[0] }
        else throw UnsupportedOperationException(method.name)
    } as ApiService

    /**
     * This initializer must come after service, because Kotlin runs property initializers top to
     * bottom.
     */
    private val viewModel = SyroRexDetailViewModel(
        GetSyroRexUseCase(SyroRexRepositoryImpl(unused<TempPigmentDao>(), unused<TempEventPigmentDao>(), service, unused<SharedPreferences>()))
    )

    @Test
    fun detailTakesTheFirstImagesSkinToneAndKeepsItWhenAReloadFails() {
        // First answer: rating and bad_text are null, and the two images have skin tone codes 3
        // and 4.
        answers += Single.just(
            Gson().fromJson<BaseResponse<SyroRexDetailDto>>(
                """
                {"data": {"id": 9, "created_at": "2024-01-01", "rating": null, "good_text": "soft", "bad_text": null,
                  "product": {"id": 3, "name": "Tint", "brand": {"id": 1, "name": "Brand"}, "image_url": "p.png"},
                  "user": {"id": 4, "nickname": "nick", "user_photo_url": "u.png", "is_active": true},
                  "images": [
                    {"id": 11, "url": "a.png", "category": {"code": 1, "description": "lip"}, "skin_tone": {"code": 3, "description": "s"}},
                    {"id": 12, "url": "b.png", "category": {"code": 2, "description": "eye"}, "skin_tone": {"code": 4, "description": "f"}}]}}
                """,
                object : TypeToken<BaseResponse<SyroRexDetailDto>>() {}.type,
            )
        )
        // The second answer fails, for the reload.
        answers += Single.error<Any>(IllegalStateException("down"))

        viewModel.loadDetail(9)
        shadowOf(Looper.getMainLooper()).idle()
        // The reload's error leaves the earlier detail in place.
        viewModel.loadDetail(9)
        shadowOf(Looper.getMainLooper()).idle()

        val detail = viewModel.detail.value!!
        // Both loads reach the service with id 9.
        assertEquals(listOf<Any?>(9, 9), requested)
        // The writer's tone is taken from the first image's skin tone: code 3 maps to SUMMER_COOL.
        assertEquals(BelleVioType.SUMMER_COOL.content, detail.writerSkinTone)
        // Each image keeps its own tone: code 3 gives SUMMER_COOL, and code 4 gives FALL_WARM.
        assertEquals(listOf(BelleVioType.SUMMER_COOL, BelleVioType.FALL_WARM), detail.pigmentImages.map { it.skinTone })
        // A null rating becomes 0.
        assertEquals(0, detail.rating)
        // A null bad_text becomes empty on each image's text review, the second included.
        assertEquals("", detail.pigmentImages[1].pigmentTextReview.badText)
        // The brand name comes from product.brand.name.
        assertEquals("Brand", detail.brandName)
    }
}
