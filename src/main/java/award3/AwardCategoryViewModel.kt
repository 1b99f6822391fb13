/*
 * Loads the product info for one award and category code, and exposes it as LiveData. loadCategory
 * runs the request on the IO scheduler and brackets it with the base class's loading calls. The
 * subscription is added to the shared disposables.
 */
package award3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.api.ProductApi
import app.screen.MviBaseViewModel
import award4.AwardProductsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class AwardCategoryViewModel
@Inject
constructor(private val awardRepository: ProductApi) :
  MviBaseViewModel() {

  private val _category = MutableLiveData<AwardProductsEntity>()
  val category: LiveData<AwardProductsEntity> = _category

  fun loadCategory(awardId: Int, categoryCode: String) {
    // postValue is needed because the request runs on the IO scheduler, so success may arrive off
    // the main thread. Any failure becomes a GenericError, and the original cause is dropped.
    RetrofitCallbacks.subscribe(
      service = awardRepository.getProductInfo(awardId, categoryCode)
          .subscribeOn(Schedulers.io())
          .doOnSubscribe { beginLoading() }
          .doAfterTerminate { endLoading() },
      success = {
        _category.postValue(it)
      },
      error = { emitError(GenericError()) }
    ).addTo(disposables)
  }
}
