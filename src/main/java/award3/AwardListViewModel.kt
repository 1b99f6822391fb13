/*
 * Holds the list of annual awards and the award currently selected from it. loadAwardList fetches
 * the awards, publishes them and preselects the last entry. selectItem later moves the selection
 * by index within that published list.
 */
package award3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.api.ProductApi
import app.screen.MviBaseViewModel
import award4.AnnualAwardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks

@HiltViewModel
class AwardListViewModel
@Inject
constructor(private val awardRepository: ProductApi) :
  MviBaseViewModel() {

  private val _selected = MutableLiveData<AnnualAwardEntity>()
  val selected: LiveData<AnnualAwardEntity> = _selected

  private val _list = MutableLiveData<List<AnnualAwardEntity>>()
  val list: LiveData<List<AnnualAwardEntity>> = _list

  fun selectItem(index: Int) {
    // A list that has not loaded yet (null) is ignored, but an index outside a loaded list throws
    // from get.
    val item = _list.value?.get(index)
    if (item != null) {
      _selected.value = item
    }
  }

  fun loadAwardList() {
    // setValue is used, so success must run on the main thread. An empty result leaves the earlier
    // selection in place, and errors leave both values unchanged.
    RetrofitCallbacks.subscribe(
      service = awardRepository.getAwards()
          .doOnSubscribe { beginLoading() }
          .doFinally { endLoading() },
      success = {
        _list.value = it
        it.lastOrNull()?.let { last -> _selected.value = last }
      },
      error = { }
    ).addTo(disposables)
  }
}
