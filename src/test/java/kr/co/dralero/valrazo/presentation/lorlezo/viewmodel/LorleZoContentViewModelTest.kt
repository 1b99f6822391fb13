/*
 * Drives the content view model through load, like, unlike, comment deletion and editor
 * subscription against an ApiService2 proxy. The proxy answers each call with a fixed Single and
 * logs it as "method firstArgument". The view model is built by reflection: its one constructor
 * gets a real repository over the proxy and an Unsafe-allocated empty instance for every other
 * parameter. Those other dependencies therefore must not be used on these paths. Answers arrive
 * asynchronously, so idleUntil polls the main looper.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import android.os.Looper
import api.ApiService2
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import event.SuccessResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl
import lorlezo.LorleZoBannerResponse
import lorlezo.LorleZoContent
import lorlezo.LorleZoContentDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

/** The content screen's view model: the content and its editor, a like and its withdrawal, a refused deletion, a subscription. */
@RunWith(RobolectricTestRunner::class)
class LorleZoContentViewModelTest {

    @Test
    fun aContentLoadsWithItsEditorAndLikeDeleteAndSubscribeTakeTheServersAnswer() {
        val editor = Editor(false, "", "에디터 하루", 1, null, null, false)
        val detail = LorleZoContentDetail(LorleZoBannerResponse.BannerType.IMAGE, 0, "", null, emptyList(), editor, 101, "",
            "선크림 다시 바르는 법", "", "https://www.shop.example/lorlezo/contents/101", "2026-12-01", 3, 0, 10, 0)
        val calls = mutableListOf<String>()
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            synchronized(calls) { calls += "${method.name} ${args.first()}" }
            val ok = BaseMeta(1000, "success", null)
            Single.just(when (method.name) {
                "getLorleZoContent" -> BaseResponse(ok, LorleZoContent(false, detail), null)
                "likeLorleZo", "unlikeLorleZo" -> BaseResponse(ok, Any(), null)
                "deleteLorleZoComment" -> BaseResponse<Any>(BaseMeta(4000, "has replies", null), null, null)
                "subscribeLorleZoEditor" -> SuccessResponse(true, null)
                else -> throw UnsupportedOperationException(method.name)
            })
        } as ApiService2
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = LorleZoContentViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            // allocateInstance creates an object without running any constructor, so all its
            // fields keep their default values.
            if (it == LorleZoRepositoryImpl::class.java) LorleZoRepositoryImpl(api) else unsafe.allocateInstance(it)
        }.toTypedArray()) as LorleZoContentViewModel

        val content = viewModel.loadContent(101)
        val liked = viewModel.likeContent(101, "O")
        val unliked = viewModel.likeContent(101, "X")
        var deleted: Boolean? = null
        viewModel.deleteComment(101, 7, { deleted = it }, {})
        // subscribeEditor takes no argument, yet it is called with the loaded editor's index 1. It
        // therefore runs only after the load has finished and stored that editor.
        idleUntil { content.value != null && liked.value != null && unliked.value != null && deleted != null }
        val subscribed = viewModel.subscribeEditor()
        idleUntil { subscribed.value != null }

        assertEquals(detail, viewModel.contentDetail.value)
        assertEquals(editor, viewModel.editorLiveData.value)
        assertEquals(true, liked.value?.orNull)
        assertEquals(false, deleted)
        // The loaded editor had isSubscribed false. After the true SuccessResponse, the view
        // model's editor reports true.
        assertEquals(true, viewModel.editor()?.isSubscribed)
        // Each action makes exactly one request. Every request carries content id 101 except the
        // subscription, which carries the editor's index.
        assertEquals(listOf("deleteLorleZoComment 101", "getLorleZoContent 101", "likeLorleZo 101", "subscribeLorleZoEditor 1",
            "unlikeLorleZo 101"), calls.sorted())
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), returning as soon as done() holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
