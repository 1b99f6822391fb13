/*
 * Checks how LegacyIngredientDto is built from history and favourite entities: semicolon-separated
 * names become lists, allergy and twenty flags survive either source, and a concentration without
 * a second part yields null for that part.
 */
package kr.co.dralero.valrazo.data.ingredient.model

import account.FavoriteIngredientEntity
import app.ingredient.IngredientHistoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyIngredientDtoTest {

    @Test
    fun historyNamesJoinedBySemicolonsAreSplit() {
        // Korean and English names are each given as one semicolon-joined string.
        val entity = IngredientHistoryEntity(1, "정제수;물", "Water;Aqua", "1", "", "", "", "0", "0", "", "", "", "", "", "", null)

        val dto = LegacyIngredientDto.fromEntity(entity)

        assertEquals(listOf("정제수", "물"), dto.koreanNames)
        assertEquals(listOf("Water", "Aqua"), dto.englishNames)
        // The preferred name is the first Korean name, and joinedKoreanNames restores the original
        // joined string.
        assertEquals("정제수", dto.getPreferredName())
        assertEquals("정제수;물", dto.joinedKoreanNames())
    }

    @Test
    fun historyAndFavouriteAllergyAndTwentyFlagsAreKept() {
        // Here the flags are the strings "1", while the favourite entity below carries them as
        // booleans; both sources map to true.
        val history = IngredientHistoryEntity(7, "향료", "Fragrance", "8", "", "", "", "1", "1", "", "", "", "", "", "", null)
        val favourite = FavoriteIngredientEntity(7, "향료", "Fragrance", "8", null, null, "", "", null, true, true, "", "", "", "", "", "향료")

        val fromHistory = LegacyIngredientDto.fromEntity(history)
        val fromFavourite = LegacyIngredientDto.fromSummaryEntity(favourite)

        assertEquals(listOf(true, true), listOf(fromHistory.isAllergy, fromHistory.isTwenty))
        assertEquals(listOf(true, true), listOf(fromFavourite.isAllergy, fromFavourite.isTwenty))
    }

    @Test
    fun aSingleConcentrationHasNoSecondPart() {
        // copy replaces only the concentration, so every other field still comes from the history
        // entity.
        val dto = LegacyIngredientDto.fromEntity(IngredientHistoryEntity(1, "정제수", "Water", "1", "", "", "", "0", "0", "", "", "", "", "", "", null))
            .copy(concentrationInfo = "1%")

        assertEquals("1%", dto.getConcentrationFirst())
        assertEquals(null, dto.getConcentrationSecond())
    }
}
