/*
 * Holds one review's detail: the product and brand, the writer's profile, activity and skin tone,
 * a list of SyroRexEntity pigment images, a rating, and separate good and bad texts.
 */
package app.pigment2

import pigment.review2.SyroRexEntity

data class SyroRexDetailEntity(
    val id: Int,
    val productId: Int,
    val productName: String,
    val brandName: String,
    val productImageUrl: String,
    val writerId: Int,
    val writerNickname: String,
    val writerPhotoUrl: String,
    val writerIsActive: Boolean,
    val writerSkinTone: String,
    val pigmentImages: List<SyroRexEntity>,
    val rating: Int,
    val goodReviewText: String,
    val badReviewText: String
)
