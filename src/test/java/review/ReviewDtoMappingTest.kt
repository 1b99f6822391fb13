package review

import app.review2.ReviewSource
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReviewDtoMappingTest {
    private val json =
        """{"reviewId":7,"userId":"u1","userName":"name","userPhotoToken":1,"isAdmin":false,"isActiveUser":true,
           "sensitive":true,"atopy":false,"trouble":true,"userReviewCount":3,"encryptedProductId":"e7",
           "productIndex":70,"brand":"brand","productName":"product","goodText":"good","badText":"bad",
           "additionText":"more","rating":4,"updateTime":1,"modifyTime":2,"likeCount":5,"commentCount":6,
           "highlights":{"good":[[0,2]],"bad":null},"isLiked":true,"isScrapped":false,"isCheckingReview":false,
           "isAdvertising":false,"images":[{"thumbnail":"t","origin":"o","type":"제형"}],"blind":0,"isFollowed":false}"""

    @Test
    fun reviewFromServerKeepsUserProductTextsAndImages() {
        // Gson fills the DTO from the JSON keys, and toReview then builds the domain review.
        val review = Gson().fromJson(json, ReviewDto::class.java).toReview()

        assertEquals(7, review.reviewId)
        assertEquals(listOf(true, false, true), listOf(review.sensitive, review.atopy, review.trouble))
        assertEquals("brand", review.brand)
        // The JSON has no product image URL, so it comes out empty.
        assertEquals("", review.productImageUrl)
        assertEquals("more", review.additionText)
        // Highlight ranges stay as nested lists, and a null list stays null.
        assertEquals(listOf(listOf(0, 2)), review.highlights?.good)
        assertNull(review.highlights?.bad)
        // Only each image's origin is kept as its name.
        assertEquals(listOf("o"), review.imageNames)
        // For this input the review type comes out as ORGANIC.
        assertEquals(ReviewSource.ORGANIC, review.reviewType)
        // The JSON has no original product, so the result is null.
        assertNull(review.originalProduct)
    }

    @Test
    fun writeResponseCarriesReviewProductBrandAndCategory() {
        val category = Gson().fromJson(
            """{"review_id":11,"log_data":{"product_id":22,"brand_id":33,"category_code":"0101"}}""",
            ReviewWriteResponse::class.java
        ).toDomain()

        assertEquals(listOf(11, 22, 33), listOf(category.categoryId, category.depth, category.sortOrder))
        // category_code stays a string, so its leading zero is kept.
        assertEquals("0101", category.categoryCode)
    }
}
