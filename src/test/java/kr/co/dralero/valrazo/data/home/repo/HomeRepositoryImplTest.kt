/*
 * Drives HomeRepositoryImpl and StatusRepositoryImpl through a real Retrofit stack whose OkHttp
 * interceptor answers locally instead of over the network. Each test maps request paths to JSON
 * bodies; the interceptor records every path it serves in requested, which lets a test count
 * requests to prove caching.
 */
package kr.co.dralero.valrazo.data.home.repo

import android.content.Context
import api.ApiService2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.data.status.StatusRepositoryImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Repositories over ApiService2, with a fake transport that answers each path with a JSON body. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryImplTest {

    /**
     * Shared by all requests of one test; JUnit creates a new instance per test, so counts start
     * at zero.
     */
    private val requested = mutableListOf<String>()

    private fun webservice(bodies: Map<String, String>): ApiService2 = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:8080/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath
            requested += path
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(bodies.getValue(path).toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService2::class.java)

    private fun home(bodies: Map<String, String>) = HomeRepositoryImpl(
        Dispatchers.Unconfined,
        webservice(bodies),
        RuntimeEnvironment.getApplication().getSharedPreferences("home", Context.MODE_PRIVATE),
    )

    /**
     * Raw-string fragment spliced into each body as the success meta.
     */
    private val meta = """"meta":{"code":1000,"message":"ok"}"""

    @Test
    fun gnbIconUrlComesFromThePopupBannerAndIsCached() = runBlocking {
        val banner = """{$meta,"data":{"popup_store_banner":{"ad_purchase_id":1,"event_id":2,
            "landing_link":"l","main_image_url":"m","home_gnb_image_url":"gnb.png",
            "logo_info":{"type":"t","image_url":"i"},"label_info":{"left":"a","middle":"b","right":"c"},
            "style_info":{"theme":"dark"}},"normal_banner_list":[]}}"""
        val repository = home(mapOf("/v2/home/banners" to banner))

        // fetchUserName returns the popup banner's GNB image URL.
        assertEquals("gnb.png", repository.fetchUserName())
        assertEquals("gnb.png", repository.fetchUserName())
        // The second call is answered from the cache, so only one request reaches the interceptor.
        assertEquals(1, requested.size)
    }

    @Test
    fun missingBannerDataGivesNoGnbIconUrl() = runBlocking {
        // Null data gives null rather than an error.
        val repository = home(mapOf("/v2/home/banners" to """{$meta,"data":null}"""))

        assertNull(repository.fetchUserName())
    }

    @Test
    fun statusVersionIsParsedAsAnInstant() = runBlocking {
        val body = """{$meta,"data":{"database_update_time":"2024-05-01T10:15:30Z"}}"""
        val repository = StatusRepositoryImpl(webservice(mapOf("/v2/status/versions" to body)), Dispatchers.Unconfined)

        // The ISO-8601 UTC timestamp in the body is expected as 1714558530 epoch seconds.
        assertEquals(1714558530L, repository.getStatusVersion().first().epochSeconds)
    }
}
