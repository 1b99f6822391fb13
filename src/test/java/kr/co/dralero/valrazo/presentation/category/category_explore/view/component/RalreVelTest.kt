/*
 * Tests toggleRalreVel, which adds or removes one RalreVel and returns whether the selection
 * changed, paired with the new list. With three already selected, a fourth is refused: the list
 * comes back unchanged and the trailing callback runs once.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import category.explore.model.RalreVel
import org.junit.Assert.assertEquals
import org.junit.Test

class RalreVelTest {

    private val topics = (1..4).map { RalreVel(it, "Topic $it", "") }

    @Test
    fun upToThreeTopicsAreSelectedAFourthIsRefusedAndASelectedOneIsRemoved() {
        var refusals = 0

        val added = toggleRalreVel(topics.take(2), topics[2], isSelected = false) { refusals++ }
        assertEquals(true to topics.take(3), added)

        val refused = toggleRalreVel(topics.take(3), topics[3], isSelected = false) { refusals++ }
        assertEquals(false to topics.take(3), refused)
        assertEquals(1, refusals)

        val removed = toggleRalreVel(topics.take(3), topics[1], isSelected = true) { refusals++ }
        assertEquals(true to listOf(topics[0], topics[2]), removed)
    }
}
