package app.shopping.model

import androidx.lifecycle.MutableLiveData

/**
 * What one sale goods card shows: the goods, its point and its rank index. SaleGoodsItemView sets
 * them and its layout binding reads them.
 */
class SaleGoodsViewModel {
    val goods = MutableLiveData<SaleGoods>()
    val point = MutableLiveData<Int>()
    val index = MutableLiveData<Int>()
}
