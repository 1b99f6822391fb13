/*
 * Defines a Room table of product reviews keyed by product id, so each product has at most one
 * row. The companion holds column names shared by the annotations and the SQL. It also holds a
 * CREATE TABLE statement and four ALTER TABLE statements, each adding one later column to an
 * existing table.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = TempSyroRex.TABLE_NAME,
    primaryKeys = [TempSyroRex.PRODUCT_ID]
)
data class TempSyroRex(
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
    companion object {
        const val TABLE_NAME = "temp_pigment_review"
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
         * IF NOT EXISTS makes this a no-op on an existing table. It therefore never adds missing
         * columns to an older table; the ALTER statements below handle that.
         */
        const val CREATE_TABLE_SQL = """
                    CREATE TABLE if not exists'$TABLE_NAME'
                    ('$PRODUCT_ID' INTEGER PRIMARY KEY NOT NULL,
                    '$ENCRYPTED_PRODUCT_ID' TEXT NOT NULL,
                    '$PRODUCT_NAME' TEXT NOT NULL,
                    '$PRODUCT_BRAND' TEXT NOT NULL,
                    '$SKIN_TONE' INTEGER NOT NULL,
                    '$PRODUCT_IMAGE_URL' TEXT NOT NULL,
                    '$RATING' INTEGER NOT NULL,
                    '$GOOD_REVIEW' TEXT NOT NULL,
                    '$BAD_REVIEW' TEXT NOT NULL)
                    """

        /**
         * SQLite only allows a NOT NULL column in ADD COLUMN when it has a non-null default, so
         * existing rows get an empty string. Running this on a table that already has the column
         * fails, including one just built by CREATE_TABLE_SQL.
         */
        const val ADD_PRODUCT_IMAGE_URL_SQL = """
                    ALTER TABLE '$TABLE_NAME'
                    ADD COLUMN '$PRODUCT_IMAGE_URL' TEXT NOT NULL DEFAULT ''
                    """

        /**
         * Rows that existed before this column was added get a rating of 0.
         */
        const val ADD_RATING_SQL = """
                    ALTER TABLE '$TABLE_NAME'
                    ADD COLUMN '$RATING' INTEGER NOT NULL DEFAULT 0
                    """

        /**
         * Existing rows get an empty string here. This statement, like the others, adds one
         * independent column, so the four need no fixed order among themselves.
         */
        const val ADD_GOOD_REVIEW_SQL = """
                    ALTER TABLE '$TABLE_NAME'
                    ADD COLUMN '$GOOD_REVIEW' TEXT NOT NULL DEFAULT ''
                    """

        /**
         * Existing rows get an empty string, the same default as the other text columns.
         */
        const val ADD_BAD_REVIEW_SQL = """
                    ALTER TABLE '$TABLE_NAME'
                    ADD COLUMN '$BAD_REVIEW' TEXT NOT NULL DEFAULT ''
                    """
    }
}
