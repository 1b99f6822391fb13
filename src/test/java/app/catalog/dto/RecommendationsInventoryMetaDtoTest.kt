/*
 * Parses recommendation metadata and single recommendations from JSON with Gson and checks their
 * domain mapping: rendered titles, grid flags, reasons with their products, and which
 * recommendations keep an ad source.
 */
package app.catalog.dto

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class RecommendationsInventoryMetaDtoTest {
    private val gson = Gson()

    @Test
    fun mapsReasonProductsAndRendersTitleVariables() {
        val json = """
            {"title": {"text": "Top {n} for {who}", "variables": [{"key": "n", "value": "3"}, {"key": "who", "value": "you"}, {"key": "n", "value": "5"}]},
             "ui_type": "grid", "has_more": true,
             "reason": {"prefix": "Because you saw", "products": [
               {"id": 7, "name": "Toner", "image_url": "t.png", "brand": {"name": "B", "image_url": "b.png"}},
               {"id": 8, "name": "Serum", "image_url": "s.png"}]}}
        """
        val entity = gson.fromJson(json, RecommendationsInventoryMetaDto::class.java).toDomainModel()

        assertEquals("Top 5 for you", entity.title.renderedText)
        // ui_type "grid" sets isGrid, and "carousel" below leaves it false.
        assertEquals(true, entity.isGrid)
        val products = entity.reason!!.products!!
        assertEquals(listOf(7, 8), products.map { it.id })
        assertEquals("B", products[0].brandName)
        // A product with no brand object still maps, with a null brandName and its own image URL.
        assertNull(products[1].brandName)
        assertEquals("s.png", products[1].imageUrl)
    }

    @Test
    fun missingHasMoreAndReasonStillBuildAnEmptyReason() {
        // Without has_more or reason, hasMore is false, and reason is still built but with a null
        // prefix and null products.
        val json = """{"title": {"text": "Deals"}, "ui_type": "carousel"}"""
        val entity = gson.fromJson(json, RecommendationsInventoryMetaDto::class.java).toDomainModel()

        assertFalse(entity.hasMore)
        assertFalse(entity.isGrid)
        assertEquals("Deals", entity.title.renderedText)
        assertNull(entity.reason!!.prefix)
        assertNull(entity.reason!!.products)
    }

    @Test
    fun onlyAdRecommendationsKeepTheirAdSource() {
        val ad = """{"type": "goods", "source": "ad", "ad_source": "banner", "recommendation_reason": "why"}"""
        val plain = """{"type": "goods", "source": "model", "ad_source": "banner"}"""

        val adEntity = gson.fromJson(ad, RecommendationsDto::class.java).toDomain("req-1")
        val plainEntity = gson.fromJson(plain, RecommendationsDto::class.java).toDomain("req-2")

        assertEquals("banner", adEntity.source)
        assertEquals("why", adEntity.reason)
        assertEquals("req-1", adEntity.requestId)
        assertEquals("", plainEntity.source)
        assertEquals("banner", plainEntity.adSource)
    }
}
