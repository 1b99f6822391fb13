package kr.co.dralero.valrazo.domain.shopping.usecase

import app.dto3.AddCartDto
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** Puts goods in a temporary cart entry for an immediate purchase. */
class AddCartWithBuyNowUseCase @Inject constructor(
    private val addCartUseCase: AddCartUseCase
) {
    fun execute(goodsIndex: Int, goodsOptionIndex: Int, amount: Int): RxSingle<Result<AddCartDto>> {
        return addCartUseCase.addToCart(goodsIndex, goodsOptionIndex, amount, true, true)
    }
}
