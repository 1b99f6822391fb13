/*
 * Stores a home date string by handing it to the repository's setUserId; the call neither suspends
 * nor returns a value.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import javax.inject.Inject

class SetHomeDateUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {
    fun setHomeDate(date: String) {
        homeRepository.setUserId(date)
    }
}
