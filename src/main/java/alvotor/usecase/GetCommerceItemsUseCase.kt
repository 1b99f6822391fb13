/*
 * Forwards the injected source's shopping-benefit Flow unchanged. The dependency's type is
 * BenefitUseCase, imported under the alias CommerceRepository.
 */
package alvotor.usecase

import app.entity.BenefitEntity
import kr.co.dralero.valrazo.domain.shopping.repository.BenefitUseCase as CommerceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCommerceItemsUseCase @Inject constructor(
    private val commerceRepository: CommerceRepository
) {
    fun getCommerceItems(): Flow<List<BenefitEntity>> {
        return commerceRepository.getShoppingBenefits()
    }
}
