package kr.co.dralero.valrazo.domain.shopping.usecase

import app.dto3.AddCartDto
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/**
 * Adds goods to the cart. With the check on, the server refuses goods already in the cart
 * (AddCartUseCase.AlreadyInCart); with it off the amount is forced.
 */
class AddCartWithCartCheckUseCase @Inject constructor(
    private val addCartUseCase: AddCartUseCase
) {
    fun execute(goodsIndex: Int, goodsOptionIndex: Int, amount: Int, checkCart: Boolean): RxSingle<Result<AddCartDto>> {
        return addCartUseCase.addToCart(goodsIndex, goodsOptionIndex, amount, !checkCart, false)
    }
}
