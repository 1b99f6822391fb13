/*
 * Maps the home response from HomeRepository.fetchHome to BusinessInformationEntity through the
 * fromCompanyInfo extension.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationEntity.Companion.fromCompanyInfo
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/**
 * The seller's company details, read from the home licence response.
 */
class GetBusinessInformationUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    /**
     * fetchHome errors pass through map unchanged, and if fromCompanyInfo throws, the Single fails
     * with that error.
     */
    fun getBusinessInformation(): RxSingle<BusinessInformationEntity> =
        homeRepository.fetchHome().map { it.fromCompanyInfo() }
}
