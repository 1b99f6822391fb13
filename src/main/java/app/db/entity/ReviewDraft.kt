/*
 * Room entity that stores a user's unfinished review and converts it to and from
 * ReviewSubmitState.Submitted. Images are kept as ReviewWriteImage values, which map to
 * ImageFileEntity by matching type-name strings. The companion holds raw SQL that creates the
 * reviewDraft table and copies rows from a tempReview table into it.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.extension.DateTimeConverter
import app.review2.ImageFileEntity
import app.review2.ReviewSubmitState
import kotlinx.datetime.LocalDateTime

// Entity 변경시 데이터베이스 마이그레이션 필요
@Entity(tableName = "reviewDraft")
data class ReviewDraft(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: String,
    val createdAt: LocalDateTime? = null,
    val reviewId: Int = -1,
    val productId: Int = -1,
    val encryptedProductId: String? = null,
    val rating: Float = 0f,
    val goodText: String? = null,
    val badText: String? = null,
    val additionText: String? = null,
    val isRecommended: Boolean? = null,
    val images: List<ReviewWriteImage> = emptyList(),
) {
    /**
     * The row id travels as draftId so the submitted state can refer back to this draft. userId
     * and createdAt are not carried over.
     */
    fun toRequest(): ReviewSubmitState.Submitted =
        ReviewSubmitState.Submitted(
            draftId = id,
            productId = productId,
            reviewId = reviewId,
            encryptedProductId = encryptedProductId,
            rating = rating,
            goodText = goodText,
            badText = badText,
            additionText = additionText,
            isRecommended = isRecommended,
            images = images.map {
                // Each image type is matched by typeName. An image whose name has no ImageType
                // counterpart makes first throw NoSuchElementException.
                it.toEntity()
            },
        )

    companion object {
        // The defaults mirror the Kotlin defaults, for example -1 ids, a 0.0 rating and '[]' for
        // an empty image list.
        const val CREATE_TABLE_SQL = """
            CREATE TABLE IF NOT EXISTS reviewDraft (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                userId TEXT NOT NULL DEFAULT '',
                createdAt TEXT DEFAULT NULL,  -- 기본값 설정
                reviewId INTEGER NOT NULL DEFAULT -1,
                productId INTEGER NOT NULL DEFAULT -1,
                encryptedProductId TEXT,
                rating REAL NOT NULL DEFAULT 0.0,  -- NOT NULL과 기본값 설정
                goodText TEXT,
                badText TEXT,
                additionText TEXT,
                isRecommended INTEGER,
                images TEXT NOT NULL DEFAULT '[]'  -- NOT NULL과 빈 리스트 기본값 설정
            );
        """
        // Copies every tempReview row into reviewDraft. createdAt becomes the current UTC time as
        // ISO text. reviewId 0 or below becomes -1, so 0 gives -1 and 12 stays 12. A rating of 4
        // is stored as 4.0. recommended fills isRecommended, and images starts empty. productId is
        // not listed, so it takes its DEFAULT of -1. id is auto-assigned.
        const val INSERT_SQL = """
            INSERT INTO reviewDraft (
                userId,
                createdAt,
                reviewId,
                encryptedProductId,
                rating,
                goodText,
                badText,
                additionText,
                isRecommended,
                images
            )
            SELECT
                userId,
                strftime('%Y-%m-%dT%H:%M:%S', 'now') AS createdAt,  -- 현재 시간 (koltinx.LocalDateTime ISO8601 형식의 문자열)
                CASE WHEN reviewId <= 0 THEN -1 ELSE reviewId END, -- reviewId가 0 이하일 경우 -1로 변경
                encryptedProductId,
                CAST(rating AS REAL),  -- rating은 Int 형식이므로, REAL로 캐스팅
                goodText,
                badText,
                additionText,
                recommended,
                '[]' AS images  -- 빈 JSON 배열 삽입
            FROM tempReview
            WHERE EXISTS (SELECT name FROM sqlite_master WHERE type='table' AND name='tempReview');
        """

        // Creates a draft stamped with the current time; the id is left to Room.
        fun ReviewSubmitState.Submitted.fromApi(
            userId: String,
        ): ReviewDraft =
            ReviewDraft(
                userId = userId,
                createdAt = DateTimeConverter.currentLocalDateTime(),
                reviewId = this.reviewId,
                productId = this.productId,
                encryptedProductId = this.encryptedProductId,
                rating = this.rating,
                goodText = this.goodText,
                badText = this.badText,
                additionText = this.additionText,
                isRecommended = this.isRecommended,
                images = this.images.map {
                    // with brings the companion's ImageFileEntity.fromEntity extension into scope
                    // for this lambda.
                    with(ReviewWriteImage) { it.fromEntity() }
                },

                )
    }

    /**
     * An image path paired with its category, the form in which draft images are stored.
     */
    data class ReviewWriteImage(
        val path: String,
        val type: Type,
    ) {
        /**
         * typeName is the key that links each constant to ImageFileEntity.ImageType. priority
         * numbers the constants 0 to 6 in declaration order.
         */
        enum class Type(
            val typeName: String,
            val priority: Int,
        ) {
            Default("일반", 0),
            Before("사용 전", 1),
            After("사용 후", 2),
            Texture("제형", 3),
            Spread("발림성", 4),
            Color("발색", 5),
            Package("패키지", 6),
            ;

            /**
             * Returns the first ImageType with the same typeName, and throws if there is none.
             */
            fun toEntity(): ImageFileEntity.ImageType =
                ImageFileEntity.ImageType.entries.first {
                    it.typeName == typeName
                }
        }

        fun toEntity(): ImageFileEntity =
            ImageFileEntity(
                path = path,
                type = type.toEntity(),
            )

        companion object {
            // Reverse of toEntity. The type comes back intact only while both enums share the same
            // typeName strings; otherwise first throws.
            fun ImageFileEntity.fromEntity(): ReviewWriteImage =
                ReviewWriteImage(
                    path = this.path,
                    type = Type.entries.first { it.typeName == this.type.typeName },
                )
        }
    }
}
