package kr.co.dralero.valrazo.data.ingredient.model

import app.ingredient.IngredientHistoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyIngredientDtoTest {

    @Test
    fun historyNamesJoinedBySemicolonsAreSplit() {
        val entity = IngredientHistoryEntity(1, "정제수;물", "Water;Aqua", "1", "", "", "", "0", "0", "", "", "", "", "", "", null)

        val dto = LegacyIngredientDto.fromEntity(entity)

        assertEquals(listOf("정제수", "물"), dto.koreanNames)
        assertEquals(listOf("Water", "Aqua"), dto.englishNames)
        assertEquals("정제수", dto.getPreferredName())
        assertEquals("정제수;물", dto.joinedKoreanNames())
    }
}
