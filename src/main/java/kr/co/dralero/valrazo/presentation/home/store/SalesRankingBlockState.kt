/*
 * Holds the home sales-ranking block: a title and optional subtitle, the ranking categories with
 * the selected one, and a list of goods. isGoodsError flags a goods failure separately from
 * isRenderable, and the defaults describe an empty block that is not shown.
 */
package kr.co.dralero.valrazo.presentation.home.store

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.SalesRankingBlockEntity

@Immutable
data class SalesRankingBlockState(
    override val isRenderable: Boolean = false,
    val isGoodsError: Boolean = false,
    val title: String = "",
    val subTitle: String? = null,
    val selectedCategory: HomeBlockRankingCategoryEntity? = null,
    val categories: ImmutableList<HomeBlockRankingCategoryEntity> = persistentListOf(),
    val goods: ImmutableList<SalesRankingBlockEntity.GoodsEntity> = persistentListOf()
) : HomeStoreCondition
