/*
 * Room DAO that keeps a temporary review and its images in two tables, with replace-on-conflict
 * inserts, reads, and combined clearing or replacing. clearAll and replaceAll each wrap their
 * deletes and inserts in one transaction, so the two tables change together or not at all.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.TempPigmentImage
import app.db.entity.TempSyroRex

@Dao
interface TempPigmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReview(tempReview: TempSyroRex)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(images: List<TempPigmentImage>)

    @Query("SELECT * FROM temp_pigment_review")
    fun findReview(): TempSyroRex?

    @Query("SELECT * FROM temp_pigment_image")
    fun findImages(): List<TempPigmentImage>?

    @Query("DELETE FROM temp_pigment_review")
    fun deleteReviews()

    @Query("DELETE FROM temp_pigment_image")
    fun deleteImages()

    @Transaction
    fun clearAll() {
        deleteReviews()
        deleteImages()
    }

    @Transaction
    fun replaceAll(tempReview: TempSyroRex, images: List<TempPigmentImage>) {
        // The deletes come before the inserts so stale images from an earlier save do not remain
        // beside the new review.
        deleteReviews()
        deleteImages()
        insertReview(tempReview)
        insertImages(images)
    }
}
