/*
 * Records the change notifications GoodsSelectActionSheetListAdapter sends when submitList gets
 * lists of different lengths. Each submit first reports the rows shared with the old list as
 * changed. It then inserts the rows past the old end, or removes the rows past the new end.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.recyclerview.widget.RecyclerView
import app.draridex.DrariDexGoods
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import app.shopping.model.SaleGoods
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoodsSelectActionSheetListAdapterTest {

    @Test
    fun aLongerOrShorterListInsertsOrRemovesTheRowsPastTheOldOrNewEnd() {
        val adapter = GoodsSelectActionSheetListAdapter()
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart+$itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart+$itemCount" }
        })
        val goods = SaleGoods.fromEntity(SaleGoodsEntity(1, "goods", "", 0, 1000, 1000, "brand", stamp = null, type = GoodsType.NORMAL))
        // Builds size entries of the same goods, numbered 0 to size - 1.
        val list = { size: Int -> List(size) { DrariDexGoods(goods, it) } }

        adapter.submitList(list(2))
        adapter.submitList(list(3))
        adapter.submitList(list(1))

        // 0 to 2 rows: changed 0+0, inserted 0+2. 2 to 3 rows: changed 0+2, inserted 2+1. 3 to 1
        // row: changed 0+1, removed 1+2.
        assertEquals(listOf("changed 0+0", "inserted 0+2", "changed 0+2", "inserted 2+1", "changed 0+1", "removed 1+2"), events)
    }
}
