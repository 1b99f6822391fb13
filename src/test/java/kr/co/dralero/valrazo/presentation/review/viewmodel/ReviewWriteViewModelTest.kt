/*
 * Drives ReviewWriteViewModel through its intents against fake repositories built as dynamic
 * proxies. The review repository serves a guide, an empty draft and one product, and captures the
 * body passed to postReviewWrite. The storage repository answers the upload lookup with one entry
 * whose fields carry the key the body should hold. A coroutine on the main dispatcher collects
 * eventFlow into a list from construction until the test ends. Every intent is followed by
 * draining the main looper so it settles before the next is sent.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.product3.ProductVersion1Entity
import app.review2.RequestReviewWriteBodyEntity
import app.review2.ReviewGuide
import app.review2.ReviewSubmitState
import app.storage.PreSignedUrlRepository
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kr.co.dralero.valrazo.domain.review.usecase.DraftExistsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetCombineReviewProductUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetCombineReviewToModifyUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewStatusUseCase
import kr.co.dralero.valrazo.domain.review.usecase.SubmitReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel.ReviewWriteEvent
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel.ReviewWriteIntent
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.StringProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A submit with required fields missing scrolls to the first of them, in the screen's order. */
@RunWith(RobolectricTestRunner::class)
class ReviewWriteViewModelTest {

    /**
     * Routes each interface call by method name to answer; args is null for methods without
     * parameters. The default answer throws with the method's name, so an unexpected call fails
     * the test and says which one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T

    /**
     * The product served for the id "enc-7" used by both tests; its image name matches the default
     * photo the second test adds.
     */
    private val product = ProductVersion1Entity(
        7, "enc-7", "Moist cream", 1, 4.5f, 10, "50ml", 20000, "cream.png", false,
        ProductVersion1Entity.BrandEntity(1, "brand", "brand", "Brand", ""), emptyList(), false, emptyList(), false,
    )

    /**
     * Completed by the postReviewWrite fake with the request body, so the test can block, with a
     * timeout, until a submit reaches the repository.
     */
    private val sent = CompletableFuture<RequestReviewWriteBodyEntity>()

    /**
     * postReviewWrite answers with an empty flow, so the submit yields no response value;
     * completing the future is its only visible effect.
     */
    private val reviews = fake(ReviewRepository::class.java) { name, args ->
        when (name) {
            "getReviewGuide" -> flowOf(ReviewGuide(5, 6, "", null, false, false, null, null))
            "getDraftReview" -> flowOf(ReviewSubmitState.Empty)
            "getReviewProduct" -> flowOf(product)
            "postReviewWrite" -> emptyFlow<Nothing>().also { sent.complete(args!![0] as RequestReviewWriteBodyEntity) }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * filterNames answers with one JSON entry whose fields string holds the key
     * "reviews/images_0.png", and saveDocument reports success; that key is what the sent body's
     * image entry must carry.
     */
    private val storage = fake(PreSignedUrlRepository::class.java) { name, _ ->
        when (name) {
            "filterNames" -> listOf("""{"url":"https://upload.example","fields":"{\"key\":\"reviews/images_0.png\"}"}""")
            "saveDocument" -> true
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * The StringProvider fake throws on any call, so these flows must not read a string.
     * Dispatchers.Unconfined runs work sent to it on the calling thread until its first
     * suspension.
     */
    private val viewModel = ReviewWriteViewModel(
        fake(StringProvider::class.java),
        ApplicationUtil(ApplicationProvider.getApplicationContext()),
        GetCombineReviewProductUseCase(reviews),
        PreSignedUrlUseCase(storage),
        SubmitReviewUseCase(reviews),
        UpdateReviewUseCase(reviews),
        GetCombineReviewToModifyUseCase(reviews),
        DraftExistsUseCase(reviews),
        ReviewStatusUseCase(reviews),
        Dispatchers.Unconfined,
    )

    /**
     * Dispatchers.Main.immediate runs the collector at once when already on the main thread, so
     * events emitted while an intent is handled are appended right away.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The collector is launched while the field is initialised, so it is subscribed before the
     * first intent is dispatched.
     */
    private val events = mutableListOf<ReviewWriteEvent>().also { received ->
        scope.launch { viewModel.eventFlow.collect { received += it } }
    }

    @After
    fun stop() {
        // Cancelling the scope ends the eventFlow collector and, in the second test, the photoList
        // collector as well.
        scope.cancel()
    }

    /**
     * Dispatches and then drains the main looper, so state changed by one intent is in place
     * before the next one is sent.
     */
    private fun send(intent: ReviewWriteIntent) {
        viewModel.dispatchIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun submitScrollsToTheRecommendationBeforeTheTextsThenToTheBadText() {
        send(ReviewWriteIntent.InitReviewWriteData("enc-7"))
        send(ReviewWriteIntent.ClickRating(4, 0))
        send(ReviewWriteIntent.ChangeGoodText(TextFieldValue("soft and moist")))
        // Rating and good text are set while both the recommendation and the bad text are empty;
        // this submit emits ScrollToRecommended, so the recommendation is checked first.
        send(ReviewWriteIntent.ClickReviewWrite)
        send(ReviewWriteIntent.ClickRecommended(true))
        // Now only the bad text is missing, giving ScrollToBadText. Exactly two events are
        // expected, so none of the other intents sent here emits one.
        send(ReviewWriteIntent.ClickReviewWrite)

        assertEquals(
            listOf(ReviewWriteEvent.ScrollToRecommended::class, ReviewWriteEvent.ScrollToBadText::class),
            events.map { it::class },
        )
    }

    @Test
    fun aNewReviewWithoutADraftUploadsItsPhoto() {
        // photoList gets a collector for the whole test, launched before any intent, and is
        // stopped by the scope's cancellation in stop.
        scope.launch { viewModel.photoList.collect {} }
        send(ReviewWriteIntent.InitReviewWriteData("enc-7"))
        send(ReviewWriteIntent.AddDefaultPhoto(listOf("cream.png")))
        // getDraftReview answered Empty, so this submits a new review with no draft, and its photo
        // goes through the upload lookup.
        send(ReviewWriteIntent.RequestReviewWrite())

        // Waits up to ten seconds for postReviewWrite; a TimeoutException fails the test if the
        // submit never reaches the repository.
        val body = sent.get(10, TimeUnit.SECONDS)
        assertEquals(true, body.imagesModified)
        // The image key is the one from the storage fake's fields, paired with the label "기타";
        // imagesModified is true even though the review is new.
        assertEquals(listOf(RequestReviewWriteBodyEntity.ReviewUploadImage("reviews/images_0.png", "기타")), body.images)
    }
}
