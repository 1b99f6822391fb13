/*
 * Fetches a goods item's benefit data from the commerce repository and reduces it to a
 * maximum-benefit model of price, coupons and point threshold and amount. A failed fetch is
 * replaced with an empty benefit entity before mapping, so the returned Single emits an
 * empty-based result instead of an error. The whole chain is passed through
 * subscribeOnIoObserveOnMain.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.rx.subscribeOnIoObserveOnMain
import app.entity.CouponEntity
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import app.goods.entity.GoodsBenefitEntity
import benefit.GoodsMaximumBenefitEntity as GoodsMaximumBenefit
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetGoodsMaximumBenefitUseCase @Inject constructor(
    private val commerceRepository: CommerceRepositoryImpl
) {

    fun getMaximumBenefit(
        goodsId: Int,
        applicationId: String
    ): RxSingle<GoodsMaximumBenefit> {
        // Mapping comes after error recovery, so toMaximumBenefit also receives the empty entity
        // when the fetch fails.
        return getBenefitOrEmpty(goodsId)
            .map { toMaximumBenefit(it) }
            .subscribeOnIoObserveOnMain()
    }

    private fun getBenefitOrEmpty(goodsNo: Int): RxSingle<GoodsBenefitEntity> {
        return commerceRepository.fetchPage(goodsNo)
            .onErrorReturn { it.emptyBenefitOnError() }
    }

    companion object {

        /**
         * The point range's min (the price condition) becomes the threshold and its max the amount.
         * Each coupon keeps only its id, name and discount.
         */
        fun toMaximumBenefit(
            benefitEntity: GoodsBenefitEntity
        ) = GoodsMaximumBenefit(
            price = benefitEntity.price,
            coupons = benefitEntity.coupons.map {
                // Only these three coupon fields are carried into CouponEntity.
                CouponEntity(it.couponId, it.name, it.discountAmount)
            },
            point = GoodsMaximumBenefit.Point(
                threshold = benefitEntity.point.min,
                amount = benefitEntity.point.max
            )
        )

        /**
         * The throwable is ignored, so every error type yields the same empty entity.
         */
        private fun Throwable.emptyBenefitOnError(): GoodsBenefitEntity {
            return GoodsBenefitEntity.createEmpty()
        }
    }
}
