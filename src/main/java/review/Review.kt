/*
 * Holds one product review as the app shows it, built by the companion factories from a
 * ReviewDetailEntity or a ReviewEntity, with derived display text computed on each property read.
 * The companion also holds stateless helpers: age-group formatting, the user property line with
 * optional highlighting against a compare user, blind-code checks, and statistics over per-star
 * count lists. The like and comment counters and the liked, scrapped and followed flags are vars
 * changed in place, so a holder of the instance sees updates without a copy. Age comparisons in
 * matchesCompareUser and buildUserProperties both go through formatAgeGroup, so users match by age
 * group rather than by exact birth year.
 */
package review

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import app.age.AgeConverter
import app.age.TimeFormatter
import app.db.entity.UserEntity
import app.extension.DateTimeConverter
import app.review2.ImageUrlEntity
import app.review2.ReviewDetailEntity
import app.review2.ReviewEntity
import app.review2.ReviewSource
import app.review2.RewriteBadge
import app.review2.UserReviewStatus
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Because this is a data class, equals and hashCode include the mutable counters and flags, so
 * changing likeCount or isLiked after the instance is placed in a hash-based collection changes
 * its hash. The blind value is a numeric code that only the companion's isSevereBlind,
 * isSpecialBlind and isBlindExcludingSpecial interpret.
 */
