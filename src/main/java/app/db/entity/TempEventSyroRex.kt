/*
 * Defines a Room table of product review rows with a generated id. It carries the same review
 * columns as TempSyroRex, but `productId` is not a key here, so the same product can be stored any
 * number of times. The column-name constants are used both by the `@ColumnInfo` annotations and by
 * the raw CREATE TABLE SQL, so the Room mapping and the hand-written schema stay aligned through
 * one set of names.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each insert gets a fresh id from AUTOINCREMENT when `id` is left at its default of 0. Rows are
 * therefore never replaced by a matching product.
 */
@Entity(tableName = TempEventSyroRex.TABLE_NAME)
data class TempEventSyroRex(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID) val id: Int = 0,
    @ColumnInfo(name = PRODUCT_ID) val productId: Int,
    @ColumnInfo(name = ENCRYPTED_PRODUCT_ID) val encryptedProductId: String,
    @ColumnInfo(name = PRODUCT_NAME) val productName: String,
    @ColumnInfo(name = PRODUCT_BRAND) val productBrand: String,
    @ColumnInfo(name = SKIN_TONE) val skinTone: Int,
    @ColumnInfo(name = PRODUCT_IMAGE_URL) val productImageUrl: String,
    @ColumnInfo(name = RATING) val rating: Int,
    @ColumnInfo(name = GOOD_REVIEW) val goodReview: String,
    @ColumnInfo(name = BAD_REVIEW) val badReview: String
) {
    /**
     * Changing any value here renames the column in both the entity mapping and CREATE_TABLE_SQL.
     * Tables already created under the old name would then no longer match.
     */
    companion object {
        const val TABLE_NAME = "temp_event_pigment_review"
        const val ID = "id"
        /**
         * This is a plain NOT NULL column with no unique constraint, unlike the primary key of the
         * same name in TempSyroRex.
         */
        const val PRODUCT_ID = "product_id"
        const val ENCRYPTED_PRODUCT_ID = "encrypted_product_id"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_BRAND = "product_brand"
        const val SKIN_TONE = "skin_tone"
        const val PRODUCT_IMAGE_URL = "product_image_url"
        const val RATING = "rating"
        const val GOOD_REVIEW = "good_review"
        const val BAD_REVIEW = "bad_review"

        /**
         * Column names and types mirror TempSyroRex apart from the generated id. With no IF
         * NOT EXISTS, running this when the table already exists throws.
         */
        const val CREATE_TABLE_SQL = """
                    CREATE TABLE '$TABLE_NAME'
                    ('$ID' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    '$PRODUCT_ID' INTEGER NOT NULL,
                    '$ENCRYPTED_PRODUCT_ID' TEXT NOT NULL,
                    '$PRODUCT_NAME' TEXT NOT NULL,
                    '$PRODUCT_BRAND' TEXT NOT NULL,
                    '$SKIN_TONE' INTEGER NOT NULL,
                    '$PRODUCT_IMAGE_URL' TEXT NOT NULL,
                    '$RATING' INTEGER NOT NULL,
                    '$GOOD_REVIEW' TEXT NOT NULL,
                    '$BAD_REVIEW' TEXT NOT NULL)
                    """
    }
}
