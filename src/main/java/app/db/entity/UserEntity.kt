/*
 * Maps one row of the Room table user, which Gson also reads and writes as JSON under matching key
 * names. The companion holds helpers that turn age and the three Boolean flags into display text.
 * formatSummary joins the output of formatAge and the three label getters with slashes. The four
 * SQL strings form one sequence, rename, create, copy, drop, that rebuilds the table while keeping
 * its rows.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.age.AgeConverter
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * The constructor parameters become both the table columns and the JSON keys, so createTableSql
 * and copyRowsSql must list the same columns in the same nullability.
 */
@Entity(tableName = "user")
data class UserEntity(
    @SerializedName(value = "userId")
    @PrimaryKey
    val userId: String,

    @SerializedName(value = "sessionId")
    val sessionId: String?,

    @SerializedName(value = "nickName")
    val nickName: String?,

    @SerializedName(value = "age")
    val age: Int?,

    @SerializedName(value = "gender")
    val gender: String?,

    @SerializedName(value = "skinType")
    val skinType: String?,

    @SerializedName(value = "baby")
    val baby: Int?,

    @SerializedName(value = "atopy")
    val atopy: Boolean,

    @SerializedName(value = "trouble")
    val trouble: Boolean,

    @SerializedName(value = "sensitive")
    val sensitive: Boolean,
) {
    /**
     * This is computed on each read rather than stored. A null age reaches
     * AgeConverter.decadeOrNull as 0.
     */
    val ageGroup: Int?
        get() = AgeConverter.decadeOrNull(age ?: 0)

    /**
     * The output is labelled User instead of the class name and lists every constructor property.
     */
    override fun toString() =
        "User(" +
                "userId=$userId, " +
                "sessionId=$sessionId, " +
                "nickName=$nickName, " +
                "age=$age, " +
                "gender=$gender, " +
                "skinType=$skinType, " +
                "baby=$baby, " +
                "atopy=$atopy, " +
                "trouble=$trouble, " +
                "sensitive=$sensitive" + ")"

    companion object {
        const val flagOne = 0x01

        const val flagTwo = 0x02

        const val flagFour = 0x04

        const val flagNone = 0

        const val dryLabel = "건성"

        const val normalLabel = "중성"

        const val oilyLabel = "지성"

        const val combinationLabel = "복합성"

        @JvmStatic
        @Suppress("Magic_Number")
        fun createBirthYearList(): List<String> {
            // The range is taken from the current calendar year, so the list shifts each year.
            val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

            val yearList: MutableList<String> = mutableListOf()

            // The range is inclusive at both ends: for current year Y it yields Y-100 up to Y-14,
            // 87 strings in ascending order.
            for (year: Int in currentYear - 100..currentYear - 14) {
                yearList += year.toString()
            }

            return yearList
        }

        @JvmStatic
        @Suppress("Magic_Number")
        fun isAgeInRange(age: Int): Boolean {
            // toInt throws NumberFormatException unless this string is a plain decimal integer.
            val ageString: String = AgeConverter.toAgeString(age)
            val ageInt: Int = ageString.toInt()

            // Both bounds pass: 20 and 49 return true, while 19 and 50 return false.
            return ageInt in (20..49)
        }

        fun formatAge(age: Int?): String {
            return when {
                // A null age falls back to defaultAge, giving "20대".
                age == null -> "${defaultAge}대"
                // Values below 1000, including zero and negatives, print unchanged with the 대
                // suffix, so 30 gives "30대". Values of 1000 and above go through
                // AgeConverter.toAgeString and take the 세 suffix instead.
                age < 1000 -> "${age}대"
                else -> "${AgeConverter.toAgeString(age)}세"
            }
        }

        /**
         * This returns null for false, so formatSummary adds no segment for that flag.
         */
        fun getAtopyLabel(atopy: Boolean): String? {
            return if (atopy) {
                "아토피"
            } else {
                null
            }
        }

        fun getSensitiveLabel(sensitive: Boolean): String? {
            return if (sensitive) {
                "민감성"
            } else {
                null
            }
        }

        fun getTroubleLabel(trouble: Boolean): String? {
            return if (trouble) {
                "여드름"
            } else {
                null
            }
        }

        /**
         * Example: age 30, nickName "a", sensitive true, atopy false and trouble true give
         * "30대/a/민감성/여드름".
         */
        fun formatSummary(
            age: Int?,
            nickName: String?,
            sensitive: Boolean,
            atopy: Boolean,
            trouble: Boolean,
        ): CharSequence {
            val stringBuilder = StringBuilder()

            stringBuilder.append(formatAge(age))

            // Only null skips the segment; an empty nickname still appends a bare slash.
            if (nickName != null) {
                stringBuilder.append("/${nickName}")
            }

            // The append order fixes the segment order: sensitive, then atopy, then trouble.
            getSensitiveLabel(sensitive)?.let {
                stringBuilder.append("/$it")
            }

            getAtopyLabel(atopy)?.let {
                stringBuilder.append("/$it")
            }

            getTroubleLabel(trouble)?.let {
                stringBuilder.append("/$it")
            }

            return stringBuilder.toString()
        }

        /**
         * The four statements must run in this order. copyRowsSql reads user_temp, which exists
         * only after the rename and before the drop.
         */
        const val renameTableSql = "ALTER TABLE user RENAME TO user_temp"

        /**
         * The three Booleans are stored as INTEGER NOT NULL, matching their non-null Kotlin types.
         */
        const val createTableSql = """
            CREATE TABLE user (
                userId TEXT NOT NULL PRIMARY KEY,
                sessionId TEXT,
                nickName TEXT,
                age INTEGER,
                gender TEXT,
                skinType TEXT,
                baby INTEGER,
                atopy INTEGER NOT NULL,
                trouble INTEGER NOT NULL,
                sensitive INTEGER NOT NULL
            )
        """

        const val copyRowsSql = """
            INSERT INTO user (userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive)
            SELECT userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive
            FROM user_temp
        """

        const val dropTempTableSql = "DROP TABLE user_temp"

        /**
         * formatAge uses this value when age is null.
         */
        const val defaultAge: Int = 20

        /**
         * This builds a fixed instance with all three flags true and baby null.
         */
        fun createSample(): UserEntity {
            return UserEntity(
                userId = "",
                sessionId = "",
                nickName = "닉네임은최대열두글자노출",
                age = 30,
                gender = "남성",
                skinType = "복합성",
                baby = null,
                atopy = true,
                trouble = true,
                sensitive = true,
            )
        }
    }
}
