/*
 * Checks mapCategories, which sets each category's selectedPosition to its image count for the
 * selected skin tone, or to the sum over every tone when BelleVioType.ALL is selected. The view
 * model is built with constructor arguments allocated without running their constructors.
 */
package pigment.viewmodel

import app.pigment.BelleVioType
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pigment.review2.ImageCount
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class PigmentGalleryViewModelTest {

    @Test
    fun categoryCountsFollowTheSelectedSkinToneAndAllSumsEveryTone() {
        // Counting reads no use case, so they are all empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = PigmentGalleryViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map { unsafe.allocateInstance(it) }.toTypedArray()) as PigmentGalleryViewModel
        val categories = listOf(PigmentCategory(1, "lip"), PigmentCategory(2, "eye"))
        // Each count is (tone, category id, count): warm lip 3, cool lip 2 and cool eye 4.
        val counts = listOf(ImageCount(BelleVioType.WARM.type!!, 1, 3), ImageCount(BelleVioType.COOL.type!!, 1, 2), ImageCount(BelleVioType.COOL.type!!, 2, 4))

        // No tone is set here, and the result matches the warm counts.
        val warm = viewModel.mapCategories(categories to counts)
        viewModel.selectedSkinTone = BelleVioType.ALL
        val all = viewModel.mapCategories(categories to counts)

        // Warm gives lip 3, and eye 0 because no warm eye count exists.
        assertEquals(listOf(3, 0), warm.map { it.selectedPosition })
        // With ALL, lip is 3 + 2 = 5 and eye is 4.
        assertEquals(listOf(5, 4), all.map { it.selectedPosition })
        assertEquals(categories, all)
    }
}
