/*
 * Carries a returning user's saved profile answers and converts them into the entity and numeric
 * codes used elsewhere. The text skin type becomes a SKIN_TYPE code, the three concern flags
 * become a list of CONCERN codes, and all fields together build a UserEntity.
 */
package account2

import app.db.entity.UserEntity
import app.domain.SurveyAnswer
import com.google.gson.annotations.SerializedName

/**
 * 기존유저 데이터 오브젝트
 * 남아있는 데이터가 있으면 채워주기
 * 기존 피부 타입 코드로 변환
 */
data class OldUserForm(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("sessionId")
    val sessionId: String,
    
    @SerializedName("nickname")
    var nickname: String? = null,

    @SerializedName("birthYear")
    var birthYear: Int = 0,

    @SerializedName("baby")
    var baby: SurveyAnswer? = null,

    @SerializedName("skinType")
    var skinType: String? = null,

    @SerializedName("atopy")
    var atopy: Boolean? = null,

    @SerializedName("trouble")
    var trouble: Boolean? = null,

    @SerializedName("sensitive")
    var sensitive: Boolean? = null,
) {
    companion object {
        /**
         * These are the codes getConcerns emits. CONCERN_NONE appears only when all three flags
         * are explicitly false.
         */
        const val CONCERN_ATOPY = 13
        const val CONCERN_TROUBLE = 12
        const val CONCERN_SENSITIVE = 11
        const val CONCERN_NONE = 22

        const val SKIN_TYPE_DRY = 1
        const val SKIN_TYPE_NORMAL = 2
        const val SKIN_TYPE_OILY = 3
        const val SKIN_TYPE_COMBINATION = 4
    }

    /**
     * Precondition: skinType, atopy, trouble and sensitive must be non-null, or the !! throws
     * NullPointerException. nickname and baby may stay null, and baby is passed as its value.
     */
    fun toUserProfile(gender: String?): UserEntity {
        return UserEntity(
            userId = userId,
            sessionId = sessionId,
            nickName = nickname,
            age = birthYear,
            gender = gender,
            skinType = skinType!!,
            baby = baby?.value,
            atopy = atopy!!,
            trouble = trouble!!,
            sensitive = sensitive!!,
        )

    }

    /**
     * Only the four listed labels are accepted; null or any other string throws
     * IllegalStateException.
     */
    fun getSkinTypeCode(): Int {
        return when (skinType) {
            "건성" -> SKIN_TYPE_DRY
            "중성" -> SKIN_TYPE_NORMAL
            "지성" -> SKIN_TYPE_OILY
            "복합성" -> SKIN_TYPE_COMBINATION
            else -> throw IllegalStateException("선언되지 않은 피부타입 입니다.")
        }
    }

    /**
     * Codes are added in the order atopy, trouble, sensitive. For example, atopy=true and
     * sensitive=true gives [13, 11].
     */
    fun getConcerns(): ArrayList<Int> {
        val concerns = ArrayList<Int>()
        if (atopy == true) {
            concerns.add(CONCERN_ATOPY)
        }

        if (trouble == true) {
            concerns.add(CONCERN_TROUBLE)
        }

        if (sensitive == true) {
            concerns.add(CONCERN_SENSITIVE)
        }

        // A null flag is neither true nor false. All three false gives [22], while all null, or
        // false mixed with null, gives an empty list.
        if (atopy == false && trouble == false && sensitive == false) {
            concerns.add(CONCERN_NONE)
        }

        return concerns
    }
}
