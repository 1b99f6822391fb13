package kr.co.dralero.valrazo.domain.shopping.repository

import androidx.paging.PagingData
import app.draridex.DrariDexGoods
import app.entity.SaleGoodsEntity
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import product.EntranceTrendEntity

/** Commerce goods by category: trends, orderable goods pages, top goods; CommerceRepositoryImpl implements it. */
interface CategoryUseCase {
    fun getSummary(): Single<EntranceTrendEntity?>

    fun getPagingFlow(orderBy: Int?, filter: Int?, id: Int, totalRangeValue: Int): Flow<PagingData<DrariDexGoods>>

    fun getTopCategories(id: Int?): Single<List<SaleGoodsEntity>>
}
