/*
 * Checks groupByCategoryPreview, which groups pigments by category and, in preview mode, keeps
 * only the pigments marked as default view for a large category.
 */
package pigment.category

import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentTextReview
import org.junit.Assert.assertEquals
import org.junit.Test
import pigment.category.PigmentByCategory.Companion.groupByCategoryPreview

class PigmentByCategoryTest {

    @Test
    fun previewKeepsTheFewDefaultViewPigmentsOfALargeCategory() {
        val lip = PigmentCategory(1, "lip")
        // Eight lip photos, two of them shown by default.
        val pigments = (1..8).map { id ->
            Pigment(id, 5, "/images/pigment-$id.png", null, lip, ChildSkinTone(2, "warm"),
                PigmentTextReview(id, 4, "", ""), isDefaultView = id <= 2)
        }

        // One category is passed, so exactly one group is expected.
        val grouped = pigments.groupByCategoryPreview(listOf(lip), isPreview = true)

        // Pigments 1 and 2 of the 8 remain, in input order.
        assertEquals(listOf(1, 2), grouped.single().pigmentImages.map { it.pigmentId })
    }
}
