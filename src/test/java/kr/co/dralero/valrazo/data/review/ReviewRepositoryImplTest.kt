/*
 * Checks how ReviewRepositoryImpl.postReviewWrite turns the server's answer into a ReviewResult.
 * Each repository is built over a Retrofit stack whose interceptor returns one fixed status and
 * body for every request, with the DAOs replaced by proxies that throw, so the post is the only
 * work done.
 */
package kr.co.dralero.valrazo.data.review

import android.content.Context
import api.ApiService2
import app.db.dao.ReviewDraftDao
import app.db.dao.UserDao
import app.review2.InvalidReviewEntity
import app.review2.RequestReviewWriteBodyEntity
import app.review2.ReviewResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Posting a review over a fake transport that answers with one status and body. */
@RunWith(RobolectricTestRunner::class)
class ReviewRepositoryImplTest {

    /**
     * Any method call on the proxy throws, so a test fails if the posting path reaches a DAO.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used here") } as T

    /**
     * Every request gets the same status and body, whatever its path.
     */
    private fun repository(code: Int, body: String): ReviewRepositoryImpl {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:8080/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return ReviewRepositoryImpl(
            retrofit.create(ApiService2::class.java),
            unused<ReviewDraftDao>(),
            unused<UserDao>(),
            RuntimeEnvironment.getApplication().getSharedPreferences("review", Context.MODE_PRIVATE),
            Dispatchers.Unconfined,
        )
    }

    /**
     * A fixed review body; the tests assert only on how the server's answer is mapped.
     */
    private val review = RequestReviewWriteBodyEntity("app", "enc-1", "good", "bad", 4, "", false, true, emptyList())

    @Test
    fun conflictWithInvalidFieldsBecomesInvalidError() = runBlocking {
        // A 409 whose body carries a message and the invalid fields with their texts.
        val body = """{"meta":{"code":409,"message":"Check the fields"},
            "data":{"invalid_fields":{"fields":[{"field":"good_text","text":"Too short"}]}}}"""

        // single() also asserts that the flow emits exactly one result.
        val result = repository(409, body).postReviewWrite(review).single()

        val fields = listOf(InvalidReviewEntity.InvalidReviewField("good_text", "Too short"))
        // The meta message and each field with its text are carried into InvalidError.
        assertEquals(ReviewResult.InvalidError(InvalidReviewEntity("Check the fields", fields)), result)
    }

    @Test
    fun otherFailuresStayErrors() = runBlocking {
        // A 500 stays a plain Error.
        assertTrue(repository(500, "{}").postReviewWrite(review).single() is ReviewResult.Error)
        // A 409 whose body cannot be parsed as JSON is an Error, not an InvalidError.
        assertTrue(repository(409, "not json").postReviewWrite(review).single() is ReviewResult.Error)
    }
}
