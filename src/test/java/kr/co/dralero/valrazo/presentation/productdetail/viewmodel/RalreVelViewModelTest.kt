/*
 * Checks how RalreVelViewModel turns positive and negative topic lists into rows. Collapsed, the
 * rows are sorted by review count, cut to three and padded with empty rows of view type 1;
 * expanded, every topic shows and the shorter side is padded to the same length.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import app.model.ProductTopic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class RalreVelViewModelTest {

    /**
     * The name fills both of the first two fields; the third is empty.
     */
    private fun topic(name: String, positive: Boolean, reviews: Int) = ProductTopic(name, name, "", positive, reviews)

    @Test
    fun topicsShowMostReviewedFirstPaddedToThreeRowsAndAllOnceExpanded() {
        // The topic rows use no collaborator; the repositories and use cases are empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = RalreVelViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map { unsafe.allocateInstance(it) }.toTypedArray()) as RalreVelViewModel
        // Both update methods receive the whole list of (polarity, topics) pairs.
        val pairs = listOf(
            true to listOf(topic("soft", true, 3), topic("moist", true, 9), topic("light", true, 1), topic("calm", true, 5)),
            false to listOf(topic("dry", false, 2)),
        )

        viewModel.updatePositiveTopics(pairs)
        viewModel.updateNegativeTopics(pairs)
        viewModel.refreshUnfilteredItems()

        // The review counts 9, 5 and 3 come first, and light (1) is cut at three rows.
        assertEquals(listOf("moist", "calm", "soft"), viewModel.positiveItems.value!!.map { it.productTopic?.name })
        assertEquals(listOf("dry", null, null), viewModel.negativeItems.value!!.map { it.productTopic?.name })
        // The single negative topic is row type 0, followed by two empty rows of type 1.
        assertEquals(listOf(0, 1, 1), viewModel.negativeItems.value!!.map { it.viewType })
        assertEquals(true, viewModel.hasMore.value)
        assertEquals(false, viewModel.positiveEmpty.value)

        viewModel.toggleExpanded()

        // Expanded, all four positive topics show and the negative side is padded to four rows.
        assertEquals(listOf("moist", "calm", "soft", "light"), viewModel.positiveItems.value!!.map { it.productTopic?.name })
        assertEquals(listOf("dry", null, null, null), viewModel.negativeItems.value!!.map { it.productTopic?.name })
    }
}
