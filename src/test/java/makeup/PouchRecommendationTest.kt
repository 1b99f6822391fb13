package makeup

import api.ApiService2
import app.ranking2.MakeupRecommendRepository
import app.retrofit.gson.GsonConverterFactory
import backend.BackendServer
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The pouch's use cases against the backend stand-in: a user's pick makes their history, and others of the tone see it ranked. */
class PouchRecommendationTest {

    private val server = BackendServer.start("localhost", 0, File("../stubs/backend/data"))

    private fun repositoryOf(userId: Int) = MakeupRecommendRepository(Retrofit.Builder()
        .baseUrl(server.db.base + "/")
        .client(OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("valrazo-user-id", "$userId").build()) }
            .build())
        .addConverterFactory(GsonConverterFactory.createDefault())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService2::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun aSavedPickMakesTheHistoryAndRanksAmongTheTonesProducts() {
        val mina = repositoryOf(1)
        assertEquals(null, GetMakeupFlowUseCase(mina)().blockingGet().selectedSkinTone)

        // The cushion (6) as mina's base with 여름쿨톤 (3); joon of the same tone keeps it too.
        GetMakeupListUseCase(mina).getRecommendations(6, 3, 22).blockingGet()

        val history = GetMakeupFlowUseCase(mina)().blockingGet()
        assertEquals(3, history.selectedSkinTone?.code)
        assertEquals(listOf(22), history.makeupRecommendCategories.map { it.categoryId })
        assertEquals("여름쿨톤", GetMakeupRecommendationsUseCase(mina)().blockingGet().skinTone)
        assertEquals(listOf(6), GetMakeupByIdUseCase(repositoryOf(3))(22).blockingGet().items.map { it.id })
    }
}
