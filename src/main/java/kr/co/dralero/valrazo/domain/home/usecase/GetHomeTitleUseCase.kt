/*
 * Returns the repository's sessionToken string as the home title, read again on each call.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository as DataSource
import javax.inject.Inject

class GetHomeTitleUseCase @Inject constructor(private val homeRepository: DataSource) {
    fun getHomeTitle(): String {
        return homeRepository.sessionToken
    }
}
