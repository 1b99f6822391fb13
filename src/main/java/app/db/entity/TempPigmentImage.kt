/*
 * Defines a Room table holding one image per category type code, because that code is the primary
 * key. A second row with the same code conflicts with an existing one. The hand-written CREATE
 * TABLE SQL reuses the companion's column names.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = TempPigmentImage.TABLE_NAME,
    primaryKeys = [TempPigmentImage.CATEGORY_TYPE_CODE]
)
data class TempPigmentImage (
    @ColumnInfo(name = CATEGORY_TYPE_CODE) val categoryTypeCode: Int,
    @ColumnInfo(name = IMAGE_DATA, typeAffinity = ColumnInfo.BLOB) val imageData: ByteArray
) {
    /**
     * Equality compares image bytes by content, not by array reference, so it stays consistent
     * with `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TempPigmentImage

        if (categoryTypeCode != other.categoryTypeCode) return false
        if (!imageData.contentEquals(other.imageData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryTypeCode
        // For example, code 3 with an empty array gives 31*3+1 = 94.
        result = 31 * result + imageData.contentHashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "temp_pigment_image"
        const val CATEGORY_TYPE_CODE = "category_type_code"
        const val IMAGE_DATA = "image_data"
        /**
         * There is no AUTOINCREMENT, so the caller must supply the category code.
         */
        const val CREATE_TABLE_SQL = """
                    CREATE TABLE '$TABLE_NAME'
                    ('$CATEGORY_TYPE_CODE' INTEGER PRIMARY KEY NOT NULL,
                    '$IMAGE_DATA' BLOB NOT NULL)
                    """
    }
}
