package kr.co.dralero.valrazo.domain.shopping.repository

import app.entity.BenefitEntity
import kotlinx.coroutines.flow.Flow

/** The shopping benefits (badges); CommerceRepositoryImpl implements it. */
interface BenefitUseCase {
    fun getShoppingBenefits(): Flow<List<BenefitEntity>>
}
