/*
 * Checks that two AIRecommendGoodsTitle items differing only in nickname count as the same item
 * but with different contents.
 */
package shopping.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RecommendationUiItemTest {

    @Test
    fun aNewNicknameIsChangedContentsOfTheSameTitleItem() {
        val old = RecommendationUiItem.AIRecommendGoodsTitle("mina")
        val new = RecommendationUiItem.AIRecommendGoodsTitle("jun")

        assertTrue(old.areItemsTheSame(new))
        assertFalse(old.areContentsTheSame(new))
    }
}
