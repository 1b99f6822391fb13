/*
 * Tests that a recommendation click passed to OnlyValrazoRecommendationCollector opens product
 * detail keyed by the item's id 7. An item of type "product" yields a product-id extra and one of
 * type "goods" yields a goods-id extra. A stored user is in place before MainActivity starts, and
 * a HomeFragment attached to it is held at CREATED. Started activities are read from Robolectric's
 * shadow queue.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.lifecycle.Lifecycle
import app.db.entity.UserEntity
import common.model.RecommendationItem
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlyValrazoRecommendationCollectorTest {

    /**
     * Only type varies between the two clicks; id 7 is the value each extra is expected to carry.
     */
    private fun item(type: String) = RecommendationItem(
        requestId = "r1", id = 7, source = "", adPurchaseId = 0, type = type, goodsType = "NORMAL",
        thumbnailUrl = "", brandName = "Lumière", productName = "Hydra Calm Toner", expectedPointEarned = 0,
    )

    @Test
    fun aRecommendedProductOpensByItsProductIdAndGoodsByTheirGoodsId() {
        // A user row is stored before MainActivity is set up.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).userDao.replaceUser(
            UserEntity("u1", "s1", "mina", 25, "F", null, null, false, false, false)
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = HomeFragment()
        // setMaxLifecycle keeps the fragment at CREATED, and commitNow attaches it synchronously
        // so it exists before any click is emitted.
        main.supportFragmentManager.beginTransaction().add(home, "home")
            .setMaxLifecycle(home, Lifecycle.State.CREATED).commitNow()
        val started = shadowOf(main)
        // Drains the activities started during setup, so the next read returns only the one the
        // click started.
        while (started.nextStartedActivity != null) Unit

        runBlocking { OnlyValrazoRecommendationCollector(home).emit(ClickShoppingRecommendGoods("home-shopping2", 0, item("product"))) }
        // -1 is the fallback, so a missing extra cannot pass as 7.
        assertEquals(7, started.nextStartedActivity.getIntExtra(ProductDetailActivity.EXTRA_PRODUCT_ID, -1))

        runBlocking { OnlyValrazoRecommendationCollector(home).emit(ClickShoppingRecommendGoods("home-shopping2", 1, item("goods"))) }
        // The goods item puts the same id under the goods-id key.
        assertEquals(7, started.nextStartedActivity.getIntExtra(ProductDetailActivity.EXTRA_GOODS_ID, -1))
    }
}
