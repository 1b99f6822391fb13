/*
 * Returns the home block repository's category list as home block metadata, with no filtering or
 * ordering done here.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.HomeBlockMeta
import javax.inject.Inject

class GetHomeCategoriesUseCase @Inject constructor(private val homeRepository: HomeBlockRepository) {
    suspend fun getHomeCategories(): List<HomeBlockMeta> {
        return homeRepository.fetchCategories()
    }
}
