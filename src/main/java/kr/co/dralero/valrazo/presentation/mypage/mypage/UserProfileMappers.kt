package kr.co.dralero.valrazo.presentation.mypage.mypage

import api.dto.UserProperty

import app.domain.SurveyAnswer

import app.profile.gender.Gender
import kr.co.dralero.valrazo.data.user.SkinConcern
import kr.co.dralero.valrazo.data.user.SkinType

/**
 * Matches the server's Korean label exactly. Any other string, including null, yields null.
 */
internal fun UserProperty.toGender(): Gender? {
    return when (this.gender) {
        Gender.FEMALE.korean -> Gender.FEMALE
        Gender.MALE.korean -> Gender.MALE
        else -> null
    }
}

/**
 * Each set flag adds one concern in a fixed order. If no flag is set, the list is empty.
 */
internal fun UserProperty.toSkinConcerns(): List<SkinConcern> {
    return mutableListOf<SkinConcern>().also {
        if (this.atopy) it += SkinConcern.ATOPY
        if (this.acne) it += SkinConcern.ACNE
        if (this.sensitive) it += SkinConcern.SENSITIVE
    }
}

internal fun UserProperty.toSkinType(): SkinType? {
    return when (this.skinType) {
        SkinType.DRY.korean -> SkinType.DRY
        SkinType.NORMAL.korean -> SkinType.NORMAL
        SkinType.OILY.korean -> SkinType.OILY
        SkinType.COMBINATION.korean -> SkinType.COMBINATION
        else -> null
    }
}

/**
 * Only 0 and 1 map to an answer. Every other value yields null.
 */
internal fun UserProperty.toSurveyAnswer(): SurveyAnswer? {
    return when (this.isCleanBeauty) {
        0 -> SurveyAnswer.ANSWER_NO
        1 -> SurveyAnswer.ANSWER_YES
        else -> null
    }
}
