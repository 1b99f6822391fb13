/*
 * Adds one goods option to the current user's cart and reports the outcome as a Result inside an
 * RxJava Single. The user id is read first, and the request is built only when it exists. The
 * repository call sends a one-item request list, and the first returned AddCartDto becomes the
 * success value. An HTTP 422 is turned into a failed Result holding AlreadyInCart, while any other
 * error fails the Single itself.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.annotation.SuppressLint
import app.dto3.AddCartDto
import app.dto3.AddCartRequest
import app.dto3.AddCartRequests
import app.rx.observeOnMain
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import retrofit2.HttpException
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class AddCartUseCase @Inject constructor(
    private val commerceRepository: CommerceRepositoryImpl,
    private val userRepository: UserRepository
) {
    class UserNotFoundException : Exception()
    class AlreadyInCart : Exception()

    @SuppressLint("CheckResult")
    fun addToCart(
        goodsIndex: Int, goodsOptionIndex: Int, amount: Int,
        showCartSnackbar: Boolean, forceAmount: Boolean
    ): RxSingle<Result<AddCartDto>> {
        /**
         * A missing user id does not fail the Single: it succeeds at once with
         * Result.failure(UserNotFoundException), so callers must check the Result as well as the
         * error path.
         */
        val userId = userRepository.getUserId() ?: return RxSingle.just(
            Result.failure(
                UserNotFoundException()
            )
        )

        return RxSingle.create { emitter ->
            commerceRepository
                .sendRequests(
                    userId, AddCartRequests(listOf(
                        AddCartRequest(goodsIndex, goodsOptionIndex, amount))
                    ), showCartSnackbar, forceAmount
                )
                .observeOnMain()
                .subscribe({ addCartDtos -> emitter.onSuccess(Result.success(addCartDtos.first())) },
                    { error ->
                        if (error is HttpException && error.code() == 422)
                            // 422 is the only status read as "already in cart", and it arrives
                            // through onSuccess, so subscribers see it in the Result and not in
                            // onError.
                            emitter.onSuccess(Result.failure(AlreadyInCart()))
                        else emitter.onError(error)

                    })
        }
    }
}
