/*
 * Loads business information through an injected use case and exposes it as LiveData, alongside a
 * separate loading flag. fetchBusinessInformation maps the domain entity with fromDomain and posts
 * it to businessInfo. The fetch never touches the loading flag, so showLoading and hideLoading are
 * driven by the caller.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import businessinformation.BusinessInformation
import businessinformation.BusinessInformation.Companion.fromDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetBusinessInformationUseCase
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel

@HiltViewModel
class BusinessInformationViewModel @Inject constructor(
    val fetchBusinessInformationUseCase: GetBusinessInformationUseCase,
) : MviBaseViewModel() {

    fun fetchBusinessInformation() {
        // Clearing first disposes any earlier fetch still running, so only the latest request can
        // post a result.
        disposables.clear()
        // postValue lets the result arrive from any thread. A failure posts
        // BusinessInformation.createDefault(), so observers always get a value instead of waiting forever.
        fetchBusinessInformationUseCase.getBusinessInformation()
            .map { entity ->
                entity.fromDomain()
            }
            .subscribe(
                { info ->
                    mutableBusinessInfo.postValue(info)
                },
                { throwable ->
                    mutableBusinessInfo.postValue(BusinessInformation.createDefault())
                },
            )
            .addTo(disposables)

    }

    private val mutableBusinessInfo = MutableLiveData<BusinessInformation>()
    val businessInfo: LiveData<BusinessInformation> = mutableBusinessInfo

    /**
     * Set with value rather than postValue, so showLoading and hideLoading must be called on the
     * main thread.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    fun hideLoading() {
        mutableLoading.value = false
    }

    fun showLoading() {
        mutableLoading.value = true
    }
}
