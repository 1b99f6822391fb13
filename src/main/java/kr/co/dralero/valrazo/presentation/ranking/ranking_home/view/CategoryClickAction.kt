package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import app.model2.RankingCategory

/**
 * Compares by rankingId rather than object equality. It fires onClick only for a different category
 * and does not hide any sheet.
 */
class CategoryClickAction(
    private val selected: RankingCategory,
    private val category: RankingCategory,
    private val onClick: (RankingCategory) -> Unit,
) : () -> Unit {
    fun notifyCategoryChanged() {
        if (selected.rankingId != category.rankingId) {
            onClick(category)
        }
    }

    override fun invoke() {
        notifyCategoryChanged()
    }
}
