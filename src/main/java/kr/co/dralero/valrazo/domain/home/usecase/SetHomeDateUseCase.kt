package kr.co.dralero.valrazo.domain.home.usecase

import app.data.DataSource2
import javax.inject.Inject

class SetHomeDateUseCase @Inject constructor(
    private val homeRepository: DataSource2
) {
    /**
     * The date string goes to setUserId unchanged and without validation.
     */
    fun setHomeDate(date: String) {
        homeRepository.setUserId(date)
    }
}
