/*
 * Checks ReviewRequestProduct.Rewrite.fromProduct, which builds a rewrite request item from a
 * writable product, its existing review, its category and an optional draft rating. One test fills
 * every source. The other passes no review, no categories and no draft to exercise the fallbacks.
 */
package mypage.profile

import app.review2.RewriteBadge
import app.review2.WritableProductEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewRequestProductTest {

    /**
     * Only the review and categories vary; name is null so the empty-name fallback is exercised.
     */
    private fun product(review: WritableProductEntity.Review?, categories: List<WritableProductEntity.Category> = emptyList()) =
        WritableProductEntity(
            id = 1,
            encryptedId = "enc-1",
            brand = WritableProductEntity.Brand(2, "Brand"),
            name = null,
            imageUrl = "https://img/1.png",
            review = review,
            categories = categories,
        )

    @Test
    fun rewriteCarriesTheReviewWithItsDateAsYearMonthDay() {
        val review = WritableProductEntity.Review(
            id = 9, rating = 4, goodText = "good", badText = "", additionText = "",
            createdAt = "2024-03-07T10:15:30", updatedAt = "2024-03-07T10:15:30", likeCount = 5,
            images = listOf(WritableProductEntity.Review.Image("photo", "thumb", "origin")),
            writableRewriteBadge = RewriteBadge.MONTH_3,
        )
        val category = WritableProductEntity.Category(
            3, "c", "Toner", 2, WritableProductEntity.Category.Parent(4, "p", "Skin", 1, "https://img/cat.png"),
        )

        // fromProduct returns the base type, so the cast checks that a Rewrite is produced; 3 is
        // the draft rating.
        val rewrite = ReviewRequestProduct.Rewrite.fromProduct(product(review, listOf(category)), 3) as ReviewRequestProduct.Rewrite

        // The date part of 2024-03-07T10:15:30 is kept with dots, and the time is dropped.
        assertEquals("2024.03.07", rewrite.reviewCreatedAt)
        assertEquals(RewriteBadge.MONTH_3, rewrite.rewriteBadge)
        // The name comes from the child category (Toner), while the image URL below comes from its
        // parent.
        assertEquals("Toner", rewrite.categoryName)
        assertEquals("https://img/cat.png", rewrite.categoryImageUrl)
        // Only each image's origin URL is kept, not the thumbnail or the type.
        assertEquals(listOf("origin"), rewrite.reviewImages)
        // A null product name becomes empty.
        assertEquals("", rewrite.productName)
        assertEquals(3, rewrite.draftRating)
    }

    @Test
    fun rewriteWithoutAReviewFallsBackToTheFirstBadgeAndEmptyFields() {
        val rewrite = ReviewRequestProduct.Rewrite.fromProduct(product(null), null) as ReviewRequestProduct.Rewrite

        // Without a review, the badge falls back to MONTH_1, the rating to 0 and the texts to
        // empty.
        assertEquals(RewriteBadge.MONTH_1, rewrite.rewriteBadge)
        assertEquals("", rewrite.reviewCreatedAt)
        assertEquals(0, rewrite.reviewRating)
        assertEquals("", rewrite.categoryName)
    }
}
