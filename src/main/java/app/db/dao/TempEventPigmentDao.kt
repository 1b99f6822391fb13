/*
 * Room DAO that keeps a temporary event review and its images in two tables, with
 * replace-on-conflict inserts, reads, and combined clearing or replacing. clearAll and replaceAll
 * each run their steps in one transaction, so a failing step rolls back every change made by that
 * call.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.TempEventPigmentImage
import app.db.entity.TempEventSyroRex

@Dao
interface TempEventPigmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReview(tempReview: TempEventSyroRex)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(images: List<TempEventPigmentImage>)

    /**
     * The query selects every row, but Room returns only the first one, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM temp_event_pigment_review")
    fun findReview(): TempEventSyroRex?

    @Query("SELECT * FROM temp_event_pigment_image")
    fun findImages(): List<TempEventPigmentImage>?

    @Query("DELETE FROM temp_event_pigment_review")
    fun deleteReviews()

    @Query("DELETE FROM temp_event_pigment_image")
    fun deleteImages()

    @Transaction
    fun clearAll() {
        deleteReviews()
        deleteImages()
    }

    // 기존 리뷰와 이미지를 모두 지운 뒤 새 값으로 교체한다.
    @Transaction
    fun replaceAll(tempReview: TempEventSyroRex, images: List<TempEventPigmentImage>) {
        // Both tables are emptied before the inserts, so images from an earlier save are not mixed
        // into the new review's list.
        deleteReviews()
        deleteImages()
        insertReview(tempReview)
        insertImages(images)
    }
}
