/*
 * Carries one ingredient record with the fields of the older network response, parsed by Gson and
 * passed between Android components as a Parcelable. The companion builds instances from two
 * stored entity types by splitting their ';'-joined name strings, and toSummary converts back to a
 * smaller query entity. The remaining methods derive display values from the nullable fields: a
 * preferred name, an ewg grade and label, the two parts of the concentration text, and presence
 * checks.
 */
package kr.co.dralero.valrazo.data.ingredient.model

import android.os.Parcelable
import app.ingredient.IngredientHistoryEntity
import app.ingredient.model.IngredientQueryEntity
import account.FavoriteIngredientEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Deprecated(message = "네트워크 응답 필드를 snake case 로 변경함에 따라 deprecate 한다. IngredientDto 클래스로 대체할 수 있다.")
@Parcelize
data class LegacyIngredientDto(
  @SerializedName("id") val index: Int = 0,
  @SerializedName("korean_names") val koreanNames: List<String>? = null,
  @SerializedName("english_names") val englishNames: List<String>? = null,
  @SerializedName("ewg") val ewg: String?,
  @SerializedName("ewg_data_availability") val ewgDataAvailability: String?,
  @SerializedName("ewg_data_availability_text") val ewgDataAvailabilityText: String?,
  @SerializedName("purpose") val purpose: String?,
  @SerializedName("limitation") val limitation: String?,
  @SerializedName("is_allergy") val isAllergy: Boolean = false,
  @SerializedName("is_twenty") val isTwenty: Boolean = false,
  @SerializedName("twenty_detail") val twentyDescription: String?,
  @SerializedName("skin_type") val skinType: String?,
  @SerializedName("cosmedical") val cosmedical: String?,
  @SerializedName(value = "skin_remark_g", alternate = ["skin_remark_good"]) val skinRemarkG: String?,
  @SerializedName(value = "skin_remark_b", alternate = ["skin_remark_bad"]) val skinRemarkB: String?,
  @SerializedName("forbidden_text") val forbidden: String?,
  @SerializedName("group_type") val groupType: String? = null,
  val displayName: String? = null,
  @SerializedName("concentration_info") val concentrationInfo: String?,
  val purposes: List<LegacyPurpose>?,
  @SerializedName("representative_name") val representativeName: String? = null
) : Parcelable {
  companion object {
    /**
     * The concentration getters split concentrationInfo on this exact comma-plus-space sequence.
     */
    const val SEPARATOR = ", "
    const val SENSITIVE_GOOD = "sensitive_good"
    const val SENSITIVE_BAD = "sensitive_bad"
    const val SUNSCREEN = "sunscreen"
    const val WHITENING = "whitening"
    const val OILY_GOOD = "oily_good"
    const val PARABEN = "paraben"
    const val COLORANT = "colorant"
    const val COSMEDICAL = "cosmedical"
    const val SKIN_TYPE = "skintype"
    const val WRINKLE = "wrinkle"
    const val TWENTY = "twenty"
    const val ALLERGY = "allergy"
    const val BLANK_TAG = ""
    const val BLANK_LABEL = ""
    const val BLANK_VALUE = ""
    const val BLANK_TEXT = ""

    /**
     * Stored names are one ';'-joined string. Splitting and dropping blank pieces turns "A;;B"
     * into [A, B]. displayName takes the first Korean name, else the first English name, else
     * BLANK_TEXT. Only the string "1" makes allergy or twenty true, so "0", "true" or an empty
     * string all give false.
     */
    fun fromEntity(entity: IngredientHistoryEntity): LegacyIngredientDto {
      val koreanNames = entity.korean.split(';').filterNot { it.isBlank() }
      val englishNames = entity.english.split(';').filterNot { it.isBlank() }
      val displayName = koreanNames
        .firstOrNull() ?: englishNames.firstOrNull() ?: BLANK_TEXT
      return LegacyIngredientDto(
        index = entity.index,
        koreanNames = koreanNames,
        englishNames = englishNames,
        ewg = entity.ewg,
        ewgDataAvailability = entity.ewgDataAvailability,
        ewgDataAvailabilityText = entity.ewgDataAvailabilityText,
        purpose = entity.purpose,
        limitation = entity.limitation,
        isAllergy = entity.allergy == "1",
        isTwenty = entity.twenty == "1",
        twentyDescription = entity.twentyDescription,
        skinType = entity.skinType,
        cosmedical = entity.cosmedical,
        skinRemarkG = entity.skinRemarkG,
        skinRemarkB = entity.skinRemarkB,
        forbidden = entity.forbidden,
        displayName = displayName,
        concentrationInfo = null,
        purposes = null,
        representativeName = ""
      )
    }

    /**
     * Follows the same name handling as fromEntity, but this entity already holds booleans, so
     * they are copied directly.
     */
    fun fromSummaryEntity(entity: FavoriteIngredientEntity): LegacyIngredientDto {
      val koreanNames = entity.korean.split(';').filterNot { it.isBlank() }
      val englishNames = entity.english.split(';').filterNot { it.isBlank() }
      val displayName = koreanNames
        .firstOrNull() ?: englishNames.firstOrNull() ?: BLANK_TEXT
      return LegacyIngredientDto(
        index = entity.id,
        koreanNames = koreanNames,
        englishNames = englishNames,
        ewg = entity.ewg,
        ewgDataAvailability = entity.ewgDataAvailability,
        ewgDataAvailabilityText = entity.ewgDataAvailabilityText,
        purpose = entity.purpose,
        limitation = entity.limitation,
        isAllergy = entity.isAllergy,
        isTwenty = entity.isTwenty,
        twentyDescription = entity.twentyDetail,
        skinType = entity.skinType,
        cosmedical = entity.cosmedical,
        skinRemarkG = entity.skinRemarkG,
        skinRemarkB = entity.skinRemarkB,
        forbidden = entity.forbidden,
        displayName = displayName,
        concentrationInfo = null,
        purposes = null,
        representativeName = ""
      )
    }
  }

  // A null representativeName becomes BLANK_TEXT. Both companion builders set it to "", so their
  // results give summaries with a blank name.
  fun toSummary(): IngredientQueryEntity = IngredientQueryEntity(
    id = index,
    representativeName = representativeName ?: BLANK_TEXT,
    ewg = ewg,
    isAllergy = isAllergy,
    isTwenty = isTwenty,
    groupType = groupType,
    skinRemarkGood = skinRemarkG,
    skinRemarkBad = skinRemarkB
  )

  // This undoes the split done in the companion builders. Blank names dropped there do not come
  // back, and a null list gives BLANK_TEXT.
  fun joinedKoreanNames(): String = koreanNames?.joinToString(separator = ";") ?: BLANK_TEXT

  fun joinedEnglishNames(): String = englishNames?.joinToString(separator = ";") ?: BLANK_TEXT

  // A blank displayName falls through to the name lists. An empty list also falls through, because
  // its firstOrNull is null.
  fun getPreferredName(): String = displayName?.takeIf { it.isNotBlank() }
    ?: koreanNames?.firstOrNull()
    ?: englishNames?.firstOrNull() ?: BLANK_TEXT

  fun getEwgGrade() = EwgHazard.parseHazard(ewg = ewg)

  // The when has no else branch, so a new EwgHazard value will not compile until a branch is added
  // here. A graded value such as "3_4" displays as "3-4".
  fun getEwgDisplayText(): String = when (getEwgGrade()) {
    EwgHazard.NONE -> "-"
    EwgHazard.LOW, EwgHazard.MODERATE, EwgHazard.HIGH -> ewg?.replace("_", "-").orEmpty()
  }

  // split always returns at least one element, so get(0) cannot throw. Text without the separator
  // comes back whole, and "a, b" gives "a".
  fun getConcentrationFirst(): String? = concentrationInfo?.split(SEPARATOR)?.get(0)

  // "a, b" gives "b". Text without the separator gives null.
  fun getConcentrationSecond(): String? = concentrationInfo?.split(SEPARATOR)?.getOrNull(1)

  @Parcelize
  data class LegacyPurpose(
    @SerializedName("group_code") val groupCode: String,
    @SerializedName("group_name") val groupName: String
  ) : Parcelable

  fun hasEwgDataAvailability(): Boolean = !ewgDataAvailability.isNullOrBlank()

  fun hasLimitation(): Boolean = !limitation.isNullOrBlank()

  // Unlike the other checks, this uses isNullOrEmpty, so forbidden text made only of whitespace
  // counts as present.
  fun hasForbiddenText(): Boolean = !forbidden.isNullOrEmpty()

  fun hasPurpose(): Boolean = !purpose.isNullOrBlank()
}
