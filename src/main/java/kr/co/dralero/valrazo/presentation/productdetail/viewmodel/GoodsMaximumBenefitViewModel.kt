/*
 * Fetches the maximum benefit of a goods item and turns it into a price breakdown that the price
 * block observes. loadMaximumBenefit cancels earlier subscriptions and flags isLoading around the
 * request. It maps the result with toBenefit and calls onComplete after success and after failure
 * alike. toBenefit applies the coupons and then the points against a running remaining price.
 * blockRequested is a separate switch that the view sets, and nothing here reads it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import benefit.GoodsMaximumBenefitEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsMaximumBenefitUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import productdetail.model.BenefitSummary
import productdetail.model.GoodsBenefitCoupon
import productdetail.model.GoodsMaximumBenefit

@HiltViewModel
class GoodsMaximumBenefitViewModel @Inject constructor(
    private val getGoodsMaximumBenefitUseCase: GetGoodsMaximumBenefitUseCase,
) : MviBaseViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _benefit = MutableLiveData<GoodsMaximumBenefit>()
    val benefit: LiveData<GoodsMaximumBenefit> = _benefit

    fun updateLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /** Whether the price block lists the coupons and points of the maximum benefit (its switch). */
    val blockRequested = MutableLiveData(false)

    fun setBlockRequested(requested: Boolean) {
        blockRequested.value = requested
    }

    fun loadMaximumBenefit(goodsId: Int, applicationId: String, onComplete: () -> Unit) {
        // Clearing disposables first cancels a previous load still in flight, so its late result
        // cannot overwrite this one.
        disposables.clear()
        getGoodsMaximumBenefitUseCase
            .getMaximumBenefit(goodsId = goodsId, applicationId = applicationId)
            .doOnSubscribe {
                updateLoading(true)
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so isLoading is reset even when
                // a newer load cancels this one.
                updateLoading(false)
            }
            .subscribeWithCallbacks(
                success = {
                    _benefit.value = it!!.toBenefit()
                    onComplete()
                },
                error = {
                    if (_benefit.value == null) {
                        // A failure keeps any benefit already shown; an empty one is published
                        // only when none was loaded yet, so observers still receive a value.
                        _benefit.value = GoodsMaximumBenefit.empty()
                    }
                    onComplete()
                },
            )
            .addTo(disposables)
    }

    // Coupons are applied in order, each limited to the price still left; points are applied last.
    fun GoodsMaximumBenefitEntity.toBenefit(): GoodsMaximumBenefit {
        val coupons = mutableListOf<GoodsBenefitCoupon>()
        var remainingPrice = price

        // Example: price 10000 with coupons of 3000 and 9000 applies 3000, leaving 7000, then only
        // 7000 of the second coupon, leaving 0.
        this.coupons.forEach { coupon ->
            val applyAmount = coupon.discountAmount.coerceAtMost(remainingPrice)
            // Both the coupon's face value (discountAmount) and the part that fit the remaining
            // price (applyAmount) are kept.
            coupons.add(
                GoodsBenefitCoupon(
                    id = coupon.couponId,
                    name = coupon.name,
                    discountAmount = coupon.discountAmount,
                    applyAmount = applyAmount,
                ),
            )
            remainingPrice -= applyAmount
        }

        val point = BenefitSummary(
            totalPointAmount = this.point.amount,
            point = this.point.threshold,
            applied = if (price >= this.point.threshold) {
                // The threshold is checked against the original price, not the remaining one, and
                // the points are capped by what the coupons left.
                this.point.amount.coerceAtMost(remainingPrice)
            } else {
                0
            },
        )
        remainingPrice -= point.applied

        return GoodsMaximumBenefit(
            price = price,
            appliedPrice = remainingPrice,
            coupons = coupons,
            point = point,
        )
    }

    override fun onCleared() {
        super.onCleared()
    }
}
