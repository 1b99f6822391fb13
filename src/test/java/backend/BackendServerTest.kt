/*
 * Starts a BackendServer on port 0 over the data set in ../stubs/backend/data and talks to it
 * through the app's ApiService2 Retrofit interface, blocking on each RxJava2 call. The test
 * searches by keyword, then posts a review comment and checks that the next comment listing
 * includes it. The server is stopped after each test.
 */
package backend

import api.ApiService2
import app.retrofit.gson.GsonConverterFactory
import community.CommentRequest
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class BackendServerTest {

    /**
     * JUnit makes a new instance for each test, so every test starts its own server; the Retrofit
     * base URL is read back from server.db.base.
     */
    private val server = BackendServer.start("localhost", 0, File("../stubs/backend/data"))

    /** The app's own Retrofit interface, signed in as the data set's user 2. */
    private val api = Retrofit.Builder()
        .baseUrl(server.db.base + "/")
        .client(OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("valrazo-user-id", "2").build()) }
            .build())
        .addConverterFactory(GsonConverterFactory.createDefault())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService2::class.java)

    /**
     * Stops the server that this test instance started.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun searchFindsTheKeywordsProductsAndAPostedCommentShowsInTheNextAnswer() {
        // Panthenol is an ingredient of the toner and the cream only; the better rated comes first.
        val found = api.getTextSearchProducts(1, "panthenol", "", emptyMap()).blockingGet()
        // Two products match, and the expected order puts the better-rated cream first.
        assertEquals(listOf("Cica Barrier Cream", "Hydra Calm Toner"), found.products.map { it.name })

        // The comment is posted to review 1 with a null second field; blockingGet waits for the
        // post to finish before the listing.
        api.postReviewComment(1, CommentRequest("Works for me too", null)).blockingGet()

        val comments = api.getReviewComments(1, 1).blockingGet().data!!
        // The comment is expected under the display name of user 2, the id that the header
        // interceptor sends.
        assertEquals(listOf("준: Works for me too"), comments.map { "${it.userName}: ${it.comment}" })
    }
}