@Suppress("LongParameterList")
data class Review(
    val reviewId: Int,
    val userId: String,
    val userName: String,
    val userPhotoToken: Int,
    val userImageUrl: String?,
    /**
     * 관리자 계정
     */
    val isAdmin: Boolean,
    val isActiveUser: Boolean,
    val gender: String?,
    /**
     * “1993”
     */
    val age: String?,
    val skinType: String?,
    val sensitive: Boolean,
    val atopy: Boolean,
    val trouble: Boolean,
    val userReviewCount: Int,
    val encryptedProductId: String,
    val productIndex: Int,
    val productImageUrl: String,
    val brand: String,
    val productName: String,
    val goodText: String,
    val badText: String,
    val additionText: String,
    val rating: Int,
    val updateTime: Long,
    val modifyTime: Long,
    var likeCount: Int,
    var commentCount: Int,
    val highlights: ReviewHighlights?,
    var isLiked: Boolean,
    var isScrapped: Boolean,
    val isCheckingReview: Boolean, // 검수중인 리뷰 여부
    val isAdvertising: Boolean, // 광고성 리뷰 여부
    val images: List<ImageUrlEntity>,
    val blind: Int,
    val blindReason: String?,
    val blindGuideText: String?,
    val aboutGgomText: String?,
    val checkingPopupMsg: String?,
    var isFollowed: Boolean,
    val limitedReviewNumber: Int?,
    val originalProduct: OriginalProduct?,
    val reviewType: ReviewSource,
    val rewriteBadge: RewriteBadge?
) {
    /**
     * Raw millisecond values are compared, so the edited suffix appears only when modifyTime is
     * strictly later than updateTime. Equal times show the plain updateTime text.
     */
    val updateTimeText: String
        get() =
            if (updateTime < modifyTime) {
                TimeFormatter.format(modifyTime) + "  수정됨"
            } else {
                TimeFormatter.format(updateTime)
            }

    /**
     * This is recomputed on every read and has no compare user, so it never carries highlight
     * spans.
     */
    val userPropertiesText: CharSequence
        get() = buildUserProperties(age, skinType, sensitive, atopy, trouble)

    /**
     * The bold span covers the whole nickname and is made before the message is chosen. A blind
     * code of 11 or any higher value other than 12 asks the author to edit the review. Code 12
     * says the edited review is being checked. Any code below 11 returns null, so callers must
     * handle a missing message.
     */
    val styledNameMessage: CharSequence?
        get() {
            val userNameSpannable = SpannableString(userName)
            userNameSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, userNameSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return if (isBlindExcludingSpecial()) {
                SpannableStringBuilder()
                    .append(userNameSpannable)
                    .append("님\n소중한 리뷰의 수정을 부탁드려요♥")
            } else if (isSpecialBlind()) {
                SpannableStringBuilder()
                    .append(userNameSpannable)
                    .append("님\n수정하신 리뷰를 확인 중이에요:)\n조금만 기다려주세요♥")
            } else {
                null
            }
        }

    /**
     * Only the GGOM source counts here, so ORGANIC and any other ReviewSource value give false.
     */
    val isGgomReview: Boolean get() = reviewType == ReviewSource.GGOM

    /**
     * These three delegate to the companion with this review's blind code. Severe covers both of
     * the other two cases, which never overlap each other.
     */
    fun isSevereBlind() = isSevereBlind(blind)

    fun isSpecialBlind() = isSpecialBlind(blind)

    fun isBlindExcludingSpecial() = isBlindExcludingSpecial(blind)

    /**
     * The counters are not clamped, so decrementing at zero goes negative. Callers must pair each
     * increment with its matching decrement.
     */
    fun incrementCommentCount() {
        commentCount++
    }

    fun decrementCommentCount() {
        commentCount--
    }

    fun incrementLikeCount() {
        likeCount++
    }

    fun decrementLikeCount() {
        likeCount--
    }

    /**
     * This builds a new ArrayList of the origin URLs on every read, in the same order as images.
     * Changing the returned list does not touch the review.
     */
    val imageNames: ArrayList<String>
        get() = images.map { it.origin }.toCollection(ArrayList())

    /**
     * The reader's id is passed first and compared against this review's author, admin flag and
     * active flag.
     */
    fun isReportableBy(userId: String): Boolean = isReportableBy(userId, this.userId, this.isAdmin, this.isActiveUser)

    /**
     * The birth-year string is turned into an Int so the compare goes through the same age-group
     * formatting that is used for display.
     */
    fun matchesCompareUser(compareUser: UserEntity): Boolean = matchesCompareUser(age?.toInt(), skinType, sensitive, atopy, trouble, compareUser)

    /**
     * Every helper here is stateless. Those marked JvmStatic can also be called as static methods
     * from Java.
     */
    companion object ReviewUtils {
        /**
         * 나이대를 문자열로 만들어주는 함수
         */
        @JvmStatic
        fun formatAgeGroup(age: Int?): String =
            when {
                // A null age gives an empty group, which still equals another null age's group in
                // matchesCompareUser.
                age == null -> ""
                // Values below 1000 are treated as an age or decade already, so 20 gives "20대"
                // without conversion. Larger values are passed to AgeConverter as a birth year.
                age < 1_000 -> "${age}대"
                else ->
                    AgeConverter.calculateDecade(age).let {
                        // The decade from AgeConverter is bucketed into open ends. Below 10
                        // becomes the under-ten label, above 60 becomes the seventy-plus label,
                        // and 10 through 60 print as is.
                        when {
                            it < 10 -> "10대 미만"
                            it > 60 -> "70대 이상"
                            else -> "${it}대"
                        }
                    }
            }

        @Suppress("MagicNumber")
        fun getRatingDistribution(ratings: List<Int>): List<Pair<Int, Int>> {
            // Each entry is paired with its rounded percentage of the list total. For example, [1,
            // 1, 2] has a total of 4 and gives (1,25), (1,25), (2,50). An all-zero list gives 0
            // percent everywhere, and an empty list gives an empty result. Rounding means the
            // percentages need not add up to 100.
            val pair =
                ratings.mapIndexed { index, rating ->
                    val decimal = ratings[index]
                    decimal to if (ratings.sum() == 0) 0 else (rating.toDouble() / ratings.sum() * 100).roundToInt()
                }
            return pair.toList()
        }

        // Reporting is allowed only when the reader is not the author, the author is not an admin,
        // and the author's account is active.
        fun isReportableBy(
            userId: String,
            reviewUserId: String,
            admin: Boolean,
            activeUser: Boolean,
        ) = userId != reviewUserId && !admin && activeUser

        // Both texts are compared as plain strings, so a change that only adds or removes spans
        // does not count as changed. Either flag forces a true result.
        fun hasTextChanged(
            forceChanged: Boolean,
            flagChanged: Boolean,
            text: CharSequence = "",
            viewText: CharSequence = "",
        ) = forceChanged || text.toString() != viewText.toString() || flagChanged

        // Age is compared by formatted group, so birth years in the same decade match. Skin type
        // is compared with null-aware equality, and each concern flag must match exactly.
        fun matchesCompareUser(
            age: Int?,
            skinType: String?,
            sensitive: Boolean,
            atopy: Boolean,
            trouble: Boolean,
            compareUser: UserEntity,
        ) = formatAgeGroup(age) == formatAgeGroup(compareUser.age) &&
            skinType == compareUser.skinType &&
            sensitive == compareUser.sensitive &&
            atopy == compareUser.atopy &&
            trouble == compareUser.trouble

        // Returns a fixed sample review with placeholder text, one empty image and a 1-month
        // rewrite badge. Both timestamps come from the current clock.
        fun createEmptyReview(): Review =
            Review(
                reviewId = 0,
                userId = "",
                userName = "닉네임은최대열두글자노출",
                userPhotoToken = 0,
                userImageUrl = "",
                isAdmin = false,
                isActiveUser = true,
                gender = "남성",
                age = "1993",
                skinType = "복합성",
                sensitive = true,
                atopy = true,
                trouble = true,
                userReviewCount = 0,
                encryptedProductId = "",
                productIndex = 0,
                productImageUrl = "",
                brand = "비플레인",
                productName = "녹두 밸런싱 토너 200ml",
                goodText = "건성피부에 온갖 수분크림 유명한 것들 다 써봤지만 전체적으로 바르고나서 회사에서 오후가 되면 피부가 되어도 굿! 촉촉함도 굿! 건성피부에 온갖 수분크림 유명한 것들 다 써봤지만 전체적으로 바르고나서 회사에서 오후가 되면 피부가 되어도 굿! 촉촉함도 굿!",
                badText = "유분이 많이 생기는 여름에는 다른제품을 사용해 보려구요. 인공색소, 향료, 파라벤이 들어가 있더군요. 그래서 저에게는 안맞는 것 같아요. 유분이 많이 생기는 여름에는 다른제품을 사용해 보려구요. 인공색소, 향료, 파라벤이 들어가 있더군요. 그래서 저에게는 안맞는 것 같아요.",
                additionText = "",
                rating = 4,
                updateTime = System.currentTimeMillis(),
                modifyTime = System.currentTimeMillis(),
                likeCount = 10,
                commentCount = 10,
                highlights = null,
                isLiked = true,
                isScrapped = true,
                isCheckingReview = false,
                isAdvertising = false,
                images =
                    listOf(
                        ImageUrlEntity("", "", ""),
                    ),
                blind = 0,
                blindReason = null,
                blindGuideText = null,
                aboutGgomText = null,
                checkingPopupMsg = null,
                isFollowed = false,
                limitedReviewNumber = null,
                originalProduct = OriginalProduct(0, "녹두 밸런싱 토너 200ml"),
                reviewType = ReviewSource.ORGANIC,
                rewriteBadge = RewriteBadge.MONTH_1,
            )

        /**
         * 피부타입/민감성 여부/아토피 여부/여드름 타입을 문자열로 만들어주는 함수
         */
        @Suppress("ReturnCount")
        @JvmStatic
        @JvmOverloads
        @Deprecated(message = "UserProperty.getText() 사용")
        fun buildUserProperties(
            age: String?,
            skinType: String?,
            sensitive: Boolean,
            atopy: Boolean,
            trouble: Boolean,
            compareUser: UserEntity? = null,
        ): CharSequence {
            // Parts are joined with "/" in a fixed order: age group, skin type, sensitive, atopy,
            // trouble. Each start offset is recorded as the length before appending plus one, so
            // it skips the slash. For example, "20대" has length 3, so skin type "건성" starts at 4
            // in "20대/건성".
            val text = SpannableStringBuilder()
            val ageGroup = formatAgeGroup(age?.toIntOrNull())
            text.append(ageGroup)
            // This offset is taken even when skin type is null or empty. In that case nothing is
            // appended and the later highlight uses length 0.
            val skinTypeStart = text.length + 1
            skinType?.takeIf { it.isNotEmpty() }?.let { text.append("/$it") }

            val sensitiveText = UserEntity.getSensitiveLabel(sensitive)
            // A null label gives -1 as a marker. The highlight below is guarded by the same null
            // check, so that value is not used for a span.
            val sensitiveStart = if (sensitiveText != null) text.length + 1 else -1
            sensitiveText?.takeIf { it.isNotEmpty() }?.let { text.append("/$it") }

            val atopyText = UserEntity.getAtopyLabel(atopy)
            val atopyStart = if (atopyText != null) text.length + 1 else -1
            atopyText?.takeIf { it.isNotEmpty() }?.let { text.append("/$it") }

            val troubleText = UserEntity.getTroubleLabel(trouble)
            val troubleStart = if (troubleText != null) text.length + 1 else -1
            troubleText?.takeIf { it.isNotEmpty() }?.let { text.append("/$it") }

            // Without a compare user, the text is returned with no spans.
            if (compareUser != null) {
                val isMatches = matchesCompareUser(age?.toInt(), skinType, sensitive, atopy, trouble, compareUser)
                if (isMatches) {
                    // On a full match the whole line is highlighted once, instead of part by part.
                    highlightRange(text, compareUser, 0, text.length)
                } else {
                    // On a partial match, each matching part is highlighted with its own offset
                    // and length. The separators between parts stay unstyled.
                    if (ageGroup == formatAgeGroup(compareUser.age)) {
                        highlightRange(text, compareUser, 0, ageGroup.length)
                    }
                    if (skinType == compareUser.skinType) {
                        // Null skin types on both sides count as equal here, but they give a
                        // zero-length range.
                        highlightRange(text, compareUser, skinTypeStart, skinType?.length ?: 0)
                    }
                    if (sensitiveText != null && sensitive == compareUser.sensitive) {
                        highlightRange(text, compareUser, sensitiveStart, sensitiveText.length)
                    }
                    if (atopyText != null && atopy == compareUser.atopy) {
                        highlightRange(text, compareUser, atopyStart, atopyText.length)
                    }
                    if (troubleText != null && trouble == compareUser.trouble) {
                        highlightRange(text, compareUser, troubleStart, troubleText.length)
                    }
                }
            }
            return text
        }

        // Each call adds two spans over the same range: a translucent background color and bold. A
        // range outside the text makes setSpan throw IndexOutOfBoundsException. That is caught and
        // only logged at debug level, so the text is returned without that highlight.
        private fun highlightRange(
            text: SpannableStringBuilder,
            compareUser: UserEntity,
            start: Int,
            length: Int,
        ) {
            try {
                val mySkinTypeDuplicatingTextBackgroundColor = Color.parseColor("#335edfdf")
                text.setSpan(
                    BackgroundColorSpan(mySkinTypeDuplicatingTextBackgroundColor),
                    start,
                    start + length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } catch (exception: IndexOutOfBoundsException) {
                Timber.d(
                    "getUserPropertiesText: start=$start, length=$length, text=$text, compareUser=$compareUser, user=$text, error=$exception",
                )
            }
        }

        // This maps a rating onto a 0 to 100 scale by multiplying by 20 and rounding to the
        // nearest whole number. For example, 4.5 gives 90 and 4.47 gives 89.
        @JvmStatic
        fun toScore(rating: Double) = Math.round(20 * rating).toInt()

        /**
         * 소수 둘째짜리까지 표시하는 형식으로 처리 예) 4.5 -----> 4.50
         */
        @JvmStatic
        fun formatRating(rating: Double) = "%.2f".format(rating)

        // Review ids are returned in list order, and duplicates are kept.
        @JvmStatic
        fun getReviewIds(reviews: List<Review>): ArrayList<Int> = reviews.map { it.reviewId }.toCollection(ArrayList())

        // Returns the 1-based positions of every entry equal to the maximum, so ties all appear.
        // For example, [2, 5, 5] gives [2, 3], and an empty list gives an empty result.
        @Suppress("MagicNumber")
        fun getTopRatingIndices(ratings: List<Int>): List<Int> {
            val ratingIndices = mutableListOf<Int>()
            ratings.forEachIndexed { index, rating ->
                if (rating == ratings.maxOrNull()) {
                    ratingIndices.add(index + 1)
                }
            }
            return ratingIndices.toList()
        }

        /**
         * 평균 평점 계산 공식: 총합(별점 * 별점에 해당하는 리뷰 개수) / 총 리뷰 개수
         */
        @JvmStatic
        fun getAverageRating(ratings: List<Int>?): Double {
            // The list holds review counts per star, with index 0 for one star. For example, [0,
            // 0, 1, 1, 2] has a total of 4 and a weighted sum of 3+4+10=17, giving 4.25. A null
            // list or a zero total leaves 0.0.
            var average = 0.0
            ratings?.let {
                val total = it.sum()
                var max = 0
                var sumScore = 0
                ratings.forEachIndexed { index, rating ->
                    if (max < rating) max = rating
                    sumScore += (index + 1) * rating
                }
                if (total != 0) {
                    average = sumScore / total.toDouble()
                }
            }
            return average
        }

        // Any run of newlines, with the whitespace around it, becomes one newline, so blank lines
        // between paragraphs are removed. For example, "a \n\n b" becomes "a\nb". A null input
        // gives null.
        @JvmStatic
        fun normalizeNewlines(text: String?): CharSequence? = text?.replace(Regex("""\s*\n+\s*\n*"""), "\n")

        // Code 11 and every higher code count as severe.
        @JvmStatic
        fun isSevereBlind(blind: Int) = blind >= 11

        // Only the exact code 12 is special.
        @JvmStatic
        fun isSpecialBlind(blind: Int) = blind == 12

        // These are the severe codes minus the special one. styledNameMessage uses this to pick
        // the edit-request message.
        @JvmStatic
        fun isBlindExcludingSpecial(blind: Int) = blind >= 11 && blind != 12

        // An empty list is never at its last index. Otherwise only the index equal to size minus
        // one qualifies.
        @JvmStatic
        fun isLastIndex(
            listSize: Int,
            currentItemIndex: Int,
        ) = listSize > 0 && (currentItemIndex + 1 == listSize)

        // A null or empty list gives false, and so does a first element that differs.
        @JvmStatic
        fun isFirstRatingEqual(
            ratings: List<Int>?,
            rating: Int,
        ) = !ratings.isNullOrEmpty() && ratings[0] == rating

        /**
         * "리뷰" 에 해당하는 데이터 값을 리뷰에 맞게 가공하여 반환합니다.
         *
         * @param reviewDetailEntity 리뷰 원본의 데이터 입니다.
         * @param userReviewStatusEntity limitedReviewNumber 값을 지니고 있는 데이터입니다.
         */
        fun fromReviewDetail(
            reviewDetailEntity: ReviewDetailEntity,
            userReviewStatusEntity: UserReviewStatus,
        ): Review =
            Review(
                reviewDetailEntity.id,
                reviewDetailEntity.user.id.toString(),
                reviewDetailEntity.user.nickname ?: "",
                0,
                reviewDetailEntity.user.imageUrl,
                reviewDetailEntity.user.isAdmin,
                reviewDetailEntity.user.isActive,
                reviewDetailEntity.user.gender,
                reviewDetailEntity.user.birthYear?.toString(),
                reviewDetailEntity.user.profileOptions
                    .firstOrNull { it.optionKey.startsWith("skin_type_") }
                    ?.optionName ?: "",
                reviewDetailEntity.user.profileOptions.any { it.optionKey == "skin_concern_sensitive" },
                reviewDetailEntity.user.profileOptions.any { it.optionKey == "skin_concern_atopy" },
                reviewDetailEntity.user.profileOptions.any { it.optionKey == "skin_concern_acne" },
                reviewDetailEntity.userReviewCount,
                reviewDetailEntity.product.encryptedProductId,
                reviewDetailEntity.product.id,
                reviewDetailEntity.product.imageUrl ?: "",
                reviewDetailEntity.product.brand.fullName,
                reviewDetailEntity.product.name ?: "",
                reviewDetailEntity.goodText,
                reviewDetailEntity.badText,
                reviewDetailEntity.additionText,
                reviewDetailEntity.rating,
                DateTimeConverter.toMillis(reviewDetailEntity.createdAt),
                DateTimeConverter.toMillis(reviewDetailEntity.modifiedAt),
                reviewDetailEntity.likeCount,
                reviewDetailEntity.commentCount,
                null,
                reviewDetailEntity.isLiked,
                reviewDetailEntity.isScrapped,
                !reviewDetailEntity.isValidated,
                reviewDetailEntity.isGgomEvent,
                reviewDetailEntity.images.map {
                    // ImageUrlEntity takes the origin URL first, then the thumbnail, then the
                    // type. Any change to this order also changes what imageNames returns. Both
                    // blind texts below take the first reason's title, and the originalProduct and
                    // highlights arguments are null.
                    val thumbnailUrl = it.thumbnailUrl
                    val originUrl = it.originUrl
                    val type = it.type
                    ImageUrlEntity(originUrl, thumbnailUrl, type)
                },
                reviewDetailEntity.blind,
                reviewDetailEntity.blindReasons
                    .takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.title ?: "",
                reviewDetailEntity.blindReasons
                    .takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.title ?: "",
                reviewDetailEntity.ggomEventPopupText,
                reviewDetailEntity.validationPopupText,
                reviewDetailEntity.isFollowed,
                userReviewStatusEntity.unlockLimit,
                null,
                reviewType = ReviewSource.ORGANIC,
                rewriteBadge = null,
            )

        /**
         * "리뷰" 에 해당하는 데이터 값을 리뷰에 맞게 가공하여 반환합니다.
         *
         * @param reviewEntity 리뷰 원본의 데이터 입니다.
         */
        fun fromReviewEntity(reviewEntity: ReviewEntity) =
            Review(
                reviewEntity.id,
                reviewEntity.user.id.toString(),
                reviewEntity.user.nickname ?: "",
                0,
                reviewEntity.user.imageUrl,
                reviewEntity.user.isAdmin,
                reviewEntity.user.isActive,
                reviewEntity.user.gender,
                reviewEntity.user.birthYear?.toString(),
                reviewEntity.user.profileOptions
                    .firstOrNull { it.optionKey.startsWith("skin_type_") }
                    ?.optionName ?: "",
                reviewEntity.user.profileOptions.any { it.optionKey == "skin_concern_sensitive" },
                reviewEntity.user.profileOptions.any { it.optionKey == "skin_concern_atopy" },
                reviewEntity.user.profileOptions.any { it.optionKey == "skin_concern_acne" },
                reviewEntity.userReviewCount,
                reviewEntity.product.encryptedProductId,
                reviewEntity.product.id,
                reviewEntity.product.imageUrl ?: "",
                reviewEntity.product.brand.fullName,
                reviewEntity.product.name ?: "",
                reviewEntity.goodText,
                reviewEntity.badText,
                reviewEntity.additionText,
                reviewEntity.rating,
                DateTimeConverter.toMillis(reviewEntity.createdAt),
                DateTimeConverter.toMillis(reviewEntity.modifiedAt),
                reviewEntity.likeCount,
                reviewEntity.commentCount,
                null,
                reviewEntity.isLiked,
                reviewEntity.isScrapped,
                !reviewEntity.isValidated,
                reviewEntity.isGgomEvent,
                reviewEntity.images.map {
                    // The image mapping here follows the same argument order as fromReviewDetail.
                    // Unlike that factory, blind texts and limitedReviewNumber are null, while
                    // reviewType, rewriteBadge and originalProduct come from the entity.
                    val thumbnailUrl = it.thumbnailUrl
                    val originUrl = it.originUrl
                    val type = it.type
                    ImageUrlEntity(originUrl, thumbnailUrl, type)
                },
                reviewEntity.blind,
                null,
                null,
                reviewEntity.ggomEventPopupText,
                reviewEntity.validationPopupText,
                reviewEntity.isFollowed,
                null,
                reviewEntity.originalProduct?.toInvalidFields(),
                reviewType = reviewEntity.reviewType,
                rewriteBadge = reviewEntity.rewriteBadge,
            )
    }

    /**
     * Holds only an id and a name. It is filled from the entity's originalProduct through
     * toInvalidFields, or given directly by createEmptyReview.
     */
    data class OriginalProduct(
        val id: Int,
        val name: String,
    )
}
