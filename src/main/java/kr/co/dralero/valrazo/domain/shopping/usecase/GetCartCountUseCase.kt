/*
 * Reads the cart item count from ApiService2, runs the call on the IO scheduler, delivers it on
 * the main thread and unwraps cartCount from the response.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.annotation.SuppressLint
import api.ApiService2
import app.rx.subscribeOnIoObserveOnMain
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetCartCountUseCase @Inject constructor(private val webservice: ApiService2) {
    @SuppressLint("CheckResult")
    fun getCartCount(): RxSingle<Int> {
        // Both branches call onSuccess, so this Single never signals an error and callers need no
        // error handling to show a count.
        return RxSingle.create { emitter ->
            webservice
                    .getCartCount()
                    .subscribeOnIoObserveOnMain()
                    .subscribe(
                            { cartCountResponse -> emitter.onSuccess(cartCountResponse.cartCount) },
                            {
                                emitter.onSuccess(0) // MEMO : 장바구니 개수 조회 실패 시 0 반환
                            }
                    )
        }

    }
}
