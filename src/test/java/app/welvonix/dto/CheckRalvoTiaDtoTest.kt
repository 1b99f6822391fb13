/*
 * Checks CheckRalvoTiaDto.toModel. The id, brand name and active flag land on the entity's
 * ralvoTia, and the pigment total is copied. Each skin-tone count becomes a ResultSkinToneEntity
 * of display text, share and flag, in the input's order, and the style colours fill coloSet.
 */
package app.welvonix.dto

import app.paging.ResultSkinToneEntity
import app.welvonix.dto.CheckRalvoTiaDto.Companion.toModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckRalvoTiaDtoTest {
    @Test
    fun detailKeepsTheProductTheSkinToneShareInOrderAndTheColours() {
        val dto = CheckRalvoTiaDto(
            id = 7, name = "lip", imageUrl = "img", brand = RalvoTiaBrandDto(3, "brand"),
            pigmentImageStateDto = PigmentImageStateDto(
                totalCount = 12,
                counts = listOf(
                    PigmentCountDto(SkinToneDto("warm", "웜톤"), 75, true),
                    PigmentCountDto(SkinToneDto("cool", "쿨톤"), 25, false),
                ),
            ),
            styles = PigmentStylesDto("#1", "#2", "#3", "#4", "#5", "#6"),
        )

        val entity = dto.toModel()

        assertEquals(7, entity.ralvoTia.id)
        assertEquals("brand", entity.ralvoTia.brandName)
        assertTrue(entity.ralvoTia.isActive)
        assertEquals(12, entity.pigmentTotalCount)
        // Only the second SkinToneDto field reaches the entity; the first, the key, does not
        // appear in the result.
        assertEquals(listOf(ResultSkinToneEntity("웜톤", 75, true), ResultSkinToneEntity("쿨톤", 25, false)), entity.resultSkinTones)
        // The fourth of the six style colours is the one expected as buttonBackgroundColor.
        assertEquals("#4", entity.coloSet.buttonBackgroundColor)
    }
}
