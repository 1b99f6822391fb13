/*
 * Builds one ranking page with advertised products mixed in. Ad products are fetched first, or
 * replaced by an empty list when ads are not exposed. The flatMap then loads the ranking page with
 * no category and passes both lists to insertAdProducts. That method returns a new
 * RankingDetailsEntity that keeps the page's meta.
 */
package kr.co.dralero.valrazo.domain.ranking

import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import javax.inject.Inject
import io.reactivex.Single

class GetCombineRankingProductsUseCase @Inject constructor(
    private val getRankingAdProductUseCase: GetRankingAdProductUseCase,
    private val getRankingProductDetailUseCase: GetRankingProductDetailUseCase
) {

    fun getCombineRankingProducts(
        rankingId: Int,
        isAdExposed: Boolean,
        page: Int,
        size: Int
    ): Single<RankingDetailsEntity> {
        val adProducts = if(isAdExposed) {
            getRankingAdProductUseCase.getRankingAdProducts(rankingId)
        } else {
            Single.just(listOf())
        }

        return adProducts.flatMap { productResult ->
            combineWithAdProducts(
                rankingId = rankingId,
                page = page,
                size = size,
                adProducts = productResult
            )
        }
    }

    private fun combineWithAdProducts(
        rankingId: Int,
        page: Int,
        size: Int,
        adProducts: List<RankingDetailEntity>
    ): Single<RankingDetailsEntity> {
        return getRankingProductDetailUseCase.getRankingProductDetails(
            rankingId = rankingId,
            page = page,
            size = size,
            categoryId = null
        ).map { productResult ->
            insertAdProducts(adProducts, productResult)
        }
    }

    private fun insertAdProducts(
        adProducts: List<RankingDetailEntity>,
        base: RankingDetailsEntity
    ): RankingDetailsEntity {
        val mutableRankings = base.rankings.toMutableList()

        // Each ad product goes in front of the next block of five rankings; leftovers are appended.
        adProducts.forEachIndexed { index, adProduct ->
            val insertPosition = (index * 5) + index
            // The target is index * 6 because each earlier ad has already grown the list by one,
            // so ads land at 0, 6, 12. With two rankings and three ads, ad 0 goes to 0 and the
            // size becomes 3. Ads 1 and 2 then miss positions 6 and 12 and are appended. An empty
            // page gets all ads appended in order.
            if (insertPosition < mutableRankings.size) {
                mutableRankings.add(insertPosition, adProduct)
            } else {
                mutableRankings.add(adProduct)
            }
        }

        return RankingDetailsEntity(
            meta = base.meta,
            rankings = mutableRankings
        )
    }
}
