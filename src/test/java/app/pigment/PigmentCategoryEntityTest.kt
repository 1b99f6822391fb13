/*
 * Converts domain pigment categories to entities, checking that their order is kept and that a
 * null default flag becomes false while true stays true.
 */
package app.pigment

import app.pigment.PigmentCategoryEntity.Companion.fromPigmentCategoryList
import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory
import org.junit.Assert.assertEquals
import org.junit.Test

class PigmentCategoryEntityTest {
    @Test
    fun domainCategoriesKeepOrderAndMissingDefaultBecomesFalse() {
        val entities = listOf(
            PigmentCategory(1, "base", null, null),
            PigmentCategory(2, "lip", null, true),
        ).fromPigmentCategoryList()

        assertEquals(
            listOf(PigmentCategoryEntity(1, "base", false), PigmentCategoryEntity(2, "lip", true)),
            entities
        )
    }
}
