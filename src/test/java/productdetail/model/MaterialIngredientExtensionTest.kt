/*
 * Checks the ContentInfoEntity and sub-ingredient formatting extensions. The daily value ratio is
 * the amount over the recommended intake, and the text formatters append the unit.
 */
package productdetail.model

import app.goods.entity.ContentInfoEntity
import app.goods.entity.IntakeRange
import app.goods.entity.MaterialSubIngredientEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MaterialIngredientExtensionTest {
    @Test
    fun dailyValueIsTheAmountOverTheRecommendedIntake() {
        // As the tests use it, the arguments are amount, unit, intake range and recommended
        // intake.
        val content = ContentInfoEntity(30.0, "mg", null, 60.0)

        // 30 / 60 = 0.5.
        assertEquals(0.5f, content.dailyValueRatioOf()!!, 0f)
        // A ratio of 0.5 as a percent is 50.
        assertEquals(50, content.percentDailyValueOf())
        // A zero recommended intake gives null rather than a ratio.
        assertNull(ContentInfoEntity(30.0, "mg", null, 0.0).dailyValueRatioOf())
        // A missing amount gives null.
        assertNull(ContentInfoEntity(null, "mg", null, 60.0).percentDailyValueOf())
    }

    @Test
    fun amountsAndRangesCarryTheUnitAndEqualBoundsPrintOnce() {
        assertEquals("1.5mg", ContentInfoEntity(1.5, "mg", null, null).formatAmountText())
        // Equal bounds of 5.0 print once, and whole numbers drop the ".0".
        assertEquals("5mg", ContentInfoEntity(null, "mg", IntakeRange(5.0, 5.0), null).formatDailyIntakeRange())
        // Different bounds are joined by "~", with the unit written once at the end.
        assertEquals("5~10mg", ContentInfoEntity(null, "mg", IntakeRange(5.0, 10.0), null).formatDailyIntakeRange())
    }

    @Test
    fun subIngredientsJoinInParenthesesAndNoneGivesNull() {
        val subs = listOf(MaterialSubIngredientEntity("A", 1.0, "mg"), MaterialSubIngredientEntity("B", 2.0, "g"))

        // Each entry is name, amount and unit, with whole amounts printed without decimals and
        // entries joined by comma and space inside parentheses.
        assertEquals("(A 1mg, B 2g)", subs.formatSubIngredients())
        // An empty list gives null rather than "()".
        assertNull(emptyList<MaterialSubIngredientEntity>().formatSubIngredients())
    }
}
