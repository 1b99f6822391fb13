package app.entrance

import app.draridex.DrariDexGoods

/**
 * 베스트셀링 상품 정보
 *
 * 상품 정보와 순위 정보를 포함합니다.
 *
 * @property pointGoods 상품 정보 및 포인트 등급
 * @property isBap 순위 정보가 없는 상품 여부
 * @property rank 순위 정보 (isBap이면 null)
 */
data class EntranceBestSellingGoods(
    val pointGoods: DrariDexGoods,
    val isBap: Boolean,
    val rank: Rank?,
) {
    /**
     * 순위 정보
     *
     * @property ranking 현재 순위
     * @property rankingChange 순위 변동 (상승/하락)
     * @property isNew 신규 진입 여부
     */
    data class Rank(
        val ranking: Int,
        val rankingChange: Int,
        val isNew: Boolean,
    )
}
