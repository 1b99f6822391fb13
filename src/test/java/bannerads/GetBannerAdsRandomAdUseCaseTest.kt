/*
 * Gives GetBannerAdsRandomAdUseCase a real Retrofit ApiService2 whose OkHttp interceptor records
 * the placement query parameter and returns a fixed 200 JSON body. An ad in data is mapped to a
 * BannerAdsRandomAdEntity, and a null data fails the Single.
 */
package bannerads

import api.ApiService2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The random banner ad of a placement, over ApiService2 with a fake transport answering one JSON body. */
class GetBannerAdsRandomAdUseCaseTest {

    /**
     * Placement query values seen by the fake transport, in call order; a null would mean the
     * request lacked the parameter.
     */
    private val placements = mutableListOf<String?>()

    /**
     * Builds a fresh Retrofit per test, answering with the given body.
     */
    private fun useCase(body: String) = GetBannerAdsRandomAdUseCase(
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:8080/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                placements += chain.request().url.queryParameter("placement")
                // The interceptor builds its own response and never calls proceed, so the base URL
                // is never contacted.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService2::class.java)
    )

    /**
     * A shared meta block spliced into each body; it starts with the key's quote, so "{$meta,"
     * forms a valid object.
     */
    private val meta = """"meta":{"code":1000,"message":"ok"}"""

    @Test
    fun adOfThePlacementIsMappedToTheEntity() {
        val body = """{$meta,"data":{"ad_tracking_id":"t1","banner_image_url":"b.png","ad_purchase_id":null,"landing_link":"l"}}"""

        // The use case is invoked as a function on the placement, and the test blocks for its
        // single result.
        val ad = useCase(body)(AdPlacement.SEARCH_RESULT).blockingGet()

        // The entity's arguments are not in JSON order: the landing link comes third and the null
        // purchase id last.
        assertEquals(BannerAdsRandomAdEntity("t1", "b.png", "l", null), ad)
        // The enum's name is sent as the placement parameter, once per call.
        assertEquals(listOf("SEARCH_RESULT"), placements)
    }

    @Test(expected = IllegalStateException::class)
    fun noAdFailsSoTheBannerStaysHidden() {
        // A null data ends in IllegalStateException, which the annotation expects.
        useCase("""{$meta,"data":null}""")(AdPlacement.HOME).blockingGet()
    }
}
