/*
 * Maps an ingredients summary entity to its model. Counts are picked out of the group lists by
 * code, and skin-type groups with an unknown code are dropped.
 */
package app.ingredient.model2

import app.ingredient.IngredientsSummaryEntity
import app.ingredient.IngredientsSummaryEntity.GroupEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class IngredientsSummaryTest {
    @Test
    fun summaryCountsGroupsByCodeAndDropsUnknownSkinTypes() {
        val summary = IngredientsSummaryEntity(
            subProductId = null,
            totalCount = 10,
            twentyCount = 1,
            allergyCount = 2,
            userFavoriteCounts = listOf(GroupEntity("avoidance", "avoid", 4)),
            ewgCounts = listOf(GroupEntity("low", "low", 6), GroupEntity("high", "high", 1)),
            purposeCounts = listOf(GroupEntity("p1", "purpose", 3)),
            skinTypeCounts = listOf(GroupEntity("bd", "dry", 2), GroupEntity("xx", "unknown", 9)),
        ).toIngredientsSummary()

        // The "low" and "high" EWG groups fill their counts, and moderate and unknown have no
        // group, so they read 0.
        assertEquals(listOf(6, 0, 1, 0), listOf(summary.ewgLowCount, summary.ewgModerateCount, summary.ewgHighCount, summary.ewgUnknownCount))
        // Only an avoidance group is given, so interest reads 0 and avoid takes its 4.
        assertEquals(listOf(0, 4), listOf(summary.userInterestCount, summary.userAvoidCount))
        // "xx" matches no skin type and is dropped, which leaves only "bd".
        assertEquals(1, summary.skinTypeCounts.size)
        // "bd" maps to BAD_DRY with count 2, and a skin type with no group reads 0.
        assertEquals(2, summary.getSkinTypeCount(SkinType.BAD_DRY))
        assertEquals(0, summary.getSkinTypeCount(SkinType.GOOD_DRY))
        assertEquals(SkinType.Usability.BAD, SkinType.BAD_DRY.usability)
        assertEquals(SkinType.Usability.GOOD, SkinType.GOOD_SENSITIVE.usability)
    }
}
