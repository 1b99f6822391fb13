/*
 * Wraps two independent, nullable home block repository reads that can be called in any order.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.HomeBanner
import javax.inject.Inject

class GetHomeTitleAndMainUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {

    /**
     * The title comes from fetchUserName, and a null passes through.
     */
    suspend fun getHomeTitle(): String? {
        return homeRepository.fetchUserName()
    }

    suspend fun getHomeMain(): HomeBanner? {
        return homeRepository.fetchSettings()
    }
}
