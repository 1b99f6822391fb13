/*
 * Renders MDPickSection in a ComposeView on a plain ComponentActivity and checks what its
 * semantics tree shows. The 30% discount and the maximum point line for 500 appear, no line
 * appears for 0 points, and the sold-out label appears. Tapping the second pick reports index 1
 * with that pick. Text is found by a depth-first walk over the unmerged tree, and the tap is made
 * by invoking the nearest ancestor's click action.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.draridex.DrariDexGoods
import app.goods.entity.GoodsType
import app.shopping.model.MDPick
import app.shopping.model.SaleGoods
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MDPickSectionTest {

    /**
     * Returns this node if any of its text entries equals text exactly, otherwise the first match
     * among its children in order; returns null when nothing matches.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * Every pick has a 30% discount; id fills the pick and goods ids, and point is the reward
     * passed to DrariDexGoods.
     */
    private fun pick(id: Int, soldOut: Boolean, point: Int) = MDPick(
        id, "Pick $id", "",
        DrariDexGoods(
            SaleGoods(
                goodsId = id, goodsName = "Goods $id", imageUrl = "", discountRate = 30, discountPrice = 12600,
                originalPrice = 18000, brandName = "Brand", badges = emptyList(), stamp = null, isSoldOut = soldOut,
                type = GoodsType.NORMAL, orderableGoodsStat = null,
            ),
            point,
        ),
    )

    @Test
    fun eachPickShowsItsDealAndReportsItsPositionWhenTapped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val picks = listOf(pick(1, soldOut = false, point = 500), pick(2, soldOut = true, point = 0))
        // Records each tap as its index paired with the pick.
        val tapped = mutableListOf<Pair<Int, MDPick>>()
        view.setContent {
            MDPickSection(picks, onItemClick = { index, pick -> tapped += index to pick }, onImpression = { _, _ -> })
        }
        // Lets the composition settle before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the compose root; the unmerged tree keeps text nodes
        // separate from their clickable parents.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertNotNull(root.find("30%"))
        assertNotNull(root.find(activity.getString(R.string.maximum_point_info, 500)))
        // The pick with 0 points shows no maximum point line.
        assertNull(root.find(activity.getString(R.string.maximum_point_info, 0)))
        assertNotNull(root.find(activity.getString(R.string.soldout)))

        var node = root.find("Pick 2")
        // Climbs from the text node to the nearest ancestor that has a click action.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Invokes the click action directly, without a touch event.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the second pick was tapped, reported at index 1.
        assertEquals(listOf(1 to picks[1]), tapped)
    }
}
