/*
 * Adds a goods wish for the current user and emits the returned WishGoods wrapped in
 * Result.success.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.annotation.SuppressLint
import app.dto3.WishGoods
import app.rx.observeOnMain
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class InsertGoodsWishUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val commerceRepository: CommerceRepositoryImpl
) {
    class UserNotFoundException : Exception()
    class InsertFailException: Exception()

    @SuppressLint("CheckResult")
    fun insertGoodsWish(wishIndex: Int): RxSingle<Result<WishGoods>> {
        /**
         * A missing user id fails the Single with UserNotFoundException before any repository call
         * is made.
         */
        val userId =
            userRepository.getUserId() ?: return RxSingle.error(
                UserNotFoundException()
            )

        /**
         * setDisposable ties the inner subscription to this Single, so disposing the returned
         * Single also cancels the repository call. Every error is replaced by InsertFailException,
         * which drops the original cause.
         */
        return RxSingle.create { emitter ->
            emitter.setDisposable(commerceRepository
                .fetchUserStatus(userId, wishIndex)
                .observeOnMain()
                .subscribe({ wishGoods -> emitter.onSuccess(Result.success(wishGoods)) },
                    {  emitter.onError(
                        InsertFailException()
                    ) }))
        }
    }
}
