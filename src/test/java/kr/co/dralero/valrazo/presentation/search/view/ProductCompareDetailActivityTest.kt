/*
 * Checks that products handed to ProductCompareDetailActivity's view model after the screen is
 * bound still log an impression. A custom EventLogger installed on EventTracker records every
 * typed event with its bundle. The activity is built and set up, and one CompareCosmetic parsed
 * from JSON is passed to replaceProducts. The first product layout's impression listener is then
 * triggered directly.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import app.compare.model.CompareCosmetic
import com.google.gson.Gson
import kr.co.dralero.valrazo.presentation.impression.invokeImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductCompareDetailActivityTest {

    /**
     * Only events sent through logByType are kept; logByName calls are ignored.
     */
    private val logged = mutableListOf<Pair<EventLogger.LogEvent, Bundle?>>()

    @After
    fun tearDown() = EventTracker.setLogger(null)

    @Test
    fun productsLoadedAfterBindingLogTheirImpression() {
        EventTracker.setLogger(object : EventLogger() {
            override fun logByType(logEvent: EventLogger.LogEvent, bundle: Bundle?) { logged += logEvent to bundle }
            override fun logByName(eventName: String, bundle: Bundle?) {}
        })
        val activity = Robolectric.buildActivity(ProductCompareDetailActivity::class.java).setup().get()
        // The empty arrays and objects give those fields values, where fields missing from the
        // JSON would be left null by Gson.
        val product = Gson().fromJson(
            """{"productId": 42, "brandName": "Lumière", "name": "Toner", "keywords": [], "rankings": [], "cosmedical": [],
               "saleGoodsIds": [], "skinTypeOily": {}, "skinTypeDry": {}, "skinTypeSensitive": {}}""",
            CompareCosmetic::class.java
        )
        activity.viewModel.replaceProducts(listOf(product))
        // Drops anything logged during setup and replaceProducts, so only the impression below is
        // counted.
        logged.clear()

        // Fired only after replaceProducts, the order this test covers.
        activity.binding.firstProductLayout.invokeImpressionListener()

        assertEquals(EventLogger.LogEvent.PRODUCT_IMPRESSION, logged.single().first)
        // The bundle's item_id is the product's productId, 42.
        assertEquals(42, logged.single().second?.getInt("item_id"))
    }
}
