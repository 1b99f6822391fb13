/*
 * Keeps a process-wide map of reviews by review id, the selected review, and boolean flags for
 * write, edit and delete rights and for image, like, share and report actions. cacheReview and
 * cacheReviews overwrite any entry with the same id. Lookups skip ids that are not cached. reset
 * empties the map and clears all nine flags but keeps selectedReview.
 */
package kr.co.dralero.valrazo.data.review

import review.Review

object ReviewCache {

    // 리뷰 아이디 : 리뷰 인스턴스
    private val reviewsById = HashMap<Int, Review>()

    // 선택된 리뷰
    var selectedReview: Review? = null

    var writable = false // 리뷰 작성 가능
    var reviewDeletable = false // 리뷰 삭제 가능
    var photoEditable = false // 사진 수정 가능
    var textEditable = false // 글 수정 가능
    var ratingEditable = false // 별점 수정 가능

    var imageEditable = false // 이미지 공유, 저장
    var likeEnabled = false // 좋아요
    var shareEnabled = false // 공유 버튼
    var reportEnabled = false // 신고

    /**
     * Writes editable into isFollowed of each cached review whose userId matches, skipping
     * uncached ids. The returned count includes repeats, so a duplicated id is counted twice.
     */
    fun setReviewsEditableByUser(reviewIds: List<Int>, userId: String, editable: Boolean): Int {
        var count = 0

        for (reviewId in reviewIds) {
            getReviewById(reviewId)?.let {
                if (it.userId == userId) {
                    it.isFollowed = editable
                    ++count
                }
            }
        }

        return count
    }

    fun getReviewById(id: Int): Review? {
        return reviewsById[id]
    }

    fun getReviewsByIds(reviewIds: List<Int>): List<Review> {
        return reviewIds.mapNotNull {
            reviewsById[it]
        }
    }

    /**
     * Turns on only the four viewer actions; the five authoring flags keep their current values.
     */
    fun enableDefaultActions() {
        imageEditable = true
        likeEnabled = true
        shareEnabled = true
        reportEnabled = true
    }

    fun cacheReview(review: Review) {
        reviewsById[review.reviewId] = review
    }

    fun cacheReviews(reviews: List<Review>) {
        reviews.forEach {
            cacheReview(it)
        }
    }

    /**
     * The default actions are re-enabled only when an entry was actually removed; an unknown id
     * changes nothing.
     */
    fun removeReview(reviewId: Int) {
        if (reviewsById.remove(reviewId) != null) {
            enableDefaultActions()
        }
    }

    fun clearSelectedReview() {
        selectedReview = null
    }

    fun reset() {
        reviewsById.clear()

        writable = false
        reviewDeletable = false
        photoEditable = false
        textEditable = false

        ratingEditable = false
        imageEditable = false
        likeEnabled = false
        shareEnabled = false
        reportEnabled = false
    }
}
