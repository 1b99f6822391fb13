/*
 * Checks the per-day view counts ProductRepositoryImpl keeps for each user and goods pair in a
 * Proto DataStore file. submitRating adds a view and observeCount reads it back; one test seeds
 * the file with a stale record to show that a count from another day is ignored and then
 * overwritten.
 */
package kr.co.dralero.valrazo.data.product.repo

import android.content.Context
import api.ApiService2
import api.ShoppingService
import app.model.ProductAux
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.GoodsViewCount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Today's goods view counts kept in the Proto DataStore file goodsViewCounts.pb. */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun repository(): ProductRepositoryImpl {
        // The Retrofit instance has no client or converter; the services are only needed to build
        // the repository.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:8080/").build()
        return ProductRepositoryImpl(
            retrofit.create(ApiService2::class.java),
            retrofit.create(ShoppingService::class.java),
            context,
            Dispatchers.Unconfined,
            context.getSharedPreferences("product", Context.MODE_PRIVATE),
        )
    }

    @Test
    fun viewsOfTodayAreCountedPerUserAndGoods() = runBlocking {
        val repository = repository()
        repository.submitRating("user", 7, 0)
        repository.submitRating("user", 7, 0)
        // Counts are keyed by user and goods together, so another user's view does not add to the
        // first user's count.
        repository.submitRating("other", 7, 0)

        assertEquals(2, repository.observeCount("user", 7).first())
        assertEquals(1, repository.observeCount("other", 7).first())
        // A pair with no record reads as 0.
        assertEquals(0, repository.observeCount("user", 8).first())
    }

    @Test
    fun aStoredCountOfAnotherDayRestartsAtOne() = runBlocking {
        // A record dated on a day other than today, with a count of 5.
        val stale = GoodsViewCount.newBuilder().apply {
            userId = "user"
            goodsId = 7
            date = "20000101"
            count = 5
        }.build()
        val file = File(context.filesDir, "datastore/goodsViewCounts.pb")
        file.parentFile!!.mkdirs()
        // Writing the proto file before the repository exists makes the DataStore read it as its
        // stored state.
        file.outputStream().use { ProductAux.getDefaultInstance().toBuilder().addGoodsViewCounts(stale).build().writeTo(it) }

        val repository = repository()
        // A count dated on another day reads as 0 rather than 5.
        assertEquals(0, repository.observeCount("user", 7).first())
        repository.submitRating("user", 7, 0)

        assertEquals(1, repository.observeCount("user", 7).first())
        // Today's date in the yyyyMMdd form the stored record is expected to carry.
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        // single() shows the stale entry was replaced, not kept beside a new one.
        val stored = file.inputStream().use { ProductAux.parseFrom(it) }.goodsViewCountsList.single()
        assertEquals(listOf("user", 7, today, 1), listOf(stored.userId, stored.goodsId, stored.date, stored.count))
    }
}
