/*
 * Defines a Room table that stores raw image bytes as a BLOB, each row tagged with a category type
 * code. Because the key is a generated id, several rows may share the same category code. The
 * column-name constants in the companion are used both by the Room annotations and by the raw
 * CREATE TABLE SQL, so renaming one changes both.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TempEventPigmentImage.TABLE_NAME)
data class TempEventPigmentImage (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID) val id: Int = 0,
    @ColumnInfo(name = CATEGORY_TYPE_CODE) val categoryTypeCode: Int,
    @ColumnInfo(name = IMAGE_DATA, typeAffinity = ColumnInfo.BLOB) val imageData: ByteArray
) {
    // Compares content only; the generated id is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null `other` also fails here, because `other?.javaClass` is null and never equals this
        // class.
        if (javaClass != other?.javaClass) return false

        other as TempEventPigmentImage

        if (categoryTypeCode != other.categoryTypeCode) return false
        // This uses `contentEquals` because `==` on a ByteArray compares references, so two copies
        // of the same image would otherwise be unequal.
        if (!imageData.contentEquals(other.imageData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryTypeCode
        // The hash uses the same two fields as `equals`, so equal objects hash alike. For code 2
        // with an empty array, `contentHashCode` is 1, giving 31*2+1 = 63.
        result = 31 * result + imageData.contentHashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "temp_event_pigment_image"
        const val ID = "id"
        const val CATEGORY_TYPE_CODE = "category_type_code"
        const val IMAGE_DATA = "image_data"
        /**
         * This SQL has no IF NOT EXISTS, so it throws if the table already exists.
         */
        const val CREATE_TABLE_SQL = """
                    CREATE TABLE '$TABLE_NAME'
                    ('$ID' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    '$CATEGORY_TYPE_CODE' INTEGER NOT NULL,
                    '$IMAGE_DATA' BLOB NOT NULL)
                    """
    }
}
