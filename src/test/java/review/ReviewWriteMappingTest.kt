/*
 * Checks three Gson mappings. A guide's server JSON maps into the guide model and its points. A
 * review's badge string maps into a RewriteBadge. A write entity maps into the request body JSON.
 * Each test builds its input as Gson would read or write it, runs the mapping extension, and
 * asserts on the result.
 */
package review

import app.review.model.ReviewWritePoint
import app.review.model.ReviewWritePoint.Companion.createPoints
import app.review2.RequestReviewWriteBodyEntity
import app.review2.RewriteBadge
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReviewWriteMappingTest {
    private val gson = Gson()

    @Test
    fun guideFromServerKeepsLimitsAndGivesPointsOnlyForGivenValues() {
        // shopping_point is 100 and photo_point is null, so createPoints must yield exactly one
        // point, the shopping one with 100. review_guide null must map to a null guide.
        val guide = gson.fromJson(
            """{"text_min_length":20,"image_max_count":5,"info_text":"info","review_guide":null,
               "is_shopping":true,"is_event":false,"shopping_point":100,"photo_point":null}""",
            ReviewGuideDto::class.java
        ).toReviewGuide()

        assertEquals(20, guide.textMinLength)
        assertEquals(5, guide.imageMaxCount)
        assertNull(guide.guide)
        assertEquals(
            listOf(ReviewWritePoint(ReviewWritePoint.PointType.VALRAZO_SHOPPING, point = 100)),
            guide.createPoints()
        )
    }

    @Test
    fun writableReviewBadgeFallsBackToOneMonthForUnknownValues() {
        // Puts value into an otherwise fixed review JSON and returns only the mapped badge; value
        // is interpolated raw between quotes.
        fun badgeOf(value: String) = gson.fromJson(
            """{"id":1,"rating":5,"good_text":"g","bad_text":"b","addition_text":"a","created_at":"c",
               "updated_at":"u","like_count":0,"images":[],"writable_rewrite_badge":"$value"}""",
            WritableProductDto.Review::class.java
        ).toModel().writableRewriteBadge

        assertEquals(RewriteBadge.MONTH_3, badgeOf(RewriteBadge.MONTH_3.value))
        // A string that matches no badge's value must give MONTH_1, neither null nor a failure.
        assertEquals(RewriteBadge.MONTH_1, badgeOf("unknown"))
    }

    @Test
    fun writeBodySendsEntityFlagsAndImageKeys() {
        val entity = RequestReviewWriteBodyEntity(
            "app", "enc", "good", "bad", 4, "more",
            imagesModified = true,
            recommended = false,
            images = listOf(RequestReviewWriteBodyEntity.ReviewUploadImage("key1", "review")),
        )
        // fromModel is declared in RequestReviewWriteBodyDto's scope, so with brings it into
        // reach.
        val json = gson.toJson(with(RequestReviewWriteBodyDto) { entity.fromModel() })

        // Each check matches a substring of the JSON, pinning key names and values but not key
        // order; the JSON itself is the failure message.
        assertTrue(json, json.contains("\"is_images_modified\":true"))
        assertTrue(json, json.contains("\"is_recommended\":false"))
        assertTrue(json, json.contains("\"images\":[{\"upload_key\":\"key1\",\"type\":\"review\"}]"))
        assertTrue(json, json.contains("\"rating\":4"))
    }
}
