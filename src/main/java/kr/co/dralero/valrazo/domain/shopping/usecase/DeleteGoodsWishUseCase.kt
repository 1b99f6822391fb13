/*
 * Removes a goods wish for the current user through the commerce repository and emits
 * Result.success(0) once the call succeeds, whatever the call returned.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.annotation.SuppressLint
import app.rx.observeOnMain
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

class DeleteGoodsWishUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val commerceRepository: CommerceRepositoryImpl
) {
    class UserNotFoundException : Exception()
    class InsertFailException: Exception()

    @SuppressLint("CheckResult")
    fun deleteGoodsWish(wishIndex: Int): RxSingle<Result<Int>> {
        /**
         * Unlike AddCartUseCase, a missing user id fails the Single with UserNotFoundException
         * instead of emitting a failed Result.
         */
        val userId =
            userRepository.getUserId() ?: return RxSingle.error(
                UserNotFoundException()
            )

        /**
         * Any repository error is replaced by InsertFailException, so the original cause and HTTP
         * status are dropped before reaching the caller.
         */
        return RxSingle.create { emitter ->
            commerceRepository
                .fetchUserData(userId, wishIndex)
                .observeOnMain()
                .subscribe({ emitter.onSuccess(Result.success(0)) },
                    {  emitter.onError(
                        InsertFailException()
                    ) })
        }
    }
}
