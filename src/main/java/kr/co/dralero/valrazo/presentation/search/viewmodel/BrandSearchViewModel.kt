/*
 * Runs a brand search through the injected use case and publishes each result page, paired with
 * the time it arrived, on a StateFlow, while a separate LiveData carries a loading flag.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.SearchProductsUseCase
import app.model4.PaginationBrandsEntity
import app.screen.MviBaseViewModel

@HiltViewModel
class BrandSearchViewModel @Inject constructor(
    private val getSearchBrandsUseCase: SearchProductsUseCase
) : MviBaseViewModel() {
    private val brandLoadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = brandLoadingState

    /**
     * Starts with an empty page stamped with construction time, so collectors have a value before
     * any search runs.
     */
    private val brandsState =
        MutableStateFlow<Pair<Long, PaginationBrandsEntity>>(
            Pair(
                currentTimeMillis(),
                PaginationBrandsEntity.createEmpty()
            )
        )

    val brands: StateFlow<Pair<Long, PaginationBrandsEntity>> = brandsState

    /**
     * Each call launches its own collection, so overlapping calls write brandsState in whichever
     * order their results arrive; the two middle arguments are always null.
     */
    fun fetchSearchBrand(
        offset: Int,
        keyword: String
    ) {
        viewModelScope.launch {
            getSearchBrandsUseCase
                .searchProducts(offset, null, null, keyword)
                .catch { brandLoadingState.value = true }
                .collect {
                    // StateFlow skips a value equal to the current one, so the fresh timestamp
                    // lets an identical page still reach collectors unless it lands within the
                    // same millisecond.
                    this@BrandSearchViewModel.brandsState.value = Pair(currentTimeMillis(), it)
                    brandLoadingState.value = false
                }
        }
    }

    private fun currentTimeMillis(): Long = System.currentTimeMillis()
}
