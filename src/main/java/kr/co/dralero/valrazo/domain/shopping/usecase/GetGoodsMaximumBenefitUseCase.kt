package kr.co.dralero.valrazo.domain.shopping.usecase

import app.rx.subscribeOnIoObserveOnMain
import app.entity.CouponEntity
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import app.goods.entity.BenefitRangeEntity
import app.goods.entity.GoodsBenefitEntity
import productdetail.model.GoodsMaximumBenefit
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetGoodsMaximumBenefitUseCase @Inject constructor(
    private val commerceRepository: CommerceRepositoryImpl
) {

    fun getMaximumBenefit(
        goodsNo: Int,
        applicationId: String
    ): RxSingle<GoodsMaximumBenefit> {
        // A failed fetch never reaches subscribers as an error. It becomes an empty benefit, which
        // is then mapped like a real one.
        return getBenefitOrEmpty(goodsNo)
            .map { toMaximumBenefit(it) }
            .subscribeOnIoObserveOnMain()
    }

    /**
     * Any error, whatever its type, is replaced by GoodsBenefitEntity.createEmpty().
     */
    private fun getBenefitOrEmpty(goodsNo: Int): RxSingle<GoodsBenefitEntity> {
        return commerceRepository.fetchPage(goodsNo)
            .onErrorReturn { it.emptyBenefitOnError() }
    }

    companion object {

        /**
         * The point range min and max are copied as they are. Each coupon keeps only its name,
         * type and discount.
         */
        fun toMaximumBenefit(
            benefitEntity: GoodsBenefitEntity
        ) = GoodsMaximumBenefit(
            price = benefitEntity.getPriceValue(),
            couponEntities = benefitEntity.getCouponList().map {
                CouponEntity(it.name, it.type, it.discount)
            },
            benefitRangeEntity = BenefitRangeEntity(
                min = benefitEntity.getPointValue().min,
                max = benefitEntity.getPointValue().max
            )
        )

        /**
         * The throwable itself is discarded.
         */
        private fun Throwable.emptyBenefitOnError(): GoodsBenefitEntity {
            return GoodsBenefitEntity.createEmpty()
        }
    }
}
